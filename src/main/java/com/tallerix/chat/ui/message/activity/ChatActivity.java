/*
 * Runs one private chat screen. On start it reads the peer's IM account from the intent, wires
 * ChatInput and a ChatPresenter, and asks the presenter for the message history and the peer's
 * ChatBean. The presenter answers through the ConversationView callbacks (showSendMessageList,
 * showSendMessage, showReceiveMessage, onSendMessageSuccess/Fail, getUserInfoSuccess), and these
 * edit the ChatAdapter list and scroll the RecyclerView. Text, image, video and voice sends first
 * pass the block and limit flags of the ChatBean the presenter holds, then go to the presenter as
 * RongIM messages. EventBus events, subscribed from init until onDestroy, drive menu actions,
 * quick texts, gift animations, guide and call dialogs. Lifecycle steps keep the conversation
 * marked read and save the draft on exit.
 */
package com.tallerix.chat.ui.message.activity;

import android.Manifest;
import android.animation.LayoutTransition;
import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.coorchice.library.SuperTextView;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lcw.library.imagepicker.ImagePicker;
import com.opensource.svgaplayer.SVGAImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tallerix.chat.MyApplication;
import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseActivity;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.accost.AccostExtraBean;
import com.tallerix.chat.bean.base.MessageEventBus;
import com.tallerix.chat.bean.db.ConversationBean;
import com.tallerix.chat.bean.guide.DialogGuideWomanCallBean;
import com.tallerix.chat.bean.guide.GuideAuthorCallCacheBean;
import com.tallerix.chat.bean.guide.GuideCallCacheBean;
import com.tallerix.chat.bean.home.HasCallCouponBean;
import com.tallerix.chat.bean.home.VipMsgNumBean;
import com.tallerix.chat.bean.login.LoginBean;
import com.tallerix.chat.bean.main.MessageEvent;
import com.tallerix.chat.bean.me.BaseEmptyBean;
import com.tallerix.chat.bean.message.CallBean;
import com.tallerix.chat.bean.message.ChatBean;
import com.tallerix.chat.bean.message.ChatCardBean;
import com.tallerix.chat.bean.message.ChatMenuBean;
import com.tallerix.chat.bean.message.CustomGiftMessage;
import com.tallerix.chat.bean.message.CustomGiftReceiveMessage;
import com.tallerix.chat.bean.message.CustomImageMessage;
import com.tallerix.chat.bean.message.CustomSVGAMessage;
import com.tallerix.chat.bean.message.EventBean;
import com.tallerix.chat.bean.message.Message;
import com.tallerix.chat.bean.message.MessageFactory;
import com.tallerix.chat.bean.message.MsgTopBean;
import com.tallerix.chat.bean.message.MsgTopEvent;
import com.tallerix.chat.bean.message.QuickTextBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.callback.MyServerException;
import com.tallerix.chat.db.DbManager;
import com.tallerix.chat.dialog.AuchorInviteCallDialog;
import com.tallerix.chat.dialog.BaseSysTipDialog;
import com.tallerix.chat.dialog.CallNoteDialog;
import com.tallerix.chat.dialog.GuideCompleteCallDialog;
import com.tallerix.chat.dialog.CommonDialog;
import com.tallerix.chat.dialog.CommonTwoButtonDialog;
import com.tallerix.chat.dialog.NewCallFreeDialog;
import com.tallerix.chat.dialog.tree.TreeActionDialog;
import com.tallerix.chat.event.GuideWomanCallEvent;
import com.tallerix.chat.event.MsgNoteEvent;
import com.tallerix.chat.event.NewCallFreeEvent;
import com.tallerix.chat.event.QuickTextEvent;
import com.tallerix.chat.event.ReWardGiftEvent;
import com.tallerix.chat.event.RemoveMsgEvent;
import com.tallerix.chat.event.SystemTipEvent;
import com.tallerix.chat.eventbean.ChatAutoBean;
import com.tallerix.chat.call.ChatConstants;
import com.tallerix.chat.call.AgoraProxy;
import com.tallerix.chat.listener.IntCallback;
import com.tallerix.chat.conversation.view.ConversationView;
import com.tallerix.chat.accost.ChatPresenter;
import com.tallerix.chat.ui.gift.fragment.GiftDialog;
import com.tallerix.chat.ui.heart.HeartDetailActivity;
import com.tallerix.chat.ui.login.BindPhoneActivity;
import com.tallerix.chat.ui.me.activity.PayMoneyActivity;
import com.tallerix.chat.ui.message.adapter.ChatAdapter;
import com.tallerix.chat.ui.message.topic.QuickTopicTextAdapter;
import com.tallerix.chat.utils.AppUtil;
import com.tallerix.chat.utils.AudioUtil;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.DownLoadUtils;
import com.tallerix.chat.utils.GlideLoader;
import com.tallerix.chat.utils.IMUtil;
import com.tallerix.chat.utils.ImageLoadeUtils;
import com.tallerix.chat.utils.LoadingDialogUtil;
import com.tallerix.chat.utils.MsgHelper;
import com.tallerix.chat.utils.ObjectAnimatorUtils;
import com.tallerix.chat.utils.PermissionUtils;
import com.tallerix.chat.utils.PushUtil;
import com.tallerix.chat.utils.Shareds;
import com.tallerix.chat.utils.SpUtils;
import com.tallerix.chat.utils.StatusBarUtils;
import com.tallerix.chat.utils.SvgPlayUtils;
import com.tallerix.chat.utils.ToastUtil;
import com.tallerix.chat.utils.TxUserControl;
import com.tallerix.chat.utils.UmEvent;
import com.tallerix.chat.view.ChatInput;
import com.tallerix.chat.view.reward.RewardLayout;
import com.tallerix.chat.view.reward.adapter.RewardItemAdapter;

import com.lzy.okgo.model.Response;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.HQVoiceMessage;
import io.rong.message.TextMessage;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Implements ConversationView so that ChatPresenter can push results back here. Most methods read
 * or change the same few fields (mAdapter, mConversationBean, mPresenter, im_account), so those
 * fields must be set in init before any callback or event arrives.
 */
public class ChatActivity extends BaseActivity implements ConversationView {

