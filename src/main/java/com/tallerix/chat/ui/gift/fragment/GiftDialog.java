/*
 * Shows a dialog as wide as the screen where the user picks a gift tab, a gift and a count, pays
 * for it on the server and then announces it in a private RongIM chat. showDialog stores the
 * receiver and opens the dialog, then starts two requests: one for the gift packs and one for the
 * coin balance. The gift-pack reply fills GiftDataStore and builds the tab strip and the pager
 * once, after which tab clicks and page swipes both go through selectTab. On send, the gift chosen
 * in GiftDataStore and the count in giftNum go to sendGift, then sendGiftMessage, which closes the
 * dialog on success. The ready flag blocks view setup until onReady, and the sending flag blocks
 * overlapping send requests.
 */
package com.tallerix.chat.ui.gift.fragment;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.tallerix.chat.R;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.base.MessageEventBus;
import com.tallerix.chat.bean.gift.GiftPackBean;
import com.tallerix.chat.bean.gift.GiftSHowBean;
import com.tallerix.chat.bean.gift.HSvgaBean;
import com.tallerix.chat.bean.main.MessageEvent;
import com.tallerix.chat.bean.me.CoinBean;
import com.tallerix.chat.bean.message.SvgaMessage;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.callback.MyServerException;
import com.tallerix.chat.dialog.PayDialog;
import com.tallerix.chat.dialog.SendGiftSureDialog;
import com.tallerix.chat.dialog.BaseDialog;
import com.tallerix.chat.event.GiftNumEvent;
import com.tallerix.chat.event.GiftRefreshEvent;
import com.tallerix.chat.eventbean.EventBean;
import com.tallerix.chat.ui.gift.adapter.GiftMainAdapter;
import com.tallerix.chat.ui.gift.GiftDataStore;
import com.tallerix.chat.ui.home.adapter.GiftTabAdapter;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.ScreenUtils;
import com.tallerix.chat.utils.ToastUtil;
import com.tallerix.chat.utils.TxUserControl;

