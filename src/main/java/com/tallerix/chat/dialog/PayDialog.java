/*
 * A full-width dialog that lets the user pick a coin recharge package and a payment channel, asks
 * the server for payment parameters, and hands the order to WeChat or Alipay. initView builds the
 * package grid, adds the dialog as a MessageEvent observer and loads the packages and channels,
 * and show reloads the coin balance. Tapping a channel runs startPay and then requestPayParams,
 * which branches on the server's payFrom value. Alipay results and the stored pendingOrderNo both
 * lead to queryOrder, and queryOrder closes the dialog when it finishes. The dialog also closes on
 * a PAY_DG_SUCCESS_EVENT bus message or an EventBean reporting pay success.
 */
package com.tallerix.chat.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.Gson;
import com.pay.paytypelibrary.base.OnPayResultListener;
import com.pay.paytypelibrary.base.PayUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tallerix.chat.R;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.base.MessageEventBus;
import com.tallerix.chat.bean.main.MessageEvent;
import com.tallerix.chat.bean.me.CoinBean;
import com.tallerix.chat.bean.me.PayParameterBean;
import com.tallerix.chat.bean.me.PayResultBean;
import com.tallerix.chat.bean.me.SubjectsBean;
import com.tallerix.chat.bean.me.ZhiFuBaoPayResult;
import com.tallerix.chat.bean.me.ZhiFuBaoPayResultInfo;
import com.tallerix.chat.bean.pay.ExtDataBean;
import com.tallerix.chat.bean.me.MemberBean.PayChannelBean;
import com.tallerix.chat.call.AgoraProxy;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.eventbean.EventBean;
import com.tallerix.chat.ui.me.activity.MemberActivity;
import com.tallerix.chat.ui.me.adapter.PayMoneyAdapter;
import com.tallerix.chat.ui.video.VideoCallActivity;
import com.tallerix.chat.utils.AppUtil;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.Foreground;
import com.tallerix.chat.utils.LoadingDialogUtil;
import com.tallerix.chat.utils.ScreenUtils;
import com.tallerix.chat.utils.ToastUtil;
import com.tallerix.chat.utils.TxUserControl;
import com.tallerix.chat.utils.UmEvent;
import com.tallerix.chat.view.BaseViewHolder;
import com.tallerix.chat.view.TxCommRecyclerAdapter;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;

import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the click listener for the ButterKnife-bound close and VIP views, and as a
 * java.util.Observer of MessageEvent for pay-success and member-opened events.
 */
public class PayDialog extends BaseDialog implements View.OnClickListener, Observer {
    /**
     * Shows the recharge packages in the two-column vertical grid built by initMoneyList.
     */
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    /**
     * Filled by loadTotalCoin each time the dialog is shown.
     */
    @BindView(R.id.tv_pay_value)
    TextView tv_pay_value;
    /**
     * Lists the payment channels returned with the packages, with one grid column per channel so
     * they share a single row.
     */
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    /**
     * Opens MemberActivity when tapped. It is hidden when the user is already VIP, when the app
     * config's show_vip is 0, or after an open_member event.
     */
    @BindView(R.id.mIvVip)
    ImageView mIvVip;

    private GridLayoutManager gridLayoutManager;
    private PayMoneyAdapter payMoneyAdapter;
    private TxCommRecyclerAdapter channelAdapter;

    /**
     * Created in initView, so toWeChatPay needs initView to have run first.
     */
    private IWXAPI wxApi;

    private final int payMode = 1;
    private String payChannel = "wechat"; //"wechat微信支付   alipay 支付宝支付
    private Activity activity;
    /**
     * Set when a parameter request starts, and cleared on error, on empty data and on success, so
     * only one request is in flight at a time.
     */
    private boolean payInProgress; //是否请求支付中
    /**
     * The constructor's from value. It is sent to the packages endpoint as "from" and selects the
     * analytics event in trackConfirmPay.
     */
    private int scene;
    /**
     * Holds the last successful parameter response. The payFrom 2 Alipay branch reads its order
     * number and pay_info from here.
     */
    private PayParameterBean payParameter;
    /**
     * Order number waiting to be checked after the alipays URL launch. queryOrder's onFinish
     * clears it, so the foreground callback skips queries once one has finished.
     */
    private String pendingOrderNo;

