/*
 * Runs the waiting screen of a quick voice or video match: a looping ring, the screen kept on, the
 * user's avatar, a wave and three fading match photos. nextCall hangs up every call in AgoraProxy,
 * then posts QUICK_CALL, and startCall sends an invitation to the partner the server returns. A
 * refused invitation or a host-change event from MessageEvent runs nextCall again. An accepted one
 * opens SoundCallActivity or VideoCallActivity and finishes this screen. A Handler ticks once a
 * second and gives up after 180 ticks, and the screen can hand over to the floating
 * FllowHeartBoxView instead.
 */
package com.tallerix.chat.ui.fllowCall;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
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
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tallerix.chat.MyApplication;
import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseActivity;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.db.ConversationBean;
import com.tallerix.chat.bean.fllow.FllowHeartCallBean;
import com.tallerix.chat.bean.login.LoginBean;
import com.tallerix.chat.bean.main.MessageEvent;
import com.tallerix.chat.bean.message.MatchPhotoBean;
import com.tallerix.chat.call.AgoraProxy;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.callback.MyServerException;
import com.tallerix.chat.dialog.OverlayPermissionDialog;
import com.tallerix.chat.dialog.PayDialog;
import com.tallerix.chat.eventbean.EventBean;
import com.tallerix.chat.listener.VoidCallback;
import com.tallerix.chat.ui.fastMatch.CallState;
import com.tallerix.chat.ui.video.VideoCallActivity;
import com.tallerix.chat.ui.voice.SoundCallActivity;
import com.tallerix.chat.utils.ImageLoadeUtils;
import com.tallerix.chat.utils.SoundUtils;
import com.tallerix.chat.utils.StatusBarUtils;
import com.tallerix.chat.utils.ToastUtil;
import com.tallerix.chat.utils.TxUserControl;
import com.tallerix.chat.view.CirImageView;
import com.tallerix.chat.view.ExtendWaveView;

import io.agora.rtm.LocalInvitation;
import io.agora.rtm.RemoteInvitation;
import io.agora.rtm.RtmCallEventListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Random;

import static com.tallerix.chat.call.ChatConstants.callTypeVideo;
import static com.tallerix.chat.call.ChatConstants.idleStatus;

public class FllowHeartCallActivity extends BaseActivity implements Observer, RtmCallEventListener {