import com.orhanobut.logger.Logger;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.HashMap;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GiftDialog extends BaseDialog implements Observer {
    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.ll_to_pay)
    LinearLayout mLlToPay;
    @BindView(R.id.vp_content)
    ViewPager2 mVpContent;
    @BindView(R.id.tv_send)
    TextView mTvSend;
    @BindView(R.id.cl_bottom)
    ConstraintLayout clBottom;
    @BindView(R.id.mTabRecycler)
    RecyclerView mTabRecycler;
    private GiftMainAdapter mainAdapter;
    private GiftTabAdapter tabAdapter;
    private FragmentActivity activity;
    private PayDialog payDialog;
    /**
     * Tab index shown when the pager is first built; it must be below the number of gift tags, or
     * selectTab's get(position) throws.
     */
    private int choiceIndex;
    /**
     * Sent unchanged as the send_from request parameter.
     */
    private int sendFrom = 1;
    /**
     * True from the start of a send request until OkGo's onFinish, so repeat taps cannot start a
     * second charge.
     */
    private boolean sending;
    /**
     * Count multiplier for the chosen gift, set only by selectCount; it keeps its value between
     * openings of the dialog.
     */
    private int giftNum = 1;
    @BindView(R.id.mTv1)
    TextView mTv1;
    @BindView(R.id.mTv5)
    TextView mTv5;
    @BindView(R.id.mTv10)
    TextView mTv10;
    @BindView(R.id.mTv99)
    TextView mTv99;
    @BindView(R.id.mTv520)
    TextView mTv520;
    private String receiverName;
    /**
     * A value of 1 hides the bottom bar; any other value shows it.
     */
    private int showSend;
    /**
     * Set by onReady; setupTabs, setupPager and updateBottomVisibility do nothing until it is
     * true.
     */
    private boolean ready;
    /**
     * RongIM conversation id that receives the gift message, while receiverId is the numeric user
     * id sent to the server.
     */
    private String targetId;
    private int receiverId;

    public void setChoiceIndex(int choiceIndex) {
        this.choiceIndex = choiceIndex;
    }

    public void setSendFrom(int sendFrom) {
        this.sendFrom = sendFrom;
    }

    public void setShowSend(int showSend) {
        this.showSend = showSend;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_gift;
    }

    @Override
    protected void onReady() {
        ready = true;
        updateBottomVisibility();
    }

    /**
     * Passes the full screen width to BaseDialog and keeps the activity for child dialogs and
     * liveness checks.
     */
    public GiftDialog(@NonNull FragmentActivity activity) {
        super(activity, 1, ScreenUtils.getScreenWidth(activity));
        this.activity = activity;
    }

    /**
     * Undoes what showDialog set up: it closes a pay dialog that is still open and stops both the
     * Observable and the EventBus callbacks.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (payDialog != null && payDialog.isShowing()) payDialog.dismiss();
        MessageEvent.getInstance().deleteObserver(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * ClickUtils.noClick drops rapid repeat taps. The five count views map to the counts 1, 5, 10,
     * 99 and 520.
     */
    @OnClick({R.id.mTv1, R.id.mTv99,R.id.mTv10, R.id.mTv5, R.id.mTv520, R.id.tv_send, R.id.ll_to_pay})
    public void onClick(View v) {
        if (ClickUtils.noClick()) return;
        switch (v.getId()) {
            case R.id.mTv1:
                selectCount(mTv1, 1);
                break;
            case R.id.mTv10:
                selectCount(mTv10, 10);
                break;
            case R.id.mTv5:
                selectCount(mTv5, 5);
                break;
            case R.id.mTv99:
                selectCount(mTv99, 99);
                break;
            case R.id.mTv520:
                selectCount(mTv520, 520);
                break;
            case R.id.tv_send:
                onSendClick();
                break;
            // The pay dialog is created once and reused, and it only opens while the host activity
            // is alive and this dialog is on screen.
            case R.id.ll_to_pay: {
                if (activity == null || activity.isDestroyed() || activity.isFinishing()) return;
                if (!isShowing()) return;
                if (payDialog == null) {
                    payDialog = new PayDialog(activity, 4);
                }
                payDialog.show();
                break;
            }
        }
    }



    /**
     * Every tag in the reply is stored in GiftDataStore under its value, and all of them point to
     * the same GiftPackBean. The tabs are then built before the pager, because the pager's first
     * selectTab needs tabAdapter. GiftRefreshEvent tells subscribers to read the new store
     * contents. The tab strip and pager are only built from this callback, so views appear only if
     * onReady has already run by then.
     */
    private void loadGiftPacks() {
        OkGo.<LzyResponse<GiftPackBean>>post(ApiUrls.GIFT_PACK)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<GiftPackBean>>() {

                    @Override
                    public void onError(Response<LzyResponse<GiftPackBean>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<GiftPackBean>> response) {
                        if (context == null) return;
                        if (context instanceof Activity) {
                            Activity activity = (Activity) context;
                            if (activity == null || activity.isFinishing()) return;
                        }
                        if (response == null || response.body().data == null)
                            return;
                        GiftPackBean data = response.body().data;
                        for (GiftSHowBean gift : data.getGift_tag_list()) {
                            GiftDataStore.setGiftData(gift.getValue(), data);
                        }
                        setupTabs(data.getGift_tag_list());
                        setupPager(data.getGift_tag_list());

                        /** 数量倍数赋值*/
                        if (data.getGift_num() != null) {
                            // The server's count list replaces the stored one only when the server
                            // sent one; otherwise the previous list stays.
                            GiftDataStore.giftNumList = data.getGift_num();
                        }
                        EventBus.getDefault().post(new GiftRefreshEvent());
                    }


                });
    }

    /**
     * NO_CACHE makes each call read the balance from the network. This runs when the dialog opens
     * and again after a payment succeeds (see update).
     */
    private void loadCoinBalance() {
        OkGo.<LzyResponse<CoinBean>>post(ApiUrls.USER_COIN)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CoinBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<CoinBean>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<CoinBean>> response) {
                        Logger.d("reqData -->> ", "onSuccess");
                        if (activity != null && !activity.isDestroyed() && response != null && response.body().data != null) {
                            String total_coin = response.body().data.getTotal_coin();
                            // Shows the raw total_coin string followed by the coin label, for
                            // example "120金币".
                            if (mTvCount != null) mTvCount.setText(total_coin + "金币");
                        }
                    }
                });
    }

    /**
     * Builds the horizontal tab strip only once. Later calls, including those with a different
     * list, are ignored because tabAdapter is already set.
     */
    private void setupTabs(List<GiftSHowBean> list) {
        if (!ready) return;
        if (tabAdapter == null) {
            tabAdapter = new GiftTabAdapter(getContext());
            tabAdapter.setGiftTabListener(new GiftTabAdapter.GiftTabListener() {
                @Override
                public void click(int position) {
                    selectTab(position);
                }
            });
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            mTabRecycler.setLayoutManager(layoutManager);
            mTabRecycler.setAdapter(tabAdapter);
            tabAdapter.updateItems(list);
        }
    }

    /**
     * Builds one pager page per gift tag, only once. Page swipes call selectTab so the highlighted
     * tab follows the pager, and the initial selection comes from choiceIndex.
     */
    private void setupPager(List<GiftSHowBean> list) {
        if (!ready) return;
        if (mainAdapter == null) {
            // 初始化礼物列表
            mainAdapter = new GiftMainAdapter(activity, list);
            mVpContent.setAdapter(mainAdapter);
            mVpContent.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
            mVpContent.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    selectTab(position);
                }
            });
            selectTab(choiceIndex);
        }
    }

    /**
     * Moves the pager to the given position, then checks exactly one tab. For tabs A, B and C with
     * position 1 unchecked, A and C become unchecked and B checked. If that tab is already
     * checked, the redraw is skipped.
     */
    private void selectTab(int position) {
        if (context == null || tabAdapter == null) return;
        if (mVpContent != null) {
            mVpContent.setCurrentItem(position);
            if (!tabAdapter.getDatas().get(position).check) {
                for (GiftSHowBean bean : tabAdapter.getDatas()) {
                    if (tabAdapter.getDatas().indexOf(bean) == position) {
                        bean.setCheck(true);
                    } else {
                        bean.setCheck(false);
                    }
                }
                tabAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Three checks must pass before the request: a gift must be chosen, receiverId must not be 0,
     * and no send may already be running. The request sends the gift id, receiver, source and
     * count.
     */
    private void sendGift(HSvgaBean bean, int count) {
        Logger.d(" sendGift ");
        if (bean == null) {
            ToastUtil.showToast("请先选择礼物哦~");
            return;
        }
        if (receiverId == 0) {
            ToastUtil.showToast("对方Id为空");
            return;
        }
        if (sending) return;
        sending = true;
        OkGo.<LzyResponse<CoinBean>> post(ApiUrls.SEND_GIFT)
                .params("gift_id", bean.getId())
                .params("chat_user_id", receiverId)
                .params("send_from", sendFrom)
                .params("gift_num", count)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CoinBean>>() {
                    // Prefers the server's res_info text. Otherwise it shows the MyServerException
                    // message, if there is one.
                    @Override
                    public void onError(Response<LzyResponse<CoinBean>> response) {
                        super.onError(response);
                        if (response != null && response.body() != null && !TextUtils.isEmpty(response.body().res_info)){
                            ToastUtil.showToast(response.body().res_info);
                        }else if (response != null && response.getException() != null && response.getException() instanceof MyServerException){

                            MyServerException exception = (MyServerException) response.getException();
                            if (exception != null && exception.getMsg() != null){
                                ToastUtil.showToast("" + exception.getMsg());
                            }
                        }
                        Logger.d(" onError = ");
                    }

                    // Runs after both success and error, so the sending guard is always released.
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        sending = false;
                    }

                    // The server's tip text is copied onto the bean before the chat message is
                    // built, so the message carries it. The gift has already been charged when
                    // sendGiftMessage starts.
                    @Override
                    public void onSuccess(Response<LzyResponse<CoinBean>> response) {
                          if (response != null && response.body().data != null) {
                                CoinBean data = response.body().data;
                              /** 托管的礼物弹框信息*/
                              if (data.getTip() != null){
                                  bean.setGift_describe(data.getTip().getGift_describe());
                                  bean.setTip_text(data.getTip().getTip_text());
                              }
                              ToastUtil.showToast("赠送成功");
                                sendGiftMessage(bean, count);
                            }
                    }
                });
    }

    /**
     * Sends a private SvgaMessage to targetId. The full bean goes as JSON in extra, and selected
     * fields as strings in the expansion map, together with the count, showEnd "false" and the
     * sender's nickname.
     */
    private void sendGiftMessage(HSvgaBean bean, int num) {

        Message message = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, new SvgaMessage());

        /** Extra*/
        String extra = JSON.toJSONString(bean);
        message.setExtra(extra);

        /** Expansion*/
        HashMap<String, String> map = new HashMap<>();
        map.put("id", "" + bean.getId());
        map.put("icon", bean.getIcon());
        map.put("name", bean.getName());
        map.put("coin", "" + bean.getCoin());
        map.put("show_image", bean.getShow_image());
        map.put("image_host", bean.getImage_host());
        map.put("gift_describe", bean.getGift_describe());
        map.put("tip_text", bean.getTip_text());
        /** 数量*/
        map.put("num", "" + num);
        map.put("showEnd", "false");
        /** 发送方的昵称*/
        map.put("sendNick", TxUserControl.getInstance().getUserInfo().getNick_name());
        // The animation URL uses show_image when it is present and falls back to icon. For
        // example, host "h/", show_image "" and icon "a.png" give "h/a.png".
        String showUrl;
        if (TextUtils.isEmpty(bean.getShow_image())) {
            showUrl = bean.getImage_host() + bean.getIcon();
        } else {
            showUrl = bean.getImage_host() + bean.getShow_image();
        }

        message.setExpansion(map);
        message.setCanIncludeExpansion(true);


        RongIMClient.getInstance().sendMessage(message, "礼物消息", "礼物消息", new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
                Logger.i("消息发送前回调, 回调时消息已存储数据库", JSON.toJSON(message));
            }

            @Override
            public void onSuccess(Message message) {
                // Other screens learn of the new message and the animation URL through EventBus,
                // and only then does the dialog close.
                Logger.d("消息发送成功 onSuccess ", targetId, JSON.toJSON(message));
                /** 发送成功*/
                EventBus.getDefault().post(new MessageEventBus("SEND_G_EVENT", message));
                EventBus.getDefault().post(new MessageEventBus("PLAY_SVGA_G_EVENT", showUrl));
                dismiss();
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                // The gift was already charged on the server, so a send failure only shows a toast
                // and leaves the dialog open.
                Logger.i("消息发送失败", "消息发送失败");
                ToastUtil.showToast("礼物已赠送，但消息发送失败");
            }
        });

    }

    /**
     * Called from both onReady and showDialog, because either may run first. Whichever runs while
     * ready is true applies the visibility.
     */
    private void updateBottomVisibility() {
        if (!ready) return;
        if (clBottom != null) {
            if (showSend == 1) {
                clBottom.setVisibility(View.GONE);
            } else {
                clBottom.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Entry point for opening the dialog, and calls to it must alternate with dismiss, because
     * EventBus rejects registering the same subscriber twice. The receiver fields are set before
     * the requests start, so the callbacks see them.
     */
    public void showDialog(String targetId, int receiverId, String receiverName) {
        this.targetId = targetId;
        this.receiverId = receiverId;
        this.receiverName = receiverName;
        sending = false;
        show();
        loadGiftPacks();
        loadCoinBalance();
        updateBottomVisibility();
        // Highlights the 1 button only while the count is still 1. Any other count kept from an
        // earlier opening keeps its earlier highlight.
        if (giftNum == 1){
            selectCount(mTv1, giftNum);
        }
        MessageEvent.getInstance().addObserver(this);
        EventBus.getDefault().register(this);
    }

    /**
     * Called through MessageEvent. Only an EventBean with pay_success set refreshes the balance,
     * and any other argument is ignored.
     */
    @Override
    public void update(Observable o, Object arg) {
        if (arg != null) {
            if (arg instanceof EventBean) {
                EventBean event = (EventBean) arg;
                if (event.isPay_success()) {
                    loadCoinBalance();
                    return;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiftNumEvent(GiftNumEvent event) {
        if (activity != null && activity.isFinishing()) {
            return;
        }

    }



    /**
     * If any count view is unbound, nothing changes. Otherwise it clears all five highlights,
     * selects one view and stores its count; tapping 99, for example, sets giftNum to 99 with only
     * mTv99 highlighted.
     */
    private void selectCount(TextView selectTv, int num){
        if (mTv520 == null || mTv99 == null || mTv10 == null || mTv5 == null || mTv1 == null || selectTv == null ) {
            return;
        }
        mTv520.setSelected(false);
        mTv99.setSelected(false);
        mTv10.setSelected(false);
        mTv5.setSelected(false);
        mTv1.setSelected(false);

        selectTv.setSelected(true);

        giftNum = num;

    }

    /**
     * The total price is the unit coin times the count. For example, 10 coins × 99 = 990; if that
     * reaches the gift_confirm threshold, the user must confirm first. With no gift chosen the
     * total is 0, and sendGift shows the prompt to pick one.
     */
    private void onSendClick(){
        HSvgaBean choiceBean = GiftDataStore.getChoiceBean();
        int curCoin = choiceBean == null ? 0 : choiceBean.getCoin()*giftNum;
        int confirmCoin = TxUserControl.getInstance().getAppConfig().getGift_confirm();
        if (choiceBean != null && curCoin >= confirmCoin){

            SendGiftSureDialog dialog = new SendGiftSureDialog(activity, receiverName, giftNum);
            dialog.setOnItemListener(new SendGiftSureDialog.OnItemListener() {
                @Override
                public void onSure() {
                    // Reads the chosen gift again when the user confirms rather than reusing the
                    // earlier value, so it sends the gift that is selected at that moment.
                    sendGift(GiftDataStore.getChoiceBean(), giftNum);
                }

                @Override
                public void onCancel() {

                }
            });
            dialog.show();
        }else {
            sendGift(GiftDataStore.getChoiceBean(), giftNum);
        }
    }

}
