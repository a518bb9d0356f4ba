/*
 * Shows a floating window that looks for someone to call through the server and keeps trying until
 * a call is accepted, the user closes the window, or about three minutes pass. showBoxFloatView
 * stores the call type, inflates and binds the layout and starts the rotate and wave animations.
 * It then starts a once-per-second count, registers with MessageEvent and as AgoraProxy's call
 * listener, and shows the window. When the outgoing invitation is refused, or a host-change event
 * arrives, nextCall hangs up and calls quickCall; startCall then dials the user the server
 * returns. hideBoxFloatView undoes the registrations, stops the count and animations, dismisses
 * the window and drops the shared instance.
 */
package com.tallerix.chat.ui.fllowCall;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.Gson;
import com.tallerix.chat.MyApplication;
import com.tallerix.chat.R;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.db.ConversationBean;
import com.tallerix.chat.bean.fllow.FllowHeartCallBean;
import com.tallerix.chat.bean.login.LoginBean;
import com.tallerix.chat.bean.main.MessageEvent;
import com.tallerix.chat.call.AgoraProxy;
import com.tallerix.chat.call.ChatConstants;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.eventbean.EventBean;
import com.tallerix.chat.listener.VoidCallback;
import com.tallerix.chat.ui.video.VideoCallActivity;
import com.tallerix.chat.ui.voice.SoundCallActivity;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.ImageLoadeUtils;
import com.tallerix.chat.utils.TxUserControl;
import com.tallerix.chat.view.CirImageView;
import com.tallerix.chat.view.ExtendWaveView;
import com.tallerix.chat.view.floatWindow.BaseFloatView;

import com.orhanobut.logger.Logger;

import io.agora.rtm.LocalInvitation;
import io.agora.rtm.RemoteInvitation;
import io.agora.rtm.RtmCallEventListener;

import java.util.Observable;
import java.util.Observer;

public class FllowHeartBoxView extends BaseFloatView implements Observer, RtmCallEventListener {

    /**
     * The what-code for the count tick; the handler ignores any other message.
     */
    private static final int MSG_COUNT_TIME = 12;

    /**
     * Read by startCall: 0 sends a sound call, 1 sends a video call with face and break settings,
     * and any other value dials nothing. It is also sent to the server as call_type and passed on
     * to FllowHeartCallActivity.
     */
    private int callType;

    /**
     * Built by getInstance() and cleared by hideBoxFloatView(), so each show after a hide works on
     * a new view.
     */
    private static FllowHeartBoxView instance;

    @BindView(R.id.wave_view) ExtendWaveView waveView;

    @BindView(R.id.iv_head) CirImageView mIvHead;

    // 旋转动画
    private ObjectAnimator rotateAnimator;
    /**
     * Number of ticks since initListeners reset it to 0; each tick is one second apart.
     */
    private int countTime = 0;

