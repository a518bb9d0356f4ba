/*
 * Runs the coin recharge screen: it loads recharge packages and payment channels (cached copy
 * first, then the network), shows the balance, and lets the user pick a package and a channel.
 * Tapping a channel sets payMode, shows a loading dialog and posts an order; the server's payFrom
 * value then picks one of three routes: direct WeChat/Alipay SDK payment, a cashier SDK, or a
 * route that opens Alipay by URI scheme or a WeChat mini program. Alipay SDK results come back
 * from a worker thread through mHandler and are checked with the server by out_trade_no. WeChat
 * results arrive through the MessageEvent observer, which is registered in init and removed in
 * onDestroy. For the scheme route the order number is kept in mHuiFuOrderCheck so that onResume
 * can query its result when the user returns.
 */
package com.tallerix.chat.ui.me.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.SpanUtils;
import com.google.gson.Gson;
import com.pay.paytypelibrary.base.OnPayResultListener;
import com.pay.paytypelibrary.base.OrderInfo;
import com.pay.paytypelibrary.base.PayUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseActivity;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.main.MessageEvent;
import com.tallerix.chat.bean.me.CoinBean;
import com.tallerix.chat.bean.me.PayParameterBean;
import com.tallerix.chat.bean.me.PayResultBean;
import com.tallerix.chat.bean.me.SubjectsBean;
import com.tallerix.chat.bean.me.ZhiFuBaoPayResult;
import com.tallerix.chat.bean.me.ZhiFuBaoPayResultInfo;
import com.tallerix.chat.bean.me.MemberBean.PayChannelBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.eventbean.EventBean;
import com.tallerix.chat.ui.me.adapter.PayMoneyAdapter;
import com.tallerix.chat.ui.message.activity.ChatActivity;
import com.tallerix.chat.ui.web.WebViewActivity;
import com.tallerix.chat.utils.AppUtil;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.LoadingDialogUtil;
import com.tallerix.chat.utils.OpenInstallUtils;
import com.tallerix.chat.utils.StatusBarUtils;
import com.tallerix.chat.utils.ToastUtil;
import com.tallerix.chat.utils.UmEvent;
import com.tallerix.chat.view.BaseViewHolder;
import com.tallerix.chat.view.TxCommRecyclerAdapter;
import com.tallerix.chat.view.ColoredClickSpan;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.logger.Logger;

import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 * describe：充值
 *
 */

