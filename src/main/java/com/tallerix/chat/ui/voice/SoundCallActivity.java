/*
 * Drives one voice call whose state lives in the AgoraProxy singleton: getCallState -1 means no
 * call, 0 is still inviting, 1 is connected. init closes at once if the call has ended. Otherwise
 * it labels the screen for caller or callee, registers RTM and RTC listeners and fetches the other
 * user's profile. Invitation callbacks are moved onto the main thread through mHandler and either
 * switch to the connected view or close the screen. Balance and gift events arrive through the
 * MessageEvent observer and EventBus. finish unhooks the proxy listeners and moves a
 * still-connected call into the floating box.
 */
package com.tallerix.chat.ui.voice;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.opensource.svgaplayer.SVGAImageView;
import com.orhanobut.logger.Logger;
import com.tallerix.chat.MyApplication;
import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseActivity;
import com.tallerix.chat.base.api.ApiConstants;
import com.tallerix.chat.bean.base.CallAnswerBean;
import com.tallerix.chat.bean.base.CallUserInfoBean;
import com.tallerix.chat.bean.base.MessageEventBus;
import com.tallerix.chat.bean.gift.FlyGiftBean;
import com.tallerix.chat.bean.main.MessageEvent;
import com.tallerix.chat.call.AgoraProxy;
import com.tallerix.chat.call.CallState;
import com.tallerix.chat.call.ChatConstants;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.callback.MyServerException;
import com.tallerix.chat.dialog.CommonDialog2;
import com.tallerix.chat.dialog.OverlayPermissionDialog;
import com.tallerix.chat.dialog.PayDialog;
import com.tallerix.chat.eventbean.EventBean;
import com.tallerix.chat.listener.VoidCallback;
import com.tallerix.chat.ui.gift.fragment.GiftDialog;
import com.tallerix.chat.ui.home.UserDetailNewActivity;
import com.tallerix.chat.ui.home.adapter.UserDetailMomentAdapter;
import com.tallerix.chat.ui.voice.adapter.NotePollAdapter;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.ImageLoadeUtils;
import com.tallerix.chat.utils.PermissionUtils;
import com.tallerix.chat.utils.ScreenUtils;
import com.tallerix.chat.utils.SoundUtils;
import com.tallerix.chat.utils.StatusBarUtils;
import com.tallerix.chat.utils.SvgPlayUtils;
import com.tallerix.chat.utils.ToastUtil;
import com.tallerix.chat.utils.TxUserControl;
import com.tallerix.chat.utils.UmEvent;
import com.tallerix.chat.view.AutoPollRecyclerView;
import com.tallerix.chat.view.CirImageView;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtm.ErrorInfo;
import io.agora.rtm.LocalInvitation;
import io.agora.rtm.RemoteInvitation;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmCallEventListener;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 语音通话: the voice counterpart of VideoCallActivity (RTC audio only). Before the call connects
 * it shows the other party (photos, name, level, intimacy) with cancel / accept; once connected
 * the timer, mute, speaker, gift, minimise and hang-up. Low balance shows the pay bar, gifts play
 * their animation.
 */
public class SoundCallActivity extends BaseActivity implements RtmCallEventListener, Observer {

    /**
     * Request code for the overlay settings screen when the call is only minimised.
     */
    private static final int OVERLAY_PERMISSION_REQUEST = 321;
    /**
     * Request code for the overlay settings screen when minimising should also open the partner's
     * profile.
     */
    private static final int USER_PERMISSION_REQUEST = 322;