    /**
     * Request codes that onActivityResult uses to tell results apart: sendImage starts the picker
     * with REQUEST_CODE_CHOOSE_MORE and choiceVideo starts it with REQUEST_CODE_CHOOSE_VIDEO,
     * while an IMAGE_PREVIEW result carries one "path" plus an "isOri" flag.
     */
    private static final int IMAGE_PREVIEW = 400;
    private static final int REQUEST_CODE_CHOOSE_MORE = 69;
    private static final int REQUEST_CODE_CHOOSE_VIDEO = 70;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.rv_chat_list)
    RecyclerView rv_chat_list;
    @BindView(R.id.input_panel)
    ChatInput input_panel;
    @BindView(R.id.layout_reward)
    RewardLayout mRewardLayout;
    @BindView(R.id.svga_image_for_chat_rview)
    SVGAImageView mSVGAImageView;
    @BindView(R.id.ivgifanim)
    ImageView ivGIft;
    @BindView(R.id.rv_topic)
    RecyclerView rvTopic;//随机话题
    @BindView(R.id.tv_heart_value)
    TextView mTvHeartValue;//心动值
    @BindView(R.id.mRlTop)
    LinearLayout mRlTop;
    @BindView(R.id.mIvClose)
    ImageView mIvClose;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_more)
    ImageView iv_more;
    @BindView(R.id.tv_chat_hint)
    TextView tvChatHint;
    @BindView(R.id.mRlVipMsg)
    RelativeLayout mRlVipMsg;
    @BindView(R.id.mTvVipCount)
    SuperTextView mTvVipCount;
    @BindView(R.id.mTvService)
    TextView mTvService;
    @BindView(R.id.mIvYourAva)
    ImageView mIvYourAva;
    @BindView(R.id.mIvMineAva)
    ImageView mIvMineAva;
    @BindView(R.id.tv_video)
    TextView tv_video;
    @BindView(R.id.tv_tell)
    TextView tv_tell;
    @BindView(R.id.ll_next_msg_read)
    LinearLayout llNextMsgRead;
    /**
     * Also used by showSendMessageList to keep the old top message in view after older history is
     * prepended.
     */
    private LinearLayoutManager linearLayoutManager;
    /**
     * Created on the first "send_gift" event and reused after that, so the same dialog instance
     * serves every later request.
     */
    private GiftDialog mGiftDialog;
    private ChatPresenter mPresenter;
    private ChatAdapter mAdapter;
    /**
     * The peer's conversation row, first loaded from the local DB in init and then written back to
     * the DB in onBackPressed; every call and profile action returns early while it is null.
     */
    private ConversationBean mConversationBean;
    /**
     * Peer account taken from the intent extra "im_account"; it is the target id of every outgoing
     * message and the key for reads, drafts and the unread-bar filter.
     */
    private String im_account;

    /**
     * Shared extra payload that sendTextMessage and text autoSendMessage mutate in place, so the
     * auto_msg value set by one send remains until another send sets it.
     */
    private AccostExtraBean msgExtra = new AccostExtraBean();

    /**
     * Counts only sends from the input box in sendText; the guide dialog is offered when it equals
     * exactly 3, so a fourth or later send does not show it again.
     */
    private int sendCount;//发送消息的数量 满3条时引导打视频
    /**
     * Filled from ChatBean.chat_user_id in getUserInfoSuccess and stays 0 until that response
     * arrives; the tree dialog and the guide-video cache check compare against it.
     */
    private int chat_user_id;
    /**
     * Set while showMsgTop runs, so that a nested call made during the work returns at once
     * instead of editing MsgHelper.mList a second time.
     */
    private boolean isAddTop;//防止重复处理底部消息提示

    /**
     * Holds at most one entry, the first other conversation with unread messages, filled by
     * showMsgTop and read when the next-message bar is tapped.
     */
    private List<MsgTopBean> beanList = new ArrayList<>();
    /**
     * Set from a "voice" ChatAutoBean before its download starts and read inside the download
     * callback when the file arrives.
     */
    private int mAutoTime;

    /**
     * Cleared once the server reports that the VIP counter should not be shown, which stops both
     * onResume and onSendMessageSuccess from calling setVipMsg again.
     */
    private boolean mUpdate = true;//可以更新贵宾消息


    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }

    /**
     * Required by ConversationView; this screen does nothing with it.
     */
    @Override
    public void showGifsView() {

    }

    /**
     * Order matters here: the EventBus registration comes first so events posted during setup are
     * not lost, im_account must be read before the presenter and the input panel are built with
     * it, and initAdapter must run before getUserInfoSuccess and the presenter callbacks touch
     * mAdapter.
     */
    @Override
    protected void init() {
        EventBus.getDefault().register(this);
        StatusBarUtils.setWindowStatusFullWithWhiteFont(mContext);
        setStatusBar();


        im_account = getIntent().getStringExtra("im_account");

        // The customer-service account gets no top tip bar; instead it shows the mTvService label
        // set on the next line.
        if (ApiUrls.SERVICE_IM_ACCOUNT.equals(im_account)) {
            mRlTop.setVisibility(View.GONE);
        } else {
            mRlTop.setVisibility(View.VISIBLE);
        }

        mTvService.setVisibility(ApiUrls.SERVICE_IM_ACCOUNT.equals(im_account) ? View.VISIBLE : View.GONE);

        // The presenter is built with this activity as its ConversationView, and start() is called
        // before any request method below.
        mPresenter = new ChatPresenter(mContext, this, im_account);
        mPresenter.start();

        input_panel.setChatView(this);
        input_panel.setImAccount(im_account);
        input_panel.setFragmentManager(this.getSupportFragmentManager());
        input_panel.setActivity(this);

        // getLayoutTransition() returns null unless the root view already has a LayoutTransition,
        // so the layout must supply one for the next call to work.
        ViewGroup layout = findViewById(R.id.root);
        //让布局有动画效果
        layout.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGE_APPEARING);

        initAdapter();
        // Marks the peer's messages read as soon as the screen opens; finish, onPause and
        // showMsgTop repeat this later.
        if (im_account != null) {
            mPresenter.readMessages(im_account);
        }
        // Shows the locally cached conversation (avatars) at once, before any network reply;
        // queryOne may return null, which getUserInfoSuccess handles by skipping all work.
        getUserInfoSuccess(DbManager.getInstance().getConversationDataDao().queryOne(im_account));

        initReward();

        // Overwrites the system clipboard with empty text each time the chat opens.
        ClipboardManager manager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        manager.setText("");

    }

    /**
     * Runs after init. It asks for the first page of history and the peer's ChatBean, then sends
     * any messages queued in the "auto_bean" extra in list order.
     */
    @Override
    protected void initData() {
        //获取消息列表
        mPresenter.getMessage(im_account);
        //获取聊天对象信息
        mPresenter.getChatInfo();

        //如果携带消息类型 直接发送
        if (getIntent().hasExtra("auto_bean")) {
            // The extra must be a List of ChatAutoBean stored as a Serializable in the intent; the
            // cast is unchecked.
            List<ChatAutoBean> beans = (List<ChatAutoBean>) getIntent().getExtras().get("auto_bean");
            com.orhanobut.logger.Logger.d(" initData = " + beans.size());
            if (beans != null) {
                for (ChatAutoBean bean : beans) {

                    // A voice bean's duration is stored in mAutoTime before autoSendMessage starts
                    // the download, because the voice callback reads it later.
                    if (bean.getMsg_type().equals("voice")) {
                        mAutoTime = bean.getDuration();
                    }
                    autoSendMessage(bean.getMsg_type(), bean.getContent());
                }
            }

        } else {
            com.orhanobut.logger.Logger.d(" initData = ");
        }

    }

    /**
     * 自动发送各种类型消息
     */
    public void autoSendMessage(String type, String content) {
        com.orhanobut.logger.Logger.i("立即撩他 -->> ", type);

        if (type.equals("text")) {
            //发消息
            MessageContent txtMsg = TextMessage.obtain(content);
            LoginBean.UserInfoBean user = TxUserControl.getInstance().getUserInfo();
            if (user != null) {
                UserInfo userInfo = new UserInfo(String.valueOf(user.getUser_id()), user.getNick_name(), Uri.parse(user.getAvatar()));
                // msgExtra is re-created only if something set it to null; otherwise the shared
                // instance is changed in place.
                if (msgExtra == null) {
                    msgExtra = new AccostExtraBean();
                }
                if (TxUserControl.getInstance().getUserInfo().getGender() == 0) {
                    msgExtra.setAuto_msg(1);
                } else {
                    msgExtra.setAuto_msg(2);
                }
                // The flag travels as Gson JSON in the sender UserInfo extra, for example
                // {"auto_msg":1} for a gender-0 user, assuming AccostExtraBean has no other
                // non-null fields.
                userInfo.setExtra(new Gson().toJson(msgExtra));
                txtMsg.setUserInfo(userInfo);
            }
            // Builds a private-conversation RongIM message addressed to im_account from the
            // content prepared above.
            io.rong.imlib.model.Message message = io.rong.imlib.model.Message.obtain(im_account, Conversation.ConversationType.PRIVATE, txtMsg);
            com.orhanobut.logger.Logger.d(" txtMsg = " + new Gson().toJson(txtMsg));
            if (mPresenter != null) {
                // Passes false as the second argument, whereas the user-typed paths in
                // sendTextMessage and sendVoice pass true.
                mPresenter.sendMessage(message, false);
            }

        } else if (type.equals("image")) {
            //下载图片并发送
            DownLoadUtils.downFile(content, new DownLoadUtils.onCallBack() {
                @Override
                public void onSuccess(File file) {
                    com.orhanobut.logger.Logger.d(" onSuccess  ");
                    com.orhanobut.logger.Logger.d(" file.url = " + content);
                    com.orhanobut.logger.Logger.d(" file.name = " + file.getName());

                    if (mPresenter != null) {
                        // The image goes out with the downloaded file's name and the flags false,
                        // true, the reverse of the picker path in onActivityResult, which passes
                        // "", true, false.
                        mPresenter.startSendImage(file.getPath(), file.getName(), false, true);
                    }

                }

                @Override
                public void onError(Response<File> response) {
                    com.orhanobut.logger.Logger.i("一键搭讪-onError");
                }
            });

        } else if (type.equals("voice")) {
            //下载语音并发送
            com.orhanobut.logger.Logger.d("一键搭讪 语音 = ", content, mAutoTime);

            DownLoadUtils.downFile(content, new DownLoadUtils.onCallBack() {
                @Override
                public void onSuccess(File file) {
                    com.orhanobut.logger.Logger.d(" onSuccess  ");

                    // The voice message points at the downloaded local file and takes mAutoTime as
                    // its duration.
                    HQVoiceMessage voiceMsg = HQVoiceMessage.obtain(Uri.fromFile(file), mAutoTime);

                    LoginBean.UserInfoBean user = TxUserControl.getInstance().getUserInfo();
                    if (user != null) {
                        UserInfo userInfo = new UserInfo(String.valueOf(user.getUser_id()), user.getNick_name(), Uri.parse(user.getAvatar()));
                        // Voice builds its own AccostExtraBean instead of the shared msgExtra, so
                        // the field's auto_msg is left unchanged.
                        AccostExtraBean accostExtra = new AccostExtraBean();

                        if (TxUserControl.getInstance().getUserInfo().getGender() == 0) {
                            accostExtra.setAuto_msg(1);
                        } else {
                            accostExtra.setAuto_msg(2);
                        }
                        userInfo.setExtra(new Gson().toJson(accostExtra));
                        voiceMsg.setUserInfo(userInfo);
                    }

                    io.rong.imlib.model.Message myMessage = io.rong.imlib.model.Message.obtain(im_account, Conversation.ConversationType.PRIVATE, voiceMsg);
                    mPresenter.sendMessage(myMessage, false);
                }

                @Override
                public void onError(Response<File> response) {
                    com.orhanobut.logger.Logger.i("一键搭讪-onError");
                }
            });

        } else if (type.equals("video")) {
            //下载视频并发送
            com.orhanobut.logger.Logger.d(" 一键搭讪 视频 = ", content, mAutoTime);
            // Video follows the image path: download, then hand the local path and file name to
            // the presenter with the same false, true flags.
            DownLoadUtils.downFile(content, new DownLoadUtils.onCallBack() {
                @Override
                public void onSuccess(File file) {
                    com.orhanobut.logger.Logger.d("file Name =  " + file.getName());
                    com.orhanobut.logger.Logger.d("file url =  " + content);
                    if (mPresenter != null) {
                        mPresenter.startSendVideo(file.getPath(), file.getName(), false, true);
                    }


                }

                @Override
                public void onError(Response<File> response) {
                }
            });

        }


    }

    /**
     * 设置顶部状态栏
     */
    private void setStatusBar() {
        // Makes the status bar transparent with light icons; keyboardEnable(true) lets
        // ImmersionBar resize the layout when the soft keyboard opens, so the input panel stays
        // visible.
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarColor(R.color.transparent)
                .keyboardEnable(true)
                .statusBarDarkFont(false)
                .init();
    }


    /**
     * Creates the adapter and attaches it to a vertical list; pull-to-refresh is wired here to
     * load older history.
     */
    private void initAdapter() {
        mAdapter = new ChatAdapter(mContext);

        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.mei_main));

        //刷新
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                com.orhanobut.logger.Logger.d(" onRefresh getDataSize = " + mAdapter.getDatas().size());
                // Asks for messages older than the current top item, for example the oldest of 20
                // shown; with an empty list it passes null. The answer comes back through
                // showSendMessageList, which prepends it.
                mPresenter.getMessage(mAdapter.getDataSize() > 0 ? mAdapter.getDatas().get(0).getMessage() : null);
            }
        });

        linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_chat_list.setLayoutManager(linearLayoutManager);
        rv_chat_list.setAdapter(mAdapter);
        //将历史礼物消息置为已领取
        for (Message m : mAdapter.getDatas()) {
            if (m instanceof CustomGiftMessage) {
                ((CustomGiftMessage) m).getmMyCustomBean().getExt_info().setGift_status_text("已领取");
            }
        }
        // The same gift-status change is applied again when the "refresh_message" event arrives.
        mAdapter.notifyDataSetChanged();

        // Lets long presses on the list open a context menu.
        registerForContextMenu(rv_chat_list);
    }

    private void initReward() {
        mRewardLayout.setGiftAdapter(new RewardItemAdapter(mContext));
    }


    /**
     * 初始化随机话题
     */
    private void initTopic(List<String> topic) {
        // Called from a presenter callback that may arrive after the activity has started to
        // close, so views are not touched then.
        if (mContext == null || mContext.isFinishing() || mContext.isDestroyed()) {
            return;
        }
        QuickTopicTextAdapter topicAdapter = new QuickTopicTextAdapter(mContext);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvTopic.setLayoutManager(layoutManager);
        rvTopic.setAdapter(topicAdapter);
        topicAdapter.addItems(topic);
        topicAdapter.setOnClickItemListener(pos -> {
            // The bounds check covers stale positions after removals; for example with [a, b, c],
            // tapping position 1 sends "b" and leaves [a, c] in both the list and the adapter.
            if (pos < topic.size()) {
                String text = topic.get(pos);
                if (TextUtils.isEmpty(text)) {
                    return;
                }
                topic.remove(pos);//移除已发送的话题，避免重复使用
                topicAdapter.updateItems(topic);
                sendTextMessage(text, 0);
            }

        });
    }


    /**
     * Shows the server tip text in the top bar, and hides the close button when is_close == 1. It
     * leaves the bar's own visibility as init set it.
     */
    private void showSaveTipInfo(ChatBean chatBean) {
        if (chatBean == null) return;
        if (chatBean.getTop_tip() == null) return;
        //聊天界面头部提示信息

        if (TextUtils.isEmpty(chatBean.getTop_tip().getText())) return;
        tvChatHint.setText(chatBean.getTop_tip().getText());
        mIvClose.setVisibility(chatBean.getTop_tip().getIs_close() == 1 ? View.GONE : View.VISIBLE);

    }


    /**
     * Handles taps on the header, the top bar and the call buttons. ButterKnife binds the listed
     * view ids, and the switch picks the action by id.
     */
    @SuppressLint("CheckResult")
    @OnClick({2131296839, 2131297025, 2131297343, 2131297119, 2131296768, 2131298214, 2131297994, 2131296913})
    public void onClick(View view) {
        // The click is dropped when ClickUtils.noClick() returns true.
        if (ClickUtils.noClick()) return;

        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_more:
                //跳转聊天设置界面
                if (!TextUtils.isEmpty(im_account)) {
                    ChatSettingActivity.launch(this, im_account);
                }
                break;

            case R.id.ll_next_msg_read:
                // beanList comes from showMsgTop. The screen finishes first (finish also marks the
                // chat read), then posts the target id of the waiting conversation so another
                // subscriber can open it.
                if (beanList != null) {
                    if (!beanList.isEmpty()) {
                        //跳转后销毁本页面
                        finish();
                        EventBus.getDefault().post(new MsgNoteEvent(beanList.get(0).getTargetId()));
                    }
                }

                break;

            case R.id.tv_heart_value:
                // Every profile action (heart value, report) needs the conversation row and does
                // nothing until it is loaded.
                if (mConversationBean != null) {
                    HeartDetailActivity.toActivity(mConversationBean.getUser_id());
                }
                break;
            case R.id.iv_tree_entry:
                showTreeActionDialog();
                break;
            case R.id.mTvReport:
                if (mConversationBean != null) {
                    Intent intent = new Intent(mContext, UserReportActivity.class);
                    intent.putExtra("userId", mConversationBean.getUser_id());
                    mContext.startActivity(intent);
                }
                break;
            case R.id.mIvClose:
                // Hides the top tip bar only for this screen instance; nothing is stored.
                mRlTop.setVisibility(View.GONE);
                break;
            case R.id.tv_tell:
                // A voice call needs only the microphone; the request is made only after
                // permission is granted.
                RxPermissions rxPermission = new RxPermissions(this);
                rxPermission.request(Manifest.permission.RECORD_AUDIO)
                        .subscribe(granted -> {
                            if (granted) {
                                index_call();

                            } else {
                                ToastUtil.showToast(ChatConstants.micPermissionTip);
                            }
                        });

                break;
            case R.id.tv_video:
                // A video call needs camera and microphone. After both are granted, the free-call
                // coupon count is fetched and handed to VideoCouponCallback.
                RxPermissions rxPermission2 = new RxPermissions(this);
                rxPermission2.request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                        .subscribe(granted -> {
                            if (granted) {
                                getCouponNum(new VideoCouponCallback(this));
                            } else {
                                ToastUtil.showToast(ChatConstants.micCameraPermissionTip);
                            }
                        });
                break;
        }

    }

    /**
     * 语音通话
     */
    public void index_call() {

        if (mConversationBean == null) {
            com.orhanobut.logger.Logger.d("获取用户信息失败");
            return;
        }

        // The request is tagged with this activity, so OkGo can cancel it by that tag.
        com.lzy.okgo.request.PostRequest<LzyResponse<CallBean>> post = com.lzy.okgo.OkGo.<LzyResponse<CallBean>>post(ApiUrls.VOICE_CALL)
                .params("host_user_id", mConversationBean.getUser_id())
                .tag(this);
        post.execute(new JsonCallback<LzyResponse<CallBean>>() {

            @Override
            public void onError(Response<LzyResponse<CallBean>> response) {
                if (response.getException() instanceof MyServerException) {
                    MyServerException serverException = (MyServerException) response.getException();
                    // Code 100010 shows a dialog whose OK button opens BindPhoneActivity.
                    if (serverException.getCode() == 100010) {
                        CommonDialog tipDialog = new CommonDialog(mContext, "温馨提示");
                        tipDialog.setShowHint(serverException.getMsg());
                        tipDialog.setOkText("去绑定");
                        tipDialog.setCancelText("取消");
                        tipDialog.setOnSureListener(new CommonDialog.SureClickListener() {
                            @Override
                            public void onClickOk() {
                                Intent intent = new Intent(mContext, BindPhoneActivity.class);
                                mContext.startActivity(intent);
                            }
                        });
                        tipDialog.show();
                    } else if (serverException.getCode() == 100007) {
                        CommonDialog tipDialog = new CommonDialog(mContext, "温馨提示");
                        tipDialog.setShowHint(serverException.getMsg());
                        tipDialog.setOkText("去充值");
                        tipDialog.setCancelText("取消");
                        tipDialog.setOnSureListener(new CommonDialog.SureClickListener() {
                            @Override
                            public void onClickOk() {
                                Intent intent = new Intent(mContext, PayMoneyActivity.class);
                                mContext.startActivity(intent);
                            }

                        });
                        tipDialog.show();
                    } else if (serverException.getCode() == 100008) {
                        CommonDialog tipDialog = new CommonDialog(mContext, "温馨提示");
                        tipDialog.setShowHint(serverException.getMsg());
                        tipDialog.setOkText("去充值");
                        tipDialog.setCancelText("取消");
                        tipDialog.setOnSureListener(new CommonDialog.SureClickListener() {
                            @Override
                            public void onClickOk() {
                                Intent intent = new Intent(mContext, PayMoneyActivity.class);
                                mContext.startActivity(intent);
                            }
                        });
                        tipDialog.show();
                    } else if (serverException.getCode() == 100013) {
                        CommonTwoButtonDialog tipDialog = new CommonTwoButtonDialog(mContext, "温馨提示");
                        tipDialog.setShowHint(serverException.getMsg());
                        tipDialog.setCancalText("确定");
                        tipDialog.show();
                    } else if (serverException.getCode() == 100009) {
                        CommonDialog tipDialog = new CommonDialog(mContext, "温馨提示");
                        tipDialog.setShowHint(serverException.getMsg());
                        tipDialog.setOkText("去充值");
                        tipDialog.setCancelText("取消");
                        tipDialog.setOnSureListener(new CommonDialog.SureClickListener() {
                            @Override
                            public void onClickOk() {
                                Intent intent = new Intent(mContext, PayMoneyActivity.class);
                                mContext.startActivity(intent);
                            }

                        });
                        tipDialog.show();
                    } else if (serverException.getCode() == 100014) {
                        CommonTwoButtonDialog tipDialog = new CommonTwoButtonDialog(mContext, "温馨提示");
                        tipDialog.setShowHint(serverException.getMsg());
                        tipDialog.show();
                    } else {
                        super.onError(response);
                    }
                } else {
                    super.onError(response);
                }

            }

            @Override
            public void onSuccess(Response<LzyResponse<CallBean>> response) {

                // Nothing happens on success unless data is present and permit equals 1; noneCode
                // is passed as the call source.
                if (response.body().data != null && response.body().data.getPermit() == 1) {
                    UmEvent.onEventObject(UmEvent.MESSAGE_CHAT_DETI_CALL_VOICE, UmEvent.MESSAGE_FRAGMENT_NAME,
                            UmEvent.MESSAGE_CHAT_DETI_CALL_VOICE_NAME);
                    AgoraProxy.getInstance().sendSoundCall(response.body().data.getUser_info(), ChatConstants.noneCode);
                }

            }
        });
    }

    /**
     * 显示树操作弹窗
     */
    private void showTreeActionDialog() {
        // Falls back to an empty nickname when the conversation row has not loaded; chat_user_id
        // is 0 until ChatBean arrives.
        TreeActionDialog dialog = new TreeActionDialog(this);
        dialog.setToUserInfo(im_account, chat_user_id, mConversationBean == null ? "" : mConversationBean.getNick_name());
        dialog.show();
    }

    /**
     * Decides what a touch should close: 0 means nothing, 1 means hide the soft keyboard, 2 means
     * close the voice or emoticon panel. It returns 0 for any touch inside the input panel. For
     * example, with the panel at window (0, 1500) and size 1080x300, a touch at y = 1600 gives 0,
     * while a touch at y = 800 with the keyboard up gives 1. The keyboard is checked before the
     * panel mode, so 1 wins when both are active.
     */
    private int isShouldHideKeyboard(View v, MotionEvent event) {
        if (input_panel == null) {
            return 0;
        }
        if (input_panel.isKeyboardActive() || input_panel.getInputMode() == ChatInput.InputMode.VOICE
                || input_panel.getInputMode() == ChatInput.InputMode.EMOTICON) {
            int[] coordinate = new int[2];
            input_panel.getLocationInWindow(coordinate);
            int left = coordinate[0];
            int top = coordinate[1];
            int bottom = top + input_panel.getHeight();
            int right = left + input_panel.getWidth();

            // Strict inequalities, so a touch exactly on the panel edge counts as outside.
            // Activity-level events are in window coordinates, matching getLocationInWindow.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {

                return 0;
            }

            if (input_panel.isKeyboardActive()) {
                return 1;
            }
            return 2;
        }

        return 0;
    }

    /**
     * Checks only ACTION_DOWN, and always hands the event on to super, so taps outside still reach
     * the list after the keyboard or panel closes.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // The helper is called twice, but both calls see the same state, so they return the
            // same result.
            if (isShouldHideKeyboard(v, ev) == 2) {
                input_panel.setInputMode(ChatInput.InputMode.NONE);

            } else if (isShouldHideKeyboard(v, ev) == 1) {
                if (v != null && v.getWindowToken() != null) {
                    hideKeyboard(v.getWindowToken());

                }

            }
        }
        return super.dispatchTouchEvent(ev);
    }


    /**
     * HIDE_NOT_ALWAYS hides the keyboard unless it was forced open; a null token or a missing
     * service is ignored.
     */
    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (im != null) {
                im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Called for an image that failed to send; the raw message is wrapped again through
     * MessageFactory so the adapter can find and remove its item.
     */
    @Override
    public void delErrorImage(io.rong.imlib.model.Message msg) {

        Message messageBean = MessageFactory.getMessage(msg);
        mAdapter.removeItem(messageBean);
    }

    /**
     * Every exit path passes through here, so the conversation is marked read one last time even
     * when the screen is closed from code, as the next-message bar does.
     */
    @Override
    public void finish() {
        super.finish();
        //更新消息状态为已读
        if (im_account != null) {
            if (mPresenter != null) {
                mPresenter.readMessages(im_account);
            }
        }
    }

    /**
     * Saves the typed text as a draft, or null to clear an old draft, writes the conversation row
     * back to the DB and asks for a conversation-list update before closing. If the presenter is
     * null, it only closes.
     */
    @Override
    public void onBackPressed() {
        if (mPresenter != null) {
            if (input_panel.getText().length() > 0) {
                mPresenter.saveDraft(im_account, input_panel.getText().toString());
            } else {
                mPresenter.saveDraft(im_account, null);
            }

            if (mConversationBean != null) {
                DbManager.getInstance().getConversationDataDao().update(mConversationBean);
            }
            MessageEvent.getInstance().handUpdateConversation();
        }

        finish();
    }

    /**
     * Tears down in the reverse order of setup: EventBus, reward animations, presenter, shared
     * audio playback, and the input panel.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        com.orhanobut.logger.Logger.d(" onDestroy -->> ");
        EventBus.getDefault().unregister(this);

        if (mRewardLayout != null) {
            mRewardLayout.onDestroy();
        }

        if (mPresenter != null) {
            mPresenter.stop();
        }

        AudioUtil.getInstance().stop();
        if (input_panel != null) {
            input_panel.release();
            // Setting input_panel to null makes later calls to sendText, showDraft, onBackPressed
            // and the touch helper find no panel once the activity is destroyed.
            input_panel = null;
        }
    }

    /**
     * Handles picker results. Non-original images are compressed with Luban before sending: files
     * below 100 KB (ignoreBy) and GIFs (filter) go unchanged. Original images are sent as they
     * are.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == IMAGE_PREVIEW) {
            if (resultCode == RESULT_OK) {
                boolean isOri = data.getBooleanExtra("isOri", false);
                String path = data.getStringExtra("path");
                File file = new File(path);
                if (file.exists()) {
                    // inJustDecodeBounds makes decodeFile fill in only the size fields, without
                    // allocating pixels.
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    // A zero-length file counts as missing and gets the same toast as a file that
                    // does not exist.
                    if (file.length() == 0) {
                        Toast.makeText(this, getString(R.string.chat_file_not_exist), Toast.LENGTH_SHORT).show();
                    } else if (!isOri) {
                        //压缩后发送，gif不压缩
                        Luban.with(this)
                                .load(path)
                                .ignoreBy(100)
                                .filter(new CompressionPredicate() {
                                    @Override
                                    public boolean apply(String filePath) {
                                        return !TextUtils.isEmpty(filePath) && !filePath.toLowerCase().endsWith(".gif");
                                    }
                                })
                                .setCompressListener(new OnCompressListener() {
                                    @Override
                                    public void onStart() {
                                    }

                                    @Override
                                    public void onSuccess(File compressedFile) {
                                        BitmapFactory.decodeFile(compressedFile.getPath(), options);
                                        com.orhanobut.logger.Logger.i("一键搭讪", compressedFile.getPath());
                                        if (mPresenter != null) {
                                            // A compressed image is sent with an empty name and
                                            // the flags true, false, like every picker result.
                                            mPresenter.startSendImage(compressedFile.getPath(), "", true, false);
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        String error = "压缩出错" + e.getMessage();
                                        ToastUtil.showToast(error);
                                    }
                                }).launch();
                    } else {
                        if (mPresenter != null) {
                            mPresenter.startSendImage(file.getPath(), "", true, false);
                        }
                    }
                } else {
                    Toast.makeText(this, getString(R.string.chat_file_not_exist), Toast.LENGTH_SHORT).show();
                }
            }
        } else if (requestCode == REQUEST_CODE_CHOOSE_MORE && resultCode == RESULT_OK) {
            // Only the first selected path is checked for size and existence, though up to three
            // paths may be selected.
            File file = new File(data.getStringArrayListExtra("selectItems").get(0));
            if (file.length() == 0) {
                Toast.makeText(this, getString(R.string.chat_file_not_exist), Toast.LENGTH_SHORT).show();
                return;
            }
            boolean isOri = data.getBooleanExtra("is_ori", false);
            if (file.exists()) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                if (!isOri) {
                    try {
                        //压缩后发送，gif不压缩
                        Luban.with(this)
                                .load(data.getStringArrayListExtra("selectItems"))
                                .ignoreBy(100)
                                .filter(new CompressionPredicate() {
                                    @Override
                                    public boolean apply(String filePath) {
                                        return !TextUtils.isEmpty(filePath) && !filePath.toLowerCase().endsWith(".gif");
                                    }
                                })
                                .setCompressListener(new OnCompressListener() {
                                    @Override
                                    public void onStart() {
                                    }

                                    @Override
                                    public void onSuccess(File compressedFile) {
                                        BitmapFactory.decodeFile(compressedFile.getPath(), options);
                                        if (mPresenter != null) {
                                            mPresenter.startSendImage(compressedFile.getPath(), "", true, false);
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        String error = "压缩出错" + e.getMessage();
                                        ToastUtil.showToast(error);
                                    }
                                }).launch();
                    } catch (Exception e) {
                        ToastUtil.showToast("您选择的图片不可用");
                        return;
                    }
                } else {
                    // With the original option chosen, every selected path is sent in selection
                    // order without compression.
                    for (int i = 0; i < data.getStringArrayListExtra("selectItems").size(); i++) {
                        String imagePath = data.getStringArrayListExtra("selectItems").get(i);
                        if (mPresenter != null) {
                            mPresenter.startSendImage(imagePath, "", true, false);
                        }
                    }
                }
            } else {
                Toast.makeText(this, getString(R.string.chat_file_not_exist), Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == REQUEST_CODE_CHOOSE_VIDEO && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            // Only the first selected video is sent; the log line below also assumes the list is
            // not empty.
            List<String> videos = data.getStringArrayListExtra("selectItems");
            if (videos != null && videos.size() > 0) {
                if (videos.get(0) != null) {
                    if (mPresenter != null) {
                        mPresenter.startSendVideo(videos.get(0), "", true, false);
                    }
                }
                com.orhanobut.logger.Logger.i("onImagePickComplete", videos.get(0));
            }
        }
    }

    /**
     * Sends the input box text, clears the box and counts the send for the guide dialog. The count
     * goes up whenever the text was non-empty, whether or not sendTextMessage went on to send it.
     */
    @Override
    public void sendText() {
        if (input_panel != null && input_panel.getText() != null) {
            if (!TextUtils.isEmpty(input_panel.getText().toString())) {
                sendTextMessage(input_panel.getText().toString(), 0);

                input_panel.setText("");

                sendCount++;
                if (sendCount == 3) {
                    //引导打视频
                    showGuideVideoCallDialog();
                }
            }
        }
    }

    /**
     * Checks run in this order and each one stops the send: no presenter; no ChatBean (it is
     * requested again and the user must retry); tip code "300001" (recharge dialog); blocked by
     * the peer; msg_limit == 1; empty text; no logged-in user. Because the limit checks come
     * first, an empty message can still open a limit dialog.
     */
    private void sendTextMessage(String text, int type) {
        if (mPresenter == null) {
            ToastUtil.showToast(R.string.msg_error_is_loading_data);
            return;
        }

        if (mPresenter.getChatBean() == null) {
            ToastUtil.showToast("正在获取数据,请重试~");
            mPresenter.getChatInfo();
            return;
        }
        if ((!TextUtils.isEmpty(mPresenter.getChatBean().getTip_code()) && mPresenter.getChatBean().getTip_code().equals("300001"))) {
            CommonDialog tipDialog = new CommonDialog(mContext, "温馨提示");
            tipDialog.setShowHint(mPresenter.getChatBean().getMsg_limit_tip());
            tipDialog.setOkText("去充值");
            tipDialog.setCancelText("取消");

            tipDialog.setOnSureListener(new CommonDialog.SureClickListener() {
                @Override
                public void onClickOk() {
                    Intent intent = new Intent(mContext, PayMoneyActivity.class);
                    mContext.startActivity(intent);
                }
            });
            tipDialog.show();
            return;
        }
        if (mPresenter.getChatBean() != null && mPresenter.getChatBean().getIs_blocked() == 1) {
            ToastUtil.showToast("对方已把你拉黑，暂无法互动！");
            return;
        }

        if (mPresenter.getChatBean() != null && mPresenter.getChatBean().getMsg_limit() == 1) {
            CommonTwoButtonDialog tipDialog = new CommonTwoButtonDialog(mContext, "温馨提示");
            tipDialog.setShowHint(mPresenter.getChatBean().getMsg_limit_tip());
            tipDialog.setCancalText("确定");
            tipDialog.show();
            return;
        }

        if (TextUtils.isEmpty(text)) {
            ToastUtil.showToast("输入为空");
            return;
        }

        LoginBean.UserInfoBean user = TxUserControl.getInstance().getUserInfo();
        if (user == null) {
            ToastUtil.showToast(R.string.msg_error_is_loading_data);
            return;
        }
        MessageContent txtMsg = TextMessage.obtain(text);
        UserInfo userInfo = new UserInfo(String.valueOf(user.getUser_id()), user.getNick_name(), Uri.parse(user.getAvatar()));

        // Only types 3 and 4 carry the auto_msg extra; for example a quick text with type 3 sends
        // {"auto_msg":3}, while input-box and topic sends (type 0) carry no extra.
        if (type == 3 || type == 4) {
            if (msgExtra == null) {
                msgExtra = new AccostExtraBean();
            }
            msgExtra.setAuto_msg(type);
            userInfo.setExtra(new Gson().toJson(msgExtra));
        }


        txtMsg.setUserInfo(userInfo);
        io.rong.imlib.model.Message message = io.rong.imlib.model.Message.obtain(im_account, Conversation.ConversationType.PRIVATE, txtMsg);
        // true is passed here, unlike the automated sends in autoSendMessage.
        mPresenter.sendMessage(message, true);
    }

    /**
     * Applies the blocked check, then pic_limit (recharge dialog), then msg_limit, before the
     * picker opens. The picker allows up to 3 images and offers the original option, which comes
     * back as "is_ori".
     */
    @Override
    public void sendImage() {
        if (mPresenter.getChatBean() != null && mPresenter.getChatBean().getIs_blocked() == 1) {
            ToastUtil.showToast("对方已把你拉黑，暂无法互动！");
            return;
        }

        if (mPresenter.getChatBean() != null && mPresenter.getChatBean().getPic_limit() == 1) {
            CommonDialog tipDialog = new CommonDialog(mContext, "温馨提示");
            tipDialog.setShowHint(mPresenter.getChatBean().getPic_limit_tip());
            tipDialog.setOkText("去充值");
            tipDialog.setCancelText("取消");

            tipDialog.setOnSureListener(new CommonDialog.SureClickListener() {
                @Override
                public void onClickOk() {
                    Intent intent = new Intent(mContext, PayMoneyActivity.class);
                    startActivity(intent);
                }
            });
            tipDialog.show();
            return;
        }

        if (mPresenter.getChatBean() != null && mPresenter.getChatBean().getMsg_limit() == 1) {
            CommonTwoButtonDialog tipDialog = new CommonTwoButtonDialog(mContext, "温馨提示");
            tipDialog.setShowHint(mPresenter.getChatBean().getMsg_limit_tip());
            tipDialog.setCancalText("确定");
            tipDialog.show();
            return;
        }

        ImagePicker.getInstance()
                .setTitle("图片")//设置标题
                .showCamera(false)//设置是否显示拍照按钮
                .showImage(true)//设置是否显示图片
                .showVideo(false)//设置是否显示视频
                .setSingleType(true)//设置图片视频不能同时选择
                .setShowOriginal(true)//设置显示原图选项
                .setMaxCount(3)//设置最大选择图片数目
                .setImageLoader(new GlideLoader())//设置自定义图片加载器
                .start(this, REQUEST_CODE_CHOOSE_MORE);

    }

    /**
     * Uses the same three checks as sendImage, with pic_limit also guarding videos, then opens the
     * video picker.
     */
    @Override
    public void sendVideo() {
        if (mPresenter.getChatBean() != null && mPresenter.getChatBean().getIs_blocked() == 1) {
            ToastUtil.showToast("对方已把你拉黑，暂无法互动！");
            return;
        }

        if (mPresenter.getChatBean() != null && mPresenter.getChatBean().getPic_limit() == 1) {
            CommonDialog tipDialog = new CommonDialog(mContext, "温馨提示");
            tipDialog.setShowHint(mPresenter.getChatBean().getPic_limit_tip());
            tipDialog.setOkText("去充值");
            tipDialog.setCancelText("取消");

            tipDialog.setOnSureListener(new CommonDialog.SureClickListener() {
                @Override
                public void onClickOk() {
                    Intent intent = new Intent(mContext, PayMoneyActivity.class);
                    startActivity(intent);
                }
            });
            tipDialog.show();
            return;
        }

        if (mPresenter.getChatBean() != null && mPresenter.getChatBean().getMsg_limit() == 1) {
            CommonTwoButtonDialog tipDialog = new CommonTwoButtonDialog(mContext, "温馨提示");
            tipDialog.setShowHint(mPresenter.getChatBean().getMsg_limit_tip());
            tipDialog.setCancalText("确定");
            tipDialog.show();
            return;
        }
        choiceVideo();

    }

    /**
     * url is a local recording path. It is wrapped as a file URI with the given duration, and the
     * sender's UserInfo is attached without any extra.
     */
    @Override
    public void sendVoice(String url, int duration) {
        if (mPresenter == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (mPresenter.getChatBean() != null && mPresenter.getChatBean().getIs_blocked() == 1) {
            ToastUtil.showToast("对方已把你拉黑，暂无法互动！");
            return;
        }

        if (mPresenter.getChatBean() != null && mPresenter.getChatBean().getMsg_limit() == 1) {
            CommonTwoButtonDialog tipDialog = new CommonTwoButtonDialog(mContext, "温馨提示");
            tipDialog.setShowHint(mPresenter.getChatBean().getMsg_limit_tip());
            tipDialog.setCancalText("确定");
            tipDialog.show();
            return;
        }

        HQVoiceMessage hqVoiceMessage = HQVoiceMessage.obtain(Uri.fromFile(new File(url)), duration);

        LoginBean.UserInfoBean user = TxUserControl.getInstance().getUserInfo();
        if (user != null) {
            UserInfo userInfo = new UserInfo(String.valueOf(user.getUser_id()), user.getNick_name(),
                    Uri.parse(user.getAvatar()));
            hqVoiceMessage.setUserInfo(userInfo);
        }

        io.rong.imlib.model.Message message = io.rong.imlib.model.Message.obtain(im_account, Conversation.ConversationType.PRIVATE, hqVoiceMessage);
        mPresenter.sendMessage(message, true);
    }

    /**
     * Shows the invite-call dialog unless the "guide_author_video_call" cache holds a non-null
     * toUserId. Any cached toUserId skips it, whatever conversation it was saved for.
     */
    @Override
    public void showGuideCallEvent(DialogGuideWomanCallBean bean) {
        if (mContext == null || mContext.isFinishing() || mContext.isDestroyed()) {
            return;
        }
        if (bean == null) return;

        String str = SPUtils.getInstance().getString("guide_author_video_call", "");
        if (!TextUtils.isEmpty(str)) {
            // Gson may return null for malformed or empty JSON, which is why the result is checked
            // before use.
            GuideAuthorCallCacheBean guideCallCacheBean = new Gson().fromJson(str, GuideAuthorCallCacheBean.class);
            if (guideCallCacheBean != null) {
                if (guideCallCacheBean.getToUserId() != null) {
                    return;
                }
            }
        }
        AuchorInviteCallDialog guideWindow = new AuchorInviteCallDialog(this, bean);
        guideWindow.show();
    }

    /**
     * Event-driven variant that shows the same dialog without the cache check used in
     * showGuideCallEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGuideWomanCallEvent(GuideWomanCallEvent event) {
        if (mContext == null || isDestroyed() || isFinishing() || event == null || event.getBean() == null) {
            return;
        }
        new AuchorInviteCallDialog(this, event.getBean()).show();
    }

    /**
     * Dispatches on event code. Unknown codes are ignored, and both gift cases mark every matching
     * item, not only the newest, before one full refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean event) {
        switch (event.getCode()) {
            case "refresh_message":
                //领取礼物
                for (Message m : mAdapter.getDatas()) {
                    if (m instanceof CustomGiftMessage) {
                        ((CustomGiftMessage) m).getmMyCustomBean().getExt_info().setGift_status_text("已领取");
                    }
                }
                mAdapter.notifyDataSetChanged();
                break;
            case "refresh_out_time":
                //过期
                for (Message m : mAdapter.getDatas()) {
                    if (m instanceof CustomGiftReceiveMessage) {
                        ((CustomGiftReceiveMessage) m).getmMyCustomBean().getExt_info().setGift_status_text("已过期");
                    }
                }
                mAdapter.notifyDataSetChanged();
                break;

            case "remark_user":
                //更新用户备注
                if (mConversationBean == null) {
                    return;
                }
                // The new remark comes in the event's callId field and is kept only in memory;
                // onBackPressed later writes it to the DB.
                mConversationBean.setUser_remark(event.getCallId());
                break;
            case "send_gift":
                //弹出礼物面板
                if (mConversationBean == null) {
                    return;
                }

                // The dialog is created lazily and reused for each "send_gift" event.
                if (mGiftDialog == null) {
                    mGiftDialog = new GiftDialog(this);
                }
                mGiftDialog.showDialog(mConversationBean.getIm_account(),
                        mConversationBean.getUser_id(), mConversationBean.getNick_name());
                break;
            default:
                break;
        }
    }


    //消息操作选择事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMenuClickEvent(ChatMenuBean bean) {
        if (mContext == null || mContext.isFinishing()
                || mContext.isDestroyed()) {
            return;
        }
        if (bean == null) return;

        if (mAdapter.getDataSize() <= bean.getPosition()) {
            return;
        }
        com.orhanobut.logger.Logger.d(" onMenuClickEvent  pos =  " + bean.getPosition());

        Message message = mAdapter.getDatas().get(bean.getPosition());
        switch (bean.getType()) {
            case 0://复制
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The cast requires the chosen message's content to be a TextMessage.
                cmb.setText(((TextMessage) message.getMessage().getContent()).getContent());
                ToastUtil.showToast("复制成功");

                break;
            case 1://删除
                // Deletes the message from the local RongIM store by its message id and drops it
                // from the list only after that succeeds.
                RongIMClient.getInstance().deleteMessages(new int[]{message.getMessage().getMessageId()}, new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        com.orhanobut.logger.Logger.d("", "aBoolean=" + aBoolean);
                        mAdapter.removeItem(message);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        ToastUtil.showToast("删除失败");
                    }
                });
                break;
            case 2:
                //撤回
                mPresenter.revokeMessage(message.getMessage());
                break;
            case 3:
                //重发
                //图片地址为空时先删除原消息再重发
                if (message instanceof CustomImageMessage) {
                    CustomImageMessage msg = (CustomImageMessage) message;
                    if (!TextUtils.isEmpty(msg.getmMyCustomBean().getExt_info().getImage())) {
                        mPresenter.reSendMessage(message.getMessage());
                    } else {
                        RongIMClient.getInstance().deleteMessages(new int[]{message.getMessage().getMessageId()}, new RongIMClient.ResultCallback<Boolean>() {
                            @Override
                            public void onSuccess(Boolean aBoolean) {
                                mPresenter.reSendMessage(msg.getMessage());
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {
                                ToastUtil.showToast("删除失败");
                            }
                        });
                    }
                } else {
                    mPresenter.reSendMessage(message.getMessage());
                }
                break;
            case 4:
                //客服帮助
                if (!TextUtils.isEmpty(bean.getContent())) {
                    TextMessage textMessage = TextMessage.obtain(bean.getContent());
                    io.rong.imlib.model.Message serviceMessage = io.rong.imlib.model.Message.obtain(im_account,
                            Conversation.ConversationType.PRIVATE, textMessage);
                    mPresenter.sendMessage(serviceMessage, false);
                }
                // The server is told which menu position was chosen, whether or not a text was
                // sent.
                serviceHelp(bean.getPosition());

                break;
        }
    }

    /**
     * Reports a help index to the server and ignores the reply. getUserInfoSuccess sends -1 when
     * this is the service account, and the menu sends a list position.
     */
    public void serviceHelp(int index) {
        com.lzy.okgo.request.PostRequest<LzyResponse<BaseEmptyBean>> post = com.lzy.okgo.OkGo.<LzyResponse<BaseEmptyBean>>post(ApiUrls.SERVICE_HELP)
                .params("index", index)
                .tag(this);

        post.execute(new JsonCallback<LzyResponse<BaseEmptyBean>>() {

            @Override
            public void onError(Response<LzyResponse<BaseEmptyBean>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<BaseEmptyBean>> response) {
            }
        });
    }

    /**
     * 发送快捷文字
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendQuickEvent(QuickTextEvent bean) {
        if (mContext == null || isFinishing() || isDestroyed()) {
            return;
        }
        if (TextUtils.isEmpty(bean.getText())) {
            return;
        }

        sendTextMessage(bean.getText(), bean.getType());
    }


    /**
     * Refreshes the bar that points to other unread conversations whenever one is reported.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MsgTopEvent event) {
        if (mContext == null || mContext.isFinishing()) {
            return;
        }

        showMsgTop();
    }

    /**
     * 显示底部消息
     */
    private void showMsgTop() {
        if (isAddTop) {
            return;
        }

        isAddTop = true;
        CopyOnWriteArrayList<MsgTopBean> mList = MsgHelper.mList;
        if (mList == null || mList.size() == 0) {
            llNextMsgRead.setVisibility(View.GONE);
            // The guard is cleared on the early-return path too, otherwise later calls would
            // return at once for good.
            isAddTop = false;
            return;
        }

        beanList.clear();
        int targetIndex = -1;
        for (int i = 0; i < MsgHelper.mList.size(); i++) {
            MsgTopBean msgTopBean = MsgHelper.mList.get(i);
            if (msgTopBean == null) {
                continue;
            }
            if (!TextUtils.isEmpty(im_account) && im_account.equals(msgTopBean.getTargetId())) {
                //当前会话的索引
                targetIndex = i;
                break;
            }
        }
        //先去掉当前会话
        if (targetIndex >= 0 && targetIndex < MsgHelper.mList.size()) {
            MsgHelper.mList.remove(targetIndex);
        }
        llNextMsgRead.setVisibility(MsgHelper.mList.isEmpty() ? View.GONE : View.VISIBLE);

        //标记已读
        if (im_account != null) {
            if (mPresenter != null) {
                mPresenter.readMessages(im_account);
            }
        }
        // The loop stops after one item, so beanList never holds more than one entry.
        for (MsgTopBean messageBean : MsgHelper.mList) {
            //获取第一条会话
            beanList.add(messageBean);
            if (beanList.size() == 1) {
                break;
            }
        }

        isAddTop = false;
    }

    public String getIm_account() {
        return im_account;
    }

    /**
     * Queues a reward animation only while this activity is the top one, so a chat left in the
     * back stack does not play it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRewardGiftEvent(ReWardGiftEvent event) {
        if (mContext == null || isDestroyed() || isFinishing()) {
            return;
        }
        com.orhanobut.logger.Logger.d("  onRewardGiftEvent ");
        if (event.getReWardBean() == null) return;

        if (!AppUtil.isActivityTop(mContext, ChatActivity.class)) {
            com.orhanobut.logger.Logger.d(" 不在顶部 -->> ");
            return;
        }

        if (mRewardLayout != null) {
            mRewardLayout.put(event.getReWardBean());
        }

    }


    /**
     * Shows the free-call dialog. Its call action starts a video call to the user named in the
     * event with busyCode as "from"; the request is tagged with the application instance, so
     * cancelling by this activity's tag does not cancel it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewCallFree(NewCallFreeEvent event) {
        if (isFinishing() || isDestroyed() || mContext == null || event == null) {
            return;
        }

        NewCallFreeDialog dialog = new NewCallFreeDialog(this, event);
        dialog.setCloseListener(new NewCallFreeDialog.CallFreeCloseListener() {
            @Override
            public void call() {
                if (TextUtils.isEmpty(event.getUser_id())) {
                    return;
                }


                LoadingDialogUtil.getInstance().showLoadingDialog(ChatActivity.this, "加载中");
                com.lzy.okgo.request.PostRequest<LzyResponse<CallBean>> post = com.lzy.okgo.OkGo.<LzyResponse<CallBean>>post(ApiUrls.VIDEO_CALL)
                        .params("host_user_id", event.getUser_id())
                        .params("from", ChatConstants.busyCode)
                        .tag(MyApplication.getInstance());
                post.execute(new JsonCallback<LzyResponse<CallBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<CallBean>> response) {
                        LoadingDialogUtil.getInstance().closeLoadingDialog();
                        ToastUtil.showToast("视频通话失败，请重试~");
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<CallBean>> response) {
                        if (mContext == null) {
                            return;
                        }
                        LoadingDialogUtil.getInstance().closeLoadingDialog();
                        if (response.body().data == null) {
                            return;
                        }
                        com.orhanobut.logger.Logger.d("support_face = " + response.body().data.getSupport_face());
                        // Face support and check_break are set on AgoraProxy before sendVideoCall,
                        // so the call starts with these settings.
                        AgoraProxy.getInstance().setSupportFace(response.body().data.getSupport_face() == 1 ? true : false);
                        AgoraProxy.getInstance().setCheck_break(response.body().data.getCheck_break());
                        AgoraProxy.getInstance().sendVideoCall(response.body().data.getUser_info(), ChatConstants.busyCode);

                        UmEvent.onEventObject(UmEvent.MESSAGE_CHAT_DETI_CALL_VIDEO, UmEvent.MESSAGE_FRAGMENT_NAME,
                                UmEvent.MESSAGE_CHAT_DETI_CALL_VIDEO_NAME);

                    }
                });
            }

            @Override
            public void close() {
            }

        });
        dialog.show();
    }


    /**
     * 消息发送失败处理
     */
    @Override
    public void onSendMessageFail(RongIMClient.ErrorCode errorCode, int i) {
        for (int j = mAdapter.getDataSize() - 1; j >= 0; j--) {
            if (mAdapter.getDatas().get(j).getMessage().getMessageId() == i) {
                io.rong.imlib.model.Message msg = mAdapter.getDatas().get(j).getMessage();
                msg.setSentStatus(io.rong.imlib.model.Message.SentStatus.FAILED);

                Message messageBean = MessageFactory.getMessage(msg);

                mAdapter.replaceItem(messageBean, j);
                if (errorCode == null) {
                    return;
                }

                switch (errorCode) {
                    // These two codes update the row but show no toast.
                    case RC_RECALL_PARAMETER_INVALID:
                    case RC_NETWORK_IS_DOWN_OR_UNREACHABLE:
                        break;
                    case RC_NET_UNAVAILABLE:
                    case RC_NET_CHANNEL_INVALID:
                        //请检查网络稍后再试
                        ToastUtil.showToast("呀！掉网了！请等一等！");
                        break;
                    case RC_CONN_OTHER_DEVICE_LOGIN://在另一台设备上登录
                        ToastUtil.showToast(getString(R.string.kick_logout));
                        break;
                    case RC_MSG_SIZE_OUT_OF_LIMIT:
                        //发送消息的内容太长
                        ToastUtil.showToast("消息超过最大长度");
                        break;
                    case MSG_SEND_OVERFREQUENCY:
                        //您发送消息的频率过高
                        ToastUtil.showToast("发消息的频率过高");
                        break;
                    case RC_MSG_BLOCKED_SENSITIVE_WORD:
                        ToastUtil.showToast(getString(R.string.chat_content_bad));
                        break;
                    case RC_SIGHT_MSG_DURATION_LIMIT_EXCEED:
                        //发送的视频时长超出限制
                        ToastUtil.showToast("发送的视频时长超出限制");
                        break;
                    case REJECTED_BY_BLACKLIST:
                        ToastUtil.showToast("对方已把你拉黑，消息发送失败");
                        break;
                    default:
                        ToastUtil.showToast("消息发送失败");
                        break;
                }
            }
        }

    }

    /**
     * Replaces the pending item with the confirmed message. Its extra becomes a time-header flag:
     * "1" for the first item, otherwise IMUtil.isHasTime compares it with the item before it. Then
     * the list scrolls to the end, and a sent text refreshes the VIP count while mUpdate is set.
     */
    @Override
    public void onSendMessageSuccess(io.rong.imlib.model.Message message) {
        int last = mAdapter.getDataSize() - 1;
        for (int i = last; i >= 0; i--) {
            if (message.getMessageId() == mAdapter.getDatas().get(i).getMessage().getMessageId()) {
                Message messageBean = MessageFactory.getMessage(message);
                if (i - 1 >= 0) {
                    messageBean.getMessage().setExtra(IMUtil.isHasTime(messageBean.getMessage(), mAdapter.getDatas().get(i - 1).getMessage()));
                } else {
                    messageBean.getMessage().setExtra("1");
                }
                mAdapter.replaceItem(messageBean, i);
                break;
            }
        }
        if (rv_chat_list != null) {
            rv_chat_list.scrollToPosition(mAdapter.getItemCount() - 1);
        }

        //发送消息 显示贵宾消息剩余数量
        if (mUpdate) {
            if (message.getContent() != null && message.getContent() instanceof TextMessage) {
                setVipMsg();
            }
        }

    }

    /**
     * Receives both the first page and older pages. With items already shown, the new ones are
     * prepended and the list is scrolled so the former top item sits 100 px from the top; for
     * example, 15 older messages put the old first item at index 15. With an empty list, the page
     * replaces it and the list scrolls to the bottom.
     */
    @Override
    public void showSendMessageList(List<Message> messageBeans) {
        if (isFinishing() || isDestroyed()) {
            return;
        }

        int fromStart = mAdapter.getDatas().size();
        refreshLayout.setRefreshing(false);
        if (fromStart != 0) {
            mAdapter.addTopItems(messageBeans);
            linearLayoutManager.scrollToPositionWithOffset(messageBeans.size(), 100);
            refreshLayout.setRefreshing(false);
        } else {
            mAdapter.updateItems(messageBeans);
            rv_chat_list.scrollToPosition(mAdapter.getItemCount() - 1);
        }

        playAnima(messageBeans);
    }

    /**
     * Plays the gift animation of the newest CustomSVGAMessage sent by the peer. The scan stops at
     * the first such message, whether or not it plays. A message plays only once per local user:
     * the key "IM_USER_ID" + messageId + userId stores its sent time, and a match skips it.
     */
    private void playAnima(List<Message> messageList) {
        if (Shareds.getInstance().getImAccount() == null) {
            return;
        }
        for (int i = messageList.size() - 1; i >= 0; i--) {
            //播放对方发送的svga礼物动画
            if (messageList.get(i) instanceof CustomSVGAMessage) {
                if (!Shareds.getInstance().getImAccount().equals(messageList.get(i).getMessage().getSenderUserId())) {
                    CustomSVGAMessage msg = (CustomSVGAMessage) messageList.get(i);
                    com.orhanobut.logger.Logger.i("svga礼物播放", com.alibaba.fastjson.JSON.toJSON(msg), Shareds.getInstance().getImAccount(), messageList.get(i).getMessage().getTargetId());
                    if (msg == null) {
                        return;
                    }
                    String icon = msg.getMessage().getExpansion().get("icon");
                    String show_image = msg.getMessage().getExpansion().get("show_image");
                    String image_host = msg.getMessage().getExpansion().get("image_host");
                    if (!TextUtils.isEmpty(show_image) || !TextUtils.isEmpty(icon)) {
                        if (!("" + msg.getMessage().getSentTime()).equals(SpUtils.getString("IM_USER_ID" + msg.getMessage().getMessageId() + Shareds.getInstance().getUserId(), ""))) {
                            // An ".svga" show_image plays in the SVGA view; otherwise the icon
                            // gets the large-gift animation. Both URLs are built as image_host
                            // followed by the path.
                            if (!TextUtils.isEmpty(show_image) && show_image.endsWith(".svga")) {
                                SvgPlayUtils.INSTANCE.playAnimation(image_host + show_image, mSVGAImageView, "0", ActivityUtils.getTopActivity());
                            } else {
                                ObjectAnimatorUtils.starGiftLargeAnimation(mContext, ivGIft, image_host + icon);
                            }
                            SpUtils.INSTANCE.put("IM_USER_ID" + msg.getMessage().getMessageId() + Shareds.getInstance().getUserId(), "" + msg.getMessage().getSentTime());
                            com.orhanobut.logger.Logger.i("ChatActivity", Shareds.getInstance().getImAccount(), SpUtils.INSTANCE.getString("IM_USER_ID" + msg.getMessage().getMessageId() + Shareds.getInstance().getUserId(), ""), msg.getMessage().getSentTime());
                        }
                    }
                    com.orhanobut.logger.Logger.i("svga礼物播放", image_host + show_image);

                    break;
                }
            }

        }
    }

    /**
     * Writes showEnd=true into the message's RongIM expansion, found by UID; both results are only
     * logged.
     */
    private void updateExpansion(String messageId) {
        HashMap<String, String> hash = new HashMap<>();
        hash.put("showEnd", "true");
        RongIMClient.getInstance().updateMessageExpansion(hash, messageId, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                com.orhanobut.logger.Logger.i("svga礼物播放 onSuccess");
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                com.orhanobut.logger.Logger.i("svga礼物播放 errorCode", errorCode);


            }
        });
    }

    /**
     * Adds an incoming message to the list. An own image message with sent-status value 30
     * replaces the item whose id equals its ext oldMessageId instead of being appended; any other
     * message is appended with a time-header flag ("1" when the list is empty). Afterwards, a gift
     * expansion from the peer plays once, using the same key as playAnima, and is marked showEnd.
     */
    @Override
    public void showReceiveMessage(io.rong.imlib.model.Message message) {
        if (null == message) {
            return;
        }
        Message messageBean = MessageFactory.getMessage(message);
        if (messageBean != null) {
            if (messageBean instanceof CustomImageMessage && message.getSentStatus().getValue() == 30) {
                //图片消息，过滤掉上传原图
                if (message.getSenderUserId().equals(RongIMClient.getInstance().getCurrentUserId())) {
                    //自己的  找到那条  缩略图的消息  修改
                    CustomImageMessage customImageMessage = (CustomImageMessage) messageBean;
                    for (int i = mAdapter.getDataSize() - 1; i >= 0; i--) {
                        if (mAdapter.getDatas().get(i).getMessage().getMessageId() == customImageMessage.getmMyCustomBean().getExt_info().getOldMessageId()) {
                            mAdapter.replaceItem(messageBean, i);
                            break;
                        }
                    }
                } else {
                    if (mAdapter.getDataSize() == 0) {
                        messageBean.getMessage().setExtra("1");
                    } else {
                        messageBean.getMessage().setExtra(IMUtil.isHasTime(messageBean.getMessage(), mAdapter.getDatas().get(mAdapter.getDataSize() - 1).getMessage()));
                    }
                    mAdapter.addEndItem(messageBean);
                    rv_chat_list.scrollToPosition(mAdapter.getDataSize() - 1);
                }
            } else {
                if (mAdapter.getDataSize() == 0) {
                    messageBean.getMessage().setExtra("1");
                } else {
                    messageBean.getMessage().setExtra(IMUtil.isHasTime(messageBean.getMessage(), mAdapter.getDatas().get(mAdapter.getDataSize() - 1).getMessage()));
                }
                mAdapter.addEndItem(messageBean);
                if (mAdapter != null && rv_chat_list != null) {
                    rv_chat_list.scrollToPosition(mAdapter.getItemCount() - 1);
                }
            }
        }

        if (message.getExpansion() != null) {


            String show_image = null, image_host = null;
            // Any exception while reading the expansion or playing the animation is caught here,
            // so the message stays in the list even if the animation fails.
            try {
                String icon = message.getExpansion().get("icon");
                show_image = message.getExpansion().get("show_image");
                image_host = message.getExpansion().get("image_host");
                if (!TextUtils.isEmpty(show_image) || !TextUtils.isEmpty(icon)) {
                    if (!Shareds.getInstance().getImAccount().equals(message.getSenderUserId())) {
                        if (!("" + message.getSentTime()).equals(SpUtils.getString("IM_USER_ID" + message.getMessageId() + Shareds.getInstance().getUserId(), ""))) {
                            if (!TextUtils.isEmpty(show_image) && show_image.endsWith(".svga")) {
                                SvgPlayUtils.INSTANCE.playAnimation(image_host + show_image, mSVGAImageView, "0", ActivityUtils.getTopActivity());
                            } else {
                                ObjectAnimatorUtils.starGiftLargeAnimation(mContext, ivGIft, image_host + icon);
                            }
                            SpUtils.INSTANCE.put("IM_USER_ID" + message.getMessageId() + Shareds.getInstance().getUserId(), message.getSentTime());

                        }

                        updateExpansion(message.getUId());
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            com.orhanobut.logger.Logger.i("svga礼物播放", image_host + show_image);
        }

    }

    /**
     * Shows an outgoing message right after it is queued, with a time-header flag computed against
     * the last item. A resend, marked by the expansion entry "msg_re_send", keeps its existing row
     * and only refreshes the list; any other message is appended. setOneTab also routes
     * SEND_G_EVENT here.
     */
    @Override
    public void showSendMessage(io.rong.imlib.model.Message message) {
        if (null == message) {
            return;
        }

        Message messageBean = MessageFactory.getMessage(message);
        if (messageBean == null) {
            return;
        }

        if (mAdapter == null || rv_chat_list == null) {
            return;
        }
        if (mAdapter.getDataSize() == 0) {
            messageBean.getMessage().setExtra("1");
        } else {
            messageBean.getMessage().setExtra(IMUtil.isHasTime(messageBean.getMessage(), mAdapter.getDatas().get(mAdapter.getDataSize() - 1).getMessage()));
        }
        if (message.getExpansion() != null && "msg_re_send".equals(message.getExpansion().get("msg_re_send"))) {
            //重发
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.addEndItem(messageBean);
        }

        rv_chat_list.scrollToPosition(mAdapter.getItemCount() - 1);
    }

    /**
     * Swaps in the revoked message at the item with the same message id, scanning from the oldest;
     * nothing changes if no item matches.
     */
    @Override
    public void showBackMessage(io.rong.imlib.model.Message message) {


        for (int i = 0; i < mAdapter.getDataSize(); i++) {
            if (mAdapter.getDatas().get(i).getMessage().getMessageId() == message.getMessageId()) {
                mAdapter.replaceItem(message, i);
                break;
            }
        }

    }

    /**
     * 显示草稿
     */
    @Override
    public void showDraft(String content) {
        if (input_panel != null) {
            input_panel.getText().append(content);
        }
    }

    @Override
    public void showKeyboard() {
        rv_chat_list.scrollToPosition(mAdapter.getItemCount() - 1);
    }

    @Override
    public void goExit() {
        EventBus.getDefault().post(new RemoveMsgEvent(im_account));
    }

    /**
     * After permission is granted, a positive free-coupon count opens CallNoteDialog so the user
     * can choose whether to use a coupon; zero coupons or a failed lookup start a paid call
     * directly.
     */
    @Override
    public void startVideoChat() {
        PermissionUtils.checkVideoPermission(this, new io.reactivex.functions.Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) throws Exception {
                if (granted) {
                    getCouponNum(new IntCallback() {
                        @Override
                        public void onError() {
                            callVideo(false);
                        }

                        @Override
                        public void onSuccess(int couponNum) {
                            if (couponNum > 0) {
                                showCallNoteDialog(true);
                            } else {
                                callVideo(false);
                            }
                        }
                    });
                } else {
                    ToastUtil.showToast(ChatConstants.micCameraPermissionTip);
                }
            }
        });
    }

    /**
     * Same microphone check and call path as the tv_tell button.
     */
    @SuppressLint("CheckResult")
    @Override
    public void startVoiceChat() {
        new RxPermissions(this).request(Manifest.permission.RECORD_AUDIO)
                .subscribe(granted -> {
                    if (granted) {
                        index_call();
                    } else {
                        ToastUtil.showToast(ChatConstants.micPermissionTip);
                    }
                });
    }

    /**
     * Takes the conversation row from the DB or the presenter, stamps it with im_account, stores
     * it back and loads both avatars. A null row leaves the old field replaced by null and skips
     * everything else.
     */
    @Override
    public void getUserInfoSuccess(ConversationBean conversationBean) {
        mConversationBean = conversationBean;
        if (mConversationBean != null) {
            mConversationBean.setIm_account(im_account);
            DbManager.getInstance().getConversationDataDao().update(mConversationBean);
        }

        if (mConversationBean != null) {
            ImageLoadeUtils.loadImage(mContext, TxUserControl.getInstance().getUserInfo().getAvatar(), mIvMineAva);
            ImageLoadeUtils.loadImage(mContext, mConversationBean.getAvatar(), mIvYourAva);
        }
    }

    /**
     * Gives the quick-text data to the input panel and builds the topic strip only when auto_list
     * is not empty.
     */
    @Override
    public void getChatTopicSuccess(QuickTextBean quickTextBean) {
        //获取话题列表
        if (quickTextBean == null) {
            return;
        }
        if (mContext == null || isDestroyed() || isFinishing()) {
            return;
        }

        if (input_panel != null) {
            input_panel.setQuickBean(quickTextBean);
        }
        List<String> topics = quickTextBean.getAuto_list();
        if (topics != null && topics.size() > 0) {
            initTopic(topics);
        }
    }

    /**
     * Applies the peer's ChatBean: the VIP flag to the adapter, chat_user_id to the field and the
     * input panel, then the top tip, heart value and profile card. The service account also
     * reports help index -1.
     */
    @Override
    public void getUserInfoSuccess(ChatBean bean) {
        if (mContext == null || isDestroyed() || isFinishing()) {
            return;
        }

        if (bean == null) return;
        if (mAdapter != null) {
            mAdapter.setVip(bean.getIs_vip() == 1);
        }
        chat_user_id = bean.chat_user_id;
        input_panel.setchatUserID(chat_user_id);
        input_panel.setChatBean(bean);


        showSaveTipInfo(bean);
        //心动值
        initTitleView(bean);
        //初始化聊天卡片
        initCardView(bean);

        if (ApiUrls.SERVICE_IM_ACCOUNT.equals(im_account)) {
            serviceHelp(-1);
        }

    }

    /**
     * 聊天卡片显示
     */
    private void initCardView(ChatBean bean) {

        if (bean.getProfile_card_show() == 0) {
            return;
        }

        if (bean.getProfile_card() == null) {
            return;
        }
        ChatCardBean cardBean = bean.getProfile_card();
        if (mAdapter != null) {
            mAdapter.setChatCardBean(cardBean);
        }
    }


    /**
     * 显示心动值
     */
    private void initTitleView(ChatBean bean) {
        if (bean == null) return;

        if (bean.getUser_info() == null) return;

        double close_value = bean.getClose_value();
        if (close_value == 0) {
            mTvHeartValue.setText("0C°");
        } else {
            String s = new DecimalFormat("0.0").format(close_value);
            if (close_value > 999) {
                mTvHeartValue.setText("999+C°");
            } else {
                mTvHeartValue.setText(s + "C°");
            }
        }
    }

    /**
     * Only VIP users ask the server. is_view == 1 shows surplus_num, for example "5条"; any other
     * value hides the counter and clears mUpdate so it is never asked again. A request error hides
     * it but leaves mUpdate set.
     */
    public void setVipMsg() {
        if (TxUserControl.getInstance().getUserInfo().getIs_vip() == 1) {
            com.lzy.okgo.request.PostRequest<LzyResponse<VipMsgNumBean>> post = com.lzy.okgo.OkGo.<LzyResponse<VipMsgNumBean>>post(ApiUrls.VIP_MSG_NUM).tag(this);
            post.execute(new JsonCallback<LzyResponse<VipMsgNumBean>>() {
                @Override
                public void onError(Response<LzyResponse<VipMsgNumBean>> response) {
                    if (mRlVipMsg != null) {
                        mRlVipMsg.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onSuccess(Response<LzyResponse<VipMsgNumBean>> response) {
                    if (mRlVipMsg != null && mTvVipCount != null) {
                        if (response.body().data.getIs_view() == 1) {
                            mRlVipMsg.setVisibility(View.VISIBLE);
                            mTvVipCount.setText(response.body().data.getSurplus_num() + "条");
                        } else {
                            mRlVipMsg.setVisibility(View.GONE);
                            mUpdate = false;
                        }
                    }
                }
            });
        } else {
            if (mRlVipMsg != null) {
                mRlVipMsg.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Required by ConversationView; the count is not used on this screen.
     */
    @Override
    public void getMessageCount(int count) {

    }

    /**
     * 选择视频
     */
    private void choiceVideo() {
        ImagePicker.getInstance()
                .setTitle("视频")//设置标题
                .showCamera(false)//设置是否显示拍照按钮
                .showImage(false)//设置是否显示图片
                .showVideo(true)//设置是否显示视频
                .setVideoMinDuration(3000)
                .setVideoMaxDuration(180000)
                .setSingleType(true)//设置图片视频不能同时选择
                .setMaxCount(0)//设置最大选择数目
                .setImageLoader(new GlideLoader())//设置自定义图片加载器
                .start(mContext, REQUEST_CODE_CHOOSE_VIDEO);

    }

    /**
     * 处理消息总线事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setOneTab(MessageEventBus bean) {

        //发送了新的消息
        if ("SEND_G_EVENT".equals(bean.getTag())) {
            showSendMessage((io.rong.imlib.model.Message) bean.getMessage());
        }

        if ("PLAY_SVGA_G_EVENT".equals(bean.getTag())) {
            if (bean.getMessage().toString().endsWith("svga")) {
                SvgPlayUtils.INSTANCE.playAnimation(bean.getMessage().toString(), mSVGAImageView, "0", ActivityUtils.getTopActivity());
            } else {
                ObjectAnimatorUtils.starGiftLargeAnimation(mContext, ivGIft, bean.getMessage().toString());
            }
        }
        if ("SHOW_GIFTS_POP_EVENT".equals(bean.getTag())) {
            //显示礼物图标
            input_panel.showGIftsPop();
        }


    }

    /**
     * Fetches the free video-call coupon count and reports it through the callback. Errors run
     * JsonCallback's default handling first and then callback.onError unless the screen is
     * finishing. Missing data also reports onError, even when the screen is finishing.
     */
    private void getCouponNum(IntCallback callback) {
        com.lzy.okgo.request.PostRequest<LzyResponse<HasCallCouponBean>> post = com.lzy.okgo.OkGo.<LzyResponse<HasCallCouponBean>>post(ApiUrls.CALL_COUPON_NUM).tag(this);
        post.execute(new JsonCallback<LzyResponse<HasCallCouponBean>>() {
            @Override
            public void onError(Response<LzyResponse<HasCallCouponBean>> response) {
                super.onError(response);
                if (mContext == null || mContext.isFinishing()) {
                    return;
                }

                com.orhanobut.logger.Logger.d("  onError -->> ");
                if (callback != null) {
                    callback.onError();
                }
            }

            @Override
            public void onSuccess(Response<LzyResponse<HasCallCouponBean>> response) {
                if (response == null || response.body().data == null) {
                    com.orhanobut.logger.Logger.d("  onError -->> null ");
                    if (callback != null) {
                        callback.onError();
                    }
                    return;
                }
                if (mContext == null || mContext.isFinishing()) {
                    return;
                }

                int couponNum = response.body().data.getFree_call_coupon();
                com.orhanobut.logger.Logger.d(" free_call_coupon = " + couponNum);
                if (callback != null) {
                    callback.onSuccess(couponNum);
                }
            }
        });
    }

    /**
     * Option 0 calls with the given free flag; any other option places a paid call.
     */
    final void showCallNoteDialog(boolean isCallFree) {
        CallNoteDialog dialog = new CallNoteDialog(mContext);
        dialog.show();
        dialog.setOnChoiceListener(new CallNoteDialog.OnChoiceListener() {
            @Override
            public void onSelect(int pos) {
                com.orhanobut.logger.Logger.d("  pos = " + pos);
                if (pos == 0) {
                    callVideo(isCallFree);
                } else {
                    callVideo(false);
                }
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * 发送3条消息后引导视频通话
     */
    private void showGuideVideoCallDialog() {
        if (TxUserControl.getInstance().getUserInfo().getGender() == 0) {
            return;
        }

        if (TextUtils.isEmpty(im_account)) {
            this.sendCount = 0;
            return;
        }

        String str = SpUtils.INSTANCE.getString("guide_chat_video_call", "");
        com.orhanobut.logger.Logger.d(" showGuideVideoCallDialog str = " + str);
        if (!TextUtils.isEmpty(str)) {
            GuideCallCacheBean guideCallCacheBean = new Gson().fromJson(str, GuideCallCacheBean.class);
            if (guideCallCacheBean != null) {
                if (guideCallCacheBean.getToUserId() != 0
                        && guideCallCacheBean.getToUserId() == this.chat_user_id) {
                    if (guideCallCacheBean.isShow()) {
                        com.orhanobut.logger.Logger.d("  chat_user_id = " + this.chat_user_id);
                        return;
                    }
                }
            }
        }
        GuideCompleteCallDialog guideWindow = new GuideCompleteCallDialog(this, chat_user_id);
        guideWindow.show();
    }

    /**
     * Requests a video call with use_free 1 or 0 and shows a loading dialog that both outcomes
     * close. Server codes map to dialogs as in index_call, except that 100014 opens
     * VideoImitateActivity with the server message. On success AgoraProxy is configured and the
     * call starts with noneCode.
     */
    final void callVideo(boolean isCallFree) {
        if (mConversationBean == null) {
            return;
        }
        LoadingDialogUtil.getInstance().showLoadingDialog(this, "加载中");
        com.lzy.okgo.request.PostRequest<LzyResponse<CallBean>> post = com.lzy.okgo.OkGo.<LzyResponse<CallBean>>post(ApiUrls.VIDEO_CALL)
                .params("host_user_id", String.valueOf(mConversationBean.getUser_id()))
                .params("use_free", isCallFree ? 1 : 0)
                .tag(MyApplication.getInstance());
        post.execute(new JsonCallback<LzyResponse<CallBean>>() {
            @Override
            public void onError(Response<LzyResponse<CallBean>> response) {
                LoadingDialogUtil.getInstance().closeLoadingDialog();

                if (response.getException() instanceof MyServerException) {
                    MyServerException serverException = (MyServerException) response.getException();
                    if (serverException.getCode() == 100010) {
                        CommonDialog tipDialog = new CommonDialog(mContext, "温馨提示");
                        tipDialog.setShowHint(serverException.getMsg());
                        tipDialog.setOkText("去绑定");
                        tipDialog.setCancelText("取消");
                        tipDialog.setOnSureListener(new CommonDialog.SureClickListener() {
                            @Override
                            public void onClickOk() {
                                Intent intent = new Intent(mContext, BindPhoneActivity.class);
                                mContext.startActivity(intent);
                            }
                        });
                        tipDialog.show();
                    } else if (serverException.getCode() == 100007) {
                        CommonDialog tipDialog = new CommonDialog(mContext, "温馨提示");
                        tipDialog.setShowHint(serverException.getMsg());
                        tipDialog.setOkText("去充值");
                        tipDialog.setCancelText("取消");
                        tipDialog.setOnSureListener(new CommonDialog.SureClickListener() {
                            @Override
                            public void onClickOk() {
                                Intent intent = new Intent(mContext, PayMoneyActivity.class);
                                mContext.startActivity(intent);
                            }
                        });
                        tipDialog.show();
                    } else if (serverException.getCode() == 100008) {
                        CommonDialog tipDialog = new CommonDialog(mContext, "温馨提示");
                        tipDialog.setShowHint(serverException.getMsg());
                        tipDialog.setOkText("去充值");
                        tipDialog.setCancelText("取消");
                        tipDialog.setOnSureListener(new CommonDialog.SureClickListener() {
                            @Override
                            public void onClickOk() {
                                Intent intent = new Intent(mContext, PayMoneyActivity.class);
                                mContext.startActivity(intent);
                            }
                        });
                        tipDialog.show();
                    } else if (serverException.getCode() == 100013) {
                        CommonTwoButtonDialog tipDialog = new CommonTwoButtonDialog(mContext, "温馨提示");
                        tipDialog.setShowHint(serverException.getMsg());
                        tipDialog.setCancalText("确定");
                        tipDialog.show();
                    } else if (serverException.getCode() == 100009) {
                        CommonDialog tipDialog = new CommonDialog(mContext, "温馨提示");
                        tipDialog.setShowHint(serverException.getMsg());
                        tipDialog.setOkText("去充值");
                        tipDialog.setCancelText("取消");
                        tipDialog.setOnSureListener(new CommonDialog.SureClickListener() {
                            @Override
                            public void onClickOk() {
                                Intent intent = new Intent(mContext, PayMoneyActivity.class);
                                mContext.startActivity(intent);
                            }
                        });
                        tipDialog.show();
                    } else if (serverException.getCode() == 100014) {
                        VideoImitateActivity.launch(ChatActivity.this, serverException.getMsg(), String.valueOf(mConversationBean.getUser_id()));
                    } else {
                        super.onError(response);
                    }
                } else {
                    super.onError(response);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(Response<LzyResponse<CallBean>> response) {
                // The null check returns before the loading dialog is closed.
                if (mContext == null) {
                    return;
                }
                LoadingDialogUtil.getInstance().closeLoadingDialog();
                if (response.body().data == null) {
                    return;
                }
                com.orhanobut.logger.Logger.d("  support_face = " + response.body().data.getSupport_face());
                AgoraProxy.getInstance().setSupportFace(response.body().data.getSupport_face() == 1 ? true : false);
                AgoraProxy.getInstance().setCheck_break(response.body().data.getCheck_break());
                AgoraProxy.getInstance().sendVideoCall(response.body().data.getUser_info(), ChatConstants.noneCode);

                UmEvent.onEventObject(UmEvent.MESSAGE_CHAT_DETI_CALL_VIDEO, UmEvent.MESSAGE_FRAGMENT_NAME,
                        UmEvent.MESSAGE_CHAT_DETI_CALL_VIDEO_NAME);
            }
        });
    }

    /**
     * Each return to the screen resets PushUtil, rebuilds the unread bar and, while mUpdate holds,
     * refreshes the VIP counter.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (mRewardLayout != null) {
            mRewardLayout.onResume();
        }

        PushUtil.getInstance().reset();
        showMsgTop();

        if (mUpdate) {
            setVipMsg();
        }
    }

    /**
     * Marks the conversation read when the screen loses focus, so messages seen before leaving do
     * not count as unread.
     */
    @Override
    protected void onPause() {
        super.onPause();

        if (mRewardLayout != null) {
            mRewardLayout.onPause();
        }

        if (im_account != null) {
            if (mPresenter != null) {
                mPresenter.readMessages(im_account);
            }
        }
    }

    /**
     * 显示系统提示弹框
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTaskReward(SystemTipEvent event) {
        if (isFinishing() || isDestroyed() || TextUtils.isEmpty(event.getTitle()) || TextUtils.isEmpty(event.getDescribe())) {
            return;
        }
        BaseSysTipDialog sysTipDialog = new BaseSysTipDialog(this, event);
        sysTipDialog.setCanceledOnTouchOutside(false);
        sysTipDialog.show();
    }


}