    private Handler countHandler = new Handler(){
        @Override
        public void handleMessage(@NonNull @org.jetbrains.annotations.NotNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_COUNT_TIME){
                // A tick that arrives after the window was hidden clears any remaining messages
                // and stops the count.
                if (!isShow){
                    removeCallbacksAndMessages(null);
                    return;
                }
                Logger.d("  countTime = " + countTime );
                // Each tick adds one and posts itself again after 1000 ms. The tick that finds the
                // count at 180 comes about 181 seconds after the start, and it ends the attempt.
                if (countTime < 180){
                    countTime ++;
                    sendEmptyMessageDelayed(MSG_COUNT_TIME,1 * 1000);
                }else {
                    // 挂断电话
                    if (isShow && floatView != null){
                        // Hangs up and hides only when getCallState() is not 1. When it is 1, the
                        // window stays open and only the count stops.
                        if (AgoraProxy.getInstance().getCallState() != 1){
                            AgoraProxy.getInstance().handUpAllCall(null);
                            hideBoxFloatView();
                        }
                    }
                    removeCallbacksAndMessages(null);
                }
            }
        }
    };

    public FllowHeartBoxView(Context context) {
        super(context);
    }

    private void initListeners(){
        countTime = 0;
        countHandler.sendEmptyMessageDelayed(MSG_COUNT_TIME,1 * 1000);
        MessageEvent.getInstance().addObserver(this);
        AgoraProxy.getInstance().setRtmCallListener(this);
        // A tap on the window is ignored while ClickUtils.noClick() is true. Otherwise the window
        // hides and FllowHeartCallActivity opens with the same call type.
        setOnFloatClickListener(new BaseFloatView.OnFloatClickListener() {
            @Override
            public void onClick() {
                if (ClickUtils.noClick()){
                    return;
                }
                Logger.d( " onClick " );
                hideBoxFloatView();
                FllowHeartCallActivity.toActivity(callType, true);
            }
        });
    }

    /**
     * Built on the application context, so the shared view never holds an activity.
     */
    public static FllowHeartBoxView getInstance(){
        if (instance == null){
            synchronized (FllowHeartBoxView.class){
                if (instance == null){
                    instance = new FllowHeartBoxView(MyApplication.getInstance());
                }
            }
        }
        return instance;
    }


    /**
     * 图像旋转
     */
    private void startRotateAnimation(){
        // The animator is made once for each instance and restarted on later calls. It animates
        // mIvHead, so ButterKnife.bind must run before it.
        if (rotateAnimator == null) {
            rotateAnimator = ObjectAnimator.ofFloat(mIvHead, "rotation", 0f, 360f);//设置属性
            rotateAnimator.setDuration(5 * 1000);//持续时间（毫秒）
            rotateAnimator.setInterpolator(new LinearInterpolator());//设置插值器
            rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);//循环次数 无限
            rotateAnimator.setRepeatMode(ValueAnimator.RESTART);//循环模式
        }
        rotateAnimator.start();//开始动画
    }


    private void startWaveAnimation(){
        waveView.setColor(Color.parseColor("#7852C8"));
        waveView.setDuration(5 * 1000); // 5 s
        waveView.setStyle(Paint.Style.FILL);
        waveView.start();
        // The avatar loads only when user info exists; otherwise the head keeps whatever the
        // layout gives it.
        LoginBean.UserInfoBean userInfo = TxUserControl.getInstance().getUserInfo();
        if (userInfo != null){
            ImageLoadeUtils.loadImage(userInfo.getAvatar(),mIvHead);
        }
    }

    private void initUI(){
        // Inflated with no parent, and bound before the animations start, because both animation
        // methods use the bound views.
        floatView = LayoutInflater.from(MyApplication.getInstance()).inflate(R.layout.layout_float_box_heart,null);
        ButterKnife.bind(this,floatView);

        startRotateAnimation();
        startWaveAnimation();
    }

    /**
     * 隐藏悬浮窗
     */
    public void hideBoxFloatView(){
        Logger.d(" hideBoxFloatView -->> " );
        // The event observer and the call listener are removed before dismissing, so later events
        // and invitation callbacks don't go to a hidden window.
        MessageEvent.getInstance().deleteObserver(this);
        AgoraProxy.getInstance().setRtmCallListener(null);
        if (countHandler != null){
            countHandler.removeCallbacksAndMessages(null);
        }
        if (rotateAnimator != null && rotateAnimator.isRunning()){
            rotateAnimator.cancel();
        }
        if (waveView != null && waveView.isRunning()){
            waveView.stopImmediately();
        }
        dismiss();
        // Clearing the shared reference makes the next getInstance() create a new view with a new
        // animator and a count starting at 0.
        instance = null;
    }

    /**
     *  点击  小窗口
     */
    @OnClick({ R.id.iv_voice_close })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_voice_close:
                // Close acts only while the window is shown: it hides the window first, then hangs
                // up every call with no callback.
                if (isShow && floatView != null) {
                    hideBoxFloatView();
                    AgoraProxy.getInstance().handUpAllCall(null);
                }
                break;
            default:
                break;
        }
    }


    /**
     * 下一个
     */
    public void nextCall(){
        // Both outcomes of the hang-up lead to quickCall, so a failed hang-up still asks the
        // server for a new match.
        AgoraProxy.getInstance().handUpAllCall(new VoidCallback() {
            @Override
            public void onError() {
                quickCall();
            }

            @Override
            public void onSuccess() {
                quickCall();
            }
        });

    }

    /**
     *  邀约的状态回调
     */
    @Override
    public void onLocalInvitationAccepted(LocalInvitation localInvitation, String response) {
        // Acceptances that arrive while the window is not shown are only logged.
        if (!isShow || floatView == null) {
            Logger.d( " isShow = " + isShow );
            return;
        }
        Logger.d( " onLocalInvitationAccepted -->>  " );

        // Joins only when getCallFrom() equals ChatConstants.callTypeVideo. If getCallType() is
        // idleStatus, it joins a sound call; otherwise it joins a video call. In both cases the
        // window hides after the call screen starts.
        if (AgoraProxy.getInstance().getCallFrom() == ChatConstants.callTypeVideo) {
            if (AgoraProxy.getInstance().getCallType() == ChatConstants.idleStatus) {
                AgoraProxy.getInstance().joinSoundCall();
                ActivityUtils.startActivity(SoundCallActivity.class);

                hideBoxFloatView();
            } else {
                AgoraProxy.getInstance().joinVideoCall();
                ActivityUtils.startActivity(VideoCallActivity.class);
                hideBoxFloatView();
            }
        }
    }

    @Override
    public void onLocalInvitationReceivedByPeer(LocalInvitation localInvitation) {

    }

    @Override
    public void onLocalInvitationCanceled(LocalInvitation localInvitation) {
        Logger.d( " onLocalInvitationCanceled -->>  " );
    }

    @Override
    public void onLocalInvitationFailure(LocalInvitation localInvitation, int i) {
        Logger.d( " onLocalInvitationFailure -->>  " );

        // A failed invitation is logged and nothing more happens; unlike a refusal, it does not
        // start another try.
        if (!isShow || floatView == null) return;

    }

    @Override
    public void onLocalInvitationRefused(LocalInvitation localInvitation, String s) {
        Logger.d( " onLocalInvitationRefused -->>  " );

        if (!isShow || floatView == null) return;
        // A refusal while the window is shown starts another match through nextCall.
        nextCall();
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
    public void onRemoteInvitationFailure(RemoteInvitation remoteInvitation, int i) {

    }


    /**
     * Dials the user from a quick-call result and does nothing if user_info or its im account is
     * missing.
     */
    public void startCall(FllowHeartCallBean bean){

        ConversationBean userInfo = bean.getUser_info();
        if (userInfo == null) return ;
        if (TextUtils.isEmpty(userInfo.getIm_account())) return ;

        if(callType == 0){
            AgoraProxy.getInstance().sendSoundCall(userInfo, ChatConstants.callTypeVideo);
        }else if(callType == 1) {
            // Only the video path passes the result's face support (true when support_face is 1)
            // and check_break to AgoraProxy before sending.
            AgoraProxy.getInstance().setSupportFace(bean.getSupport_face() == 1);
            AgoraProxy.getInstance().setCheck_break(bean.getCheck_break());
            AgoraProxy.getInstance().sendVideoCall(userInfo, ChatConstants.callTypeVideo);
        }
    }

    /**
     * 快速通话接口     call_type 通话类型 (0-语音通话; 1视频通话)
     */
    public void quickCall(){
        Logger.d( "startQuickCall -->> callType = " + callType);
        // The call type goes to the server as a string, "0" or "1", and the response cache is
        // skipped so each retry gets a new match.
        com.lzy.okgo.request.PostRequest request = com.lzy.okgo.OkGo.post(ApiUrls.QUICK_CALL)
                .params("call_type", callType + "")
                .cacheMode(com.lzy.okgo.cache.CacheMode.NO_CACHE);
        request.execute(new JsonCallback<LzyResponse<FllowHeartCallBean>>() {
            @Override
            public void onError(com.lzy.okgo.model.Response<LzyResponse<FllowHeartCallBean>> response) {
                super.onError(response);
                Logger.d( " onError -->> " );
            }

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<LzyResponse<FllowHeartCallBean>> response) {
                Logger.d( "  onSuccess = " + new Gson().toJson(response.body().data));
                // The reply can arrive after the window was closed, so the result is used only
                // while the window is still shown.
                if (!isShow || floatView == null) return;
                if (response != null && response.body().data != null){
                    FllowHeartBoxView.this.startCall(response.body().data);
                }
            }
        });
    }



    public void showBoxFloatView(int type){
        // Stored first, because the window's tap handler, quickCall and startCall all read it
        // later.
        this.callType = type;
        Logger.d( "  showBoxFloatView -->> " );
        // The view is built before the listeners and the count start, and show() comes last.
        initUI();
        initListeners();
        show();
    }

    @Override
    public void update(Observable o, Object arg) {
        Logger.d( "  透传  -->> " );
        // Either host-change flag on an EventBean hangs up and tries again; any other notification
        // only logs.
        if (arg != null && arg instanceof EventBean){
            EventBean eventBean = (EventBean) arg;
            if (eventBean.isChange_host_for_new()){
                nextCall();
            }else if (eventBean.isMsg_change_host_for_quick()){
                nextCall();
            }
        }
    }
}