    @SuppressLint("HandlerLeak")
    private Handler alipayHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // msg.obj is the result map from payV2.
                    ZhiFuBaoPayResult payResult = new ZhiFuBaoPayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    String ress = "resultInfo=" + resultInfo;
                    String ress2 = "resultStatus=" + resultStatus;
                    // Status 6001 shows the cancel toast and 6002 the network toast. Any other
                    // status, including an empty one, falls to the else branch, which parses the
                    // result JSON and queries the order.
                    if (!TextUtils.isEmpty(resultStatus) && resultStatus.equals("6001")) {
                        ToastUtil.showToast("您已取消支付");
                        UmEvent.onEventObject("me_pay_f", "取消支付", "取消支付");
                    } else if (!TextUtils.isEmpty(resultStatus) && resultStatus.equals("6002")) {
                        ToastUtil.showToast("网络连接出错");
                    } else {
                        // Gson returns null for a null resultInfo. The null checks then skip
                        // queryOrder, so no order check runs and the dialog stays open.
                        ZhiFuBaoPayResultInfo zhiFuBaoPayResultInfo = new Gson().fromJson(resultInfo, ZhiFuBaoPayResultInfo.class);
                        if (zhiFuBaoPayResultInfo != null && zhiFuBaoPayResultInfo.getAlipay_trade_app_pay_response() != null) {
                            queryOrder(zhiFuBaoPayResultInfo.getAlipay_trade_app_pay_response().getOut_trade_no());
                        }
                        // The success event is logged in this branch even when no order number was
                        // found and no query was made.
                        UmEvent.onEventObject("me_pay_s", "支付成功", "支付成功");
                    }
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * Passes 1 and the full screen width to BaseDialog, keeps the activity for launching intents
     * and loading dialogs, and stores from as scene.
     */
    public PayDialog(@NonNull Activity context, int from) {
        super(context, 1, ScreenUtils.getScreenWidth(context));
        activity = context;
        scene = from;
    }


    /**
     * Starts from the me_pay_c event. Scenes 2, 3 and 4 swap in their own event and a prefixed
     * name, and any other value keeps the defaults. For example, scene 3 sends "vcall_pay_c" with
     * name and content "通话-确认支付".
     */
    private void trackConfirmPay() {
        String event = "me_pay_c";
        String name = "确认支付";
        String content = "确认支付";

        switch (scene) {
            case 0:
            case 1:
                name = "确认支付";
                content = "确认支付";
                break;

            case 2: // 来自私信界面
                name = "私信-确认支付";
                content = name;
                event = "pay_pay_c";
                break;

            case 3: // 来自通话
                name = "通话-确认支付";
                content = name;
                event = "vcall_pay_c";
                break;

            case 4: // 来自礼物
                name = "礼物-确认支付";
                content = name;
                event = "gift_pay_c";
                break;
        }
        UmEvent.onEventObject(event, name, content);
    }