    /**
     * Extra keys written by toActivity and read back by getIntentData.
     */
    public static String CALL_TYPE = "callType";
    public static String CALL_FROM = "callFrom";

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.iv_head)
    CirImageView mIvHead;

    @BindView(R.id.tv_note)
    TextView mTvNote;

    @BindView(R.id.tv_cancel)
    TextView mTvCancel;

    @BindView(R.id.wave_view)
    ExtendWaveView wave_view;

    private int callType;//0、音频速配 1、视频速配
    private PayDialog mPayDialog;

    @BindView(R.id.mFrame1)
    FrameLayout mFrame1;

    @BindView(R.id.mFrame2)
    FrameLayout mFrame2;

    @BindView(R.id.mFrame3)
    FrameLayout mFrame3;

    @BindView(R.id.mRlHead)
    RelativeLayout mRlHead;

    @BindView(R.id.mIv1)
    CirImageView mIv1;

    @BindView(R.id.mIv2)
    CirImageView mIv2;

    @BindView(R.id.mIv3)
    CirImageView mIv3;
    /**
     * When true, initData does not call nextCall, so opening this screen sends no new match
     * request; the wait counter still starts at zero.
     */
    private boolean isFormSmall;//{@link FllowHeartBoxView}

    /**
     * Counts MSG_WAIT_FOR_CALL ticks, one per second, from zero in initData; 180 ticks is the
     * timeout of about three minutes.
     */
    private int waitIndex;
    private static final int MSG_WAIT_FOR_CALL = 15;

    private MediaPlayer mMediaPlayer;

    private final List<ObjectAnimator> mAnimators = new ArrayList<>();

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed because the start goes through the application context, not
     * an Activity, so this can be called from places that hold no Activity.
     */
    public static void toActivity(int callType, boolean isFormSmall) {
        Intent intent = new Intent(MyApplication.getInstance(), FllowHeartCallActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(CALL_TYPE, callType);
        intent.putExtra(CALL_FROM, isFormSmall);
        MyApplication.getInstance().startActivity(intent);
    }

    private void getIntentData() {
        Intent intent = getIntent();
        callType = intent.getIntExtra(CALL_TYPE, 0);
        isFormSmall = intent.getBooleanExtra(CALL_FROM, false);
    }

    /**
     * finish deletes the MessageEvent observer again, so events after leaving no longer reach
     * update.
     */
    private void addListener() {
        AgoraProxy.getInstance().setRtmCallListener(this);
        MessageEvent.getInstance().addObserver(this);
    }

    /**
     * Each tick re-posts itself after 1000 ms until waitIndex reaches 180. Then, if AgoraProxy's
     * call state is not 1, every call is hung up and the screen closes. If the state is 1, nothing
     * more is posted and polling simply stops.
     */
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // A tick that fires while the screen is closing does nothing, so a late timeout cannot
            // hang up a call begun elsewhere.
            if (isDestroyed() || isFinishing())
                return;
            if (msg.what == MSG_WAIT_FOR_CALL) {
                waitIndex++;
                if (waitIndex >= 180) {//等待超时
                    if (AgoraProxy.getInstance().getCallState() != 1) {
                        AgoraProxy.getInstance().handUpAllCall(null);
                        finish();
                    }
                } else {

                    sendEmptyMessageDelayed(MSG_WAIT_FOR_CALL, 1000);
                }

            }
        }
    };
    /**
     * Request code passed to startActivityForResult when the overlay settings screen is opened
     * from showFloatView.
     */
    private final int OVERLAY_PERMISSION_REQUEST = 321;
    /**
     * Filled once by the global layout listener in init; a zero means layout has not been measured
     * yet, which getLocate reads as no position available.
     */
    int mEndX = 0, mEndY = 0, mLimitStart = 0, mLimitEnd = 0;


    @Override
    public void update(Observable o, Object arg) {
        if (arg == null)
            return;
        if (arg instanceof EventBean) {
            EventBean eventBean = (EventBean) arg;
            if (eventBean.isMsg_change_host_for_quick()) {//换人啦
                nextCall();
            }
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_fllow_heart_call;
    }

    @Override
    protected void init() {
        super.init();
        StatusBarUtils.setWindowStatusFullWithWhiteFont(mContext);
        getIntentData();
        initUI();
        if (CallState.getInstance().getMatchPhoto() != null && CallState.getInstance().getMatchPhoto().size() >= 3) {
            setView();
        } else {
            getMatchHead();
        }


        addListener();
        startRing();
        addWakeLock();
        mFrame1.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Example: mRlHead 1000 px wide with mFrame1 200 px gives mEndX = 600; mIvHead at
                // x = 400, 200 px wide, gives the band mLimitStart = 200 to mLimitEnd = 600.
                mEndX = mRlHead.getWidth() - mFrame1.getWidth() * 2; //X的终点
                mEndY = mRlHead.getHeight() - mFrame1.getHeight() * 2;
                mLimitStart = (int) mIvHead.getX() - mFrame1.getWidth();
                mLimitEnd = (int) mIvHead.getX() + mIvHead.getWidth();
                // The listener removes itself so the bounds are computed from the first layout
                // only.
                mFrame1.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    private void addWakeLock() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void initData() {
        super.initData();
        waitIndex = 0;
        if (!isFormSmall){
            nextCall();
        }

        mHandler.sendEmptyMessageDelayed(MSG_WAIT_FOR_CALL, 1000);
    }


    private void startRing() {
        // initMp must run first so the prepared listener exists before prepareAsync; playback
        // starts only in that listener. Any failure is caught, so the screen keeps working without
        // a ring.
        try {
            initMp();
            AssetFileDescriptor afd = getResources().openRawResourceFd(R.raw.voip_fllow);
            mMediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            // MediaPlayer keeps its own reference to the descriptor once setDataSource returns, so
            // closing it here does not stop playback.
            afd.close();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                AudioAttributes audioAttributes = new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build();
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

    private void initMp() {
        // The player is created once per screen; stopRing only resets it, so a later startRing can
        // set the data source on the same idle player.
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    // Loops the ring until stopRing; an IllegalStateException here means the
                    // player was reset before preparation ended.
                    if (mediaPlayer != null) {
                        try {
                            mediaPlayer.setLooping(true);
                            mediaPlayer.start();
                        } catch (IllegalStateException ignored) {
                            ignored.printStackTrace();
                        }

                    }
                }
            });
        }
    }

    @Override
    public void finish() {
        super.finish();
        stopRing();
        if (mHandler != null)
            mHandler.removeCallbacksAndMessages(null);
        MessageEvent.getInstance().deleteObserver(this);
    }

    /**
     * Gives a random [x, y] inside mRlHead for a photo frame, with x kept out of the band covered
     * by the avatar, or null before layout. With mEndX = 600 and band 200 to 600, nextInt yields 0
     * to 599; draws 201 to 599 are repeated, so x ends in 0 to 200.
     */
    public List<Integer> getLocate() {
        if (mEndX == 0 || mEndY == 0 || mLimitStart == 0 || mLimitEnd == 0)
            return null;
        List<Integer> list = new ArrayList<>();
        Random random = new Random();
        // mEndX and mEndY must be positive, because Random.nextInt throws for a bound of 0 or
        // less. The loop needs some value outside the band, or it never ends.
        int randomX = random.nextInt(mEndX);
        while (randomX > mLimitStart && randomX < mLimitEnd) {
            randomX = random.nextInt(mEndX);
        }
        int randomY = random.nextInt(mEndY);
        list.add(randomX);
        list.add(randomY);
        return list;
    }

    @SuppressLint("MissingPermission")
    private void stopRing() {
        try {
            if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            if (mMediaPlayer != null) {
                mMediaPlayer.reset();  //  重置音频资源
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onBackPressed() {
        stopRing();
        AgoraProxy.getInstance().handUpAllCall(null);
        super.onBackPressed();
    }

    /**
     * Fetches the match photos and the price per minute for this callType. The list is stored in
     * CallState, so later openings with three or more photos skip this request. setView runs only
     * when at least three came back.
     */
    private void getMatchHead() {
        PostRequest<LzyResponse<MatchPhotoBean>> request = OkGo.<LzyResponse<MatchPhotoBean>>post(ApiUrls.MATCH_PHOTO)
                .params("call_type", callType);
        request.execute(new JsonCallback<LzyResponse<MatchPhotoBean>>() {
            @Override
            public void onError(@NonNull Response<LzyResponse<MatchPhotoBean>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<MatchPhotoBean>> response) {
                if (response == null || response.body().data == null)
                    return;
                if (mTvNote != null && !TextUtils.isEmpty(response.body().data.getCoin_setting()))
                    mTvNote.setText(response.body().data.getCoin_setting() + "金币/分钟");
                CallState.getInstance().setMatchPhoto(response.body().data.getList());
                if (CallState.getInstance().getMatchPhoto() != null && CallState.getInstance().getMatchPhoto().size() >= 3) {
                    setView();
                }
            }
        });
    }

    /**
     * Reads indexes 0 to 2 of the CallState list, so callers check for at least three photos
     * first.
     */
    private void setView() {
        ImageLoadeUtils.loadImage(CallState.getInstance().getMatchPhoto().get(0), mIv1);
        ImageLoadeUtils.loadImage(CallState.getInstance().getMatchPhoto().get(1), mIv2);
        ImageLoadeUtils.loadImage(CallState.getInstance().getMatchPhoto().get(2), mIv3);
        // The three photo frames start 2 s, 3 s and 4 s after setView. Each fades in and out over
        // 4000 ms, forever. The checks skip frames cleared by unbind or a screen already destroyed
        // before the delay ends.
        mFrame1.postDelayed(() -> {
            if (mFrame1 == null || isDestroyed())
                return;
            mFrame1.setVisibility(View.VISIBLE);
            ObjectAnimator animator = ObjectAnimator.ofFloat(mFrame1, "alpha", 0f, 1f, 0f).setDuration(4000);
            animator.addListener(new Frame1RepeatListener(this));
            animator.setRepeatCount(ObjectAnimator.INFINITE);
            animator.start();
            // Kept so onDestroy can cancel these infinitely repeating animators.
            mAnimators.add(animator);
        }, 2000);
        mFrame2.postDelayed(() -> {
            if (mFrame2 == null || isDestroyed())
                return;
            mFrame2.setVisibility(View.VISIBLE);
            ObjectAnimator animator = ObjectAnimator.ofFloat(mFrame2, "alpha", 0f, 1f, 0f).setDuration(4000);
            animator.addListener(new Frame2RepeatListener(this));
            animator.setRepeatCount(ObjectAnimator.INFINITE);
            animator.start();
            mAnimators.add(animator);
        }, 3000);
        mFrame3.postDelayed(() -> {
            if (mFrame3 == null || isDestroyed())
                return;
            mFrame3.setVisibility(View.VISIBLE);
            ObjectAnimator animator = ObjectAnimator.ofFloat(mFrame3, "alpha", 0f, 1f, 0f).setDuration(4000);
            animator.addListener(new Frame3RepeatListener(this));
            animator.setRepeatCount(ObjectAnimator.INFINITE);
            animator.start();
            mAnimators.add(animator);
        }, 4000);

    }

    private void initUI() {
        // Shows the signed-in user's own avatar when one is known; the title follows callType,
        // with any value other than 0 showing the video title.
        LoginBean.UserInfoBean userInfo = TxUserControl.getInstance().getUserInfo();
        if (userInfo != null) {
            ImageLoadeUtils.loadImage(userInfo.getAvatar(), mIvHead);
        }
        wave_view.setColor(getResources().getColor(R.color.mei_main_wave));
        wave_view.start();
        if (callType == 0) {
            mTvTitle.setText("语音速配");
        } else {
            mTvTitle.setText("视频速配");
        }
    }

    @OnClick({R.id.tv_cancel, R.id.iv_to_small})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                onBackPressed();
                break;
            case R.id.iv_to_small:
                showFloatView();
                break;
        }
    }

    private void showFloatView() {
        // With permission the floating box takes over with the same callType and this screen
        // finishes without hanging up. Without it, a dialog leads to the system overlay settings
        // for this package.
        if (hasOverlayPermission(mContext)) {
            FllowHeartBoxView.getInstance().showBoxFloatView(callType);
            finish();
        } else {
            OverlayPermissionDialog overlayPermissionDialog = new OverlayPermissionDialog(mContext);
            overlayPermissionDialog.setItemClickListener(new OverlayPermissionDialog.OkClickListener() {
                @Override
                public void onClickOk() {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                    startActivityForResult(intent, OVERLAY_PERMISSION_REQUEST);
                }
            });
            overlayPermissionDialog.show();
        }
    }

    /**
     * Below Android M overlay permission is granted at install time, so only newer versions ask
     * Settings.canDrawOverlays.
     */
    public boolean hasOverlayPermission(Context context) {//悬浮窗权限检查
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    /**
     * Hangs up everything first, then requests a new partner whether the hang-up succeeded or
     * failed. Called from initData, a host-change event and a refused invitation.
     */
    public void nextCall() {
        AgoraProxy.getInstance().handUpAllCall(new VoidCallback() {
            @Override
            public void onSuccess() {
                startQuickCall();
            }

            @Override
            public void onError() {
                startQuickCall();
            }
        });
    }

    private void startQuickCall() {

        // NO_CACHE makes each request reach the server, so every call gets a fresh partner; the
        // request is tagged with this activity.
        PostRequest<LzyResponse<FllowHeartCallBean>> request = OkGo.<LzyResponse<FllowHeartCallBean>>post(ApiUrls.QUICK_CALL)
                .params("call_type", callType + "")
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this);
        request.execute(new JsonCallback<LzyResponse<FllowHeartCallBean>>(false) {

            @Override
            public void onError(@NonNull Response<LzyResponse<FllowHeartCallBean>> response) {
                super.onError(response);
                // Only MyServerException gets a reaction. Code 100009 on a live screen opens the
                // pay dialog and shows the message; on a closing screen it returns before any
                // toast. Any other code only shows the message.
                if (response.getException() instanceof MyServerException) {
                    MyServerException e = (MyServerException) response.getException();
                    if (e.getCode() == 100009) {//金币不足
                        if (mContext == null || mContext.isFinishing() || mContext.isDestroyed())
                            return;
                        showGuidePay();
                        ToastUtil.showToast(e.getMsg());
                    } else {
                        ToastUtil.showToast(e.getMsg());
                    }
                }
            }

            @Override
            public void onSuccess(Response<LzyResponse<FllowHeartCallBean>> response) {
                // A reply for a closing screen, or one without data, is dropped so no invitation
                // is sent after leaving.
                if (mContext == null || mContext.isFinishing() || mContext.isDestroyed() || response == null
                        || response.body().data == null) return;
                startCall(response.body().data);
            }
        });
    }

    private void showGuidePay() {
        // The dialog is created once and shown again only when hidden, so repeated failures never
        // stack dialogs.
        if (mPayDialog == null) {

            mPayDialog = new PayDialog(mContext, 3);
            mPayDialog.show();
        } else if (!mPayDialog.isShowing()) {
            mPayDialog.show();
        }
    }

    private void startCall(FllowHeartCallBean bean) {
        //判断是否是语音消息
        ConversationBean userInfo = bean.getUser_info();
        if (userInfo == null)
            return;
        if (TextUtils.isEmpty(userInfo.getIm_account()))
            return;
        int coin_setting = bean.getCoin_setting();

        if (callType == 0) {
            mTvTitle.setText("语音速配");
            mTvNote.setText(coin_setting + "金币/分钟");
        } else {
            mTvTitle.setText("视频速配");
            mTvNote.setText(coin_setting + "金币/分钟");
        }
        if (callType == 0) {//0、音频速配 1、视频
            // Both branches pass callTypeVideo as the second argument. For video, the face-support
            // and check_break flags from the reply are set on AgoraProxy before the invitation is
            // sent.
            AgoraProxy.getInstance().sendSoundCall(userInfo, callTypeVideo);
        } else if (callType == 1) {
            AgoraProxy.getInstance().setSupportFace(bean.getSupport_face() == 1);
            AgoraProxy.getInstance().setCheck_break(bean.getCheck_break());
            AgoraProxy.getInstance().sendVideoCall(userInfo, callTypeVideo);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public void onLocalInvitationReceivedByPeer(LocalInvitation localInvitation) {
    }

    @Override
    public void onLocalInvitationAccepted(LocalInvitation localInvitation, String content) {
        // Reacts only when AgoraProxy's call origin equals callTypeVideo. An idle call type joins
        // and opens the sound call screen; any other joins and opens the video call screen. Either
        // way this screen finishes.
        if (AgoraProxy.getInstance().getCallFrom() == callTypeVideo) {
            if (AgoraProxy.getInstance().getCallType() == idleStatus) {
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
        // A refusal moves on to the next partner unless the screen is already closing.
        if (isDestroyed() || isFinishing())
            return;
        nextCall();
    }

    @Override
    public void onLocalInvitationCanceled(LocalInvitation localInvitation) {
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
    public void onRemoteInvitationFailure(RemoteInvitation remoteInvitation, int errorCode) {
    }

    @Override
    public void onRemoteInvitationRefused(RemoteInvitation remoteInvitation) {
    }

    @Override
    public void onRemoteInvitationCanceled(RemoteInvitation remoteInvitation) {
    }

    @Override
    protected void onDestroy() {
        // Animators are cancelled before super.onDestroy so the infinite repeats stop. The player
        // is released and nulled so no later call touches a released player.
        for (ObjectAnimator animator : mAnimators) {
            animator.cancel();
        }
        mAnimators.clear();
        super.onDestroy();
        if (wave_view != null)
            wave_view.stopImmediately();
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
}
