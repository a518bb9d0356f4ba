/*
 * Runs the fast-match waiting screen: it plays a looping ring, fades sample avatars around the
 * user's own, and asks the server for the next person to call each time an invitation is refused.
 * The CallState singleton carries the call type, the from-small flag, the match photos and the
 * current CallBean, so a reopened screen can reuse them. init registers this activity as the
 * MessageEvent observer and the RTM call listener, starts a one-second timeout tick, and measures
 * the layout for getLocate. An accepted invitation joins the call and opens the call screen. The
 * end button, the back key and the timeout hang up and clear CallState, while the small-window
 * path keeps it.
 */
package com.tallerix.chat.ui.fastMatch;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.tallerix.chat.MyApplication;
import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseActivity;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.fast.FastPollBean;
import com.tallerix.chat.bean.login.LoginBean;
import com.tallerix.chat.bean.main.MessageEvent;
import com.tallerix.chat.bean.message.CallBean;
import com.tallerix.chat.bean.message.MatchPhotoBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.callback.MyServerException;
import com.tallerix.chat.dialog.FastMatchLevelDialog;
import com.tallerix.chat.dialog.FastMatchNoteDialog;
import com.tallerix.chat.dialog.FastMatchPhoneDialog;
import com.tallerix.chat.dialog.FastMatchRuleDialog;
import com.tallerix.chat.dialog.RealNameDialog;
import com.tallerix.chat.dialog.OverlayPermissionDialog;
import com.tallerix.chat.eventbean.EventBean;
import com.tallerix.chat.call.ChatConstants;
import com.tallerix.chat.call.AgoraProxy;
import com.tallerix.chat.listener.VoidCallback;
import com.tallerix.chat.ui.fastMatch.adapter.PollAdapter;
import com.tallerix.chat.ui.video.VideoCallActivity;
import com.tallerix.chat.ui.voice.SoundCallActivity;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.ImageLoadeUtils;
import com.tallerix.chat.utils.SoundUtils;
import com.tallerix.chat.utils.StatusBarUtils;
import com.tallerix.chat.utils.ToastUtil;
import com.tallerix.chat.utils.TxUserControl;
import com.tallerix.chat.view.CirImageView;
import com.tallerix.chat.view.ExtendWaveView;
import com.tallerix.chat.view.recyclerview.CustomLinerLayoutManager;

import io.agora.rtm.LocalInvitation;
import io.agora.rtm.RemoteInvitation;
import io.agora.rtm.RtmCallEventListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

/**
 * 极速匹配
 */
public class FastMatchActivity extends BaseActivity implements Observer, RtmCallEventListener {

    /**
     * Used as the handler message id for the one-second tick, not as a duration; the 180-tick
     * limit is checked in mHandler.
     */
    private static final int CODE_TIME = 120;
    /**
     * Request code matched in onActivityResult when the system overlay settings screen returns.
     */
    private final int OVERLAY_PERMISSION_REQUEST = 321;

    // 音视频类型
    private int callType;
    private boolean isFormSmall;
    /**
     * Created lazily by initMp and set back to null by stopRing after release, so a later
     * startRing builds a fresh player.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * Holds the three infinitely repeating alpha animators started by setView so onDestroy can
     * cancel them.
     */
    private final List<ObjectAnimator> mAnimators = new ArrayList<>();

    @BindView(R.id.tv_end)
    TextView mTvEnd;
    @BindView(R.id.tv_note)
    TextView mTvNote;

    @BindView(R.id.iv_head)
    CirImageView iv_head;
    @BindView(R.id.wave_view)
    ExtendWaveView wave_view;
    /**
     * Built on the first successful poll response and reused afterwards; only its list is replaced
     * then.
     */
    private PollAdapter mPollAdapter;
    /**
     * Latest CallBean, either restored from CallState in init or replaced by each successful
     * nextCall.
     */
    private CallBean mCallBean;
    @BindView(R.id.rv_poll)
    RecyclerView mRecyclerView;

    /**
     * Seconds elapsed on this screen, advanced once per tick by mHandler.
     */
    private int countTime = 0;
    /**
     * Tip text from the latest CallBean, passed to the rule dialog; it stays null until nextCall
     * succeeds.
     */
    private String tip;