    /**
     * Asks the server for the state of out_trade_no. onFinish runs after both success and error,
     * so the pending order is cleared, the foreground callback removed and the dialog closed
     * whatever the outcome.
     */
    private void queryOrder(String outTradeNo) {
        com.lzy.okgo.request.PostRequest<LzyResponse<PayResultBean>> request = com.lzy.okgo.OkGo.<LzyResponse<PayResultBean>>post(ApiUrls.queryOrderUrl)
                .params("out_trade_no", outTradeNo)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this);
        request.execute(new JsonCallback<LzyResponse<PayResultBean>>() {

            @Override
            public void onFinish() {
                super.onFinish();
                pendingOrderNo = "";
                Foreground.get().removeForeListen();
                closeDialog();
            }


            @Override
            public void onError(Response<LzyResponse<PayResultBean>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<PayResultBean>> response) {
                // Only status 1 counts as paid. It posts PAY_DG_SUCCESS_EVENT, which messageEvent
                // also turns into closeDialog. Any other status shows the server's status_desc.
                if (response.body().data != null && response.body().data.getStatus() == 1) {
                    EventBus.getDefault().post(new MessageEventBus("PAY_DG_SUCCESS_EVENT", "PAY_DG_SUCCESS_EVENT"));
                    ToastUtil.showToast("充值成功");
                } else if (response.body().data == null) {
                    ToastUtil.showToast("充值失败");
                } else {
                    ToastUtil.showToast(response.body().data.getStatus_desc());
                }
            }
        });
    }


    /**
     * Needs a selected package, which loadSubjects preselects, and returns quietly without one.
     */
    private void requestPayParams() {

        if (payMoneyAdapter == null || payMoneyAdapter.getSelectBean() == null) {

            return;
        }

        if (payInProgress) { //防止多次点击进入支付
            return;
        }

        // Set before the request so that a second tap during loading returns at the guard above.
        payInProgress = true;
        LoadingDialogUtil.getInstance().showLoadingDialog(activity);
        // Sends the selected package's coin, rmb and subject id together with the current channel.
        // The server's answer drives the branch chosen below.
        com.lzy.okgo.request.PostRequest<LzyResponse<PayParameterBean>> request = com.lzy.okgo.OkGo.<LzyResponse<PayParameterBean>>post(ApiUrls.payParamsUrl)
                .params("recharge_coin", payMoneyAdapter.getSelectBean().getCoin())
                .params("pay_money", payMoneyAdapter.getSelectBean().getRmb())
                .params("subject_id", payMoneyAdapter.getSelectBean().getSubject_id())
                .params("pay_channel", payChannel)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this);
        request.execute(new JsonCallback<LzyResponse<PayParameterBean>>() {

            @Override
            public void onError(Response<LzyResponse<PayParameterBean>> response) {
                super.onError(response);
                payInProgress = false;
                LoadingDialogUtil.getInstance().closeLoadingDialog();
            }

            @Override
            public void onSuccess(Response<LzyResponse<PayParameterBean>> response) {
                if (activity == null) {
                    return;
                }
                LoadingDialogUtil.getInstance().closeLoadingDialog();
                // Empty data clears the flag and stops without a toast.
                if (response == null || response.body().data == null) {
                    payInProgress = false;
                    return;
                }
                payInProgress = false;
                payParameter = response.body().data;
                // payFrom 0 uses the server-signed data directly with the Alipay or WeChat SDK. 1
                // goes through the PayUtil cashier. 2 opens a WeChat mini program or an alipays
                // URL. Any other value does nothing after the loading dialog closes.
                if (payParameter.getPayFrom() == 0) {
                    if (payChannel.equals("alipay")) {
                        if (TextUtils.isEmpty(response.body().data.getAlipayInfo())) {
                            ToastUtil.showToast("获取订单信息失败,请重试~");
                            return;
                        }
                        toAliPay(response.body().data.getAlipayInfo());
                    } else {
                        toWeChatPay(response.body().data.getWechatInfo());
                    }
                } else if (payParameter.getPayFrom() == 1) {
                    if (response.body().data.getPay_info() == null) {
                        ToastUtil.showToast("支付信息为空");
                        return;
                    }
                    // The pay_info object is serialized back to JSON because CashierPaySingle
                    // takes a string.
                    String jsonStr = new Gson().toJson(response.body().data.getPay_info());
                    PayUtil.CashierPaySingle(activity, jsonStr, new OnPayResultListener() {
                        @Override
                        public void onError(String msg) {
                            ToastUtil.showToast(msg);
                        }

                        @Override
                        public void onSuccess(com.pay.paytypelibrary.base.OrderInfo sdkPayReq) {
                            // payChannel is read when the cashier calls back, not when the request
                            // was sent.
                            if (payChannel.equals("wechat")) {
                                startWeChatPay(sdkPayReq);
                            } else {
                                // The cashier's OrderInfo string form is used as the Alipay order
                                // string.
                                toAliPay(sdkPayReq.toString());
                            }
                        }
                    });
                } else if (payParameter.getPayFrom() == 2) {
                    if (payChannel.equals("alipay")) {
                        // If any of these fields is missing, the method returns with no toast and
                        // no order recorded.
                        if (payParameter.getAdapay_ali() == null || payParameter.getAdapay_ali().getExpend() == null ||
                                TextUtils.isEmpty(payParameter.getAdapay_ali().getExpend().getPay_info())
                                || TextUtils.isEmpty(payParameter.getAdapay_ali().getOrder_no())) {
                            return;
                        }
                        try {
                            // Without the Alipay app, this opens a market listing instead, and no
                            // pending order is stored.
                            if (!AppUtil.isAliAvilible(activity)) {
                                ToastUtil.showToast("需要安装支付宝~");
                                Uri uri = Uri.parse("market://details?id=com.eg.android.AlipayGphone");
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                activity.startActivity(intent);
                            } else {
                                String url = "alipays://platformapi/startapp?saId=10000007&qrcode=" + payParameter.getAdapay_ali().getExpend().getPay_info();
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(url));
                                activity.startActivity(intent);
                                // The order number is stored only after startActivity returns. If
                                // the launch throws, the catch below leaves no pending order
                                // and no listener, so nothing is queried.
                                pendingOrderNo = payParameter.getAdapay_ali().getOrder_no();
                                // The registered callback queries the stored order when Foreground
                                // invokes it, as long as the order number has not been cleared.
                                Foreground.get().setOnForeListen(() -> {
                                    if (!TextUtils.isEmpty(pendingOrderNo)) {
                                        queryOrder(pendingOrderNo);
                                    }
                                });
                            }
                        } catch (Exception e) {
                            // Catches a failed launch. It shows a retry toast and leaves no
                            // pending order.
                            ToastUtil.showToast("无法打开支付宝，请重试~");
                        }
                    } else {
                        // A null adapay_wx is handled inside startAdaWeChatPay with a toast.
                        startAdaWeChatPay(response.body().data.getAdapay_wx());
                    }
                }
            }
        });
    }

    //删除观察者模式
    private void closeDialog() {
        // Removing the observer first stops update from firing for a dismissed dialog. show adds
        // it back.
        MessageEvent.getInstance().deleteObserver(this);
        dismiss();
    }

    /**
     * 加载计费点
     */
    private void loadSubjects() {
        // With FIRST_CACHE_THEN_REQUEST, any cached copy under "coin_subjects" arrives first
        // through onCacheSuccess, then the network result arrives, so onSuccess can run twice and
        // rebuild both lists. The key does not include scene.
        com.lzy.okgo.request.PostRequest<LzyResponse<SubjectsBean>> request = com.lzy.okgo.OkGo.<LzyResponse<SubjectsBean>>post(ApiUrls.subjectsUrl)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .cacheKey("coin_subjects")
                .params("from", scene)
                .tag(this);
        request.execute(new JsonCallback<LzyResponse<SubjectsBean>>() {

            @Override
            public void onCacheSuccess(Response<LzyResponse<SubjectsBean>> response) {
                // Sends the cached copy through the same handler as a fresh response.
                onSuccess(response);
            }

            @Override
            public void onError(Response<LzyResponse<SubjectsBean>> response) {
                super.onError(response);
                LoadingDialogUtil.getInstance().closeLoadingDialog();

            }

            @Override
            public void onSuccess(Response<LzyResponse<SubjectsBean>> response) {
                // Ignores responses that arrive after the dialog has been hidden.
                if (activity == null || !isShowing()) {
                    return;
                }

                if (response.body().data.getIs_vip() == 1 || TxUserControl.getInstance().getAppConfig().getShow_vip() == 0) {
                    mIvVip.setVisibility(View.GONE);
                } else {
                    mIvVip.setVisibility(View.VISIBLE);
                }
                List<SubjectsBean.ListBean> data = response.body().data.getList();

                // The first package is preselected, so paying works without tapping a package. An
                // empty list leaves the previous items and selection in place.
                if (data != null && data.size() > 0 && payMoneyAdapter != null) {
                    payMoneyAdapter.setSelectBean(data.get(0));
                    payMoneyAdapter.updateItems(data);
                }

                if (response.body().data.getPay_channel() != null) {
                    List<PayChannelBean> channelList = response.body().data.getPay_channel();

                    if (channelList != null && channelList.size() > 0) {
                        mRecycler.setVisibility(View.VISIBLE);
                        // A new adapter is built over this response's channel list each time the
                        // handler runs.
                        channelAdapter = new TxCommRecyclerAdapter() {
                            @Override
                            public int getItemCount() {
                                return channelList.size();
                            }

                            @Override
                            protected void onBindView(BaseViewHolder holder, int position) {
                                final String channel = channelList.get(position).getChannel();
                                TextView contentTv = (TextView) holder.getView(R.id.mTvMode);
                                ImageView imageView = (ImageView) holder.getView(R.id.mIvRe);

                                // Channels other than alipay and wechat keep the layout's default
                                // look, and their clicks do nothing.
                                if ("alipay".equals(channel)) {
                                    imageView.setVisibility(View.VISIBLE);
                                    holder.setImageResource(R.id.mIvBack, R.drawable.shape_money_alipay_bg);
                                    contentTv.setText("支付宝支付");
                                    contentTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_money_alipay, 0, 0, 0);
                                } else if ("wechat".equals(channel)) {
                                    imageView.setVisibility(View.INVISIBLE);
                                    holder.setImageResource(R.id.mIvBack, R.drawable.shape_money_wechat_bg);
                                    contentTv.setText("微信支付");
                                    contentTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_money_wechat, 0, 0, 0);
                                }
                                holder.getView(R.id.mFrame).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Returns early when ClickUtils.noClick reports true,
                                        // which guards against repeated taps.
                                        if (ClickUtils.noClick()) {
                                            return;
                                        }
                                        if ("alipay".equals(channel)) {
                                            // startPay maps 1 to "alipay" and 0 to "wechat".
                                            startPay(1);
                                        } else if ("wechat".equals(channel)) {
                                            startPay(0);
                                        }

                                    }
                                });
                            }

                            @Override
                            protected int getLayoutID(int viewType) {
                                return R.layout.item_pay_mode;
                            }
                        };
                        // The span count equals the channel count, so two channels give two
                        // columns in one row.
                        mRecycler.setLayoutManager(new GridLayoutManager(getContext(), channelList.size()));
                        mRecycler.setAdapter(channelAdapter);

                    }


                }


            }
        });
    }

    //初始化计费点
    private void initMoneyList() {
        gridLayoutManager = new GridLayoutManager(activity, 2);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_list.setLayoutManager(gridLayoutManager);
        payMoneyAdapter = new PayMoneyAdapter(activity);
        rv_list.setAdapter(payMoneyAdapter);
    }

    //查询余额
    private void loadTotalCoin() {
        // Called from show, so the balance is refreshed each time the dialog appears.
        com.lzy.okgo.request.PostRequest<LzyResponse<CoinBean>> request = com.lzy.okgo.OkGo.<LzyResponse<CoinBean>>post(ApiUrls.totalCoinUrl)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this);

        request.execute(new JsonCallback<LzyResponse<CoinBean>>() {

            @Override
            public void onError(Response<LzyResponse<CoinBean>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<CoinBean>> response) {
                if (tv_pay_value != null) {
                    // The concatenation turns the value into a String, so the CharSequence
                    // overload of setText is used.
                    tv_pay_value.setText("" + response.body().data.getTotal_coin());
                }
            }
        });
    }

    /**
     * 0 selects wechat, and any other value selects alipay.
     */
    private void startPay(int i) {
        if (i == 0) {
            payChannel = "wechat";
        } else {
            payChannel = "alipay";
        }
        // When getFormSystem returns 1, calls are hung up and a hosting VideoCallActivity is
        // finished before the parameter request is sent.
        if (AgoraProxy.getInstance().getFormSystem() == 1) {
            AgoraProxy.getInstance().handUpAllCall(null);      //充值前挂断通话
            if (activity != null && activity instanceof VideoCallActivity) {
                VideoCallActivity videoCallActivity = (VideoCallActivity) activity;
                if (videoCallActivity != null && !videoCallActivity.isFinishing()) {
                    videoCallActivity.finish();
                }
            }
        }
        requestPayParams();
        // The confirm event is tracked even when requestPayParams returned early.
        trackConfirmPay();
    }

    @Override
    protected void initView() {
        // Must run before loadSubjects, because the response handler skips filling the grid while
        // payMoneyAdapter is null.
        initMoneyList();

        wxApi = WXAPIFactory.createWXAPI(activity, null);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

        // java.util.Observable ignores an observer it already holds, so the second add in show
        // does not cause duplicate updates.
        MessageEvent.getInstance().addObserver(this);   //绑定观察者模式

        loadSubjects();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (alipayHandler != null) {
            // Drops any Alipay result message still queued, so its handling (toasts and
            // queryOrder) does not run after dismissal.
            alipayHandler.removeCallbacksAndMessages(null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MessageEventBus msg) {
        if (activity == null) {
            return;
        }
        if (("PAY_DG_SUCCESS_EVENT").equals(msg.getTag()))
        {
            closeDialog();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_pay_layout;
    }

    /**
     * Both views are debounced through ClickUtils.noClick. The close button removes the observer
     * as well as dismissing.
     */
    @OnClick({R.id.iv_del, R.id.mIvVip})
    @Override
    public void onClick(View v) {
        if (ClickUtils.noClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_del:
                closeDialog();
                break;
            case R.id.mIvVip:
                if (activity != null) {
                    activity.startActivity(new Intent(getContext(), MemberActivity.class));
                }
                break;
        }
    }

    @Override
    public void show() {
        super.show();
        // closeDialog removes the observer, so a dialog shown again adds it back.
        MessageEvent.getInstance().addObserver(this);
        loadTotalCoin();
    }

    /**
     * Launches the WeChat mini program named by the server's gh_ori_id and path_url.
     * miniProgramType arrives as a string, and Integer.parseInt throws NumberFormatException if it
     * is not numeric.
     */
    public void startAdaWeChatPay(PayParameterBean.AdaBean adaBean) {

        if (adaBean == null) {
            ToastUtil.showToast("获取订单信息失败，请重试");
            return;
        }
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");

        WXLaunchMiniProgram.Req launchMiniProgramReq = new WXLaunchMiniProgram.Req();
        launchMiniProgramReq.userName = adaBean.getGh_ori_id();  // 填小程序原始id
        launchMiniProgramReq.path = adaBean.getPath_url();  // 拉起小程序页面的可带参路径
        launchMiniProgramReq.miniprogramType = Integer.parseInt(adaBean.getMiniProgramType());  // 可选打开 开发版，体验版和正式版
        iwxapi.sendReq(launchMiniProgramReq);
    }

    /**
     * Uses the app id carried in the cashier's order, not the one registered in initView. The
     * token is appended straight after the path with no separator, so a path of "pages/pay?" and
     * token "abc" give "pages/pay?token_id=abc".
     */
    public void startWeChatPay(com.pay.paytypelibrary.base.OrderInfo sdkPayReq) {

        if (sdkPayReq == null) {
            ToastUtil.showToast("获取订单信息失败，请重试");
            return;
        }

        String appId = sdkPayReq.getWxAppId();
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(activity, appId);
        iwxapi.registerApp(appId);

        WXLaunchMiniProgram.Req launchMiniProgramReq = new WXLaunchMiniProgram.Req();
        launchMiniProgramReq.userName = sdkPayReq.getGhOriId();  // 填小程序原始id
        launchMiniProgramReq.path = sdkPayReq.getPathUrl() + "token_id=" + sdkPayReq.getTokenId();  // 拉起小程序页面的可带参路径
        launchMiniProgramReq.miniprogramType = Integer.parseInt(sdkPayReq.getMiniProgramType());  // 可选打开 开发版，体验版和正式版
        iwxapi.sendReq(launchMiniProgramReq);
    }

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread and the result is posted
     * to alipayHandler. PayTask is built with the current top activity, not the stored activity.
     */
    public void toAliPay(String info) {


        final String orderInfo = info;

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(ActivityUtils.getTopActivity());
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                alipayHandler.sendMessage(msg);
            }
        };

        // 在子线程中调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Copies the server-signed WeChat fields into a PayReq, turning the timestamp into a string.
     * extData carries a JSON object with payType "dialogPay".
     */
    public void toWeChatPay(PayParameterBean.WeChatBean wxpayInfo) {

        if (wxpayInfo == null) {
            ToastUtil.showToast("获取订单信息失败，请重试");
            return;
        }

        PayReq payReq = new PayReq();
        payReq.appId = wxpayInfo.getAppid();
        payReq.partnerId = wxpayInfo.getPartnerid();
        payReq.prepayId = wxpayInfo.getPrepayid();
        payReq.packageValue = wxpayInfo.getPackageX();
        payReq.nonceStr = wxpayInfo.getNoncestr();
        payReq.timeStamp = wxpayInfo.getTimestamp() + "";
        payReq.sign = wxpayInfo.getSign();

        ExtDataBean extDataBean = new ExtDataBean();
        extDataBean.setPayType("dialogPay");
        String s = new Gson().toJson(extDataBean);
        payReq.extData = s;

        wxApi.sendReq(payReq);

    }

    @Override
    public void update(Observable o, Object arg) {
        if (arg instanceof EventBean) {
            EventBean eventBean = (EventBean) arg;

            if (eventBean.isPay_success()) { // 支付成功
                closeDialog();
            } else if (eventBean.isOpen_member()) {
                if (mIvVip != null) {
                    mIvVip.setVisibility(View.GONE);
                }
            }
        }
    }
}
