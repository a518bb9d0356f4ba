/*
 * Runs a membership purchase screen: it loads plans, perks and payment channels from the VIP_INFO
 * endpoint, lets the user pick a plan, then creates an order and hands it to Alipay or WeChat. The
 * pay_from value in the order response chooses the route: the Alipay and WeChat SDKs directly, the
 * PayUtil cashier, or an Alipay URL scheme and a WeChat mini program launch. Alipay SDK results
 * come back from a worker thread through mHandler, which asks PAY_RESULT to confirm the order.
 * URL-scheme payments are confirmed from onResume through mHuiFuOrderCheck. A confirmed order
 * marks the user VIP and broadcasts an EventBean through MessageEvent.
 */
package com.tallerix.chat.ui.me.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.coorchice.library.SuperTextView;
import com.google.gson.Gson;
import com.pay.paytypelibrary.base.OnPayResultListener;
import com.pay.paytypelibrary.base.PayUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseActivity;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.main.MessageEvent;
import com.tallerix.chat.bean.me.MemberBean;
import com.tallerix.chat.bean.me.PayParameterBean;
import com.tallerix.chat.bean.me.PayResultBean;
import com.tallerix.chat.bean.me.ZhiFuBaoPayResult;
import com.tallerix.chat.bean.me.ZhiFuBaoPayResultInfo;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.eventbean.EventBean;
import com.tallerix.chat.ui.web.WebViewActivity;
import com.tallerix.chat.utils.AppUtil;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.ImageLoadeUtils;
import com.tallerix.chat.utils.LoadingDialogUtil;
import com.tallerix.chat.utils.OpenInstallUtils;
import com.tallerix.chat.utils.StatusBarUtils;
import com.tallerix.chat.utils.ToastUtil;
import com.tallerix.chat.utils.TxUserControl;
import com.tallerix.chat.utils.UmEvent;
import com.tallerix.chat.view.BaseViewHolder;
import com.tallerix.chat.view.CirImageView;
import com.tallerix.chat.view.TxCommRecyclerAdapter;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 * Observes the shared MessageEvent observable between init and onDestroy, so a payment-success
 * event raised elsewhere refreshes this screen.
 */
public class MemberActivity extends BaseActivity implements Observer {