    @BindView(R.id.mRlHead)
    RelativeLayout mRlHead;
    @BindView(R.id.mFrame1)
    FrameLayout mFrame1;
    @BindView(R.id.mFrame2)
    FrameLayout mFrame2;
    @BindView(R.id.mFrame3)
    FrameLayout mFrame3;
    @BindView(R.id.mIv1)
    CirImageView mIv1;
    @BindView(R.id.mIv2)
    CirImageView mIv2;
    @BindView(R.id.mIv3)
    CirImageView mIv3;
    @BindView(R.id.tv_to_small)
    TextView mTvToSmall;

    /**
     * The four layout bounds below are filled once by the global layout listener in init; while
     * any is 0, getLocate returns null.
     */
    int mEndX = 0;
    int mEndY = 0;
    int mLimitStart = 0;
    int mLimitEnd = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fast_match;
    }

    /**
     * 获取callType
     */
    private void getIntentData() {
        // Read from CallState rather than from intent extras, because toActivity stores them there
        // before starting this screen.
        callType = CallState.getInstance().getCallType();
        isFormSmall = CallState.getInstance().isFromSmall();
    }

    // 获取界面头像
    private void getMatchHead() {
        // Posts the call type and stores the returned list in CallState, so later openings of this
        // screen skip the request.
        com.lzy.okgo.OkGo.<LzyResponse<MatchPhotoBean>>post(ApiUrls.MATCH_PHOTO)
                .params("call_type", callType)
                .execute(new JsonCallback<LzyResponse<MatchPhotoBean>>() {

                    @Override
                    public void onError(com.lzy.okgo.model.Response<LzyResponse<MatchPhotoBean>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<LzyResponse<MatchPhotoBean>> response) {
                        // With no data the request ends here and the three frames stay hidden.
                        if (null == response || null == response.body().data) {
                            return;
                        }
                        CallState.getInstance().setMatchPhoto(response.body().data.getList());
                        // setView reads indices 0, 1 and 2, so animation starts only when at least
                        // three photos arrived.
                        if (null != CallState.getInstance().getMatchPhoto() && CallState.getInstance().getMatchPhoto().size() >= 3) {
                            setView();
                        }
                    }
                });
    }

    /**
     * 获取头像滚动
     */
    private void getPoll() {
        // Tagged with this activity, like nextCall; only a non-empty list received while the
        // activity is alive reaches initPollAdapter.
        com.lzy.okgo.OkGo.<LzyResponse<FastPollBean>>post(ApiUrls.FAST_POLL)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<FastPollBean>>() {
                    @Override
                    public void onError(com.lzy.okgo.model.Response<LzyResponse<FastPollBean>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<LzyResponse<FastPollBean>> response) {
                        // The response can arrive after the screen closed; a finishing activity is
                        // not touched.
                        if (null != mContext && !mContext.isFinishing()) {
                            if (null == response
                                    || null == response.body().data.getList()
                                    || response.body().data.getList().size() == 0) {
                                return;
                            }
                            initPollAdapter(response.body().data.getList());
                        }
                    }
                });
    }

    /**
     * The prepared listener starts looping playback once the asynchronous prepare in startRing
     * completes; an IllegalStateException there is logged instead of crashing the callback.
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
     * 初始化Poll列表
     */
    private void initPollAdapter(List<String> list) {

        // The first call configures the layout manager and adapter; later calls only swap the list
        // and refresh.
        if (mPollAdapter == null) {

            CustomLinerLayoutManager manager = new CustomLinerLayoutManager(mContext, mRecyclerView);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            manager.setAutoMeasureEnabled(true);
            mRecyclerView.setLayoutManager(manager);
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setNestedScrollingEnabled(false);
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());

            mPollAdapter = new PollAdapter(list, mContext);
            mRecyclerView.setAdapter(mPollAdapter);

            mRecyclerView.setVisibility(View.VISIBLE);

            // Returning true consumes every touch, so the user cannot scroll the avatar strip by
            // hand.
            mRecyclerView.setOnTouchListener((view, motionEvent) -> true);

        } else {
            mPollAdapter.setList(list);
            mPollAdapter.notifyDataSetChanged();
            mRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 初始化UI
     */
    private void initUI() {

        // The wave keeps running for the life of the screen and is stopped in onDestroy.
        wave_view.setColor(getResources().getColor(R.color.mei_main_wave));
        wave_view.start();

        //设置头像
        LoginBean.UserInfoBean userInfo = TxUserControl.getInstance().getUserInfo();
        // The own avatar is loaded only when the user info has a non-empty URL; otherwise the view
        // keeps its layout default.
        if (!TextUtils.isEmpty(userInfo.getAvatar())) {
            ImageLoadeUtils.loadImage(mContext, userInfo.getAvatar(), iv_head);
        }
    }

    /**
     * 下一个呼叫
     */
    private void nextCall() {
        // Posts the call type; on success it saves the CallBean in the field and in CallState,
        // then sends a new invitation through AgoraProxy marked callTypeThird, the marker
        // onLocalInvitationAccepted checks. Exceptions thrown while building the request are
        // swallowed.
        try {
            com.lzy.okgo.OkGo.<LzyResponse<CallBean>>post(ApiUrls.FAST_MATCH_NEXT_CALL)
                    .params("call_type", callType)
                    .tag(this)
                    .execute(new JsonCallback<LzyResponse<CallBean>>(false) {

                        @Override
                        public void onError(com.lzy.okgo.model.Response<LzyResponse<CallBean>> response) {
                            super.onError(response);
                            // Only MyServerException errors are mapped to dialogs; any other
                            // failure gets just the base callback handling.
                            if (null != response && null != response.getException() && response.getException() instanceof MyServerException) {

                                MyServerException myException = (MyServerException) response.getException();
                                if (null != myException) {
                                    switch (myException.getCode()) {
                                        // Server codes map to dialogs: 100010 asks for phone
                                        // binding, 400006 for real-name check, 400015 shows a
                                        // note, 400016 reports too low a level, and any other code
                                        // toasts the server message.
                                        case 100010: //绑定手机弹窗
                                            FastMatchPhoneDialog phoneDialog = new FastMatchPhoneDialog(mContext, callType);
                                            phoneDialog.show();
                                            break;
                                        case 400006: //实名认证弹窗
                                            RealNameDialog realNameDialog = new RealNameDialog(mContext, 0);
                                            realNameDialog.show();
                                            break;
                                        case 400015:
                                            // The note stays empty unless the error carries a
                                            // CallBean as its data, in which case its tip is
                                            // shown.
                                            String note = "";
                                            if (null != myException.getData() && myException.getData() instanceof CallBean) {
                                                CallBean callBeanData = (CallBean) myException.getData();
                                                if (null != callBeanData) {
                                                    note = callBeanData.getTip();
                                                }
                                            }
                                            FastMatchNoteDialog noteDialog = new FastMatchNoteDialog(mContext, callType, note);
                                            noteDialog.show();
                                            break;
                                        case 400016: //等级不够弹窗
                                            FastMatchLevelDialog levelDialog = new FastMatchLevelDialog(mContext, callType);
                                            levelDialog.show();
                                            break;
                                        default:
                                            ToastUtil.showToast(myException.getMsg());
                                            break;
                                    }
                                }
                            }
                        }

                        @Override
                        public void onSuccess(com.lzy.okgo.model.Response<LzyResponse<CallBean>> response) {
                            // A reply reaching a destroyed or finishing screen sends no new
                            // invitation.
                            if (mContext == null || isDestroyed() || isFinishing()) {
                                return;
                            }
                            // An empty body ends the round without a new invitation, so matching
                            // pauses until another refusal or host-change event.
                            if (response != null && response.body().data == null) {
                                return;
                            }
                            if (response != null) {
                                mCallBean = response.body().data;
                                tip = mCallBean.getTip();
                                CallState.getInstance().setCallBean(mCallBean);
                            }

                            // Call type 0 sends a sound call; any other value sends a video call,
                            // first passing whether support_face equals 1.
                            if (callType == 0) {
                                AgoraProxy.getInstance().sendSoundCall(response.body().data.getUser_info(), ChatConstants.callTypeThird);
                            } else {
                                AgoraProxy.getInstance().setSupportFace(response.body().data.getSupport_face() == 1);
                                AgoraProxy.getInstance().sendVideoCall(response.body().data.getUser_info(), ChatConstants.callTypeThird);
                            }
                        }
                    });
        } catch (Exception e) {
        }
    }

    /**
     * The three frames start 1 s apart (at 2, 3 and 4 s), each fading 0 to 1 to 0 over 4 s and
     * repeating forever. For example, the first frame peaks at 2 + 2 = 4 s, the second at 5 s and
     * the third at 6 s, so they pulse in turn.
     */
    private void setView() {
        ImageLoadeUtils.loadImage(CallState.getInstance().getMatchPhoto().get(0), mIv1);
        ImageLoadeUtils.loadImage(CallState.getInstance().getMatchPhoto().get(1), mIv2);
        ImageLoadeUtils.loadImage(CallState.getInstance().getMatchPhoto().get(2), mIv3);

        // 第一个头像展示
        mFrame1.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The delayed runnable can fire after the activity is destroyed; the check keeps
                // it from starting an animator that onDestroy would never cancel.
                if (mFrame1 == null || isDestroyed()) {
                    return;
                }
                mFrame1.setVisibility(View.VISIBLE);
                ObjectAnimator alpha1 = ObjectAnimator.ofFloat(mFrame1, "alpha", 0.0f, 1.0f, 0.0f)
                        .setDuration(4000); // 设置动画时间
                alpha1.addListener(new Frame1AnimListener(FastMatchActivity.this));
                alpha1.setRepeatCount(Animation.INFINITE);
                alpha1.start();
                mAnimators.add(alpha1);
            }
        }, 2000);

        // 第二个头像展示
        mFrame2.postDelayed(new Runnable() {
            @Override
            public void run() {

                if (mFrame2 == null || isDestroyed()) {
                    return;
                }

                mFrame2.setVisibility(View.VISIBLE);
                ObjectAnimator alpha1 = ObjectAnimator.ofFloat(mFrame2, "alpha", 0.0f, 1.0f, 0.0f)
                        .setDuration(4000); // 设置动画时间
                alpha1.addListener(new Frame2AnimListener(FastMatchActivity.this));
                alpha1.setRepeatCount(Animation.INFINITE);
                alpha1.start();
                mAnimators.add(alpha1);
            }
        }, 3000);

        // 第三个头像展示
        mFrame3.postDelayed(new Runnable() {
            @Override
            public void run() {

                if (mFrame3 == null || isDestroyed()) {
                    return;
                }

                mFrame3.setVisibility(View.VISIBLE);
                ObjectAnimator alpha1 = ObjectAnimator.ofFloat(mFrame3, "alpha", 0.0f, 1.0f, 0.0f)
                        .setDuration(4000); // 设置动画时间
                alpha1.addListener(new Frame3AnimListener(FastMatchActivity.this));
                alpha1.setRepeatCount(Animation.INFINITE);
                alpha1.start();
                mAnimators.add(alpha1);
            }
        }, 4000);
    }

    /**
     * 进入页面
     *
     * @param callType 0音频 1视频
     */
    public static void toActivity(int callType, boolean isFromSmall) {
        // Started from the application context, which needs FLAG_ACTIVITY_NEW_TASK; the call type
        // and from-small flag go into CallState, not the intent.
        Intent intent = new Intent(MyApplication.getInstance(), FastMatchActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        CallState.getInstance().setCallType(callType);
        CallState.getInstance().setFromSmall(isFromSmall);
        MyApplication.getInstance().startActivity(intent);
    }

    /**
     * 跳转小窗口
     */
    private void toSmall() {
        // With overlay permission the ring stops and the floating box opens; otherwise a dialog
        // offers the system overlay settings for this package, and the outcome is handled in
        // onActivityResult.
        if (hasOverlayPermission()) {
            stopRing();
            showSmallBox();
        } else {
            OverlayPermissionDialog permissionDialog = new OverlayPermissionDialog(mContext);
            permissionDialog.setItemClickListener(() -> {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, OVERLAY_PERMISSION_REQUEST);
            });
            permissionDialog.show();
        }
    }

    /**
     * 开启小窗口
     */
    private void showSmallBox() {
        // Unlike onBackPressed, this neither hangs up nor clears CallState, so the call bean and
        // photos survive for the next opening.
        FastFloatBoxView.getInstance().showBoxFloatView();
        finish();
    }

    @Override
    public void finish() {
        // Besides the ring, pending ticks are removed so the 180-second timeout cannot call
        // onBackPressed after finishing, and the observer is unregistered so events stop reaching
        // this instance.
        super.finish();
        stopRing();
        if (null != mHandler) {
            mHandler.removeCallbacksAndMessages(null);
        }
        // 关闭观察者
        MessageEvent.getInstance().deleteObserver(this);
    }

    /**
     * Returns a random [x, y] with x in [0, mEndX) and y in [0, mEndY), redrawing x while it lies
     * strictly between mLimitStart and mLimitEnd. Example: mEndX 720, limits 270 and 630: x 300 is
     * redrawn, while 270, 100 or 650 are kept. The result is null until all four bounds are
     * non-zero.
     */
    public List<Integer> getLocate() {

        if (mEndX != 0 && mEndY != 0 && mLimitStart != 0 && mLimitEnd != 0) {
            List<Integer> locate = new ArrayList<>();

            Random random = new Random();
            int x, y;

            x = random.nextInt(mEndX);
            while (x > mLimitStart && x < mLimitEnd) {
                x = random.nextInt(mEndX);
            }

            // The y draw is not limited, since the band was computed from horizontal positions
            // only.
            y = random.nextInt(mEndY);

            locate.add(x);
            locate.add(y);

            return locate;
        } else {
            return null;
        }
    }

    /**
     * Below API 23 overlay permission is granted at install, so the check always passes there.
     */
    public boolean hasOverlayPermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        } else {
            return Settings.canDrawOverlays(MyApplication.getInstance());
        }
    }

    @Override
    protected void init() {
        super.init();
        // Keeps the screen on while waiting for a match.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // 开启注册观察者
        MessageEvent.getInstance().addObserver(this);
        StatusBarUtils.setWindowStatusFullWithWhiteFont(mContext);
        // First tick after one second; each tick reschedules the next until 180, about three
        // minutes.
        mHandler.sendEmptyMessageDelayed(CODE_TIME, 1000);
        // Registers this activity so refusals and accepts of the outgoing invitations reach it.
        AgoraProxy.getInstance().setRtmCallListener(this);
        getIntentData();
        // The ring plays only when AgoraProxy's call state is not 1; the timeout tick uses the
        // same check.
        if (AgoraProxy.getInstance().getCallState() != 1) {
            startRing();
        }
        // Restores the CallBean kept in CallState, so a screen reopened from the small window
        // keeps the current match.
        if (null != CallState.getInstance().getCallBean()) {
            mCallBean = CallState.getInstance().getCallBean();
        }
        initUI();

        // Photos cached in CallState are reused; otherwise they are fetched and setView runs from
        // the response.
        if (null != CallState.getInstance().getMatchPhoto() && CallState.getInstance().getMatchPhoto().size() >= 3) {
            setView();
        } else {
            getMatchHead();
        }

        // Bounds need measured sizes, so they are computed on the first layout and the listener
        // then removes itself. Example: container 1080 wide and frame 180 wide give mEndX = 1080 −
        // 360 = 720; a head at x 450 and 180 wide gives limits 270 and 630.
        mFrame1.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mEndX = mRlHead.getWidth() - mFrame1.getWidth() * 2;
                mEndY = mRlHead.getHeight() - mFrame1.getHeight() * 2;

                mLimitStart = (int) iv_head.getX() - mFrame1.getWidth();
                mLimitEnd = (int) iv_head.getX() + iv_head.getWidth();

                mFrame1.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the overlay request is handled here; other request codes fall through to the base
        // class.
        if (requestCode == OVERLAY_PERMISSION_REQUEST) {
            // The permission is rechecked from API 23. Otherwise the small window is opened
            // directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
                ToastUtil.showToast("悬浮窗打开失败");
            } else {
                showSmallBox();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // 停止铃声
        stopRing();
        // Ticks are dropped before hanging up every call and clearing CallState, so the next
        // toActivity starts from an empty state; the end button and the timeout both come through
        // here.
        if (null != mHandler) {
            mHandler.removeCallbacksAndMessages(null);
        }
        AgoraProxy.getInstance().handUpAllCall(null);
        CallState.getInstance().destory();
        finish();
    }

    @OnClick({R.id.tv_end, R.id.tv_note, R.id.tv_to_small})
    public void onClick(View view) {
        // Rapid repeat taps are ignored through ClickUtils.
        if (ClickUtils.noClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_end:
                onBackPressed();
                break;
            case R.id.tv_note:
                // The tip can still be null when no CallBean has arrived yet.
                FastMatchRuleDialog ruleDialog = new FastMatchRuleDialog(mContext, callType, tip);
                ruleDialog.show();
                break;
            case R.id.tv_to_small:
                toSmall();
                break;
            default:
        }
    }

    @Override
    protected void onDestroy() {
        // Animators are cancelled and the list cleared before the base teardown so none keeps
        // animating a detached view.
        for (ObjectAnimator animator : mAnimators) {
            animator.cancel();
        }
        mAnimators.clear();
        super.onDestroy();
        stopRing();
        EventBus.getDefault().unregister(this);
        if (null != wave_view) {
            wave_view.stopImmediately();
        }
    }

    @Override
    public void onLocalInvitationReceivedByPeer(LocalInvitation localInvitation) {

    }

    @Override
    public void onLocalInvitationCanceled(LocalInvitation localInvitation) {

    }

    @Override
    public void onLocalInvitationAccepted(LocalInvitation localInvitation, String content) {
        // Only invitations marked callTypeThird, as sent by nextCall, are handled; idleStatus
        // leads to the sound call screen and any other type to the video call screen, each after
        // joining the channel.
        if (AgoraProxy.getInstance().getCallFrom() == ChatConstants.callTypeThird) {
            // 停止响铃
            stopRing();
            if (AgoraProxy.getInstance().getCallType() == ChatConstants.idleStatus) {
                AgoraProxy.getInstance().joinSoundCall();
                ActivityUtils.startActivity(SoundCallActivity.class);
                finish();
            } else {
                AgoraProxy.getInstance().joinVideoCall();
                ActivityUtils.startActivity(VideoCallActivity.class);
                finish();
            }
        }
    }

    @Override
    public void onLocalInvitationRefused(LocalInvitation localInvitation, String content) {
        AgoraProxy.getInstance().getCallType();
        // 下一个呼叫
        if (mContext != null && !isDestroyed() && !isFinishing()) {
            nextCall();
        }
    }

    @Override
    public void onLocalInvitationFailure(LocalInvitation localInvitation, int errorCode) {

    }

    @Override
    public void onRemoteInvitationReceived(RemoteInvitation remoteInvitation) {

    }

    @Override
    public void onRemoteInvitationAccepted(RemoteInvitation remoteInvitation) {

    }

    @Override
    public void onRemoteInvitationRefused(RemoteInvitation remoteInvitation) {

    }

    @Override
    public void onRemoteInvitationCanceled(RemoteInvitation remoteInvitation) {

    }

    @Override
    public void onRemoteInvitationFailure(RemoteInvitation remoteInvitation, int errorCode) {

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the screen returns while the floating box is showing and overlay permission holds,
        // the box is hidden.
        if (AgoraProxy.getInstance().isShowFloatBox() && hasOverlayPermission()) {
            FastFloatBoxView.getInstance().hideBoxFloatView();
        }
    }

    /**
     * Loads the raw ring into a new player, sets music-stream audio attributes (the stream type on
     * older APIs), and prepares asynchronously; playback starts in the prepared listener set by
     * initMp. All exceptions are swallowed, so a failure only means silence.
     */
    protected void startRing() {
        try {
            initMp();
            AssetFileDescriptor afd = getResources().openRawResourceFd(R.raw.voip_fllow);
            mMediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                AudioAttributes audioAttributes = new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build();
                mMediaPlayer.setAudioAttributes(audioAttributes);
            } else {
                mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            }
            mMediaPlayer.prepareAsync();
            SoundUtils.getInstance().setCallRingVolume();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
        }
    }

    @SuppressLint("MissingPermission")
    protected void stopRing() {
        // The player is stopped only while playing, but reset and released whenever present, then
        // nulled so initMp makes a new one.
        try {
            if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            if (mMediaPlayer != null) {
                mMediaPlayer.reset();
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == CODE_TIME) {
                countTime = countTime + 1;
                if (countTime < 180) {
                    mHandler.sendEmptyMessageDelayed(CODE_TIME, 1000);
                } else {
                    // 超过时间
                    if (AgoraProxy.getInstance().getCallState() != 1) {
                        onBackPressed();
                    }
                }
            }
        }
    };

    /**
     * 处理观察到的事件
     */
    @Override
    public void update(Observable o, Object arg) {

        // Only an EventBean flagged change_host_for_new acts: all calls are hung up and the next
        // match is requested whether the hang-up succeeds or fails.
        if (arg == null) {
            return;
        }

        if (arg instanceof EventBean) {

            EventBean eventBean = (EventBean) arg;
            if (eventBean.isChange_host_for_new()) {
                AgoraProxy.getInstance().handUpAllCall(new VoidCallback() {
                    @Override
                    public void onError() {
                        nextCall();
                    }

                    @Override
                    public void onSuccess() {
                        nextCall();
                    }
                });
            }
        }
    }
}