    @BindView(R.id.cl_content)
    ConstraintLayout clFlyAnim;
    @BindView(R.id.iv_fly_gift)
    CirImageView ivFlyGift;
    @BindView(R.id.ll_to_pay)
    LinearLayout llToPay;
    @BindView(R.id.banner)
    RecyclerView mBanner;
    @BindView(R.id.iv_calling_stop)
    ImageView mIvCallingStop;
    @BindView(R.id.iv_gift)
    ImageView mIvGift;
    @BindView(R.id.iv_head)
    CirImageView mIvHead;
    @BindView(R.id.iv_small)
    ImageView mIvSmall;
    @BindView(R.id.iv_sound)
    ImageView mIvSound;
    @BindView(R.id.iv_speaker)
    ImageView mIvSpeaker;
    @BindView(R.id.layout_calling)
    ConstraintLayout mLayoutCalling;
    @BindView(R.id.layout_not_call)
    LinearLayout mLayoutNotCall;
    @BindView(R.id.rv_top_note)
    AutoPollRecyclerView mRvTopNote;
    @BindView(R.id.layout_svga)
    SVGAImageView mSVGAImageView;
    @BindView(R.id.tv_calling_cost)
    TextView mTvCallingCost;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.tv_cost_note)
    TextView mTvCostNote;
    @BindView(R.id.tv_hint)
    TextView mTvHint;
    @BindView(R.id.tv_intimite)
    TextView mTvIntimite;
    @BindView(R.id.tv_invitate_text)
    TextView mTvInvitateText;
    @BindView(R.id.tv_level)
    TextView mTvLevel;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.mTvSex)
    TextView mTvSex;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_accept)
    TextView tvAccept;
    @BindView(R.id.tv_fly_gift_name)
    TextView tvFlyGiftName;
    @BindView(R.id.tv_fly_name)
    TextView tvFlyName;

    /**
     * When the screen was entered. finish reports the seconds spent here.
     */
    private long startTime;
    private CallUserInfoBean mCallUserInfoBean;
    private NotePollAdapter mNotePollAdapter;
    private GiftDialog mGiftDialog;
    private PayDialog mPayDialog;
    private MediaPlayer mMediaPlayer;
    private Vibrator mVibrator;
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Set whenever the call is ended on purpose, so finish does not move it into the floating box.
     */
    private boolean isEndCall;
    /**
     * True while a gift banner is animating. Gifts that arrive meanwhile wait in flyAnimList.
     */
    private boolean isPlayFly;
    /**
     * Counts failed hang-up attempts from the back dialog. On the third failure the screen closes
     * anyway.
     */
    private int stopIndex;
    /**
     * A first-in, first-out queue. The head is the banner on screen and is removed when its
     * animation ends.
     */
    private List<FlyGiftBean> flyAnimList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sound_call;
    }

    @Override
    protected void init() {
        super.init();
        startTime = System.currentTimeMillis();
        // Keeps the screen on for as long as this screen is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusBarUtils.setWindowStatusFullWithWhiteFont(mContext);
        EventBus.getDefault().register(this);
        MessageEvent.getInstance().addObserver(this);
        // An ended call closes the screen before listeners or ringing are set up. onDestroy still
        // unregisters the EventBus and observer registrations made above.
        if (AgoraProxy.getInstance().getCallState() == -1) {
            ToastUtil.showToast("通话已结束");
            finish();
            return;
        }
        setBottomView();
        addListener();
        getToUserInfo();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Registers the proxy listeners again when the activity is relaunched into its existing
        // instance.
        addListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When returning from the minimised state, the floating box is hidden so the call is not
        // shown twice.
        if (AgoraProxy.getInstance().isShowFloatBox()) {
            SoundFloatBoxView.getInstance().hideBoxFloatView();
        }
        // For a callee who has not answered, this also starts ringing. startRing does nothing if a
        // player already exists.
        refreshCallStateView();
    }

    private void setBottomView() {
        // isFromLocal true means this side placed the call. Only the callee gets an accept button.
        if (AgoraProxy.getInstance().isFromLocal()) {
            mTvInvitateText.setText("语音邀请中...");
            mTvHint.setText("等待对方接听");
            tvAccept.setVisibility(View.GONE);
        } else {
            mTvInvitateText.setText("邀请您语音通话...");
            mTvHint.setText("对方邀请您语音通话");
            tvAccept.setVisibility(View.VISIBLE);
        }
    }

    private void addListener() {
        AgoraProxy.getInstance().setRtmCallListener(this);
        // RTC engine callbacks arrive off the UI thread, so view work is moved with runOnUiThread.
        AgoraProxy.getInstance().setIRtcListener(new IRtcEngineEventHandler() {
            @Override
            public void onAudioRouteChanged(int routing) {
                runOnUiThread(() -> showSpeakerIcon());
            }

            @Override
            public void onUserOffline(int uid, int reason) {
                // Offline reasons 0 and 1 mean the other user quit or dropped and end the screen.
                // Any other reason is ignored.
                if (reason == 0 || reason == 1) {
                    runOnUiThread(() -> {
                        if (isFinishing()) return;
                        ToastUtil.showToast("对方已挂断", 1000);
                        isEndCall = true;
                        finish();
                    });
                }
            }
        });
        // The proxy runs the call timer and pushes formatted text here. Empty strings are skipped.
        AgoraProxy.getInstance().setTimeCallBack(time -> {
            if (mTvTime != null && !TextUtils.isEmpty(time)) {
                mTvTime.setText(time);
            }
        });
    }

    /**
     * 获取对方用户信息
     */
    private void getToUserInfo() {
        // is_caller is 1 on the calling side. The reply arrives asynchronously, so the header
        // stays blank until it does.
        OkGo.<LzyResponse<CallUserInfoBean>>post(ApiConstants.CALL_USER_INFO)
                .cacheMode(CacheMode.NO_CACHE)
                .params("chat_user_id", AgoraProxy.getInstance().getToUserId())
                .params("is_caller", AgoraProxy.getInstance().isFromLocal() ? 1 : 0)
                .params("call_from", AgoraProxy.getInstance().getCallFrom())
                .params("from_sys", AgoraProxy.getInstance().getFormSystem())
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CallUserInfoBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<CallUserInfoBean>> response) {
                        // A closed screen or null data leaves the header as it is.
                        if (isFinishing() || isDestroyed() || response.body().data == null) {
                            return;
                        }
                        mCallUserInfoBean = response.body().data;
                        initHead();
                        initTopNote();
                    }
                });
    }

    private void initHead() {
        ImageLoadeUtils.loadImage(mCallUserInfoBean.getAvatar(), mIvHead);
        mTvName.setText(mCallUserInfoBean.getNick_name());
        // A blank city is shown as a privacy placeholder.
        mTvCity.setText(TextUtils.isEmpty(mCallUserInfoBean.getCity()) ? "保密" : mCallUserInfoBean.getCity());
        mTvSex.setText(mCallUserInfoBean.getAge() + "岁");
        // The selected state marks gender 1.
        mTvSex.setSelected(mCallUserInfoBean.getGender() == 1);
        mTvLevel.setText("Lv." + mCallUserInfoBean.getLevel());
        mTvIntimite.setText("亲密度 " + mCallUserInfoBean.getClose_value() + "C°");
        // The same coin setting text is shown in both the connected and the waiting layout.
        mTvCallingCost.setText(mCallUserInfoBean.getCoin_setting());
        mTvCostNote.setText(mCallUserInfoBean.getCoin_setting());
        // The photo strip is set up only when there are moment pictures.
        if (mCallUserInfoBean.getMoment_pics() != null && !mCallUserInfoBean.getMoment_pics().isEmpty()) {
            UserDetailMomentAdapter adapter = new UserDetailMomentAdapter(mContext);
            mBanner.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            mBanner.setAdapter(adapter);
            adapter.updateItems(mCallUserInfoBean.getMoment_pics());
        }
    }

    private void initTopNote() {
        if (mCallUserInfoBean.getCall_tip() == null || mCallUserInfoBean.getCall_tip().isEmpty()) {
            return;
        }
        // The adapter is created once and afterwards only given new tips, so another fetch does
        // not stack adapters.
        if (mNotePollAdapter == null) {
            mRvTopNote.setLayoutManager(new LinearLayoutManager(mContext));
            mNotePollAdapter = new NotePollAdapter(mCallUserInfoBean.getCall_tip(), mContext);
            mRvTopNote.setAdapter(mNotePollAdapter);
        } else {
            mNotePollAdapter.setList(mCallUserInfoBean.getCall_tip());
            mNotePollAdapter.notifyDataSetChanged();
        }
        mRvTopNote.start();
    }

    /**
     * Not connected: the invitation with cancel (and accept for the callee), ringing for the
     * callee. Connected: the call controls.
     */
    private void refreshCallStateView() {
        // Every state other than 1, including 0, counts as not connected.
        if (AgoraProxy.getInstance().getCallState() != 1) {
            mLayoutNotCall.setVisibility(View.VISIBLE);
            mLayoutCalling.setVisibility(View.GONE);
            if (!AgoraProxy.getInstance().isFromLocal()) {
                startRing();
            }
        } else {
            mLayoutNotCall.setVisibility(View.GONE);
            mLayoutCalling.setVisibility(View.VISIBLE);
            mTvHint.setText("通话中");
            stopRing();
            showSpeakerIcon();
            // The mic icon is selected while the microphone is off.
            mIvSound.setSelected(!AgoraProxy.getInstance().isOpenLocalAudio());
        }
    }

    @OnClick({R.id.iv_calling_stop, R.id.tv_cancel, R.id.iv_small, R.id.iv_sound, R.id.iv_speaker,
            R.id.iv_gift, R.id.tv_accept, R.id.mRlHead, R.id.tv_to_pay})
    public void onClick(View view) {
        if (ClickUtils.noClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_calling_stop:
                // Hanging up goes through onBackPressed, which asks for confirmation.
                onBackPressed();
                break;
            case R.id.tv_cancel:
                // Cancel hangs up without a confirm dialog.
                stopInviteCall();
                break;
            case R.id.iv_small:
                UmEvent.onEventObject(UmEvent.VOICE_PLAY_MINI, UmEvent.VOICE_PLAY_ACTIVITY_NAME, UmEvent.VOICE_PLAY_MINI_NAME);
                toSmall(OVERLAY_PERMISSION_REQUEST);
                break;
            case R.id.iv_sound:
                // Mutes or unmutes the microphone.
                boolean open = !AgoraProxy.getInstance().isOpenLocalAudio();
                AgoraProxy.getInstance().enableLocalAudio(open);
                mIvSound.setSelected(!open);
                ToastUtil.showToast(open ? "麦克风已开启" : "麦克风已关闭");
                break;
            case R.id.iv_speaker:
                UmEvent.onEventObject(UmEvent.VOICE_PLAY_WITH_OUTS, UmEvent.VOICE_PLAY_ACTIVITY_NAME, UmEvent.VOICE_PLAY_WITH_OUTS_NAME);
                boolean speaker = !AgoraProxy.getInstance().isOpenSpeaker();
                AgoraProxy.getInstance().enableSpeaker(speaker);
                ToastUtil.showToast(speaker ? "扬声器已开启" : "扬声器已关闭");
                showSpeakerIcon();
                break;
            case R.id.iv_gift:
                sendGift();
                break;
            case R.id.tv_accept:
                checkCallMoney();
                break;
            case R.id.mRlHead:
                // Tapping the avatar minimises the call and then opens the partner's profile.
                toSmall(USER_PERMISSION_REQUEST);
                break;
            case R.id.tv_to_pay:
                UmEvent.onEventObject(UmEvent.VOICE_PLAY_GO_PAY, UmEvent.VOICE_PLAY_ACTIVITY_NAME, UmEvent.VOICE_PLAY_GO_PAY_NAME);
                // Same bookkeeping as the 100009 branch in checkCallMoney: the partner id and call
                // type are stored in CallState before the pay dialog opens.
                CallState.callState = AgoraProxy.getInstance().getToUserId();
                CallState.callTimer = AgoraProxy.getInstance().getCallType();
                showPayDialog();
                break;
        }
    }

    private void showSpeakerIcon() {
        // Reads the proxy's speaker state instead of a local flag, so the icon stays correct after
        // an audio route change.
        mIvSpeaker.setImageResource(AgoraProxy.getInstance().isOpenSpeaker() ? R.mipmap.icon_call_sound : R.mipmap.icon_call_sound_not);
    }

    private void showPayDialog() {
        if (mPayDialog == null) {
            // Built once and reused. It is shown only when not already visible, so repeated taps
            // do not stack dialogs.
            mPayDialog = new PayDialog(this, 3);
        }
        if (!mPayDialog.isShowing()) {
            mPayDialog.show();
        }
    }

    private void sendGift() {
        if (mGiftDialog == null) {
            // Built once. Each showing addresses the current call partner from AgoraProxy.
            mGiftDialog = new GiftDialog(this);
            mGiftDialog.setSendFrom(3);
        }
        mGiftDialog.showDialog(AgoraProxy.getInstance().getToImAccount(), AgoraProxy.getInstance().getToUserId(),
                AgoraProxy.getInstance().getToNick());
    }

    /**
     * The callee's balance is checked for a voice call (call_type 1) before answering.
     */
    private void checkCallMoney() {
        // Only the callee answers, so the caller_user_id sent is the other party's id.
        OkGo.<LzyResponse<CallAnswerBean>>post(ApiConstants.CHECK_CALL_MONEY)
                .params("caller_user_id", AgoraProxy.getInstance().getToUserId())
                .params("call_type", 1)
                .params("from_sys", AgoraProxy.getInstance().getFormSystem())
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CallAnswerBean>>(false) {
                    @Override
                    public void onError(Response<LzyResponse<CallAnswerBean>> response) {
                        super.onError(response);
                        // Only server exceptions show their message. Code 100009 also opens the
                        // pay dialog. Every error leaves the call unanswered and the ring running.
                        if (response.getException() instanceof MyServerException) {
                            MyServerException exception = (MyServerException) response.getException();
                            ToastUtil.showToast(exception.getMsg());
                            if (exception.getCode() == 100009) {
                                CallState.callState = AgoraProxy.getInstance().getToUserId();
                                CallState.callTimer = AgoraProxy.getInstance().getCallType();
                                showPayDialog();
                            }
                        }
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<CallAnswerBean>> response) {
                        // Any successful reply goes on to answer the call.
                        acceptInviteCall();
                    }
                });
    }

    private void acceptInviteCall() {
        // Without microphone permission the call is not answered and keeps ringing.
        PermissionUtils.checkSoundPermission(this, granted -> {
            if (!granted) {
                ToastUtil.showToast(ChatConstants.micPermissionTip);
                return;
            }
            // The audio channel is joined only after the invitation has been answered. A failed
            // answer stops the ring and closes the screen.
            AgoraProxy.getInstance().answerCall(new ResultCallback<Void>() {
                @Override
                public void onSuccess(Void unused) {
                    AgoraProxy.getInstance().joinSoundCall();
                }

                @Override
                public void onFailure(ErrorInfo errorInfo) {
                    // Posted to the main thread because the failure callback is not guaranteed to
                    // run on it.
                    mHandler.post(() -> {
                        stopRing();
                        finish();
                    });
                }
            });
        });
    }

    private void stopInviteCall() {
        // Success and failure both end the same way: isEndCall is set, the ring stops and the
        // screen closes.
        AgoraProxy.getInstance().handUpAllCall(new VoidCallback() {
            @Override
            public void onSuccess() {
                isEndCall = true;
                stopRing();
                finish();
            }

            @Override
            public void onError() {
                isEndCall = true;
                stopRing();
                finish();
            }
        });
    }

    /**
     * Leaves the call running in the floating box; for the profile (USER_PERMISSION_REQUEST) the
     * profile opens too. Both need the overlay permission.
     */
    private void toSmall(int requestCode) {
        // Ringing stops before finish. The box is shown here whatever the call state, while finish
        // shows it only for a connected call.
        if (hasOverlayPermission()) {
            stopRing();
            finish();
            SoundFloatBoxView.getInstance().showBoxFloatView();
            if (requestCode == USER_PERMISSION_REQUEST) {
                UserDetailNewActivity.toActivity(mContext, AgoraProxy.getInstance().getToUserId());
            }
        } else {
            OverlayPermissionDialog dialog = new OverlayPermissionDialog(mContext);
            // Opens the system overlay settings for this package. The result returns under the
            // same request code.
            dialog.setItemClickListener(() -> startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getPackageName())), requestCode));
            dialog.show();
        }
    }

    private boolean hasOverlayPermission() {
        // Below Android 6 drawing overlays needs no runtime grant.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(MyApplication.getInstance());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Either code retries toSmall once the permission has been granted, so the profile still
        // opens for USER_PERMISSION_REQUEST.
        if (requestCode == OVERLAY_PERMISSION_REQUEST || requestCode == USER_PERMISSION_REQUEST) {
            if (hasOverlayPermission()) {
                toSmall(requestCode);
            } else {
                ToastUtil.showToast("悬浮窗打开失败");
            }
        }
    }

    @Override
    public void onBackPressed() {
        // With no call (-1), back leaves immediately without a dialog.
        int callState = AgoraProxy.getInstance().getCallState();
        if (callState == -1) {
            super.onBackPressed();
            return;
        }
        CommonDialog2 dialog = new CommonDialog2(mContext);
        // State 0 asks whether to cancel the invitation; any other state asks whether to end the
        // call.
        dialog.setMessage(callState == 0 ? "是否取消邀请通话？" : "是否结束语音通话？");
        dialog.setNoOnclickListener("取消", dialog::dismiss);
        dialog.setYesOnclickListener("确定", () -> AgoraProxy.getInstance().handUpAllCall(new VoidCallback() {
            @Override
            public void onSuccess() {
                isEndCall = true;
                dialog.dismiss();
                finish();
            }

            @Override
            public void onError() {
                ToastUtil.showToast("挂断失败,请重试");
                // Counts failures across every dialog this activity opens. Example: the third
                // failure makes stopIndex 3, which closes the screen with isEndCall true, so no
                // floating box appears.
                stopIndex++;
                if (stopIndex >= 3) {
                    isEndCall = true;
                    dialog.dismiss();
                    finish();
                }
            }
        }));
        dialog.show();
    }

    private void startRing() {
        try {
            // A non-null player means ringing is already set up. Returning here keeps each
            // onResume from starting a second ring.
            if (mMediaPlayer == null) {
                mMediaPlayer = new MediaPlayer();
                mMediaPlayer.setOnPreparedListener(mp -> {
                    mp.setLooping(true);
                    mp.start();
                });
            } else {
                return;
            }
            // Vibration happens only when the user's show_sys_call setting is 1.
            if (TxUserControl.getInstance().getUserInfo().getShow_sys_call() == 1) {
                mVibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                // Pattern: wait 500 ms, vibrate 1000 ms, then repeat from index 0 until cancel.
                mVibrator.vibrate(new long[]{500, 1000}, 0);
            }
            AssetFileDescriptor file = getResources().openRawResourceFd(R.raw.voip_acceptor);
            mMediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
            // MediaPlayer allows the caller to close the descriptor once setDataSource returns.
            file.close();
            mMediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build());
            // Prepares asynchronously. Looping playback starts in the prepared listener set above.
            mMediaPlayer.prepareAsync();
            SoundUtils.getInstance().setCallRingVolume();
        } catch (Exception e) {
            Logger.d(" startRing Exception = " + e);
        }
    }

    private void stopRing() {
        try {
            if (mMediaPlayer != null) {
                if (mMediaPlayer.isPlaying()) {
                    mMediaPlayer.stop();
                }
                // Released and set to null so a later startRing builds a fresh player.
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
            if (mVibrator != null) {
                mVibrator.cancel();
            }
        } catch (Exception e) {
            Logger.d(" stopRing Exception = " + e);
        }
    }

    private void setCallSuccessView() {
        // Posted to the main thread because RTM invitation callbacks arrive off it. Does nothing
        // once the screen is closing.
        mHandler.post(() -> {
            if (isFinishing() || isDestroyed()) return;
            stopRing();
            refreshCallStateView();
        });
    }

    private void setCallErrorView() {
        mHandler.post(() -> {
            if (isFinishing() || isDestroyed()) return;
            stopRing();
            finish();
        });
    }

    /**
     * Delivery to the peer changes nothing on screen.
     */
    @Override
    public void onLocalInvitationReceivedByPeer(LocalInvitation localInvitation) {
    }

    @Override
    public void onLocalInvitationAccepted(LocalInvitation localInvitation, String response) {
        // The caller joins the audio channel named in the accepted invitation.
        AgoraProxy.getInstance().createEngine();
        AgoraProxy.getInstance().joinChannel(localInvitation.getChannelId());
        setCallSuccessView();
    }

    @Override
    public void onLocalInvitationRefused(LocalInvitation localInvitation, String response) {
        // Refusal, cancel and failure of this side's invitation all close the screen.
        setCallErrorView();
    }

    @Override
    public void onLocalInvitationCanceled(LocalInvitation localInvitation) {
        setCallErrorView();
    }

    @Override
    public void onLocalInvitationFailure(LocalInvitation localInvitation, int errorCode) {
        setCallErrorView();
    }

    /**
     * Incoming invitations are not handled by this screen.
     */
    @Override
    public void onRemoteInvitationReceived(RemoteInvitation remoteInvitation) {
    }

    @Override
    public void onRemoteInvitationAccepted(RemoteInvitation remoteInvitation) {
        // On the callee side, acceptance switches to the connected view. The channel join happens
        // in acceptInviteCall.
        setCallSuccessView();
    }

    /**
     * A refusal made by this side needs no change here.
     */
    @Override
    public void onRemoteInvitationRefused(RemoteInvitation remoteInvitation) {
    }

    @Override
    public void onRemoteInvitationCanceled(RemoteInvitation remoteInvitation) {
        // The caller cancelling, or the invitation failing, closes the callee's screen.
        setCallErrorView();
    }

    @Override
    public void onRemoteInvitationFailure(RemoteInvitation remoteInvitation, int errorCode) {
        setCallErrorView();
    }

    /**
     * Pushed call events: low balance shows the pay bar, enough balance hides it, the other side
     * leaving ends the screen; gift messages play their animation.
     */
    @Override
    public void update(Observable observable, Object o) {
        if (o == null || isFinishing() || isDestroyed()) {
            return;
        }
        if (o instanceof EventBean) {
            EventBean bean = (EventBean) o;
            // The branches are checked in order. If several flags are set, low balance wins, and a
            // leave flag counts only when no balance flag is set.
            if (bean.isMsg_lack_coin()) {
                llToPay.setVisibility(View.VISIBLE);
            } else if (bean.isPay_success() || bean.isMsg_enough_coin()) {
                llToPay.setVisibility(View.GONE);
            } else if (bean.isMsg_leave()) {
                isEndCall = true;
                finish();
            }
        } else if (o instanceof Message) {
            Message message = (Message) o;
            // The animation address is image_host followed directly by show_image. Messages
            // without show_image are ignored.
            if (message.getExpansion() != null && !TextUtils.isEmpty(message.getExpansion().get("show_image"))) {
                SvgPlayUtils.playAnimation(message.getExpansion().get("image_host") + message.getExpansion().get("show_image"),
                        mSVGAImageView, "0", ActivityUtils.getTopActivity());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showGiftEvent(MessageEventBus event) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // PLAY_SVGA_G_EVENT carries the complete animation address as its message.
        if ("PLAY_SVGA_G_EVENT".equals(event.getTag())) {
            SvgPlayUtils.playAnimation(event.getMessage().toString(), mSVGAImageView, "0", ActivityUtils.getTopActivity());
        } else if ("SEND_G_EVENT".equals(event.getTag()) && event.getMessage() instanceof Message) {
            Message message = (Message) event.getMessage();
            // A gift message without a sender nick is dropped and never queued.
            if (message.getExpansion() == null || TextUtils.isEmpty(message.getExpansion().get("sendNick"))) {
                return;
            }
            FlyGiftBean bean = new FlyGiftBean();
            bean.setNum(message.getExpansion().get("num"));
            bean.setSendName(message.getExpansion().get("sendNick"));
            // The icon address is image_host followed directly by icon.
            bean.setGiftIcon(message.getExpansion().get("image_host") + message.getExpansion().get("icon"));
            bean.setGiftName(message.getExpansion().get("name"));
            flyAnimList.add(bean);
            playFlyAnim();
        }
    }

    /**
     * Slides the next queued gift banner in from the right, keeps it 3 s, then out to the left.
     */
    private void playFlyAnim() {
        // Only one banner plays at a time. The others wait in the queue until onAnimationEnd
        // starts the next.
        if (isPlayFly || flyAnimList.isEmpty() || isFinishing()) {
            return;
        }
        isPlayFly = true;
        FlyGiftBean bean = flyAnimList.get(0);
        ImageLoadeUtils.loadImage(bean.getGiftIcon(), ivFlyGift);
        tvFlyGiftName.setText(bean.getGiftName() + "x" + bean.getNum());
        tvFlyName.setText(bean.getSendName() + " 赠送礼物");
        int screenWidth = ScreenUtils.getScreenWidth(mContext);
        int width = ScreenUtils.dip2px(mContext, 350);
        // Example: screen 1080 px, banner 350 dp at 3x density = 1050 px. The banner enters from x
        // 1080 to the centred 15, ((1080-1050)/2), then leaves from 15 to -2130, fully off the
        // left edge.
        ObjectAnimator in = ObjectAnimator.ofFloat(clFlyAnim, "translationX", screenWidth, (screenWidth - width) / 2f);
        in.setDuration(2000);
        ObjectAnimator out = ObjectAnimator.ofFloat(clFlyAnim, "translationX", (screenWidth - width) / 2f, -screenWidth - width);
        out.setDuration(1200);
        // Sequential play means the exit waits 3000 ms after the 2000 ms entrance ends, so each
        // banner lasts about 6.2 s.
        out.setStartDelay(3000);
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(in, out);
        clFlyAnim.setVisibility(View.VISIBLE);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Hides the banner, drops the queue head, clears the flag and then starts the next
                // queued gift, if any.
                clFlyAnim.setVisibility(View.GONE);
                if (!flyAnimList.isEmpty()) {
                    flyAnimList.remove(0);
                }
                isPlayFly = false;
                playFlyAnim();
            }
        });
        set.start();
    }

    @Override
    public void finish() {
        super.finish();
        stopRing();
        // The proxy listeners are cleared so the ongoing call no longer calls back into a closed
        // screen.
        AgoraProxy.getInstance().setRtmCallListener(null);
        AgoraProxy.getInstance().setIRtcListener(null);
        AgoraProxy.getInstance().setTimeCallBack(null);
        if (mRvTopNote != null) {
            mRvTopNote.stop();
        }
        // Seconds spent on this screen, e.g. 125000 ms is reported as "125s".
        UmEvent.onEventObject(UmEvent.VOICE_PLAY_TIME, UmEvent.VOICE_PLAY_TIME_NAME, "停留时长",
                (System.currentTimeMillis() - startTime) / 1000 + "s");
        // A connected call left without hanging up goes on in the floating box.
        if (!isEndCall && AgoraProxy.getInstance().getCallState() == 1 && hasOverlayPermission()) {
            SoundFloatBoxView.getInstance().showBoxFloatView();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopRing();
        mHandler.removeCallbacksAndMessages(null);
        if (mGiftDialog != null && mGiftDialog.isShowing()) {
            mGiftDialog.dismiss();
        }
        if (mPayDialog != null && mPayDialog.isShowing()) {
            // CallState.inCall records whether the pay dialog was still open when the screen was
            // destroyed.
            CallState.inCall = true;
            mPayDialog.dismiss();
        } else {
            CallState.inCall = false;
        }
        EventBus.getDefault().unregister(this);
        // Matches the addObserver call in init, so the singleton stops notifying this destroyed
        // screen.
        MessageEvent.getInstance().deleteObserver(this);
    }
}
