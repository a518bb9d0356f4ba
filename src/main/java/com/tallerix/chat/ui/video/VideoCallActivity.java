/*
 * Runs the full-screen one-to-one video call screen for both the calling and the called side, from
 * ringing through the connected call to hang-up or shrinking into a floating window. Call state,
 * peer identity, speaker and private-mode flags live in the AgoraProxy singleton, while
 * AgoraVideoHelper owns the local and remote SurfaceViews that this screen only places into its
 * two containers. Accepting runs clickAcceptCall, then checkCallMoney on the server, then
 * acceptInviteCall for permissions, then answerCall; RTM invitation callbacks afterwards switch
 * the UI through setCallSuccessView or close it through setCallErrorView. Gift pushes arriving
 * over EventBus or the MessageEvent observer drive a queued fly-in banner, a zoom animation and
 * SVGA playback, and balance pushes show or hide the recharge prompt. finish detaches every
 * listener it set on AgoraProxy and may reopen the floating box, and onDestroy unregisters both
 * event subscriptions.
 */
package com.tallerix.chat.ui.video;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.opensource.svgaplayer.SVGAImageView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.tallerix.chat.MyApplication;
import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseActivity;
import com.tallerix.chat.base.api.ApiConstants;
import com.tallerix.chat.bean.base.CallAnswerBean;
import com.tallerix.chat.bean.base.CallUserInfoBean;
import com.tallerix.chat.bean.base.MessageEventBus;
import com.tallerix.chat.bean.gift.FlyGiftBean;
import com.tallerix.chat.bean.main.MessageEvent;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.callback.MyServerException;
import com.tallerix.chat.call.AgoraProxy;
import com.tallerix.chat.call.AgoraVideoHelper;
import com.tallerix.chat.call.CallState;
import com.tallerix.chat.call.ChatConstants;
import com.tallerix.chat.call.IntTimeListener;
import com.tallerix.chat.call.StringTimeListener;
import com.tallerix.chat.dialog.CommonDialog2;
import com.tallerix.chat.dialog.FaceBeautyDialog;
import com.tallerix.chat.dialog.FirstFastCallNoteDialog;
import com.tallerix.chat.dialog.OverlayPermissionDialog;
import com.tallerix.chat.dialog.PayDialog;
import com.tallerix.chat.dialog.VideoBackGiftDialog;
import com.tallerix.chat.dialog.VideoFreeGiftDialog;
import com.tallerix.chat.event.NewCallYellowEvent;
import com.tallerix.chat.event.VideoCallGiftEvent;
import com.tallerix.chat.eventbean.EventBean;
import com.tallerix.chat.listener.VoidCallback;
import com.tallerix.chat.ui.gift.fragment.GiftDialog;
import com.tallerix.chat.ui.home.UserDetailNewActivity;
import com.tallerix.chat.ui.voice.adapter.NotePollAdapter;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.ImageLoadeUtils;
import com.tallerix.chat.utils.PermissionUtils;
import com.tallerix.chat.utils.ScreenUtils;
import com.tallerix.chat.utils.Shareds;
import com.tallerix.chat.utils.SoundUtils;
import com.tallerix.chat.utils.SpUtils;
import com.tallerix.chat.utils.StatusBarUtils;
import com.tallerix.chat.utils.SvgPlayUtils;
import com.tallerix.chat.utils.ToastUtil;
import com.tallerix.chat.utils.TxUserControl;
import com.tallerix.chat.utils.UmEvent;
import com.tallerix.chat.view.AutoPollRecyclerView;
import com.tallerix.chat.view.CirImageView;
import com.tallerix.chat.view.DragView.BaseDragView;
import com.tallerix.chat.view.SmallGSYVideoPlayer;
import com.tallerix.chat.view.recyclerview.ScrollSpeedLinearLayoutManger;

import com.orhanobut.logger.Logger;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtm.LocalInvitation;
import io.agora.rtm.RemoteInvitation;
import io.agora.rtm.RtmCallEventListener;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 视频通话
 */
public class VideoCallActivity extends BaseActivity implements RtmCallEventListener, Observer {

    private static String TAG = VideoCallActivity.class.getSimpleName() + " --->>";