    @BindView(R.id.mVipRecycler)
    RecyclerView mVipRecycler;
    @BindView(R.id.mPowerRecycler)
    RecyclerView mPowerRecycler;
    @BindView(R.id.mIvHead)
    ImageView mIvHead;
    @BindView(R.id.mTvNick)
    TextView mTvNick;
    @BindView(R.id.mTvTime)
    TextView mTvTime;
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.mRl)
    RelativeLayout mRl;  //已是会员  的背景框
    /**
     * Index into mVipData of the chosen plan. createOrder sends that plan's price and id, and
     * getData resets it to 0 when a new list is too short.
     */
    private int mSelect = 0;
    /**
     * Agreement page URL taken from MemberBean.getProtocol. While it is empty, a tv_pay_note click
     * does nothing.
     */
    private String mRechargeAgree = "";
    private TxCommRecyclerAdapter mAdapter,mVipAdapter,mPowerAdapter;
    /**
     * Order number waiting for confirmation after an Alipay URL-scheme launch. onResume sends it
     * to aliPayCallBack, and that request's onFinish clears it.
     */
    private String mHuiFuOrderCheck;

    /**
     * WeChat API used by toWeChatPay. It is created and registered in init, so toWeChatPay depends
     * on init having run.
     */
    private IWXAPI msgApi;

    /**
     * Message code that toAliPay's worker thread uses to hand the Alipay result to mHandler.
     */
    private final int SDK_PAY_FLAG = 1;

    /**
     * Channel sent to CREATE_ORDER and checked again when the response arrives. startPay sets it.
     */
    private String payMode = "wechat";

    /**
     * Created during construction on the activity's thread, so handleMessage runs there even
     * though toAliPay posts from a background thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the Map returned by PayTask.payV2 in toAliPay.
                    ZhiFuBaoPayResult payResult = new ZhiFuBaoPayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // Status "6001" shows a cancel toast and "6002" a network-error toast. Every
                    // other status, including an empty one, falls to the branch that parses the
                    // result and records the success event.
                    if (!TextUtils.isEmpty(resultStatus) && resultStatus.equals("6001")) {
                        ToastUtil.showToast("您已取消支付");
                        UmEvent.onEventObject("me_pay_f", "取消支付", "取消支付");
                    } else if (!TextUtils.isEmpty(resultStatus) && resultStatus.equals("6002")) {
                        ToastUtil.showToast("网络连接出错");
                    } else {
                        //支付成功后，解析支付信息
                        Gson gson = new Gson();
                        // Gson returns null for a null or empty resultInfo, and the null checks
                        // below absorb that. The out_trade_no inside the response is then
                        // confirmed with the server.
                        ZhiFuBaoPayResultInfo ZhiFuBaoPayResultInfo = gson.fromJson(resultInfo, ZhiFuBaoPayResultInfo.class);
                        if (ZhiFuBaoPayResultInfo != null) {
                            if (ZhiFuBaoPayResultInfo.getAlipay_trade_app_pay_response() != null) {
                                String outTradeNo = ZhiFuBaoPayResultInfo.getAlipay_trade_app_pay_response().getOut_trade_no();
                                aliPayCallBack(outTradeNo);
                            }
                        }
                        UmEvent.onEventObject("me_pay_s", "支付成功", "支付成功");
                    }
                }
                break;
                default:
                    break;
            }
        }
    };

    private List<MemberBean.PayChannelBean> mData = new ArrayList<>();
    private PayParameterBean mPayBean;
    private List<MemberBean.ListBean> mVipData = new ArrayList<>();
    private List<MemberBean.VipInterestBean> mPowerData = new ArrayList<>();
    private MemberBean mBean;

    /**
     * Asks the server for the state of order outTradeNo. Status 1 marks the user VIP through
     * openMember and opens ZhiFuBaoPayResultActivity with the paid amount. Otherwise it toasts the
     * server's status_desc, or a generic failure when data is null. The activity finishes after
     * any successful response, whatever the status.
     */
    private void aliPayCallBack(String outTradeNo) {
        com.lzy.okgo.request.PostRequest<LzyResponse<PayResultBean>> aliPayCallBack = com.lzy.okgo.OkGo.<LzyResponse<PayResultBean>>post(ApiUrls.PAY_RESULT)
                .params("out_trade_no", outTradeNo);
        aliPayCallBack.cacheMode(CacheMode.NO_CACHE);
        aliPayCallBack.tag(this);
        aliPayCallBack.execute(new JsonCallback<LzyResponse<PayResultBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<PayResultBean>> response) {
                if (response.body().data != null && response.body().data.getStatus() == 1) { //1成功
                    openMember();
                    Intent intent = new Intent(mContext, ZhiFuBaoPayResultActivity.class);
                    intent.putExtra("money", response.body().data.getPay_money());
                    startActivity(intent);
                } else {
                    if (response.body().data == null) ToastUtil.showToast("支付失败");
                    else ToastUtil.showToast(response.body().data.getStatus_desc());
                }
                finish();
            }

            @Override
            public void onError(Response<LzyResponse<PayResultBean>> response) {
                super.onError(response);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Clearing here, after success or error, stops later onResume calls from repeating
                // the check. A failed request is therefore not retried.
                mHuiFuOrderCheck = "";
            }
        });
    }

    /**
     * @tip: 创建订单
     */
    private void createOrder() {
        // Without plans there is nothing to buy. The loading dialog opened in startPay is closed
        // here because no callback will close it.
        if (mVipData == null || mVipData.isEmpty()) {
            LoadingDialogUtil.getInstance().closeLoadingDialog();
            return;
        }
        // mSelect must be a valid index into mVipData, and getData resets it when the list
        // changes. recharge_coin is always "0" and subject_type always "vip" on this screen.
        com.lzy.okgo.request.PostRequest<LzyResponse<PayParameterBean>> request = com.lzy.okgo.OkGo.<LzyResponse<PayParameterBean>>post(ApiUrls.CREATE_ORDER)
                .params("recharge_coin", "0")
                .params("pay_money", mVipData.get(mSelect).getPrice())
                .params("pay_channel", payMode)
                .params("subject_id", mVipData.get(mSelect).getId())
                .params("subject_type", "vip"); // vip(会员开通)
        request.cacheMode(CacheMode.NO_CACHE);
        request.tag(this);
        request.execute(new JsonCallback<LzyResponse<PayParameterBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<PayParameterBean>> response) {
                // Closed before any branch runs, so the early returns below leave no dialog open.
                LoadingDialogUtil.getInstance().closeLoadingDialog();
                // Skips all work once the activity is finishing or destroyed, because the branches
                // below start activities and show toasts.
                if (!isDestroyed() && !isFinishing() && response != null) {
                    if (response.body().data == null) return;
                    mPayBean = response.body().data;
                    // pay_from 0: the order carries direct SDK data. "alipay" uses getAlipayInfo
                    // with PayTask, and any other payMode is treated as WeChat and sent through
                    // msgApi.
                    if (mPayBean.getPayFrom() == 0) {
                        if (payMode.equals("alipay")) {
                            if (!TextUtils.isEmpty(response.body().data.getAlipayInfo())) {
                                toAliPay(response.body().data.getAlipayInfo());
                            } else {
                                ToastUtil.showToast("获取订单信息失败,请重试~");
                            }
                        } else {
                            toWeChatPay(response.body().data.getWechatInfo());
                        }
                    } else if (mPayBean.getPayFrom() == 1) {
                        // pay_from 1: the pay_info object is serialized back to JSON and passed to
                        // PayUtil.CashierPaySingle. Its callback launches a WeChat mini program
                        // for "wechat"; otherwise it passes the token's toString() to toAliPay.
                        if (response.body().data.getPay_info() == null) {
                            ToastUtil.showToast("支付信息为空");
                            return;
                        }
                        String orderInfo = new Gson().toJson(response.body().data.getPay_info());
                        PayUtil.CashierPaySingle(MemberActivity.this, orderInfo, new OnPayResultListener() {
                            @Override
                            public void onSuccess(com.pay.paytypelibrary.base.OrderInfo tokenBean) {
                                if (payMode.equals("wechat")) {
                                    startWeChatPay(tokenBean);
                                } else {
                                    toAliPay(tokenBean.toString());
                                }
                            }

                            @Override
                            public void onError(String msg) {
                                ToastUtil.showToast(msg);
                            }
                        });
                    } else if (mPayBean.getPayFrom() == 2) { //汇付支付
                        if (payMode.equals("alipay")) { //支付宝
                            if (mPayBean.getAdapay_ali() == null
                                    || mPayBean.getAdapay_ali().getExpend() == null
                                    || TextUtils.isEmpty(mPayBean.getAdapay_ali().getExpend().getPay_info())
                                    || TextUtils.isEmpty(mPayBean.getAdapay_ali().getOrder_no())) {
                                return;
                            }
                            try {
                                // When Alipay is not installed, the user is sent to its market
                                // page and no order is stored, so onResume makes no check.
                                if (!AppUtil.isAliAvilible(MemberActivity.this)) {
                                    ToastUtil.showToast("需要安装支付宝~");
                                    Uri uri = Uri.parse("market://details?id=com.eg.android.AlipayGphone");
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                } else {
                                    //跳转到支付宝
                                    String parameter = mPayBean.getAdapay_ali().getExpend().getPay_info();
                                    String alipayUrl = "alipays://platformapi/startapp?saId=10000007&qrcode=" + parameter;
                                    Intent intent = new Intent();
                                    intent.setAction(Intent.ACTION_VIEW);
                                    intent.setData(Uri.parse(alipayUrl));
                                    startActivity(intent);
                                    // Stored only after startActivity returns. When the user comes
                                    // back, onResume queries this order. If the launch throws, a
                                    // toast is shown and no query follows.
                                    mHuiFuOrderCheck = mPayBean.getAdapay_ali().getOrder_no();
                                }
                            } catch (Exception e) {
                                ToastUtil.showToast("无法打开支付宝，请重试~");
                            }
                        } else { //微信
                            startAdaWeChatPay(response.body().data.getAdapay_wx());
                        }
                    }
                }
            }

            @Override
            public void onError(Response<LzyResponse<PayParameterBean>> response) {
                super.onError(response);
                // onSuccess closes the dialog itself, so only the error path needs this call.
                LoadingDialogUtil.getInstance().closeLoadingDialog();
            }
        });
    }

    /**
     * Fetches the VIP_INFO payload and fills the header, plan grid, perk grid and channel row. The
     * plan and perk adapters read mVipData and mPowerData at bind time, so replacing those fields
     * and notifying is enough. The channel adapter is rebuilt on each response. A null data body
     * leaves the screen unchanged.
     */
    private void getData() {
        com.lzy.okgo.request.PostRequest<LzyResponse<MemberBean>> request = com.lzy.okgo.OkGo.post(ApiUrls.VIP_INFO);
        request.tag(this);
        request.execute(new JsonCallback<LzyResponse<MemberBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<MemberBean>> response) {
                mBean = response.body().data;
                if (mBean == null) {
                    return;
                }
                if (!TextUtils.isEmpty(mBean.getProtocol())) {
                    mRechargeAgree = mBean.getProtocol();
                }
                if (mBean.getUser_vip() != null) {
                    ImageLoadeUtils.loadImage(mBean.getUser_vip().getAvatar(), mIvHead);
                    mTvNick.setText(mBean.getUser_vip().getNick_name());
                    mTvTime.setText(mBean.getUser_vip().getExpire_time());
                }
                mVipData = mBean.getList();
                // Keeps mSelect in range. With a new list of 2 plans and mSelect 2, it drops to 0,
                // and a null list also resets it.
                if (mVipData == null || mSelect >= mVipData.size()) mSelect = 0;
                // mVipAdapter and mPowerAdapter are assigned in initAdapter, and this callback
                // depends on both being set.
                if (mVipData != null && !mVipData.isEmpty())
                    mVipAdapter.notifyDataSetChanged();
                mPowerData = mBean.getVip_interest();
                if (mPowerData != null && !mPowerData.isEmpty())
                    mPowerAdapter.notifyDataSetChanged();
                mData = mBean.getPay_channel();
                if (mData != null && !mData.isEmpty()) {
                    // Built here rather than in initAdapter because its column count depends on
                    // how many channels came back.
                    mAdapter = new TxCommRecyclerAdapter() {
                        @Override
                        public int getItemCount() {
                            return mData.size();
                        }

                        @Override
                        protected int getLayoutID(int viewType) {
                            return R.layout.item_pay_mode;
                        }

                        @Override
                        protected void onBindView(BaseViewHolder holder, final int position) {
                            if (mData == null || mData.isEmpty()) {
                                return;
                            }
                            // A channel other than alipay or wechat keeps whatever text and icons
                            // the layout or a recycled holder already had, and tapping it does
                            // nothing.
                            final String channel = mData.get(position).getChannel();
                            TextView mTvMode = holder.getView(R.id.mTvMode);
                            ImageView mIvRe = holder.getView(R.id.mIvRe);
                            if ("alipay".equals(channel)) {
                                mIvRe.setVisibility(View.VISIBLE);
                                holder.setImageResource(R.id.mIvBack, R.drawable.shape_money_alipay_bg);
                                mTvMode.setText("支付宝支付");
                                mTvMode.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_money_alipay, 0, 0, 0);
                            } else if ("wechat".equals(channel)) {
                                mIvRe.setVisibility(View.INVISIBLE);
                                holder.setImageResource(R.id.mIvBack, R.drawable.shape_money_wechat_bg);
                                mTvMode.setText("微信支付");
                                mTvMode.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_money_wechat, 0, 0, 0);
                            }

                            holder.getView(R.id.mFrame).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // A true result from ClickUtils.noClick drops the tap. A tap
                                    // on a channel starts the whole purchase for the currently
                                    // selected plan.
                                    if (ClickUtils.noClick()) return;
                                    if ("alipay".equals(channel)) startPay(1);
                                    else if ("wechat".equals(channel)) startPay(0);
                                }
                            });
                        }
                    };
                    // Span count equals the channel count, so with two channels each one takes
                    // half the single row.
                    mRecycler.setLayoutManager(new GridLayoutManager(MemberActivity.this, mData.size()));
                    mRecycler.setAdapter(mAdapter);
                }
            }

            @Override
            public void onError(Response<LzyResponse<MemberBean>> response) {
                super.onError(response);
            }
        });
    }

    /**
     * Sets the cached VIP flag to 1 and broadcasts an EventBean with open_member set through
     * MessageEvent.
     */
    private void openMember() {
        TxUserControl.getInstance().setVip(1);
        EventBean eventBean = new EventBean();
        eventBean.setOpen_member(true);
        MessageEvent.getInstance().sendEventBean(eventBean);
    }

    /**
     * @param payType 0 微信支付 1:支付宝支付
     * @tip: 启动支付
     */
    private void startPay(int payType) {
        // Any payType other than 0 or 1 keeps the previous payMode, which starts as "wechat".
        if (payType == 0) {
            payMode = "wechat";
        } else if (payType == 1) {
            payMode = "alipay";
        }
        // createOrder closes this dialog on every path: empty plan list, success or error.
        LoadingDialogUtil.getInstance().showLoadingDialog(mContext);
        createOrder();
        // Both analytics reports run as soon as the order request is sent, before its outcome is
        // known.
        OpenInstallUtils.reportPoint("me_pay_c");
        UmEvent.onEventObject(UmEvent.PAY_BUTTION, UmEvent.RECHARGE_ACTIVITY_NAME, UmEvent.PAY_BUTTION_NAME);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member;
    }

    @Override
    protected void init() {
        // The member background box's selected state follows the cached is_vip flag. It is set
        // only here, so a purchase on this screen does not change it.
        mRl.setSelected(TxUserControl.getInstance().getUserInfo().getIs_vip()==1);

        StatusBarUtils.setWindowStatusFullWithWhiteFont(this);
        // Created with a null app id and registered afterward. Only toWeChatPay uses it.
        msgApi = WXAPIFactory.createWXAPI(mContext, null);
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        // Paired with deleteObserver in onDestroy.
        MessageEvent.getInstance().addObserver(this);
        // Requested before initAdapter runs, yet its callback notifies mVipAdapter and
        // mPowerAdapter, so both must exist when the response is delivered.
        getData();
        initAdapter();
    }
    public void initAdapter(){
        // Plan grid of three columns that highlights the row at mSelect.
        mVipAdapter = new TxCommRecyclerAdapter() {
            @Override
            protected int getLayoutID(int viewType) {
                return R.layout.item_vip_buy;
            }

            @Override
            public int getItemCount() {
                return mVipData == null ? 0 : mVipData.size();
            }

            @Override
            protected void onBindView(BaseViewHolder holder, final int position) {
                if (mVipData == null || mVipData.isEmpty()) return;
                SuperTextView mTvHint = holder.getView(R.id.mTvHint);
                TextView mTvType = holder.getView(R.id.mTvType);
                TextView mTvPrice = holder.getView(R.id.mTvPrice);
                // The tag badge shows only when both colour and text are present. Color.parseColor
                // throws IllegalArgumentException for a colour string it cannot parse.
                if (!TextUtils.isEmpty(mVipData.get(position).getBg_color()) &&
                        !TextUtils.isEmpty(mVipData.get(position).getTag_text())) {
                    mTvHint.setVisibility(View.VISIBLE);
                    mTvHint.setText(mVipData.get(position).getTag_text());
                    mTvHint.setSolid(Color.parseColor(mVipData.get(position).getBg_color()));
                } else {
                    mTvHint.setVisibility(View.GONE);
                }
                mTvType.setText(mVipData.get(position).getName());
                mTvPrice.setText(mVipData.get(position).getPrice());
                // %1s is a plain string with a minimum width of 1, so a unit price of "0.5"
                // renders as "¥0.5/天".
                holder.setTextViewText(R.id.mTvPriceDay, String.format("¥%1s/天", mVipData.get(position).getUnit_price()));

                // The selected row gets brown text and a selected layout, and other rows revert to
                // grey. Both branches are needed because holders are recycled.
                if (position == mSelect) {
                    holder.setGone(R.id.mIvChoose, true);
                    mTvType.setTextColor(Color.parseColor("#8D6833"));
                    mTvPrice.setTextColor(Color.parseColor("#8D6833"));

                    holder.getView(R.id.mLayout).setSelected(true);
                } else {
                    holder.setGone(R.id.mIvChoose, false);

                    mTvType.setTextColor(Color.parseColor("#333333"));
                    mTvPrice.setTextColor(Color.parseColor("#333333"));

                    holder.getView(R.id.mLayout).setSelected(false);
                }
                holder.getView(R.id.mLayout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // position was captured at bind time. The guard ignores a tap on a row
                        // whose index is no longer inside a list that has since shrunk.
                        if(position>=mVipData.size()){
                            return;
                        }
                        mSelect = position;
                        // A full refresh, so the previously selected row also redraws as
                        // unselected.
                        mVipAdapter.notifyDataSetChanged();
                    }
                });
            }
        };
        mVipRecycler.setLayoutManager(new GridLayoutManager(this,3));
        mVipRecycler.setAdapter(mVipAdapter);

        // Perk grid of four columns showing the icon, title and subtitle from mPowerData.
        mPowerAdapter = new TxCommRecyclerAdapter() {
            @Override
            protected int getLayoutID(int viewType) {
                return R.layout.item_vip_power;
            }

            @Override
            public int getItemCount() {
                return mPowerData == null ? 0 : mPowerData.size();
            }

            @Override
            protected void onBindView(BaseViewHolder holder, int position) {
                if (mPowerData == null || mPowerData.isEmpty()) return;
                CirImageView mIvTop = holder.getView(R.id.mIvTop);
                ImageLoadeUtils.loadImage(mPowerData.get(position).getIcon(),mIvTop);
                holder.setTextViewText(R.id.mTvTitle,mPowerData.get(position).getName());
                holder.setTextViewText(R.id.mTvDetail,mPowerData.get(position).getSubtitle());
            }
        };
        mPowerRecycler.setLayoutManager(new GridLayoutManager(this,4));
        mPowerRecycler.setAdapter(mPowerAdapter);
    }
    /**
     * Back closes the screen. The note opens the agreement URL in WebViewActivity only once
     * getData has supplied one.
     */
    @OnClick({R.id.iv_back, R.id.tv_pay_note})
    public void onClick(View view) {
        if (ClickUtils.noClick()) return;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_pay_note:
                if (!TextUtils.isEmpty(mRechargeAgree)) {
                    startActivity(new Intent(mContext, WebViewActivity.class).putExtra("url", mRechargeAgree));
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MessageEvent.getInstance().deleteObserver(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Non-empty only after an Alipay URL-scheme launch in createOrder, so returning to the
        // screen triggers the server check. Each resume before that request finishes sends the
        // same query again, because the field is cleared only in onFinish.
        if (!TextUtils.isEmpty(mHuiFuOrderCheck)) {
            aliPayCallBack(mHuiFuOrderCheck);
        }
    }

    /**
     * 微信小程序支付
     */
    public void startAdaWeChatPay(PayParameterBean.AdaBean adaBean) {
        // Launches a WeChat mini program using the original id and path from the order response. A
        // null block toasts and stops.
        if (adaBean == null) {
            ToastUtil.showToast( "获取订单信息失败，请重试");
            return;
        }
        // A fresh API instance is created and registered for each launch, separate from msgApi.
        IWXAPI weChatApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
        weChatApi.registerApp("YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = adaBean.getGh_ori_id(); // 填小程序原始id
        req.path = adaBean.getPath_url();  ////拉起小程序页面的可带参路径
        // Integer.parseInt throws NumberFormatException when the mini program type is null or not
        // a decimal integer, before any request is sent.
        req.miniprogramType = Integer.parseInt(adaBean.getMiniProgramType());// 可选打开 开发版，体验版和正式版
        weChatApi.sendReq(req);
    }

    /**
     * 微信小程序支付
     */
    public void startWeChatPay(com.pay.paytypelibrary.base.OrderInfo tokenBean) {
        if (tokenBean == null) {
            ToastUtil.showToast( "获取订单信息失败，请重试");
            return;
        }
        // The app id comes from the cashier's OrderInfo rather than a fixed value.
        IWXAPI weChatApi = WXAPIFactory.createWXAPI(mContext, tokenBean.getWxAppId());
        weChatApi.registerApp(tokenBean.getWxAppId());
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = tokenBean.getGhOriId(); // 填小程序原始id
        // The path is a plain concatenation: pathUrl "pages/pay?" with token id "abc" gives
        // "pages/pay?token_id=abc". Any query separator must therefore already end pathUrl.
        req.path = tokenBean.getPathUrl() + "token_id=" + tokenBean.getTokenId();  ////拉起小程序页面的可带参路径
        req.miniprogramType = Integer.parseInt(tokenBean.getMiniProgramType());// 可选打开 开发版，体验版和正式版
        weChatApi.sendReq(req);
    }

    /**
     * 调用支付宝APK
     *
     * @param orderInfo
     */
    public void toAliPay(final String orderInfo) {
        // Empty order info toasts and returns without starting the worker thread.
        if (TextUtils.isEmpty(orderInfo)) {
            ToastUtil.showToast( "获取订单号失败，请重试");
            return;
        }
        // PayTask.payV2 blocks until Alipay returns, so it runs off the UI thread. Its result map
        // is posted to mHandler with what set to SDK_PAY_FLAG.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(MemberActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 去微信APK支付
     */
    public void toWeChatPay(PayParameterBean.WeChatBean weChatBean) {
        if (weChatBean == null) {
            ToastUtil.showToast( "获取订单信息失败，请重试");
            return;
        }

        // Each field is copied one-to-one from the server's WeChat block. timeStamp becomes a
        // String by concatenation because PayReq holds it as text.
        PayReq request = new PayReq();
        request.appId = weChatBean.getAppid();
        request.partnerId = weChatBean.getPartnerid();
        request.prepayId = weChatBean.getPrepayid();
        request.packageValue = weChatBean.getPackageX();
        request.nonceStr = weChatBean.getNoncestr();
        request.timeStamp = weChatBean.getTimestamp() + "";
        request.sign = weChatBean.getSign();

        // Uses msgApi, registered in init. This method neither waits for nor reads a result; the
        // screen refreshes when update receives a pay_success EventBean.
        msgApi.sendReq(request);
    }

    @Override
    public void update(Observable o, Object arg) {
        // Only EventBean arguments with pay_success set cause a reaction. They reload the member
        // data and mark the user VIP.
        if (arg != null && arg instanceof EventBean) {
            EventBean bean = (EventBean) arg;
            if (bean.isPay_success()) {
                getData();
                openMember();
            }
        }
    }
}