public class PayMoneyActivity extends BaseActivity implements Observer {
    /**
     * Grid of recharge packages, two columns, filled by payChannelList through mAdapter.
     */
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_helper)
    TextView tv_helper;

    /**
     * Adapter for the row of payment channels; a new one is built each time a channel list
     * arrives, from cache or from the network.
     */
    private TxCommRecyclerAdapter mPayAdapter;
    /**
     * Response of the last successful order request; it is overwritten by each new order.
     */
    private PayParameterBean mPayBean;

    @BindView(R.id.tv_money_value)
    TextView tvUserAccount;      //用户余额

    @BindView(R.id.mLlHint)
    LinearLayout mLlHint;
    @BindView(R.id.mRechargeHint)
    TextView mRechargeHint;
    @BindView(R.id.mTvFirst)
    TextView mTvFirst;
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;

    //微信支付端
    private IWXAPI msgApi;
    //支付宝支付端------------------------------------------------------------
    private final int SDK_PAY_FLAG = 1;

    /**
     * Package adapter; it holds the selected package whose coin, price and subject id createOrder
     * sends, and its first item is preselected when data arrives.
     */
    private PayMoneyAdapter mAdapter;
    /**
     * Optional "from" extra. When it is empty, a successful payment event closes the screen;
     * otherwise the balance is refreshed and the screen stays open.
     */
    private String from;
    private GridLayoutManager gridLayoutManager;
    /**
     * Set while an order request is in flight, so repeated taps cannot create a second order
     * before the first one answers.
     */
    private boolean isCreateOrder;
    /**
     * Either "wechat" or "alipay". It is sent as pay_channel and decides which branch handles the
     * order response; the default is "wechat" until startPay changes it.
     */
    private String payMode = "wechat";
    /**
     * Order number of a scheme-launched Alipay payment that still needs a result check. A
     * non-empty value makes onResume query it, and aliPayCallBack's onFinish clears it.
     */
    private String mHuiFuOrderCheck;

    /**
     * Created during field initialisation, so it is bound to the looper of the thread that builds
     * the activity; toAliPay's worker thread posts its result map here so the toasts and the
     * network call run on that thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    ZhiFuBaoPayResult payResult = new ZhiFuBaoPayResult((Map<String, String>) msg.obj);
                    /***
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    Logger.d("alipay  ---> ", "resultInfo=" + resultInfo);
                    Logger.d("alipay  ---> ", "resultStatus=" + resultStatus);
                    // A status of 6001 is handled as a user cancel (toast and cancel event), and
                    // 6002 as a network error; neither of them contacts the server.
                    if (!TextUtils.isEmpty(resultStatus) && resultStatus.equals("6001")) {
                        ToastUtil.showToast("您已取消支付");
                        UmEvent.onEventObject("me_pay_f", "取消支付", "取消支付");
                    } else if (!TextUtils.isEmpty(resultStatus) && resultStatus.equals("6002")) {
                        ToastUtil.showToast("网络连接出错");
                    } else {
                        // Any other status, including an empty one, is parsed as JSON. Only a
                        // result that holds the app-pay response object leads to the server check
                        // with its out_trade_no.
                        Gson gson = new Gson();
                        ZhiFuBaoPayResultInfo zhiFuBao = gson.fromJson(resultInfo, ZhiFuBaoPayResultInfo.class);
                        if (zhiFuBao != null && zhiFuBao.getAlipay_trade_app_pay_response() != null) {//out_trade_no
                            aliPayCallBack(zhiFuBao.getAlipay_trade_app_pay_response().getOut_trade_no());
                        }
                        // This success event is logged for every status except the two above, even
                        // when nothing was parsed; the real confirmation comes from
                        // aliPayCallBack.
                        UmEvent.onEventObject("me_pay_s", "支付成功", "支付成功");
                    }
                    break;
                }
                default:
                    break;
            }
        }

        ;
    };

    /**
     * Asks the server for the outcome of the order with this out_trade_no. A status of 1 opens the
     * result screen with the paid amount. A missing data object shows a generic failure, and any
     * other status shows the server's own description.
     */
    private void aliPayCallBack(String out_trade_no) {
        PostRequest<LzyResponse<PayResultBean>> httpRequest = OkGo.<LzyResponse<PayResultBean>>post(ApiUrls.URL_PAY_RESULT)
                .params("out_trade_no", out_trade_no)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this);
        httpRequest.execute(new JsonCallback<LzyResponse<PayResultBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<PayResultBean>> response) {
                if (response.body().data != null && response.body().data.getStatus() == 1) {
                    Intent intent1 = new Intent(mContext, ZhiFuBaoPayResultActivity.class);
                    intent1.putExtra("money", response.body().data.getPay_money());
                    startActivity(intent1);
                } else if (response.body().data == null) {
                    ToastUtil.showToast("支付失败");
                } else {
                    ToastUtil.showToast(response.body().data.getStatus_desc());
                }
                // The screen closes after every successful response, paid or not, so the user
                // leaves the recharge page once a result is known.
                finish();
            }

            @Override
            public void onError(Response<LzyResponse<PayResultBean>> response) {
                super.onError(response);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after both success and error, so the pending scheme order is
                // cleared either way and onResume will not query it again.
                mHuiFuOrderCheck = "";
            }
        });
    }

    /**
     * 直接购买
     */
    private void createOrder() {

        // Needs a selected package; without one the loading dialog shown by startPay is closed in
        // the else branch and no request is made.
        if (null != mAdapter && null != mAdapter.getSelectBean()) {
            // Ignores the tap while an earlier order is still pending. The flag is reset once data
            // arrives, on error, or on the failure path below.
            if (isCreateOrder) {
                return;
            }
            isCreateOrder = true;
            PostRequest<LzyResponse<PayParameterBean>> httpRequest = OkGo.<LzyResponse<PayParameterBean>>post(ApiUrls.URL_CREATE_ORDER)
                    .params("recharge_coin", mAdapter.getSelectBean().getCoin())
                    .params("pay_money", mAdapter.getSelectBean().getRmb())
                    .params("pay_channel", payMode)
                    .params("subject_id", mAdapter.getSelectBean().getSubject_id())
                    .cacheMode(CacheMode.NO_CACHE)
                    .tag(this);
            httpRequest.execute(new JsonCallback<LzyResponse<PayParameterBean>>() {
                @Override
                public void onSuccess(Response<LzyResponse<PayParameterBean>> response) {
                    // The response is only acted on while the activity is alive, because it may
                    // arrive after the user has left.
                    if (null != mContext && !mContext.isFinishing() && !mContext.isDestroyed()) {
                        LoadingDialogUtil.getInstance().closeLoadingDialog();
                        // The do/while(false) block lets each failure "break" to the single
                        // isCreateOrder reset after the loop, while the normal path "return"s past
                        // it.
                        do {
                            if (null == response || null == response.body().data) {
                                break;
                            }
                            // Cleared as soon as valid data arrives, so a new order can be made
                            // even if the launch that follows fails.
                            isCreateOrder = false;
                            mPayBean = response.body().data;
                            // With payFrom 0 the server returns ready-made SDK parameters: an
                            // order string for Alipay, or a WeChatBean for WeChat.
                            if (mPayBean.getPayFrom() == 0) {//直连支付
                                if (payMode.equals("alipay")) {
                                    if (TextUtils.isEmpty(response.body().data.getAlipayInfo())) {
                                        ToastUtil.showToast("获取订单信息失败,请重试~");
                                        break;
                                    }
                                    ToastUtil.showToast("正在拉起支付,请稍等...");
                                    toAliPay(response.body().data.getAlipayInfo());
                                } else {
                                    toWeChatPay(response.body().data.getWechatInfo());
                                }
                            } else if (mPayBean.getPayFrom() == 1) { //收银台SDK支付
                                if (null == response.body().data.getPay_info()) {
                                    ToastUtil.showToast("支付信息为空");
                                    break;
                                }
                                String info = new Gson().toJson(response.body().data.getPay_info());
                                PayUtil.CashierPaySingle(PayMoneyActivity.this, info, new OnPayResultListener() {
                                    @Override
                                    public void onSuccess(OrderInfo payInfo) {
                                        // In wechat mode the OrderInfo opens a WeChat mini
                                        // program; in any other mode its string form is passed to
                                        // toAliPay as the order string.
                                        if (payMode.equals("wechat")) {
                                            startWeChatPay(payInfo);
                                        } else {
                                            toAliPay(payInfo.toString());
                                        }
                                    }

                                    @Override
                                    public void onError(String code) {
                                        ToastUtil.showToast(code);
                                    }
                                });
                            } else if (mPayBean.getPayFrom() == 2) {//汇付支付
                                if (payMode.equals("alipay")) {
                                    // All four values must be present; if any is missing, the code
                                    // breaks to the failure path without any message.
                                    if (mPayBean.getAdapay_ali() == null || mPayBean.getAdapay_ali().getExpend() == null || TextUtils.isEmpty(mPayBean.getAdapay_ali().getExpend().getPay_info()) || TextUtils.isEmpty(mPayBean.getAdapay_ali().getOrder_no())) {
                                        break;
                                    }
                                    try {
                                        boolean aliAvilible = AppUtil.isAliAvilible(PayMoneyActivity.this);
                                        //判断是否安装了支付宝
                                        if (!aliAvilible) {
                                            ToastUtil.showToast("需要安装支付宝~");
                                            // Without Alipay installed, the user is sent to the
                                            // app-store page for it and no order number is saved
                                            // for a later check.
                                            Uri uri = Uri.parse("market://details?id=com.eg.android.AlipayGphone");
                                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(intent);
                                        } else {
                                            //通过scheme拉起支付宝扫码支付
                                            String qrcode = mPayBean.getAdapay_ali().getExpend().getPay_info();
                                            // The pay_info string is appended as-is as the qrcode
                                            // query value of the scheme URI.
                                            String alipays = "alipays://platformapi/startapp?saId=10000007&qrcode=" + qrcode;
                                            Intent intent = new Intent();
                                            intent.setAction("android.intent.action.VIEW");
                                            intent.setData(Uri.parse(alipays));
                                            startActivity(intent);
                                            // Saved only after the launch succeeds, so that
                                            // onResume checks this order when the user comes back
                                            // from Alipay.
                                            mHuiFuOrderCheck = mPayBean.getAdapay_ali().getOrder_no();

                                        }
                                    } catch (Exception e) {
                                        // Covers startActivity failures, such as no app handling
                                        // the scheme URI; isCreateOrder stays cleared, so the user
                                        // can retry.
                                        ToastUtil.showToast("无法打开支付宝，请重试~");
                                    }
                                } else {
                                    // WeChat for this route goes through startAdaWeChatPay, which
                                    // shows its own toast when the data is missing.
                                    startAdaWeChatPay(response.body().data.getAdapay_wx());
                                }
                            }

                            // Also reached for a payFrom other than 0, 1 or 2, which launches
                            // nothing and shows no message.
                            return;
                        } while (false);
                        //失败情况
                        isCreateOrder = false;
                    }
                }

                @Override
                public void onError(Response<LzyResponse<PayParameterBean>> response) {
                    super.onError(response);
                    // A failed request frees the guard and closes the dialog, so the user can tap
                    // again.
                    isCreateOrder = false;
                    LoadingDialogUtil.getInstance().closeLoadingDialog();
                }
            });
        } else {
            LoadingDialogUtil.getInstance().closeLoadingDialog();
        }
    }

    /**
     * Reads the optional "from" extra; update() uses it to choose between closing the screen and
     * refreshing the balance.
     */
    private void getIntents() {
        from = getIntent().getStringExtra("from");
    }

    /**
     * Builds the help line, whose last phrase is a blue clickable span that opens the support
     * chat; nothing is done if the view was not bound.
     */
    private void initHelpText() {
        if (null == tv_helper) {
            return;
        }
        Spanned content = new SpanUtils()
                .append("注如遇任何充值，投诉问题，及时咨询")
                .append("在线客服")
                .setClickSpan(new ColoredClickSpan(Color.parseColor("#4A90FF"), true) {
                    @Override
                    public void onClick(@NonNull View widget) {
                        toHelpActivity();
                    }
                })
                .create();
        tv_helper.setText(content);
        // Without LinkMovementMethod the TextView does not send taps to the click span.
        tv_helper.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void initMoneyAdapter() {
        // Two-column vertical grid, so the packages fill rows of two.
        gridLayoutManager = new GridLayoutManager(mContext, 2);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(gridLayoutManager);
        mAdapter = new PayMoneyAdapter(mContext);
        rvList.setAdapter(mAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_money;
    }

    @Override
    protected void init() {
        StatusBarUtils.setWindowStatusFullWithBlackFont(mContext);
        //添加通知,用来监听微信支付结果
        MessageEvent.getInstance().addObserver(this);
        getIntents();
        initWechat();
        initMoneyAdapter();
        payChannelList();
        initHelpText();
    }

    /**
     * Debounced by ClickUtils.noClick; fast repeat taps return before any action.
     */
    @OnClick({R.id.iv_back, R.id.tv_pay_note, R.id.tv_detail})
    public void onClick(View view) {
        if (ClickUtils.noClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_detail:
                startActivity(new Intent(mContext, MoneyDetailActivity.class));
                break;
            case R.id.tv_pay_note:
                toPayNoteActivity();
                break;
        }
    }

    /**
     * Sets up the shared IWXAPI used by toWeChatPay for payFrom 0 orders.
     */
    private void initWechat() {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        msgApi = WXAPIFactory.createWXAPI(mContext, null);
        // 将应用的appId注册到微信
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * Pending handler messages are dropped so that an Alipay result arriving after the screen
     * closes is not handled, and the observer is removed so MessageEvent no longer calls this
     * activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        MessageEvent.getInstance().deleteObserver(this);
    }

    /**
     * Runs on each return to the screen: it first checks a pending scheme-launched Alipay order,
     * then refreshes the balance, which may have changed during payment.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(mHuiFuOrderCheck)) {
            aliPayCallBack(mHuiFuOrderCheck);

        }
        myAccountInfo();
    }

    /**
     * 请求我的账户信息
     */
    private void myAccountInfo() {
        // No cache is used, so the balance shown is always the server's current value.
        PostRequest<LzyResponse<CoinBean>> httpRequest = OkGo.<LzyResponse<CoinBean>>post(ApiUrls.URL_MY_ACCOUNT).cacheMode(CacheMode.NO_CACHE).tag(this);
        httpRequest.execute(new JsonCallback<LzyResponse<CoinBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<CoinBean>> response) {
                if (null != mContext && !mContext.isFinishing() && !mContext.isDestroyed()) {
                    do {
                        if (response == null || response.body().data == null) {
                            //请求失败或数据缺失
                            break;
                        }
                        //请求成功
                        if (tvUserAccount != null) {
                            // The empty-string concat turns the coin total into text, for example
                            // 120 becomes "120".
                            tvUserAccount.setText("" + response.body().data.getTotal_coin());
                        }
                    } while (false);
                }
            }

            @Override
            public void onError(Response<LzyResponse<CoinBean>> response) {
                super.onError(response);
            }

        });
    }

    private void payChannelList() {
        // FIRST_CACHE_THEN_REQUEST under the key "coin_subjects" shows the last saved lists at
        // once and then replaces them with fresh data, so this UI may be filled twice.
        PostRequest<LzyResponse<SubjectsBean>> httpRequest = OkGo.<LzyResponse<SubjectsBean>>post(ApiUrls.URL_COIN_SUBJECTS)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .cacheKey("coin_subjects")
                .tag(this);
        httpRequest.execute(new JsonCallback<LzyResponse<SubjectsBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<SubjectsBean>> response) {
                if (null != mContext && !mContext.isFinishing() && !mContext.isDestroyed()) {
                    do {
                        if (response == null || response.body().data == null) {
                            break;
                        }
                        // The hint scrolls as a marquee; it needs single-line mode plus selected
                        // and focusable states to move, and the whole hint row is hidden when
                        // there is no text.
                        if (!TextUtils.isEmpty(response.body().data.getShow_hint())) {
                            mLlHint.setVisibility(View.VISIBLE);
                            mRechargeHint.setText(response.body().data.getShow_hint());
                            mRechargeHint.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                            mRechargeHint.setSingleLine(true);
                            mRechargeHint.setSelected(true);
                            mRechargeHint.setFocusable(true);
                            mRechargeHint.setFocusableInTouchMode(true);
                        } else {
                            mLlHint.setVisibility(View.GONE);
                        }
                        if (TextUtils.isEmpty(response.body().data.getFirst_text())) {
                            mTvFirst.setVisibility(View.GONE);
                        } else {
                            mTvFirst.setText(response.body().data.getFirst_text());
                            mTvFirst.setVisibility(View.VISIBLE);
                        }
                        List<SubjectsBean.ListBean> listBeans = response.body().data.getList();
                        // The first package is preselected before the list is set, so createOrder
                        // always has a selection once a non-empty list has arrived.
                        if (null != listBeans && listBeans.size() > 0 && mAdapter != null) {
                            mAdapter.setSelectBean(listBeans.get(0));
                            mAdapter.updateItems(listBeans);
                        }

                        if (response.body().data.getPay_channel() != null) {
                            final List<PayChannelBean> channelList = response.body().data.getPay_channel();
                            if (null != channelList && channelList.size() > 0) {
                                mRecycler.setVisibility(View.VISIBLE);
                                // The anonymous adapter captures this response's channelList, and
                                // each row's click reads the channel string directly from it.
                                mPayAdapter = new TxCommRecyclerAdapter() {
                                    @Override
                                    public int getItemCount() {
                                        return channelList.size();
                                    }

                                    @Override
                                    protected int getLayoutID(int type) {
                                        return R.layout.item_pay_mode;
                                    }

                                    @Override
                                    protected void onBindView(BaseViewHolder holder, int position) {
                                        String channel = channelList.get(position).getChannel();
                                        TextView mTvMode = holder.getView(R.id.mTvMode);
                                        ImageView mIvRe = holder.getView(R.id.mIvRe);
                                        // Only "alipay" and "wechat" are styled; a row with any
                                        // other channel keeps its layout's default look, and its
                                        // click does nothing.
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
                                            public void onClick(View v) {
                                                //防止多次点击
                                                if (ClickUtils.noClick()) {
                                                    return;
                                                }

                                                // Maps the channel to startPay's code, where 1 means
                                                // Alipay and 0 means WeChat.
                                                if ("alipay".equals(channel)) {
                                                    //支付类型 1 支付宝 0 微信
                                                    startPay(1);
                                                } else if ("wechat".equals(channel)) {
                                                    startPay(0);
                                                }
                                            }
                                        });
                                    }
                                };
                                // Span count equals the channel count, so all channels sit on one
                                // row; for example, two channels give two equal columns.
                                mRecycler.setLayoutManager(new GridLayoutManager(PayMoneyActivity.this, channelList.size()));
                                mRecycler.setAdapter(mPayAdapter);
                            }
                        }

                    } while (false);

                }
            }

            @Override
            public void onCacheSuccess(Response<LzyResponse<SubjectsBean>> response) {
                // Cached data goes through the same onSuccess path as network data, so both fill
                // the UI the same way.
                onSuccess(response);
            }

            @Override
            public void onError(Response<LzyResponse<SubjectsBean>> response) {
                super.onError(response);
            }
        });
    }

    /**
     * 支付
     *
     * @param pay_type 0 微信 1 支付宝
     */
    private void startPay(int pay_type) {

        // A code other than 0 or 1 keeps the previous payMode, but the order is still placed.
        if (pay_type == 0) {
            payMode = "wechat";
        } else if (pay_type == 1) {
            payMode = "alipay";
        }
        // The dialog is shown here and closed by createOrder's success or error callback, or by
        // its branch for no selected package.
        LoadingDialogUtil.getInstance().showLoadingDialog(mContext);
        createOrder();
        // 埋点-支付
        OpenInstallUtils.reportPoint("me_pay_c");
        // The analytics events are reported on each tap, whether or not an order is actually
        // created.
        UmEvent.onEventObject(UmEvent.PAY_BUTTION, UmEvent.RECHARGE_ACTIVITY_NAME, UmEvent.PAY_BUTTION_NAME);
    }

    /**
     * 在线客服页面
     */
    private void toHelpActivity() {
        // Opens a chat with the fixed service account from ApiUrls.
        Intent intent = new Intent(mContext, ChatActivity.class);
        intent.putExtra("im_account", ApiUrls.SERVICE_IM_ACCOUNT);
        startActivity(intent);
    }

    /**
     * 充值协议页面
     */
    private void toPayNoteActivity() {
        // Opens the recharge agreement page in the in-app web view.
        Intent intent = new Intent(mContext, WebViewActivity.class);
        intent.putExtra("url", "http://www.app.example/recharge_protocol.html");
        startActivity(intent);
    }

    /**
     * 监听支付结果
     *
     * @param eventBean EventBean，isPay_success 为 true 表示支付成功
     */
    @Override
    public void update(Observable o, Object eventBean) {
        // Called by MessageEvent, for example after a WeChat payment; events that are not
        // EventBean, or that are not successful, are ignored.
        if (eventBean instanceof EventBean) {
            if (((EventBean) eventBean).isPay_success()) {//支付成功：无来源则关闭页面，否则刷新余额
                if (TextUtils.isEmpty(from)) {
                    finish();
                } else {
                    myAccountInfo();
                }
            }
        }
    }

    /**
     * WxPay
     *
     * @param data 微信支付信息
     */
    public void toWeChatPay(PayParameterBean.WeChatBean data) {
        // Copies the server's WeChat parameters into a PayReq; the timestamp is turned into a
        // string because the request field is text.
        if (null == data) {
            ToastUtil.showToast("获取订单信息失败，请重试");
            return;
        }
        PayReq request = new PayReq();
        request.appId = data.getAppid();
        request.partnerId = data.getPartnerid();
        request.prepayId = data.getPrepayid();
        request.packageValue = data.getPackageX();
        request.nonceStr = data.getNoncestr();
        request.timeStamp = data.getTimestamp() + "";
        request.sign = data.getSign();
        // sendReq returns false when WeChat could not be opened, and then only a toast is shown.
        boolean isSuc = msgApi.sendReq(request);
        if (!isSuc) {
            ToastUtil.showToast("拉起微信失败，请检查是否安装微信应用");
        }
    }

    /**
     * AliPay
     */
    public void toAliPay(final String orderInfo) {
        // An empty order string stops here with a toast, so no thread is started.
        if (TextUtils.isEmpty(orderInfo)) {
            ToastUtil.showToast("获取订单号失败，请重试");
            return;
        }
        // PayTask.payV2 blocks until the user finishes in Alipay, so it runs on a new thread and
        // not on the UI thread.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PayMoneyActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Hands the result map to mHandler with SDK_PAY_FLAG, where the status is read and
                // the server is asked for the result.
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Opens a WeChat mini program for cashier-SDK orders, using the app id that comes with the
     * OrderInfo and not msgApi.
     */
    public void startWeChatPay(OrderInfo data) {
        if (data == null) {
            ToastUtil.showToast("获取订单信息失败，请重试");
            return;
        }
        IWXAPI mWxApi = WXAPIFactory.createWXAPI(mContext, data.getWxAppId());
        mWxApi.registerApp(data.getWxAppId());
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        //拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
        req.userName = data.getGhOriId(); // 小程序原始id
        // The path is plain concatenation, so pathUrl must end with a separator: "pages/pay?" with
        // token "abc" gives "pages/pay?token_id=abc". Integer.parseInt then throws
        // NumberFormatException if the program type is not numeric.
        req.path = data.getPathUrl() + "token_id=" + data.getTokenId();
        //可选打开 开发版，体验版和正式版
        req.miniprogramType = Integer.parseInt(data.getMiniProgramType());
        mWxApi.sendReq(req);
    }


    /**
     * Opens a mini program for payFrom 2 WeChat orders, using the app's own WeChat app id and the
     * path exactly as the server sent it.
     */
    public void startAdaWeChatPay(PayParameterBean.AdaBean data) {
        if (data == null) {
            ToastUtil.showToast("获取订单信息失败，请重试");
            return;
        }
        IWXAPI mWxApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
        mWxApi.registerApp("YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        //拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
        req.userName = data.getGh_ori_id(); // 小程序原始id
        req.path = data.getPath_url();
        //可选打开 开发版，体验版和正式版
        req.miniprogramType = Integer.parseInt(data.getMiniProgramType());
        mWxApi.sendReq(req);
    }
}