    @BindView(R.id.fl_big)
    FrameLayout bigContainer;
    @BindView(R.id.sp_video)
    SmallGSYVideoPlayer smallPlayer;
    @BindView(R.id.tv_system_note)
    TextView tvSystemNote;
    @BindView(R.id.layout_small)
    BaseDragView smallContainer;
    @BindView(R.id.iv_small)
    ImageView mIvSmall;
    @BindView(R.id.iv_user_head)
    CirImageView mIvUserHead;
    @BindView(R.id.iv_sound)
    ImageView mIvSpeaker;
    @BindView(R.id.iv_face)
    ImageView mIvFace;
    @BindView(R.id.layout_not_connect)
    ConstraintLayout mLayoutNotConnect;
    @BindView(R.id.layout_connecting)
    ConstraintLayout mLayoutConnecting;
    @BindView(R.id.iv_gift)
    ImageView mIvGift;
    @BindView(R.id.iv_change)
    ImageView mIvChange;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.iv_calling_stop)
    ImageView mIvCallingStop;
    @BindView(R.id.mTvYellowHint)
    TextView mTvYellowHint;
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;
    @BindView(R.id.layout_svga)
    SVGAImageView mSVGAImageView;
    @BindView(R.id.iv_normal_gift)
    ImageView ivNomalGift;
    @BindView(R.id.tv_yellow_note)
    TextView tvYellowNote;
    @BindView(R.id.rl_main_pay)
    LinearLayout rlMainPay;
    /**
     * Set in init; finish reports the seconds between this and finish as the stay time, so 95,000
     * ms elapsed is sent as "95s".
     */
    private long startTime;
    // 礼物弹框
    private GiftDialog mGiftDialog;
    /**
     * Filled only by a successful getToUserInfo response; initHead and initTopNote both return
     * early while it is still null.
     */
    private CallUserInfoBean mCallUserInfoBean;
    /**
     * Built on the first initTopNote call and reused afterwards by swapping its list.
     */
    private NotePollAdapter mNotePollAdapter;
    /**
     * Main-looper handler used to move invitation results onto the UI thread; finish clears its
     * callbacks and sets it to null, which is why setCallSuccessView checks isFinishing before
     * posting.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Guards the zoom gift animation: set when the grow phase starts and cleared when the shrink
     * phase ends or on any early exit, so a gift arriving mid-animation is dropped, not queued.
     */
    private boolean isPlayAnim;
    /**
     * Ring player; initMp creates it when null and stopRing releases and nulls it, so each
     * startRing works on a fresh instance.
     */
    private MediaPlayer mMediaPlayer;
    private Vibrator mVibrator;
    /**
     * Unlike the zoom animation, fly banners that arrive while this is set wait in flyAnimList
     * until the current one ends.
     */
    private boolean isPlayBlindHandFly;//是否正在播放右侧动画

    @BindView(R.id.fl_call_accept)
    FrameLayout flCallAccept;
    @BindView(R.id.cl_content)
    ConstraintLayout clFlyAnim;
    @BindView(R.id.tv_fly_gift_name)
    TextView tvFlyGiftName;
    @BindView(R.id.tv_fly_name)
    TextView tvFlyName;
    @BindView(R.id.iv_fly_gift)
    CirImageView ivFlyGift;
    @BindView(R.id.rv_top_note)
    AutoPollRecyclerView mRvTopNote;
    @BindView(R.id.tv_calling_cost)
    TextView mTvCallingCost;
    @BindView(R.id.tv_invitate_text)
    TextView mTvInvitateText;
    @BindView(R.id.iv_pravite_mode)
    ImageView ivPrivateMode;
    @BindView(R.id.tv_is_open_private)
    TextView tvIsOpenPrivate;

    /**
     * Counts failed hang-up attempts from the exit dialog and is never reset, so the third onError
     * overall (value 3) closes the screen even though the hang-up failed.
     */
    private int stopIndex;//重试3次就退出
    /**
     * false puts the remote video in the big container and the local one in the small draggable
     * box; true swaps them. Only a tap on the small box flips it.
     */
    private boolean isForward;//是否需要切换
    /**
     * Set while content inspection reports result 3; while true, onResume and the small-box tap
     * skip re-creating the video views.
     */
    private boolean isYellow;//是否是黄鸡
    //黄鸡的回调结果
    private int yellowResult = 1;
    /**
     * Created once and reused; onDestroy uses whether it is still showing to decide
     * CallState.inCall.
     */
    private PayDialog mPayDialog;

    @BindView(R.id.tv_private_call)
    TextView tvPrivateCall;
    @BindView(R.id.iv_cover)
    ImageView mIvCover;
    @BindView(R.id.iv_head)
    CirImageView mIvHead;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.tv_age)
    TextView mTvAge;

    /**
     * Marks a deliberate end (hang-up success, third failed attempt, or a leave push) so finish
     * does not reopen the floating window.
     */
    private boolean isEndCall;//是否结束通话
    /**
     * Seeded from AgoraProxy in init and changed by the private-mode button or the private-answer
     * button; while true the local view is not rebuilt on resume or swap.
     */
    boolean isOpenPrivate;
    /**
     * Set when the screen opens on an already connected call, because setVideoPerView has just
     * laid out the views; the next onResume clears it and skips its own rebuild once.
     */
    private boolean isPerview; //判断是否是预览

    /**
     * Request code for the overlay settings screen opened from toSmall; its result either shows
     * the floating box or toasts a failure.
     */
    private final int OVERLAY_PERMISSION_REQUEST = 321; //检测第一次授予权限
    /**
     * Request code for the overlay settings screen opened from toUserDetailActivity; its result
     * simply retries that method.
     */
    private final int USER_PERMISSION_REQUEST = 322; //检测第一次授予权限
    /**
     * FIFO queue of fly-in banners: the head is the one playing and it is removed when its
     * animation ends.
     */
    private List<FlyGiftBean> flyAnimList = new ArrayList<>();//待播放的飞屏动画

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_call;
    }

    /**
     * Order matters: views and listeners are set up before setVideoPerView fills the containers,
     * and the first-call dialog comes last.
     */
    @Override
    protected void init() {
        super.init();
        Logger.d(" init -->>  ");
        startTime = System.currentTimeMillis();
        // The private flag starts from AgoraProxy, so a screen reopened during a call keeps the
        // mode chosen earlier.
        isOpenPrivate = AgoraProxy.getInstance().isOpenPrivate();
        EventBus.getDefault().register(this);
        MessageEvent.getInstance().addObserver(this);
        initView();
        addListener();
        setVideoPerView();
        showFirstCallDialog();
        // An autoAccept launch presses the accept button after 500 ms, so acceptance runs through
        // onClick, including its click throttle, exactly as a tap would.
        if (getIntent().getBooleanExtra("autoAccept", false)) {
            flCallAccept.postDelayed(new Runnable() {
                @Override
                public void run() {
                    flCallAccept.performClick();
                }
            }, 500);
        }
    }

    /**
     * isAccept is unboxed into the autoAccept extra, so it must not be null; the extra both
     * triggers the delayed accept and hides the bottom bar while unconnected.
     */
    public static void launch(Activity mContext,Boolean isAccept){
        mContext.startActivity(new Intent(mContext,VideoCallActivity.class).putExtra("autoAccept",isAccept));
    }

    //设置视频预览或者界面
    private void setVideoPerView() {
        // Makes sure the application's video manager exists, then builds the UI from the shared
        // call state: 0 with this side calling creates the engine and shows a local preview, 0 on
        // the called side shows no video yet, 1 builds both views, and any other state toasts that
        // the call has ended and closes.
        if (MyApplication.getInstance().videoManager() == null) {
            MyApplication.getInstance().initFU();
        }
        if (AgoraProxy.getInstance().getCallState() == 0) {
            if (AgoraProxy.getInstance().isFromLocal()) {
                AgoraProxy.getInstance().createEngine();
                Logger.d(" fromSupportFace = " + AgoraProxy.getInstance().isSupportFace());
                // The face-supporting path sets the channel profile before installing the
                // face-processed local view; otherwise a plain Agora local view is used.
                if (AgoraProxy.getInstance().isSupportFace()) {
                    AgoraProxy.getInstance().setChannelProfile();
                    AgoraVideoHelper.getInstance().setFaceLocal();
                } else {
                    AgoraVideoHelper.getInstance().setAgoraLocal();
                }
                // The preview is opened before addLocalVideo so the helper has a local view to
                // place in the big container.
                AgoraProxy.getInstance().openPerView(true);
                addLocalVideo();
            }
        } else if (AgoraProxy.getInstance().getCallState() == 1) {
            // Reaching state 1 here means the call was already connected, for example when
            // reopened from the floating window.
            isPerview = true;
            AgoraVideoHelper.getInstance().initLocalVideo();
            AgoraVideoHelper.getInstance().initRemoteVideo();
            changeView(isForward);
        } else {
            ToastUtil.showToast("通话已结束");
            finish();
        }
    }

    /**
     * 保持屏幕常亮
     */
    private void setLock() {
        // Applies for the window's whole life, so the screen stays on while ringing and during the
        // call.
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * 是否拥有悬浮窗权限
     */
    public boolean hasOverlayPermission() {
        //6.0以前无需动态授权，直接返回
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        } else {
            return Settings.canDrawOverlays(MyApplication.getInstance());
        }
    }

    public void disCutWindow() {
        // FLAG_SECURE also blanks the window in screen recordings and in the recent-apps preview.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE); // 不允许截屏
    }

    /**
     * 添加自定义接口
     */
    private void addListener() {
        // Replaces whatever RTM, RTC and timer listeners AgoraProxy held with ones bound to this
        // instance; onNewIntent calls this again so a reused activity re-attaches, and finish sets
        // all three back to null.
        AgoraProxy.getInstance().setRtmCallListener(this);
        // Only the callbacks below are overridden; every other engine event falls through to the
        // base handler.
        AgoraProxy.getInstance().setIRtcListener(new IRtcEngineEventHandler() {

            @Override
            public void onAudioRouteChanged(int routing) {
                super.onAudioRouteChanged(routing);
                // RTC callbacks may arrive off the main thread, so the icon change is posted to
                // the UI thread and the activity state is checked again there, since it may have
                // finished in between.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mContext == null || isDestroyed() || isFinishing()){
                            return;
                        }

                        Logger.d(" routing =  " + routing);
                        if (routing == 1) {//听筒
                            if (mIvSpeaker != null) {
                                mIvSpeaker.setImageResource(R.mipmap.icon_call_sound_not);
                            }
                        } else if (routing == 3 || routing == 4) {//扬声器
                            if (mIvSpeaker != null) {
                                mIvSpeaker.setImageResource(R.mipmap.icon_call_sound);
                            }
                        }
                    }
                });
            }

            //黄鸡的回调
            @Override
            public void onContentInspectResult(int result) {
                super.onContentInspectResult(result);
                Logger.d(" onContentInspectResult -->>   yellowResult = " + yellowResult);
                // Repeated results are ignored: the stored value starts at 1, so a first report of
                // 1 does nothing and the warning only restarts when the result actually changes.
                if (yellowResult == result) {
                    return;
                }
                yellowResult = result;
                if (mContext == null || isDestroyed() || isFinishing()){
                    return;
                }

                try {
                    // Result 3 starts a countdown whose listener receives the remaining seconds
                    // and rewrites the warning each tick; any other result clears the flag,
                    // restores the video layout and hides the warning.
                    if (result == 3) {
                        isYellow = true;
                        tvYellowNote.setVisibility(View.VISIBLE);
                        AgoraProxy.getInstance().setYellowTime(new IntTimeListener() {
                            @Override
                            public void getTime(int time) {
                                tvYellowNote.setText("风险提示：视频检测违规，通话将后" + time + "s后自动挂断！");
                                // At zero the warning is hidden and every call is hung up; the
                                // screen closes on both success and failure, so it never stays
                                // open past the countdown.
                                if (time == 0) {
                                    tvYellowNote.setVisibility(View.GONE);
                                    AgoraProxy.getInstance().handUpAllCall(new VoidCallback() {
                                        @Override
                                        public void onSuccess() {
                                            finish();
                                        }

                                        @Override
                                        public void onError() {
                                            finish();
                                        }
                                    });
                                }
                            }
                        });
                    } else {
                        // Rebuilding here brings back the views in the current big/small
                        // arrangement once the warning is lifted.
                        isYellow = false;
                        changeView(isForward);
                        tvYellowNote.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    Logger.d(" onInspectEvent  -->>  Exception = " + e.toString());
                }
            }

            /**
             * 远端视频状态改变
             */
            @Override
            public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
                super.onRemoteVideoStateChanged(uid, state, reason, elapsed);
                if (mContext == null || isDestroyed() || isFinishing()){
                    return;
                }

                // State 2 attaches the peer's video through the helper for this uid and re-lays
                // out both containers; it also hides the notice that the peer is in private mode.
                if (state == 2) {
                    if (tvIsOpenPrivate != null) {
                        tvIsOpenPrivate.setVisibility(View.GONE);
                    }
                    AgoraVideoHelper.getInstance().setRemoteVideo(uid);
                    changeView(isForward);
                } else if (state == 0) {
                    // Only state 0 with reason 5 is handled, and the code treats it as the peer
                    // switching to private mode: the remote view is dropped, so changeView leaves
                    // the peer's slot empty and shows the notice.
                    if (reason == 5) {
                        ToastUtil.showToast("对方已开启私密模式");
                        AgoraVideoHelper.getInstance().setRemoteView(null);
                        if (tvIsOpenPrivate != null) {
                            tvIsOpenPrivate.setVisibility(View.VISIBLE);
                        }
                        changeView(isForward);
                    }
                }
            }

            @Override
            public void onUserJoined(int uid, int elapsed) {
                super.onUserJoined(uid, elapsed);
                Logger.d(" onUserJoined -->>  ");
            }

            @Override
            public void onUserOffline(int uid, int reason) {
                Logger.d(" onUserOffline -->>  ");
                if (mContext == null || isDestroyed() || isFinishing()){
                    return;
                }

                // Any other offline reason leaves the screen open.
                if (reason == 0 || reason == 1) {//退出或掉线
                    runOnUiThread(() -> {
                        ToastUtil.showToast("对方已挂断", 1000);
                        finish();
                    });
                }
            }
        });

        // The call timer pushes preformatted duration text; empty strings are skipped so the last
        // shown time stays on screen.
        AgoraProxy.getInstance().setTimeCallBack(new StringTimeListener() {
            @Override
            public void getTime(String time) {
                if (mTvTime != null && !TextUtils.isEmpty(time)) {
                    mTvTime.setText("" + time);
                }
            }
        });
    }

    /**
     * 初始化通用显示
     */
    private void initView() {
        // Window flags are set first, then the status bar and static views; the peer profile
        // request runs asynchronously and fills the header later.
        setLock();
        disCutWindow();
        StatusBarUtils.setWindowStatusFullWithWhiteFont(mContext);
        setBottomView();
        initOnClick();
        getToUserInfo();
        initPrivateUI();
    }

    /**
     * 获取对方用户信息
     */
    private void getToUserInfo() {
        // The request identifies the peer and how the call started; is_caller is 1 when this side
        // placed the call, 0 when it received it.
        int callFrom = AgoraProxy.getInstance().getCallFrom();
        int toUserId = AgoraProxy.getInstance().getToUserId();
        Logger.d("  toUserId = " + toUserId);
        int isCaller = AgoraProxy.getInstance().isFromLocal() ? 1 : 0;
        OkGo.<LzyResponse<CallUserInfoBean>>post(ApiConstants.CALL_USER_INFO)
                .cacheMode(CacheMode.NO_CACHE)
                .params("chat_user_id", toUserId)
                .params("is_caller", isCaller)
                .params("call_from", callFrom)
                .params("from_sys", AgoraProxy.getInstance().getFormSystem())
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CallUserInfoBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<CallUserInfoBean>> response) {
                        super.onError(response);
                        Logger.d("  onError -- > ");
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<CallUserInfoBean>> response) {
                        // Results are applied only while the activity is alive and the body has
                        // data; errors are only logged, so the header keeps its layout defaults.
                        if (mContext != null && !isFinishing() && !isDestroyed()
                                && response != null && response.body().data != null) {
                            mCallUserInfoBean = response.body().data;
                            initTopNote();
                            initHead();
                        }
                    }
                });
    }

    /**
     * 显示对方资料
     */
    private void initHead() {
        // Fills both avatar views, name, city and age from the profile; an empty city shows a
        // placeholder, and the age is shown with a suffix, so 25 becomes "25岁".
        if (mCallUserInfoBean == null) {
            return;
        }
        ImageLoadeUtils.loadImage(mCallUserInfoBean.getAvatar(), mIvHead);
        ImageLoadeUtils.loadImage(mCallUserInfoBean.getAvatar(), mIvUserHead);
        mTvName.setText(mCallUserInfoBean.getNick_name());
        if (!TextUtils.isEmpty(mCallUserInfoBean.getCity())) {
            mTvCity.setText(mCallUserInfoBean.getCity());
        } else {
            mTvCity.setText("保密");
        }
        mTvAge.setText(mCallUserInfoBean.getAge() + "岁");
        try {
            // The small video player is hidden in both branches; only the cover image depends on
            // whether a background image URL came back.
            if (!TextUtils.isEmpty(mCallUserInfoBean.getBg_image())) {
                smallPlayer.setVisibility(View.GONE);
                mIvCover.setVisibility(View.VISIBLE);
                ImageLoadeUtils.loadImage(mCallUserInfoBean.getBg_image(), mIvCover);
            } else {
                mIvCover.setVisibility(View.GONE);
                smallPlayer.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Logger.d("  Exception = " + e.toString());
        }
        // The server's cost string is shown as is, with no formatting here.
        String coinSetting = mCallUserInfoBean.getCoin_setting();
        mTvCallingCost.setText(coinSetting);
    }

    /**
     * 顶部滚动提示
     */
    private void initTopNote() {
        // A missing or empty tip list does nothing, leaving any scroll already running untouched.
        if (mCallUserInfoBean == null || mCallUserInfoBean.getCall_tip() == null
                || mCallUserInfoBean.getCall_tip().size() == 0) {
            return;
        }
        // The scroller is stopped before reconfiguring so the new list starts from a stopped
        // state.
        if (mRvTopNote.isRunning()) {
            mRvTopNote.stop();
        }
        mRvTopNote.setAutoPollTime(20L);
        List<String> callTip = mCallUserInfoBean.getCall_tip();
        // The first call configures the layout manager and adapter; later calls only swap the list
        // and refresh, keeping the same adapter.
        if (mNotePollAdapter == null) {
            ScrollSpeedLinearLayoutManger layoutManager = new ScrollSpeedLinearLayoutManger(mContext);
            layoutManager.setSmoothScrollbarEnabled(true);
            layoutManager.setAutoMeasureEnabled(true);
            mRvTopNote.setLayoutManager(layoutManager);
            mRvTopNote.setHasFixedSize(true);
            mRvTopNote.setNestedScrollingEnabled(false);
            mRvTopNote.setItemAnimator(new DefaultItemAnimator());
            mNotePollAdapter = new NotePollAdapter(callTip, mContext);
            mRvTopNote.setAdapter(mNotePollAdapter);
        } else {
            mNotePollAdapter.setList(callTip);
            mNotePollAdapter.notifyDataSetChanged();
        }
        mRvTopNote.start();
    }

    /**
     * 控件点击事件
     */
    private void initOnClick() {
        // Taps on the draggable small box swap which video is large.
        smallContainer.setOnClickListener(new BaseDragView.DragClickListener() {
            @Override
            public void onClick() {
                if (ClickUtils.noClick()) {
                    return;
                }

                // A hidden box can still report taps through the drag view, so those are ignored.
                if (smallContainer.getVisibility() == View.GONE){
                    return;
                }

                // The flag flips before the rebuild; the views are re-created only when neither
                // content inspection nor private mode has replaced them, otherwise the swap reuses
                // whatever views the helper holds.
                isForward = !isForward;
                Logger.d("   isOpenPrivate = " + isOpenPrivate);
                if (!isYellow&&!isOpenPrivate) {//不是黄鸡
                    AgoraVideoHelper.getInstance().initLocalVideo();
                    AgoraVideoHelper.getInstance().initRemoteVideo();
                }
                changeView(isForward);
            }
        });
    }

    /**
     * 隐私模式文字
     */
    private void initPrivateUI() {
        // The private-answer shortcut appears only on an incoming call for a user whose gender
        // value is nonzero; the private-mode toggle appears for any nonzero gender, caller or
        // callee.
        if (!AgoraProxy.getInstance().isFromLocal() && TxUserControl.getInstance().getUserInfo().getGender() != 0) {
            tvPrivateCall.setVisibility(View.VISIBLE);
        } else {
            tvPrivateCall.setVisibility(View.GONE);
        }

        if (TxUserControl.getInstance().getUserInfo().getGender() != 0) {
            ivPrivateMode.setVisibility(View.VISIBLE);
        } else {
            ivPrivateMode.setVisibility(View.GONE);
        }
    }

    /**
     * 底部控制视图
     */
    private void setBottomView() {
        // The caller sees the inviting text and no accept button; the callee gets the accept
        // button and text that depends on the gender value, matching the private-answer option
        // shown in initPrivateUI.
        if (AgoraProxy.getInstance().isFromLocal()) {
            mTvInvitateText.setText("视频邀请中...");
            mTvInvitateText.setVisibility(View.VISIBLE);
            flCallAccept.setVisibility(View.GONE);
        } else {
            if (TxUserControl.getInstance().getUserInfo().getGender() != 0) {
                mTvInvitateText.setText("保护您隐私，进入通话后可切换为正常");
            } else {
                mTvInvitateText.setText("邀请您视频通话...");
            }
            mTvInvitateText.setVisibility(View.VISIBLE);
            flCallAccept.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 首次快速通话提示
     */
    private void showFirstCallDialog() {
        // Shown only to the caller, only for calls started as callTypeThird, and only for gender
        // value 0.
        if (!AgoraProxy.getInstance().isFromLocal()) {
            return;
        }
        if (AgoraProxy.getInstance().getCallFrom() != ChatConstants.callTypeThird) {
            return;
        }
        if (TxUserControl.getInstance().getUserInfo().getGender() == 0) {
            // The preference defaults to false, so the dialog shows until something stores true
            // under this key.
            boolean isShown = SpUtils.getBoolean("show_first_fast_call_dialog", false);
            if (isShown) {
                Logger.d("  aBoolean = " + isShown);
                return;
            }
            new FirstFastCallNoteDialog(mContext).show();
        }
    }

    /**
     * A reused instance re-attaches its listeners and rebuilds the video for the current call
     * state; getIntent still returns the launching intent here, so the autoAccept extra seen later
     * is the original one.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger.d(" onNewIntent -->>  ");
        addListener();
        setVideoPerView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshPrivateUI();
        // The floating box is hidden only when it was showing and overlays are allowed, since this
        // screen now displays the call itself.
        if (AgoraProxy.getInstance().isShowFloatBox() && hasOverlayPermission()) {
            VideoFloatBoxView.getInstance().hideBoxFloatView();
        }
        // This runs on every resume, so an unconnected call restarts its ring from the beginning
        // each time the screen comes back.
        refreshCallStateView();
        if (AgoraProxy.getInstance().getCallState() == 1) {
            // Skips one rebuild right after setVideoPerView laid out a connected call, then
            // behaves normally on later resumes.
            if (isPerview) {//判断是否是预览
                isPerview = false;
                return;
            }
            if (!isYellow&&!isOpenPrivate) {//不是隐私模式
                AgoraVideoHelper.getInstance().initLocalVideo();
                AgoraVideoHelper.getInstance().initRemoteVideo();
            }
            changeView(isForward);
        }
        Logger.d(" onResume -->>  ");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Logger.d(" onStop -->> ");
    }

    /**
     * 刷新状态
     */
    private void refreshCallStateView() {
        // Not connected shows the ringing layout; an autoAccept launch hides the bottom bar and
        // plays no ring, since acceptance is already underway. Connected shows the call layout,
        // pauses any video player, syncs the speaker icon and stops the ring.
        if (AgoraProxy.getInstance().getCallState() != 1) {//未接通
            if (mLayoutConnecting != null) {
                mLayoutConnecting.setVisibility(View.GONE);
            }
            if (mLayoutNotConnect != null) {
                mLayoutNotConnect.setVisibility(View.VISIBLE);
            }

            if (getIntent().getBooleanExtra("autoAccept", false)) {
                mLlBottom.setVisibility(View.GONE);
            } else {
                mLlBottom.setVisibility(View.VISIBLE);
                startRing();
            }
        } else {//已接通
            if (mLayoutConnecting != null) {
                mLayoutConnecting.setVisibility(View.VISIBLE);
            }
            if (mLayoutNotConnect != null) {
                mLayoutNotConnect.setVisibility(View.GONE);
            }
            GSYVideoManager.onPause();
            showSpeakerIcon();
            stopRing();
        }
    }

    /**
     * 刷新隐私模式
     */
    private void refreshPrivateUI() {
        // The toggle's selected state mirrors the field, so changes made while paused show up on
        // resume.
        Logger.d("  refreshPrivateUI -->> isOpenPrivate =  " + isOpenPrivate);
        ivPrivateMode.setSelected(isOpenPrivate);
    }

    /**
     * 全屏或者小屏切换
     */
    private void changeView(boolean isForward) {
        // Both containers are emptied and shown, then each SurfaceView is detached from its old
        // parent before being added, because a view can belong to only one parent. The small
        // slot's surface is set as a media overlay so it draws above the big one. A null view
        // leaves its slot empty, which is how private mode and a dropped remote feed appear.
        Logger.d(" changeView -->> isForward = " + isForward);
        if (bigContainer == null || smallContainer == null) {
            return;
        }
        // Clearing both containers first makes the method repeatable: calling it twice with the
        // same flag gives the same layout.
        bigContainer.removeAllViews();
        bigContainer.setVisibility(View.VISIBLE);
        smallContainer.removeAllViews();
        smallContainer.setVisibility(View.VISIBLE);

        SurfaceView localView = AgoraVideoHelper.getInstance().getLocalView();
        SurfaceView remoteView = AgoraVideoHelper.getInstance().getRemoteView();
        AgoraVideoHelper.getInstance().removeViewParent(remoteView);
        AgoraVideoHelper.getInstance().removeViewParent(localView);
        Logger.d(" changeView -->> ");
        if (!isForward) {
            //对方大图显示
            if (remoteView != null) {
                remoteView.setZOrderMediaOverlay(false);
                bigContainer.addView(remoteView);
            }

            //自己小图显示
            if (localView != null) {
                localView.setZOrderMediaOverlay(true);
                smallContainer.addView(localView);
            }
        } else {
            //对方小图显示
            if (remoteView != null) {
                remoteView.setZOrderMediaOverlay(true);
                smallContainer.addView(remoteView);
            }

            //自己大图显示
            if (localView != null) {
                localView.setZOrderMediaOverlay(false);
                bigContainer.addView(localView);
            }
        }
    }

    /**
     * 开始响铃和振动
     */
    public void startRing() {
        // stopRing runs first so repeated calls never stack players or vibrations. Vibration
        // happens only when the user setting show_sys_call is 1. The raw ring file is loaded into
        // a new player with music audio attributes and prepared asynchronously; the onPrepared
        // listener from initMp then loops it. Failures are only logged, leaving the call silent.
        Logger.d("  startRing -->> ");
        try {
            stopRing();
            initMp();
            if (TxUserControl.getInstance().getUserInfo().getShow_sys_call() == 1) {
                startVibrator();
            }
            // setDataSource has taken what it needs by the time it returns, so the descriptor is
            // closed right away.
            AssetFileDescriptor file = getResources().openRawResourceFd(R.raw.voip_acceptor);
            mMediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
            file.close();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                AudioAttributes attributes = new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build();
                mMediaPlayer.setAudioAttributes(attributes);

            } else {
                mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            }
            mMediaPlayer.prepareAsync();
            SoundUtils.getInstance().setCallRingVolume();
        } catch (Exception e) {
            Logger.d(" startRing Exception = " + e.toString());
        }
    }

    /**
     * A repeat index of 0 replays the whole pattern until cancelled: wait 500 ms, vibrate 1000 ms,
     * and again. An existing vibrator is cancelled first so patterns never overlap.
     */
    protected void startVibrator() {
        if (mVibrator == null) {
            mVibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        } else {
            mVibrator.cancel();
        }
        long[] pattern = {500, 1000};
        mVibrator.vibrate(pattern, 0);
    }

    /**
     * Acts only on a visible view: it is disabled and marked GONE at once, with a 400 ms fade from
     * 1 to 0 started just before.
     */
    public void fadeOut(View view) {
        if (view != null && view.getVisibility() == View.VISIBLE) {
            view.setEnabled(false);
            Animation anim = new AlphaAnimation(1.0f, 0);
            anim.setDuration(400);// 设置动画显示时间
            view.startAnimation(anim);
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Acts only on a view that is not visible, making it visible and fading it from start to end
     * over the given duration.
     */
    public void fadeIn(View view, float start, float end, long duration) {
        if (view != null && view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
            Animation anim = new AlphaAnimation(start, end);
            anim.setDuration(duration);// 设置动画显示时间
            view.startAnimation(anim);
        }
    }

    /**
     * Skipped while finishing; otherwise a 400 ms fade from 0 to 1, and the view is enabled even
     * if it was already visible.
     */
    public void fadeIn(View view) {
        if (isDestroyed() || isFinishing()){
            return;
        }
        fadeIn(view, 0, 1.0f, 400);
        view.setEnabled(true);
    }

    /**
     * Can be called any number of times: the player is stopped only while playing, then reset,
     * released and nulled, and the vibrator is cancelled; errors are logged and swallowed so
     * callers such as finish always continue.
     */
    @SuppressLint("MissingPermission")
    protected void stopRing() {
        try {
            if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }

            if (mMediaPlayer != null) {
                mMediaPlayer.reset();
                mMediaPlayer.release();
                mMediaPlayer = null;
            }

            if (mVibrator != null) {
                mVibrator.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.d(" stopRing Exception = " + e.toString());
        }
    }

    @Override
    public void onBackPressed() {
        // Back never leaves directly; showCancelDialog falls back to the default behaviour only
        // when the call state is -1.
        showCancelDialog();
    }

    /**
     * Creates the player only when none exists; its prepared listener turns on looping and starts
     * playback, which is how the async prepare in startRing finally makes sound.
     */
    private void initMp() {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    if (mp != null) {
                        try {
                            mp.setLooping(true);
                            mp.start();
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    /**
     * One handler for the bound buttons; ClickUtils.noClick drops rapid repeat taps before any
     * case runs, including the accept press issued by autoAccept.
     */
    @OnClick({R.id.iv_face, R.id.iv_small, R.id.iv_sound, R.id.iv_gift, R.id.iv_change,
            R.id.iv_calling_stop, R.id.fl_call_accept, R.id.fl_call_cancel, R.id.iv_pravite_mode, R.id.tv_private_call,
            R.id.rl_main_pay, R.id.tv_fast_pay, R.id.mRlHead})
    public void onClick(View view) {
        if (ClickUtils.noClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.iv_face: //美颜
                UmEvent.onEventObject("vcall_face", "视频点击美颜", "美颜");
                enableFace();
                break;
            case R.id.iv_small: //点击小窗
                UmEvent.onEventObject("vcall_minimize", "视频最小化", "视频最小化");
                toSmall();
                break;
            case R.id.iv_user_head:
            case R.id.mRlHead:
                toUserDetailActivity();
                break;
            case R.id.iv_sound: //扬声器
                UmEvent.onEventObject("vcall_sp_ropen", "视频点击扬声器", "点击扬声器");
                enableSpeaker();
                break;
            case R.id.iv_gift: //送礼
                UmEvent.onEventObject("vcall_gift", "视频通话中送礼", "送礼");
                sendGift();
                break;
            case R.id.iv_change: //转换镜头
                AgoraVideoHelper.getInstance().switchCamera();
                break;
            case R.id.iv_calling_stop: //点击返回退出
                onBackPressed();
                break;
            case R.id.fl_call_accept: //点击接受通话
                clickAcceptCall();
                break;
            case R.id.fl_call_cancel: //点击取消通话
                stopInviteCall();
                break;
            case R.id.tv_fast_pay:
                showPayDialog();
                break;
            case R.id.rl_main_pay:
                // The peer user id and call type are recorded in CallState before the pay dialog
                // opens, the same pair checkCallMoney records on a low-balance error.
                CallState.callState = AgoraProxy.getInstance().getToUserId();
                CallState.callTimer = AgoraProxy.getInstance().getCallType();
                showPayDialog();
                break;
            case R.id.iv_pravite_mode: //点击私密模式
                // The new value is the inverse of AgoraProxy's flag, not the local field, and is
                // handed to AgoraVideoHelper.setPrivate before the button and toast are updated.
                isOpenPrivate = !AgoraProxy.getInstance().isOpenPrivate();
                AgoraVideoHelper.getInstance().setPrivate(isOpenPrivate);
                ivPrivateMode.setSelected(isOpenPrivate);
                if (isOpenPrivate) {
                    ToastUtil.showToast("私密接听已开启");
                } else {
                    ToastUtil.showToast("为您切换回正常通话模式，画面倒计时3秒...");
                }
                // Turning private on drops the local view, so changeView leaves this side's slot
                // empty; turning it off re-creates the local view first so it appears again.
                if (isOpenPrivate) {
                    AgoraVideoHelper.getInstance().setLocalView(null);
                    changeView(isForward);
                } else {
                    AgoraVideoHelper.getInstance().initLocalVideo();
                    changeView(isForward);

                }
                break;
            case R.id.tv_private_call://点击私密接听
                // The private flag is set both here and in AgoraProxy before accepting, so the
                // call starts in private mode.
                isOpenPrivate = true;
                ivPrivateMode.setSelected(true);
                AgoraProxy.getInstance().setOpenPrivate(true);
                clickAcceptCall();
                break;
        }
    }

    /**
     * 显示支付弹框
     */
    private void showPayDialog() {
        UmEvent.onEventObject("vcall_gopay", "视频-去充值", "去充值");
        // The dialog is created once with argument 3 and only shown when not already showing, so
        // repeated taps never stack dialogs.
        if (mPayDialog == null) {
            mPayDialog = new PayDialog(this, 3);
            mPayDialog.show();
        } else if (!mPayDialog.isShowing()) {
            mPayDialog.show();
        }
    }

    private void clickAcceptCall() {
        // Any preview video is released before answering so its playback and callbacks cannot run
        // into the call.
        if (smallPlayer != null) {
            smallPlayer.release();
            smallPlayer.setVideoAllCallBack(null);
            smallPlayer.setVisibility(View.GONE);
            GSYVideoManager.releaseAllVideos();
        }

        // Answering waits for the server balance check; nothing is answered if it fails.
        checkCallMoney();
    }

    /**
     * 判断余额
     */
    private void checkCallMoney() {
        // The server expects call_type 0 for a video call and 1 for anything else.
        int callType = AgoraProxy.getInstance().getCallType() == ChatConstants.callTypeVideo ? 0 : 1;
        PostRequest<LzyResponse<CallAnswerBean>> request = OkGo.<LzyResponse<CallAnswerBean>>post(ApiConstants.CHECK_CALL_MONEY)
                .params("caller_user_id", AgoraProxy.getInstance().getToUserId())
                .params("call_type", callType)
                .params("from_sys", AgoraProxy.getInstance().getFormSystem())
                .tag(this);
        request.execute(new JsonCallback<LzyResponse<CallAnswerBean>>(false) {
            @Override
            public void onError(Response<LzyResponse<CallAnswerBean>> response) {
                super.onError(response);
                Logger.d("checkCallMoney onError -->> " + response.getException().getMessage());
                if (response != null && response.getException() != null
                        && response.getException() instanceof MyServerException) {
                    MyServerException exception = (MyServerException) response.getException();
                    if (exception != null) {
                        // Both branches show the server's message; only code 100009 also records
                        // the peer and call type and opens the pay dialog. Non-server errors show
                        // nothing.
                        if (exception.getCode() != 100009) {
                            ToastUtil.showToast(exception.getMsg());
                        } else {
                            //余额不足，去充值
                            ToastUtil.showToast(exception.getMsg());
                            CallState.callState = AgoraProxy.getInstance().getToUserId();
                            CallState.callTimer = AgoraProxy.getInstance().getCallType();
                            showPayDialog();
                        }
                    }
                }
            }

            @Override
            public void onSuccess(Response<LzyResponse<CallAnswerBean>> response) {
                Logger.d(" checkCallMoney onSuccess -->> ");
                // Any success response counts as enough balance; the body is not inspected.
                acceptInviteCall();
            }
        });
    }

    /**
     * 接受主叫
     */
    private void acceptInviteCall() {
        // Camera and microphone permission is checked only at this point, and answerCall reports
        // back through a callback bound to this activity; a denial only toasts and the call keeps
        // ringing.
        PermissionUtils.checkVideoPermission(this, granted -> {
            if (granted) {
                AgoraProxy.getInstance().answerCall(new VideoCallResultCallback(VideoCallActivity.this));
            } else {
                ToastUtil.showToast(ChatConstants.micCameraPermissionTip);
            }
        });
    }

    /**
     * 礼物弹框
     */
    private void sendGift() {
        // The gift dialog is created once with sendFrom 3 and reshown with the current peer's IM
        // account, id and nickname each time.
        String imAccount = AgoraProxy.getInstance().getToImAccount();
        int userId = AgoraProxy.getInstance().getToUserId();
        if (mGiftDialog == null) {
            mGiftDialog = new GiftDialog(this);
            mGiftDialog.setSendFrom(3);
        }
        mGiftDialog.showDialog(imAccount, userId, AgoraProxy.getInstance().getToNick());
    }

    /**
     * 取消邀请
     */
    private void stopInviteCall() {
        // The ring stops and the screen closes whether or not the hang-up succeeds.
        AgoraProxy.getInstance().handUpAllCall(new VoidCallback() {
            @Override
            public void onSuccess() {
                stopRing();
                finish();
            }

            @Override
            public void onError() {
                stopRing();
                finish();
            }
        });
    }

    /**
     * 接受主叫 结果成功的刷新
     */
    private void setCallSuccessView() {
        // Called from RTM callbacks, so the actual refresh is posted to the main-looper handler;
        // it needs both layouts to be bound and the activity alive.
        Logger.d("  setCallSuccessView -->> ");
        if (mContext == null || isFinishing() || isDestroyed() || mLayoutNotConnect == null || mLayoutConnecting == null) {
            return;
        }
        mHandler.post(() -> {
            stopRing();
            refreshCallStateView();
        });
    }

    /**
     * 接受主叫 结果失败的刷新
     */
    private void setCallErrorView() {
        // Stops the ring and closes on any failed, refused or cancelled invitation; finish nulls
        // the handler, so a second call does not finish again.
        if (mContext == null || isFinishing() || isDestroyed()) {
            return;
        }
        stopRing();
        // mContext was checked just above, so this effectively depends on the handler still being
        // set.
        if (mHandler != null && mContext != null) {
            finish();
        }

    }

    /**
     * The icon always reflects AgoraProxy's speaker flag rather than a local copy.
     */
    private void showSpeakerIcon() {
        if (mIvSpeaker == null) {
            return;
        }
        Logger.d("  isOpenSeaker = " + AgoraProxy.getInstance().isOpenSpeaker());
        if (AgoraProxy.getInstance().isOpenSpeaker()) {
            mIvSpeaker.setImageResource(R.mipmap.icon_call_sound);
        } else {
            mIvSpeaker.setImageResource(R.mipmap.icon_call_sound_not);
        }
    }

    /**
     * 开启扬声器
     */
    private void enableSpeaker() {
        // Toggles from AgoraProxy's current state and redraws the icon; a later audio-route
        // callback may change the icon again.
        if (AgoraProxy.getInstance().isOpenSpeaker()) {
            ToastUtil.showToast("扬声器已关闭");
            AgoraProxy.getInstance().enableSpeaker(false);
        } else {
            ToastUtil.showToast("扬声器已开启");
            AgoraProxy.getInstance().enableSpeaker(true);
        }
        showSpeakerIcon();
    }

    private void showFaceIcon() {
        if (mIvFace == null) {
            return;
        }
        if (AgoraVideoHelper.getInstance().isOpenBeauty()) {
            mIvFace.setImageResource(R.mipmap.icon_video_face);
        } else {
            mIvFace.setImageResource(R.mipmap.icon_video_face_not);
        }
    }

    /**
     * 开启美颜
     */
    private void enableFace() {
        // Nothing happens without an engine. With a FaceUnity data factory the beauty dialog
        // opens; otherwise Agora's built-in beauty is toggled from the helper's current state and
        // the icon redrawn.
        if (AgoraProxy.getInstance().getRtcEngine() == null) {
            return;
        }
        if (AgoraVideoHelper.getInstance().getFaceUnityDataFactory() != null) {
            new FaceBeautyDialog(mContext, AgoraVideoHelper.getInstance().getFaceUnityDataFactory()).show();
        } else {
            RtcEngine engine = AgoraProxy.getInstance().getRtcEngine();
            if (AgoraVideoHelper.getInstance().isOpenBeauty()) {
                ToastUtil.showToast("美颜已关闭");
                AgoraVideoHelper.getInstance().setBeautyOptions(engine, false);
            } else {
                ToastUtil.showToast("美颜已开启");
                AgoraVideoHelper.getInstance().setBeautyOptions(engine, true);
            }
            showFaceIcon();
        }
    }

    /**
     * 添加本地视频到大窗
     */
    private void addLocalVideo() {
        // Used only for the caller's preview before connection: the local view is detached from
        // any old parent and fills the big container alone.
        if (AgoraVideoHelper.getInstance().getLocalView() == null) {
            return;
        }
        if (bigContainer == null) {
            return;
        }

        bigContainer.removeAllViews();
        SurfaceView localView = AgoraVideoHelper.getInstance().getLocalView();
        AgoraVideoHelper.getInstance().removeViewParent(localView);
        bigContainer.addView(localView);
    }

    /**
     * 返回界面退出通话
     */
    private void showCancelDialog() {
        int mCallState = AgoraProxy.getInstance().getCallState();
        // State -1 falls through to the default back handling; 0 asks to cancel the invitation and
        // any other state asks to end the call.
        if (mCallState != -1) {
            CommonDialog2 commonDialog2 = new CommonDialog2(mContext);
            if (mCallState == 0) {
                commonDialog2.setMessage("是否取消邀请通话？");
            } else {
                commonDialog2.setMessage("是否结束视频通话？");
            }

            commonDialog2.setNoOnclickListener("取消", new CommonDialog2.NoClickListener() {
                @Override
                public void onNoClick() {
                    commonDialog2.dismiss();
                }
            });

            commonDialog2.setYesOnclickListener(mContext.getResources().getString(R.string.sure), new CommonDialog2.YesClickListener() {
                @Override
                public void onYesClick() {

                    AgoraProxy.getInstance().handUpAllCall(new VoidCallback() {
                        @Override
                        public void onSuccess() {
                            // A successful hang-up marks the end as deliberate so finish does not
                            // reopen the floating window.
                            isEndCall = true;
                            commonDialog2.dismiss();
                            VideoCallActivity.this.finish();
                        }

                        @Override
                        public void onError() {
                            ToastUtil.showToast("挂断失败,请重试");
                            // The dialog stays open after the first two failures so the user can
                            // confirm again; the third failure closes it anyway.
                            stopIndex++;
                            if (stopIndex >= 3) {
                                isEndCall = true;
                                commonDialog2.dismiss();
                                VideoCallActivity.this.finish();
                            }

                        }
                    });
                }
            });
            commonDialog2.show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Before API 23 there is no overlay permission to check, so returning from settings always
        // shows the small box.
        if (requestCode == OVERLAY_PERMISSION_REQUEST) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(VideoCallActivity.this)) {
                //SYSTEM_ALERT_WINDOW permission not granted...
                ToastUtil.showToast("悬浮窗打开失败");
            } else {
                showSmallBox();
            }
        } else if (requestCode == USER_PERMISSION_REQUEST) {
            // Retrying rechecks the permission, so a still-missing grant shows the permission
            // dialog again.
            toUserDetailActivity();
        }

    }

    private void toUserDetailActivity() {
        // With overlay permission the call screen closes into the floating box before the peer's
        // profile opens; without it the user is sent to the overlay settings first.
        if (hasOverlayPermission()) {
            finish();
            VideoFloatBoxView.getInstance().showBoxFloatView();
            UserDetailNewActivity.toActivity(mContext, AgoraProxy.getInstance().getToUserId());
        } else {
            OverlayPermissionDialog mOverlayPermissionDialog = new OverlayPermissionDialog(mContext);
            mOverlayPermissionDialog.setItemClickListener(() -> {
                startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())), USER_PERMISSION_REQUEST);
            });
            mOverlayPermissionDialog.show();
        }
    }

    /**
     * 切换为小窗
     */
    private void toSmall() {
        // Minimizing needs overlay permission: with it the ring stops, the screen closes and the
        // floating box appears; without it the settings screen is requested and onActivityResult
        // finishes the job.
        if (hasOverlayPermission()) {
            stopRing();
            finish();
            VideoFloatBoxView.getInstance().showBoxFloatView();
            UmEvent.onEventObject(UmEvent.VOICE_PLAY_MINI, UmEvent.VOICE_PLAY_ACTIVITY_NAME, UmEvent.VOICE_PLAY_MINI_NAME);
        } else {
            OverlayPermissionDialog mOverlayPermissionDialog = new OverlayPermissionDialog(mContext);
            mOverlayPermissionDialog.setItemClickListener(() -> {
                startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())), OVERLAY_PERMISSION_REQUEST);
            });
            mOverlayPermissionDialog.show();
        }
    }

    /**
     * 展示小悬浮窗
     */
    private void showSmallBox() {
        // Same closing sequence as toSmall, but reported under the video event names.
        stopRing();
        finish();
        VideoFloatBoxView.getInstance().showBoxFloatView();
        UmEvent.onEventObject(UmEvent.VIDEO_PLAY_MINI, UmEvent.VIDEO_PLAY_ACTIVITY_NAME, UmEvent.VIDEO_PLAY_MINI_NAME);
    }

    /**
     * The image URL is the message's image_host joined with icon; anything other than a Message is
     * ignored and errors only logged.
     */
    private void playNormalAnim(MessageEventBus event) {
        if (event == null || event.getMessage() == null) return;
        try {
            if (event.getMessage() instanceof Message) {
                Message message = (Message) event.getMessage();
                String serviceIp = message.getExpansion().get("image_host");
                String icon = message.getExpansion().get("icon");
                if (!TextUtils.isEmpty(serviceIp + icon)) {
                    starGiftLargeAnimation(serviceIp + icon);
                }
            }
        } catch (Exception e) {
            Logger.d("Exception = " + e.toString());
        }

    }

    /**
     * 开始礼物动画
     *
     * @param url
     */
    private void starGiftLargeAnimation(String url) {
        // Early exits clear the flag so a later gift can still play.
        if (mContext == null || isDestroyed() || isFinishing()) {
            isPlayAnim = false;
            return;
        }
        if (TextUtils.isEmpty(url) || ivNomalGift == null) {
            isPlayAnim = false;
            return;
        }

        // A gift arriving while one is animating is dropped rather than queued.
        if (isPlayAnim) {
            return;
        }
        isPlayAnim = true;
        ivNomalGift.setVisibility(View.VISIBLE);
        ImageLoadeUtils.loadImage(mContext, url, ivNomalGift);
        // Grow phase: over 2 s the view scales 0 → 1.2 → 1.0 on both axes while fading in; its end
        // starts the 1 s shrink.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(ivNomalGift, "scaleX", 0.0f, 1.2f, 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(ivNomalGift, "scaleY", 0.0f, 1.2f, 1.0f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(ivNomalGift, "alpha", 0f, 1f, 1.0f);

        AnimatorSet set = new AnimatorSet();
        set.play(scaleX).with(scaleY).with(alpha);
        set.setDuration(2000);
        set.start();

        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                Logger.d(" -- playLargeAnimation -->> start");
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                Logger.d(" -- playLargeAnimation -->> end ");
                if (mContext == null || isDestroyed() || isFinishing()) {
                    isPlayAnim = false;
                    return;
                }
                if (ivNomalGift != null) {
                    playSmallAnimation(ivNomalGift);
                } else {
                    isPlayAnim = false;
                }

            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }
        });

    }

    /**
     * 礼物动画缩小
     */
    private void playSmallAnimation(ImageView target) {
        // Shrink phase: over 1 s the view fades and scales from 1 to 0; at the end its translation
        // is reset, it is hidden, and the flag is cleared so the next gift can play.
        try {
            ObjectAnimator alpha = ObjectAnimator.ofFloat(target, "alpha", 1.0f, 0.0f);
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(target, "scaleX", 1.0f, 0.0f);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(target, "scaleY", 1.0f, 0.0f);
            AnimatorSet set = new AnimatorSet();
            set.setDuration(1000);
            set.playTogether(alpha, scaleX, scaleY);
            set.start();

            set.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    isPlayAnim = false;
                    if (target != null) {
                        target.setTranslationX(0);
                        target.setTranslationY(0);
                        target.setVisibility(View.GONE);
                    }

                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        } catch (Exception e) {
            // If the animation cannot be built, the flag is cleared and the view hidden so later
            // gifts are not blocked.
            isPlayAnim = false;
            if (target != null) {
                target.setVisibility(View.GONE);
            }
            Logger.d(" Exception =  " + e.toString());
        }

    }

    @Override
    public void finish() {
        // Cleans up in place of relying on onDestroy: stops the ring, the inspection countdown and
        // the video players, empties both containers and detaches every AgoraProxy listener set in
        // addListener.
        super.finish();
        Logger.d(" onFinish -->> ");
        stopRing();
        AgoraProxy.getInstance().setYellowTime(null);
        if (smallPlayer != null) {
            smallPlayer.release();
            smallPlayer.setVideoAllCallBack(null);
        }
        if (bigContainer != null) {
            bigContainer.removeAllViews();
        }
        if (smallContainer != null) {
            smallContainer.removeAllViews();
        }
        AgoraProxy.getInstance().setRtmCallListener(null);
        AgoraProxy.getInstance().setIRtcListener(null);
        AgoraProxy.getInstance().setTimeCallBack(null);
        GSYVideoManager.releaseAllVideos();
        // Reports the time on screen in whole seconds, for example 42,500 ms as "42s".
        UmEvent.onEventObject("vcall_staytime", "视频页面停留时长", "停留时长", (System.currentTimeMillis() - startTime) / 1000 + "s");
        if (mRvTopNote != null) {
            mRvTopNote.stop();
        }
        // Pending posts from setCallSuccessView are dropped so they cannot touch views after
        // finish.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }

        // The floating box replaces the screen only when the call is still connected, was not
        // ended deliberately and overlays are allowed.
        if (!isEndCall && mContext != null && AgoraProxy.getInstance().getCallState() == 1 && hasOverlayPermission()) {
            VideoFloatBoxView.getInstance().showBoxFloatView();
        }

    }

    @Override
    protected void onDestroy() {
        // CallState.inCall is true only when the pay dialog was still open at destroy.
        super.onDestroy();
        stopRing();
        GSYVideoManager.releaseAllVideos();
        if (mGiftDialog != null && mGiftDialog.isShowing()) {
            mGiftDialog.dismiss();
        }
        if (mPayDialog != null && mPayDialog.isShowing()) {
            CallState.inCall = true;
            mPayDialog.dismiss();
        } else {
            CallState.inCall = false;
        }

        // Both subscriptions made in init are removed here.
        EventBus.getDefault().unregister(this);
        MessageEvent.getInstance().deleteObserver(this);
    }

    /**
     * Receipt by the peer needs no UI change.
     */
    @Override
    public void onLocalInvitationReceivedByPeer(LocalInvitation localInvitation) {

    }

    @Override
    public void onRemoteInvitationCanceled(RemoteInvitation remoteInvitation) {
        // The caller withdrew the invitation, so the ringing screen closes.
        setCallErrorView();
    }

    @Override
    public void onRemoteInvitationRefused(RemoteInvitation remoteInvitation) {

    }

    @Override
    public void onRemoteInvitationAccepted(RemoteInvitation remoteInvitation) {
        // The callee's accept went through, so the connected layout replaces the ringing one.
        setCallSuccessView();
    }

    @Override
    public void onRemoteInvitationFailure(RemoteInvitation remoteInvitation, int i) {
        setCallErrorView();
    }

    @Override
    public void onRemoteInvitationReceived(RemoteInvitation remoteInvitation) {

    }

    @Override
    public void onLocalInvitationAccepted(LocalInvitation localInvitation, String channelId) {
        // The caller joins the channel named in the invitation before switching to the connected
        // layout.
        AgoraProxy.getInstance().joinChannel(localInvitation.getChannelId());
        setCallSuccessView();
    }

    @Override
    public void onLocalInvitationRefused(LocalInvitation localInvitation, String s) {
        setCallErrorView();
    }

    @Override
    public void onLocalInvitationCanceled(LocalInvitation localInvitation) {
        setCallErrorView();
    }

    @Override
    public void onLocalInvitationFailure(LocalInvitation localInvitation, int i) {
        setCallErrorView();
    }

    /**
     * 接收免费礼物推送
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoCallGiftEvent(VideoCallGiftEvent event) {
        // Opens the free-gift dialog for each pushed event while the activity is alive.
        if (mContext == null || mContext.isFinishing() || mContext.isDestroyed()) {
            return;
        }
        if (event == null) {
            return;
        }
        showFreeGiftDialog(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showGiftEvent(final MessageEventBus event) {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        // The tags are checked independently; the SVGA path uses the message's string form as the
        // animation source.
        if ("PLAY_SVGA_G_EVENT".equals(event.getTag())) {
            SvgPlayUtils.playAnimation(event.getMessage().toString(), mSVGAImageView, "0", ActivityUtils.getTopActivity());
        }

        if ("PLAY_NORMAL_ZOOM_EVENT".equals(event.getTag())) {
            playNormalAnim(event);
        }

        // A banner is queued only when the message carries a sender nickname, but the queue is
        // kicked either way so any waiting banner can start.
        if ("SEND_G_EVENT".equals(event.getTag())) { //播放飞屏动画
            FlyGiftBean flyGiftBean = new FlyGiftBean();
            if (event.getMessage() == null) {
                return;
            }
            if (event.getMessage() instanceof Message) {
                Message message = (Message) event.getMessage();
                if (message.getExpansion() == null) {
                    return;
                }
                String serviceIp = message.getExpansion().get("image_host");
                String name = message.getExpansion().get("name");
                String num = message.getExpansion().get("num");
                String icon = message.getExpansion().get("icon");
                String sendNick = message.getExpansion().get("sendNick");

                if (!TextUtils.isEmpty(sendNick)) {
                    flyGiftBean.setNum(num);
                    flyGiftBean.setSendName(sendNick);
                    flyGiftBean.setGiftIcon(serviceIp + icon);
                    flyGiftBean.setGiftName(name);
                    //添加到飞屏集合
                    flyAnimList.add(flyGiftBean);
                }
                playBlindHandFlyAnim();
            }
        }

    }

    /**
     * 接收推送消息
     */
    @Override
    public void update(Observable observable, Object o) {
        if (o == null || mContext == null || isDestroyed() || isFinishing()) {
            return;
        }
        Logger.d(" 收到推送 update -->> ");
        // Flags are checked in priority order: low balance first, then payment success or enough
        // balance, then the peer leaving, which ends the call deliberately.
        if (o instanceof EventBean) {
            EventBean bean = (EventBean) o;
            if (bean == null) {
                return;
            }
            if (bean.isMsg_lack_coin()) { //余额不足
                Logger.d(" 收到推送 余额不足 ");
                showMoneyEnough(true);
            } else if (bean.isPay_success() || bean.isMsg_enough_coin()) { //余额足够
                Logger.d(" 收到推送 支付成功 ");
                showMoneyEnough(false);
            } else if (bean.isMsg_leave()) {
                isEndCall = true;
                finish();
            }

        } else if (o instanceof Message) { //礼物消息
            Message message = (Message) o;
            Logger.d(" 收到推送 礼物消息 ");
            showMessage(message);
        }

    }

    /**
     * 展示余额不足
     */
    private void showMoneyEnough(boolean isEnough) {
        // true shows the system note and the pay row, false hides them; each view changes only if
        // it is not already in the target state.
        if (isEnough) {
            if (tvSystemNote != null && tvSystemNote.getVisibility() == View.GONE) {
                tvSystemNote.setVisibility(View.VISIBLE);
            }

            if (rlMainPay != null && rlMainPay.getVisibility() == View.GONE) {
                rlMainPay.setVisibility(View.VISIBLE);
            }
        } else {
            if (tvSystemNote != null && tvSystemNote.getVisibility() == View.VISIBLE) {
                tvSystemNote.setVisibility(View.GONE);
            }

            if (rlMainPay != null && rlMainPay.getVisibility() == View.VISIBLE) {
                rlMainPay.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Plays a gift only when image_host and show_image are present and another user sent it.
     */
    private void showMessage(Message message) {
        if (message == null) {
            return;
        }

        if (message.getExpansion() != null) {
            String showImage = null;
            String serviceIp = null;
            try {
                showImage = message.getExpansion().get("show_image");
                serviceIp = message.getExpansion().get("image_host");
                String name = message.getExpansion().get("name");
                String num = message.getExpansion().get("num");
                String icon = message.getExpansion().get("icon");
                String sendNick = message.getExpansion().get("sendNick");
                String is_free_gift = message.getExpansion().get("is_free_gift");

                if (serviceIp != null && !TextUtils.isEmpty(showImage)) {//播放普通和SVGA礼物
                    if (!Shareds.getInstance().getImAccount().equals(message.getSenderUserId())) {//发送者和接受者不同才播放
                        String sendTime = message.getSentTime() + "";
                        // The key joins the message id and own user id, and the value is the sent
                        // time; for message 57, user 9 and sent time 1234 the key is
                        // "IM_USER_ID579" holding 1234, so a replayed message with the same sent
                        // time is skipped.
                        if (!sendTime.equals(SpUtils.getString("IM_USER_ID" + message.getMessageId() + Shareds.getInstance().getUserId(), ""))) {//如果没有保存，则播放动画
                            //赋值右侧的飞屏
                            FlyGiftBean flyGiftBean = new FlyGiftBean();
                            if (!TextUtils.isEmpty(sendNick)) {
                                flyGiftBean.setNum(num);
                                flyGiftBean.setSendName(sendNick);
                                flyGiftBean.setGiftIcon(serviceIp + icon);
                                flyGiftBean.setGiftName(name);
                                //添加到飞屏集合
                                flyAnimList.add(flyGiftBean);
                            }
                            playBlindHandFlyAnim();
                            SvgPlayUtils.playAnimation(serviceIp + showImage, mSVGAImageView, "0", ActivityUtils.getTopActivity());
                            // The sent time is saved after playing so later deliveries of the same
                            // message are not replayed.
                            SpUtils.put("IM_USER_ID" + message.getMessageId() + Shareds.getInstance().getUserId(), message.getSentTime());
                        }
                        //播放后，更新
                        updateExpansion(message.getUId());
                    }

                    // The free-gift flag is removed from the local expansion before the dialog
                    // opens, so handling the same object again does not reopen it.
                    if (!TextUtils.isEmpty(is_free_gift) && is_free_gift.equals("1")) {//免费礼物
                        message.getExpansion().remove("is_free_gift");
                        showBackGiftDialog(message);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            Logger.d("svga礼物播放", serviceIp + showImage);
        }
    }

    /**
     * Sets showEnd to "true" on the message identified by the given UId through Rong; success and
     * failure are only logged.
     */
    private void updateExpansion(String messageId) {
        HashMap<String, String> expansion = new HashMap<String, String>();
        expansion.put("showEnd", "true");
        RongIMClient.getInstance().updateMessageExpansion(expansion, messageId, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                Logger.d("更新扩展消息 onSuccess");
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Logger.d("更新扩展消息 errorCode", errorCode);
            }

        });

    }

    /**
     * 对方退出弹框
     */
    private void showCallEndDialog() {
        // Confirming only finishes the screen; no hang-up request is sent.
        CommonDialog2 commonDialog2 = new CommonDialog2(this);
        commonDialog2.setMessage("当前通话已结束,是否立即退出?");
        commonDialog2.setNoOnclickListener("取消", new CommonDialog2.NoClickListener() {
            @Override
            public void onNoClick() {
                commonDialog2.dismiss();
            }
        });

        commonDialog2.setYesOnclickListener("确定", new CommonDialog2.YesClickListener() {
            @Override
            public void onYesClick() {
                commonDialog2.dismiss();
                finish();
            }
        });
        commonDialog2.show();
    }

    /**
     * 显示退出赠送礼物弹框
     */
    private void showBackGiftDialog(Message message) {
        VideoBackGiftDialog mVideoBackGiftDialog = new VideoBackGiftDialog(mContext, message);
        mVideoBackGiftDialog.show();
    }

    /**
     * 接口推送送免费礼物弹框
     *
     * @param event
     */
    private void showFreeGiftDialog(VideoCallGiftEvent event) {
        VideoFreeGiftDialog mVideoFreeGiftDialog = new VideoFreeGiftDialog(mContext, event);
        mVideoFreeGiftDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInspectEvent(NewCallYellowEvent event) {
        // Only a connected call whose channel id matches the event shows the hint; an empty tip
        // keeps the previous text, and the hint hides after 5 s.
        if (mContext == null || mContext.isFinishing() || mContext.isDestroyed()) {
            return;
        }
        if (AgoraProxy.getInstance().getCallState() != 1) {
            return;
        }
        if (!TextUtils.isEmpty(AgoraProxy.getInstance().getChannelId()) &&
                AgoraProxy.getInstance().getChannelId().equals(event.getChannelId())) {
            mTvYellowHint.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(event.getTip())) {
                mTvYellowHint.setText(event.getTip());
            }
            mTvYellowHint.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mTvYellowHint != null) {
                        mTvYellowHint.setVisibility(View.GONE);
                    }
                }
            }, 5000);
        }
    }

    // 开始播放飞屏动画
    private void playBlindHandFlyAnim() {
        // Plays the head of the queue and chains to the next from onAnimationEnd; re-entrant calls
        // return while one is playing.
        Logger.d(" -- handAnimList -- " + flyAnimList.size());
        //非第一次需要判断是否正在播放
        if (isPlayBlindHandFly) return;

        if (mContext == null || mContext.isDestroyed() || mContext.isFinishing()) {
            isPlayBlindHandFly = false;
            return;
        }
        //list集合是空就返回不播放动画
        if (flyAnimList == null || flyAnimList.size() <= 0) {
            return;
        }
        final FlyGiftBean flyGiftBean = flyAnimList.get(0);
        if (flyGiftBean == null) {
            Logger.d(" --飞屏 = null -- ");
            return;
        }
        isPlayBlindHandFly = true;
        ImageLoadeUtils.loadImage(flyGiftBean.getGiftIcon(), ivFlyGift);
        tvFlyGiftName.setText(flyGiftBean.getGiftName() + "x" + flyGiftBean.getNum());
        tvFlyName.setText(flyGiftBean.getSendName() + " 赠送礼物");
        // With a 1080 px screen and a 350 dp panel at density 3 (1050 px), the panel slides from
        // 1080 to the centred 15 over 2 s, then to -1080 - (1050 + 540) = -2670 over 1.2 s.
        int width = ScreenUtils.dip2px(mContext, 350);
        // 先到达 中间位置
        ObjectAnimator translationX = ObjectAnimator.ofFloat(clFlyAnim, "translationX", ScreenUtils.getScreenWidth(mContext),
                (ScreenUtils.getScreenWidth(mContext) - width) / 2);
        translationX.setDuration(2000);

        // 再 退出
        ObjectAnimator translationX1 = ObjectAnimator.ofFloat(clFlyAnim, "translationX", (ScreenUtils.getScreenWidth(mContext) - width) / 2,
                -ScreenUtils.getScreenWidth(mContext) - (width + ScreenUtils.getScreenWidth(mContext) / 2));
        translationX1.setDuration(1200);

        // 停留 3s 后退出
        AnimatorSet set = new AnimatorSet();
        // The exit animation is scheduled 3 s after the entry ends, so each banner takes 2 + 3 +
        // 1.2 = 6.2 s.
        set.play(translationX1).after(3000).after(translationX);
        if (clFlyAnim != null) {
            clFlyAnim.setVisibility(View.VISIBLE);
        }
        set.start();

        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                Logger.d(" onAnimationStart ");
                if (clFlyAnim != null) {
                    clFlyAnim.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                Logger.d(" onAnimationEnd ");
                if (clFlyAnim != null) {
                    clFlyAnim.setVisibility(View.GONE);
                }
                //删除第一个飞屏礼物数据
                if (!flyAnimList.isEmpty()) {
                    // The finished banner is removed from the head and the next starts right away
                    // if any remain.
                    flyAnimList.remove(0);
                }
                isPlayBlindHandFly = false;
                if (flyAnimList.size() <= 0) return;
                playBlindHandFlyAnim();
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                // A cancelled banner is hidden but stays at the head of the queue, so the next
                // call plays it again.
                if (clFlyAnim != null) {
                    clFlyAnim.setVisibility(View.GONE);
                }
                isPlayBlindHandFly = false;
            }
        });
    }

}
