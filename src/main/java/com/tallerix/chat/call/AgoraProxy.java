/*
 * Coordinates one-to-one voice and video calls. RTM invitations carry the signalling, an RTC
 * engine carries the media, and HTTP requests tell the server when a call is refreshed, stopped or
 * ended. One shared instance holds the current call's state: peer identity, channel, call state
 * and timers. The RTM callbacks, the RTC event handler and the UI-facing methods all read and
 * write that state. A caller goes through sendVideoCall or sendSoundCall, then sendInvitation, an
 * online-status query and sendLocalInvitation; a callee is driven from onRemoteInvitationReceived
 * and answerCall, and both sides then use joinVideoCall or joinSoundCall. initAgoraProxy must run
 * before login or any invitation, and the hang-up, refusal, cancel and failure paths all end in
 * resetData, which also leaves the RTC channel.
 */
package com.tallerix.chat.call;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.tallerix.chat.MyApplication;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.base.CallStateBean;
import com.tallerix.chat.bean.base.CommonBean;
import com.tallerix.chat.bean.call.EndCallBean;
import com.tallerix.chat.bean.db.ConversationBean;
import com.tallerix.chat.bean.main.MessageEvent;
import com.tallerix.chat.bean.message.CustomTellHintBean;
import com.tallerix.chat.bean.message.CustomTellHintMessage;
import com.tallerix.chat.bean.message.CustomVideoHintBean;
import com.tallerix.chat.bean.message.CustomVideoHintMessage;
import com.tallerix.chat.bean.message.Message;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.call.video.VideoSourceImpl;
import com.tallerix.chat.event.CallEvaluateEvent;
import com.tallerix.chat.event.LeakCallEvent;
import com.tallerix.chat.listener.StateCallback;
import com.tallerix.chat.listener.VoidCallback;
import com.tallerix.chat.ui.fastMatch.FastFloatBoxView;
import com.tallerix.chat.ui.fastMatch.FastMatchActivity;
import com.tallerix.chat.ui.fllowCall.FllowHeartBoxView;
import com.tallerix.chat.ui.fllowCall.FllowHeartCallActivity;
import com.tallerix.chat.ui.message.activity.VideoImitateActivity;
import com.tallerix.chat.ui.video.VideoCallActivity;
import com.tallerix.chat.ui.video.VideoFloatBoxView;
import com.tallerix.chat.ui.voice.SoundCallActivity;
import com.tallerix.chat.ui.voice.SoundFloatBoxView;
import com.tallerix.chat.ui.voice.adapter.DialogCallActivity;
import com.tallerix.chat.utils.ActivityTask;
import com.tallerix.chat.utils.Foreground;
import com.tallerix.chat.utils.LogFileUtils;
import com.tallerix.chat.utils.PushUtil;
import com.tallerix.chat.utils.Shareds;
import com.tallerix.chat.utils.SoundUtils;
import com.tallerix.chat.utils.ToastUtil;
import com.tallerix.chat.utils.TxUserControl;
import com.tallerix.chat.utils.Utils;

import com.orhanobut.logger.Logger;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.RtcEngineConfig;
import io.agora.rtc.models.ContentInspectConfig;
import io.agora.rtm.ErrorInfo;
import io.agora.rtm.LocalInvitation;
import io.agora.rtm.RemoteInvitation;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmCallEventListener;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmFileMessage;
import io.agora.rtm.RtmImageMessage;
import io.agora.rtm.RtmMediaOperationProgress;
import io.agora.rtm.RtmMessage;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通话信令管理类
 */
public class AgoraProxy implements RtmCallEventListener {

    private static final String TAG = " AgoraProxy -->> ";
    RtmClient rtmClient;
    private IRtcEngineEventHandler rtcListener;
    private int callState = -1;// -1 初始  0 呼叫中  1 通话中
    private boolean showFloatBox;//是否展示悬浮窗
    /**
     * downTimer drives the one-second call clock and yellowTimer the content-inspection countdown;
     * each keeps its own task so one can be cancelled without touching the other.
     */
    private Timer downTimer, yellowTimer;
    private TimerTask downTask, yellowTask;
    /**
     * Holds the last state reported by the RTM client listener in initAgoraProxy.
     */
    private int connectionState;// 网路连接状态
    private RemoteInvitation remoteInvitation;
    private LocalInvitation localInvitation;
    private RtmCallEventListener rtmCallListener;
    /**
     * Seconds elapsed in the current call; the downTimer task advances it, and resetData and
     * startDownTime set it back to 0.
     */
    private long time;
    /**
     * Static, so the remaining countdown belongs to the class rather than the instance; while it
     * is above zero, startYellowTime refuses to start another countdown.
     */
    private static int yellowDownTime;
    /**
     * Stays -1 until onAudioRouteChanged reports a route; resetData restores -1.
     */
    private int routing = -1;
    private boolean openPrivate;//是否开启私密通话
    private boolean speakerEnabled = true;// 默认开启免提
    /**
     * isSender and stopFrom are snapshots of fromLocal and callFrom taken just before resetData
     * clears them, so the end-call request still knows which side called and from where.
     */
    private boolean isSender;
    private int stopFrom;
    private String channelId;
    private String timeText = "";
    private boolean localAudioOpen = true;// 默认开启语音
    private StringTimeListener timeCallback;
    private IntTimeListener yellowTimeCallback;
    private boolean supportFace = true;// 默认支持视频面对面
    private String toNick, toAvatar;
    private int toUserId;
    private String toImAccount;
    private RtcEngine rtcEngine;
    /**
     * callType is compared with 100 for video and with ChatConstants.idleStatus for voice.
     * resetData does not touch it, so it keeps its value until the next send or a received
     * invitation overrides it.
     */
    private int callFrom, callType;
    private int formSystem;
    /**
     * Remote user's RTC uid, taken from onUserJoined or onUserOffline; resetData sets it to 0.
     */
    private int uid;
    private boolean fromLocal;//呼叫方
    /**
     * Return value of the last rtcEngine.leaveChannel call, sent to the server as agora_status and
     * returned by userLeaveChannel. It keeps its old value when a reset happens without a joined
     * channel.
     */
    private int leaveChannelStatus;
    private static AgoraProxy instance;
    /**
     * Engine and RTM callbacks arrive off the main thread; most forwarding to UI listeners is
     * posted here so the listeners run on the main looper.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * 上次重置的时间,300 毫秒内重复重置时不再暂停美颜
     */
    private long lastResetTime = 0;
    /**
     * 是否开启鉴黄检测
     */
    private int checkBreak = 1;
    /**
     * 受到警告
     */
    private static final int NORMAL = 2;
    /**
     * 涉黄
     */
    private static final int HIGHLY_SUSPECTED_OF_BREAKING_THE_LAW = 3;
    /**
     * Set only when joinChannel gets status 0 and cleared in leaveChannelIfJoined, so a joined
     * channel is left at most once.
     */
    private boolean joined;

    /**
     * createEngine installs this handler on the engine. Each callback first updates the shared
     * call state here and then forwards the event to rtcListener.
     */
    private IRtcEngineEventHandler rtcEventHandler = new IRtcEngineEventHandler() {

        @Override
        public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
            super.onRemoteVideoStateChanged(uid, state, reason, elapsed);
            Logger.d(TAG, "远端视频状态 onRemoteVideoStateChanged -->> state = " + state
                    + " ,reason = " + reason + ",uid = " + uid);
            // The listener is read inside the posted runnable, so a listener swapped in before the
            // runnable runs is the one that receives the event.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    Logger.d(TAG, "  mIRtcEngineEventHandler -->> ");
                    if (rtcListener != null) {
                        rtcListener.onRemoteVideoStateChanged(uid, state, reason, elapsed);
                    }
                }
            });
            // Only state 4 (playback failure) reaches the user as a toast; states 2 and 3 are
            // ignored, and any other state is only logged.
            switch (state) {
                case 2:// 远端视频流正在解码，并播放画面
                case 3:
                    break;
                case 4:// 远端视频流播放失败
                    ToastUtil.showToast("远端视频流播放失败");
                    break;
                default:
                    Logger.d(TAG, "  onRemoteVideoStateChanged -->> state = " + state);
                    break;
            }
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            Logger.d(TAG, " onUserOffline  -->>  uid =  " + uid + " reason = " + reason);
            AgoraProxy.this.uid = uid;
            // In the RTC SDK, reason 0 means the peer quit and 1 means it dropped; any other
            // reason, such as a role change, leaves the call running.
            if (reason == 0 || reason == 1) {
                mainHandler.post(() -> {
                    ToastUtil.showToast("对方已挂断通话");
                    if (rtcListener != null) {
                        rtcListener.onUserOffline(uid, reason);
                    }
                });
                // userLeaveChannel runs at once on the callback thread while the toast and
                // listener call are posted, so local state is already reset and the end-call
                // request sent before the UI hears of the hang-up.
                userLeaveChannel();
            }

        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            Logger.d(TAG, " 对方接听成功 onUserJoined  uid = " + uid);
            // The peer joining the media channel is what marks the call as connected; speaker and
            // microphone are forced on regardless of earlier toggles.
            setCallState(1);
            AgoraProxy.this.uid = uid;
            enableSpeaker(true);
            enableLocalAudio(true);
            SoundUtils.getInstance().setSteamVolume();
            mainHandler.post(() -> {
                if (rtcListener != null) {
                    // The call clock starts only if a UI listener is registered when the peer
                    // joins; without one, time stays 0 and refreshCall never fires.
                    startDownTime();
                    rtcListener.onUserJoined(uid, elapsed);
                }
            });
        }

        @Override
        public void onAudioRouteChanged(int route) {
            super.onAudioRouteChanged(route);
            routing = route;
            Logger.d(TAG, " routing = " + route);

            // Route 1 clears the speaker flag and routes 3 and 4 set it; any other route, such as
            // a headset, leaves speakerEnabled unchanged.
            if (route == 1) {
                speakerEnabled = false;
            } else if (
                    route == 3 || route == 4) {
                speakerEnabled = true;
            }
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (rtcListener != null) {
                        rtcListener.onAudioRouteChanged(route);
                    }
                }
            });
        }

        @Override
        // 该回调方法表示 SDK 发生了警告，
        public void onWarning(int warn) {
            super.onWarning(warn);
            Logger.d(TAG, "onWarning -->> " + warn);
            // Unlike the other events, warnings are forwarded directly on the callback thread
            // without a mainHandler post.
            if (rtcListener != null) {
                rtcListener.onWarning(warn);
            }
        }

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            Logger.d(TAG, " onJoinChannelSuccess -->>  uid = " + uid);
        }

        @Override
        public void onContentInspectResult(final int result) {
            super.onContentInspectResult(result);
            Logger.d(TAG, "  onContentInspectResult = " + result);
            Logger.d(TAG, "  是否开启鉴黄检测 check_break = " + checkBreak);
            // A checkBreak of 0 turns off both the countdown handling and the forwarding;
            // stopYellowTime sets it back to 1.
            if (checkBreak == 0) {
                return;
            }
            // Runs before the forwarding post, so the countdown has started by the time the
            // listener sees the result.
            handleContentInspectResult(result);
            if (rtcListener != null && mainHandler != null) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Logger.d(" onContentInspectResult -->>   handler.post  ");
                        if (rtcListener != null) {
                            rtcListener.onContentInspectResult(result);
                        }
                    }
                });
            }
        }
    };

    /**
     * Lazily creates the single shared instance; synchronized so two threads calling at once get
     * the same object.
     */
    public static synchronized AgoraProxy getInstance() {
        if (instance == null) {
            instance = new AgoraProxy();
        }
        return instance;
    }

    public void initAgoraProxy() {
        try {
            // Creates the RTM client with the app ID; the listener only records the connection
            // state, and the message, media, token and presence callbacks do nothing.
            rtmClient = RtmClient.createInstance(MyApplication.getInstance(), ApiUrls.Agora_APP_ID, new RtmClientListener() {
                @Override
                public void onConnectionStateChanged(final int state, int reason) {
                    Logger.d("initAgora -->> 初始化 连接状态回调 onConnectionStateChanged   state = ", state + " reason = " + reason);
                    connectionState = state;
                }

                @Override
                public void onMessageReceived(RtmMessage rtmMessage, String s) {

                }

                @Override
                public void onImageMessageReceivedFromPeer(RtmImageMessage rtmImageMessage, String s) {

                }

                @Override
                public void onFileMessageReceivedFromPeer(RtmFileMessage rtmFileMessage, String s) {

                }

                @Override
                public void onMediaUploadingProgress(RtmMediaOperationProgress rtmMediaOperationProgress, long l) {

                }

                @Override
                public void onMediaDownloadingProgress(RtmMediaOperationProgress rtmMediaOperationProgress, long l) {

                }

                @Override
                public void onTokenExpired() {

                }

                @Override
                public void onPeersOnlineStatusChanged(Map<String, Integer> map) {

                }
            });
            // Registers this object for invitation events, which is how the on*Invitation* methods
            // below get called.
            rtmClient.getRtmCallManager().setEventListener(this);
        } catch (Exception e) {
            // Any failure while creating the client or registering the listener is rethrown as an
            // unchecked exception, so a broken setup stops the caller at once.
            throw new RuntimeException("You need to check the RTM init process.");
        }
    }

    public void login(String token) {
        // Does nothing until initAgoraProxy has created the client; the login result is only
        // logged.
        if (rtmClient == null) return;
        Logger.d(TAG, " login -->> ");
        rtmClient.login(null, token, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                Logger.d(TAG, "mRtmClient -->>", "login success!");
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                Logger.e(TAG, "mRtmClient -->> ", "login failure! errorInfo="
                        + errorInfo.getErrorDescription());
            }
        });
    }

    public void logout() {
        Logger.d(" logout -->> ");
        if (rtmClient != null) {
            rtmClient.logout(null);
        }
        // Resets local call state and leaves any joined RTC channel without sending the end-call
        // request to the server.
        userLeaveChannel(false);
    }

    /**
     * 主动方呼叫,发送邀请
     *
     * @param conversationBean 被叫方信息
     */
    private void sendInvitation(ConversationBean conversationBean, ResultCallback<Void> callback) {
        // Each precondition below returns after a toast without invoking callback, so the caller's
        // callback hears nothing about these failures.
        if (conversationBean == null) {
            ToastUtil.showToast("获取对方信息失败");
            return;
        }
        if (TxUserControl.getInstance().getUserInfo() == null) {
            ToastUtil.showToast("获取您的信息失败,请稍后再试");
            return;
        }
        if (TextUtils.isEmpty(conversationBean.getIm_account())) {
            ToastUtil.showToast("获取不到对方的聊天id");
            return;
        }
        String identifier = conversationBean.getIm_account();// 接受邀请方 imAccount
        Logger.d(TAG, " identify = " + identifier);
        // fromLocal is set before the client check, so it stays true even when the method returns
        // early because there is no client.
        fromLocal = true;
        if (rtmClient == null) {
            ToastUtil.showToast("登录 Agora 失败");
            return;
        }

        String channelId;
        // The channel name joins own user ID, peer user ID and a timestamp with "|". For example,
        // user 12 calling user 34 gives "12|34|<timestamp>" for voice and "12|34|<timestamp>|1"
        // for any other call type.
        if (callType == ChatConstants.idleStatus) {
            channelId = Shareds.getInstance().getUserId() + "|" + conversationBean.getUser_id() + "|" + Utils.currentTimeStamp();
        } else {
            channelId = Shareds.getInstance().getUserId() + "|" + conversationBean.getUser_id() + "|" + Utils.currentTimeStamp() + "|" + 1;
        }

        Logger.d(TAG, " channelId = " + channelId);
        LocalInvitation localInvitation = rtmClient.getRtmCallManager().createLocalInvitation(conversationBean.getIm_account());
        localInvitation.setChannelId(channelId);
        // onRemoteInvitationReceived on the callee reads this payload back with the same
        // ChatConstants keys.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(ChatConstants.imAccountKey, RongIMClient.getInstance().getCurrentUserId());
            jsonObject.put(ChatConstants.nickNameKey, TxUserControl.getInstance().getUserInfo() != null ? TxUserControl.getInstance().getUserInfo().getNick_name() : "");
            jsonObject.put(ChatConstants.avatarKey, TxUserControl.getInstance().getUserInfo().getAvatar());
            jsonObject.put(ChatConstants.chatUserIdKey, Shareds.getInstance().getUserId());
            jsonObject.put(ChatConstants.callTypeKey, callType);
            jsonObject.put(ChatConstants.callFromKey, callFrom);
            jsonObject.put(ChatConstants.callSupportFaceKey, supportFace);
            Logger.d(TAG, " jsonObject = " + jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast(ChatConstants.dialFailedTip);
            Logger.d(TAG, " Exception = " + e.toString());
        }
        localInvitation.setContent(jsonObject.toString());
        // The call is recorded before sending so the accept, refuse and cancel callbacks and
        // handUpAllCall find it. State 0 makes handUpAllCall cancel this local invitation.
        setLocalInvitation(localInvitation);
        setChannelId(channelId);
        setToImAccount(identifier);
        setToNick(conversationBean.getNick_name());
        setToAvatar(conversationBean.getAvatar());
        setToUserId(conversationBean.getUser_id());
        setCallState(0);
        Set<String> peerIds = new HashSet<>();
        peerIds.add(Shareds.getInstance().getImAccount());
        if (rtmClient != null) {
            // QueryPeersCallback sends the invitation whatever the online map says; only its
            // failure path differs.
            rtmClient.queryPeersOnlineStatus(peerIds, new QueryPeersCallback(this, localInvitation, callback));
        } else {
            ToastUtil.showToast(ChatConstants.dialFailedTip);
            Logger.d(TAG, " mRtmClient = null");
        }
    }

    /**
     * 开启视频鉴黄
     */
    private void enableContentInspect() {
        // Builds a single inspection module for the engine; without an engine, nothing is enabled
        // and only the config is built.
        ContentInspectConfig config = new ContentInspectConfig();
        config.extraInfo = "YourExtraInfo";
        config.moduleCount = 1;
        config.modules[0].type = 1;
        config.modules[0].interval = 6;
        if (rtcEngine != null) {
            int isInspect = rtcEngine.enableContentInspect(true, config);
            Logger.d(TAG, " 开启视频鉴黄  isInspect = " + isInspect);
        }
    }

    /**
     * Clears the per-call fields, timers and RTC channel. channelId, toUserId, toImAccount,
     * callType, supportFace, showFloatBox and leaveChannelStatus survive, which userLeaveChannel
     * and stopHttpConnectCall rely on.
     */
    public void resetData() {
        Logger.d(" resetData-->> ");
        time = 0;
        callFrom = 0;
        uid = 0;
        toNick = "";
        toAvatar = "";
        formSystem = 0;
        remoteInvitation = null;
        localInvitation = null;
        callState = -1;
        routing = -1;
        speakerEnabled = true;
        fromLocal = false;
        localAudioOpen = true;
        openPrivate = false;
        if (downTimer != null) {
            downTimer.cancel();
            time = 0;
            downTimer = null;
        }
        if (downTask != null) {
            downTask.cancel();
            downTask = null;
        }
        // Also sets checkBreak back to 1, so content inspection is active again for the next call.
        stopYellowTime();
        // Leaves the channel only if joined and stores the engine's return value in
        // leaveChannelStatus before the end-call request reads it.
        leaveChannelIfJoined();


        // Beauty is paused only when more than 300 ms have passed since the previous reset. Resets
        // at 0 ms and 150 ms pause once; because the time is updated on every path, a third reset
        // at 350 ms is still skipped, since it is only 200 ms after the second.
        if (System.currentTimeMillis() - lastResetTime > 300) {
            lastResetTime = System.currentTimeMillis();
            AgoraVideoHelper.getInstance().onFacePause();
        } else {
            lastResetTime = System.currentTimeMillis();
        }
    }

    /**
     * Package-private entry used by QueryPeersCallback and LoginCallback; with no client, the
     * callback is never invoked.
     */
    final void sendLocalInvitation(LocalInvitation localInvitation, final ResultCallback<Void> callback) {
        if (rtmClient != null) {
            rtmClient.getRtmCallManager().sendLocalInvitation(localInvitation, callback);
        }
    }

    /**
     * Without a client or a pending remote invitation, the callback's onFailure receives null, so
     * callers must not dereference the error.
     */
    public void answerCall(final ResultCallback callback) {
        if (rtmClient == null || remoteInvitation == null) {
            ToastUtil.showToast("对方已挂断哦~");
            if (callback != null) {
                callback.onFailure(null);
            }
            return;
        }
        // Accepting only sends the RTM reply; the call state becomes 1 later, in
        // onRemoteInvitationAccepted.
        rtmClient.getRtmCallManager().acceptRemoteInvitation(remoteInvitation, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                Logger.d(TAG, " 接受邀请 onSuccess ");
                if (callback != null) {
                    callback.onSuccess(aVoid);
                }
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                ToastUtil.showToast(ChatConstants.hangupFailedTip);
                Logger.d(TAG, " 接受邀请  onFailure = " + errorInfo.getErrorCode());
                if (callback != null) {
                    callback.onFailure(errorInfo);
                }
            }
        });
    }

    public void handUpAllCall(final VoidCallback callback) {
        Logger.d(TAG, "  handUpAllCall -->> mCallState = " + callState);
        // Hang-up depends on the state. While calling (0), it cancels or refuses the invitation.
        // In a call (1), it leaves the channel and notifies the server. In any other state, it
        // only resets.
        switch (callState) {
            case 0://呼叫中
                // Holding a local invitation means this side called, so it cancels; otherwise a
                // held remote invitation is refused. Both outcomes still send postStopCall and
                // reset, and only the reported result differs.
                if (rtmClient != null && localInvitation != null) {
                    rtmClient.getRtmCallManager().cancelLocalInvitation(localInvitation, new ResultCallback<Void>() {
                        @Override
                        public void onSuccess(Void aVoid) {
                            Logger.d(" 主叫取消邀请  onSuccess ");
                            postStopCall();
                            resetData();
                            if (callback != null) {
                                callback.onSuccess();
                            }
                        }

                        @Override
                        public void onFailure(ErrorInfo errorInfo) {
                            Logger.d(" 主叫取消邀请 onFailure ");
                            postStopCall();
                            resetData();
                            if (callback != null) {
                                callback.onError();
                            }
                        }
                    });
                } else if (rtmClient != null && remoteInvitation != null) {
                    rtmClient.getRtmCallManager().refuseRemoteInvitation(remoteInvitation, new ResultCallback<Void>() {
                        @Override
                        public void onSuccess(Void aVoid) {
                            Logger.d(TAG, " 被叫拒接 onSuccess ");
                            postStopCall();
                            resetData();
                            if (callback != null) {
                                callback.onSuccess();
                            }
                        }

                        @Override
                        public void onFailure(ErrorInfo errorInfo) {
                            Logger.d(TAG, " 被叫拒接 onFailure ");
                            postStopCall();
                            resetData();
                            if (callback != null) {
                                callback.onError();
                            }
                        }
                    });
                } else {
                    // No invitation is held, so there is nothing to withdraw and the hang-up
                    // counts as successful.
                    resetData();
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }
                break;
            case 1://通话中
                // userLeaveChannel returns the engine's leaveChannel status, where 0 means
                // success; the server request is sent either way.
                if (userLeaveChannel() == 0) {
                    ToastUtil.showToast("已挂断通话");
                    if (callback != null) {
                        callback.onSuccess();
                    }
                } else {
                    ToastUtil.showToast("挂断通话失败,请重试");
                    if (callback != null) {
                        callback.onError();
                    }
                }
                // Takes effect only while showFloatBox is true.
                hideFloatBox();
                break;
            default:
                resetData();
                if (callback != null) {
                    callback.onSuccess();
                }
                hideFloatBox();
                break;
        }
    }

    public boolean joinChannel(String channelId) {
        boolean inChannel = false;
        if (rtcEngine != null) {
            Logger.d(TAG, "  joinChannel -->> channelId = " + channelId + " userId = " + Shareds.getInstance().getUserId());

            // Joins with no token, using the local user ID as the RTC uid; joined and the return
            // value are both set only for status 0.
            int status = rtcEngine.joinChannel(null, channelId,
                    "Extra Optional Data", Shareds.getInstance().getUserId());
            Logger.d(TAG, " joinChannel -->> joinStatus = " + status);
            if (status == 0) {
                joined = true;
            }
            if (status == 0) {
                inChannel = true;
            }
        }

        return inChannel;
    }

    /**
     * 开启或关闭本地视频预览
     */
    public void openPerView(boolean isOpen) {
        if (rtcEngine == null) {
            Logger.d(TAG, " mRtcEngine = null ");
            return;
        }
        // Voice calls have no video, so the preview is never started or stopped for them.
        if (callType == ChatConstants.idleStatus) {
            return;
        }
        int status;
        status = isOpen ? rtcEngine.startPreview() : rtcEngine.stopPreview();
        Logger.d(TAG, " 是否 成功开启/关闭预览 = isOpen = " + isOpen + " status = " + status);
    }

    public void setIRtcListener(IRtcEngineEventHandler listener) {
        // Only one listener is held; setting a new one replaces the old, and null stops forwarding
        // of engine events.
        rtcListener = listener;
        if (listener == null) {
            Logger.d(" setIRtcListener null ");
        } else {
            Logger.d(" setIRtcListener 不为空 ");
        }
    }

    public void setRtmCallListener(RtmCallEventListener rtmCallListener) {
        if (rtmCallListener == null) {
            Logger.d(TAG, " setCallListener -->> null ");
        } else {
            Logger.d(TAG, " setCallListener -->> 不为空 ");
        }
        // Only one RTM listener is held; null silences forwarding of invitation events to the UI.
        this.rtmCallListener = rtmCallListener;
    }

    /**
     * 设置自定义视频源
     */
    public void setVideoSource() {
        if (rtcEngine != null) {
            Logger.d(TAG, "  setVideoSource -->>" + channelId);
            // Installs a fresh VideoSourceImpl each call; it does nothing before createEngine.
            rtcEngine.setVideoSource(new VideoSourceImpl());
        }
    }

    /**
     * 音视频通话通用的设置
     */
    public void createEngine() {
        Logger.d(TAG, "  createEngine-->>>  ");
        try {
            // The engine is created once and reused by later calls. If creation throws, the
            // exception is only logged, rtcEngine stays null, and the engine-dependent methods
            // silently do nothing.
            if (rtcEngine == null) {
                RtcEngineConfig config = new RtcEngineConfig();
                config.mContext = MyApplication.getInstance();
                config.mAppId = ApiUrls.Agora_APP_ID;
                config.mEventHandler = rtcEventHandler;
                rtcEngine = RtcEngine.create(config);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.d(TAG, "  createEngine-->>>  Exception = " + e.getMessage());
        }
    }

    /**
     * 设置角色setClientRole
     * CLIENT_ROLE_BROADCASTER 主播
     * CLIENT_ROLE_AUDIENCE  观众
     */
    public void setChannelProfile() {
        // 设置角色
        if (rtcEngine != null) {
            // 直播场景
            rtcEngine.setChannelProfile(1);
            // 角色设为主播
            rtcEngine.setClientRole(1);
        }
    }

    /**
     * 将语音切换到扬声器播放
     */
    public void enableSpeaker(boolean enabled) {
        if (rtcEngine == null) return;
        // speakerEnabled changes only when an engine exists, so before createEngine the flag and
        // the device stay unchanged.
        speakerEnabled = enabled;
        rtcEngine.setEnableSpeakerphone(enabled);
    }

    /**
     * 停止或恢复本地音频采集
     *
     * @param enabled true 开启本地音频
     */
    public void enableLocalAudio(boolean enabled) {
        if (rtcEngine != null) {
            // Like enableSpeaker, localAudioOpen is updated only when the engine call can be made.
            int audioStatus = rtcEngine.enableLocalAudio(enabled);
            Logger.d(TAG, " audioStatus = " + audioStatus);
            localAudioOpen = enabled;
        }
    }

    /**
     * Called by the call clock every 10 seconds. It reports the ongoing call to the server,
     * sending call_type 1 for callType 100 and 0 otherwise, and does nothing unless the call is
     * connected.
     */
    public void refreshCall() {
        if (callState != 1) {
            Logger.d("刷新通话状态 refreshCall --> 非通话中 callState = " + callState);
            return;
        }
        Logger.d(TAG, " 刷新通话状态 refreshCall --> chat_user_id = "
                + AgoraProxy.getInstance().getToUserId() + " ,call_type =" + callType);
        OkGo.<LzyResponse>post(ApiUrls.REFRESH_CALL)
                .params("chat_user_id", AgoraProxy.getInstance().getToUserId())
                .params("call_type", AgoraProxy.getInstance().getCallType() == 100 ? 1 : 0).tag(MyApplication.getInstance()).execute(new JsonCallback<LzyResponse>() {
            @Override
            public void onSuccess(Response<LzyResponse> response) {
                Logger.d(TAG, " refreshCall -->> onSuccess");
            }

            @Override
            public void onError(Response<LzyResponse> response) {
                super.onError(response);
                Logger.d(TAG, " refreshCall -->> onError");
            }
        });
    }


    /**
     * 接收方收到邀请
     */

    @Override
    public void onRemoteInvitationReceived(RemoteInvitation remoteInvitation) {
        Logger.d(TAG, "onRemoteInvitationReceived -->> (返回给被叫)收到一个呼叫邀请 ");
        if (this.remoteInvitation != null) {
            Logger.d(TAG, " mRemoteInvitation = " + this.remoteInvitation.getState());
        }
        // Any earlier call's state and channel are discarded before the new invitation is taken
        // over.
        resetData();
        channelId = remoteInvitation.getChannelId();
        Logger.d(TAG, " channelId = " + channelId);
        setCallState(0);
        this.remoteInvitation = remoteInvitation;
        // Keys missing from the payload leave the field as it was; callType therefore carries over
        // from the previous call, while a missing face-support key forces supportFace to false.
        if (!TextUtils.isEmpty(remoteInvitation.getContent())) {
            try {
                JSONObject jsonObject = new JSONObject(this.remoteInvitation.getContent());
                if (jsonObject.has(ChatConstants.imAccountKey)) {
                    toImAccount = jsonObject.getString(ChatConstants.imAccountKey);
                }
                if (jsonObject.has(ChatConstants.nickNameKey)) {
                    toNick = jsonObject.getString(ChatConstants.nickNameKey);
                }
                if (jsonObject.has(ChatConstants.avatarKey)) {
                    toAvatar = jsonObject.getString(ChatConstants.avatarKey);
                }
                if (jsonObject.has(ChatConstants.chatUserIdKey)) {
                    toUserId = jsonObject.getInt(ChatConstants.chatUserIdKey);
                }
                if (jsonObject.has(ChatConstants.callTypeKey)) {
                    callType = jsonObject.getInt(ChatConstants.callTypeKey);
                }
                if (jsonObject.has(ChatConstants.callFromKey)) {
                    callFrom = jsonObject.getInt(ChatConstants.callFromKey);
                }
                if (jsonObject.has(ChatConstants.callSupportFaceKey)) {
                    supportFace = jsonObject.getBoolean(ChatConstants.callSupportFaceKey);
                } else {
                    supportFace = false;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Logger.d(TAG, "onRemoteInvitationReceived:  " + e.getMessage());
            }
        }
        // The screen is woken and the app brought forward (API 23 and up), and the matching and
        // follow screens and their float boxes are closed, before the call screen opens.
        wakeUpScreen(MyApplication.getInstance());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Utils.setTopApp(MyApplication.getInstance());
        }
        finishCallActivities();
        // 关闭悬浮窗
        try {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    FastFloatBoxView.getInstance().hideBoxFloatView();
                    FllowHeartBoxView.getInstance().hideBoxFloatView();
                }
            });
        } catch (Exception e) {
        }

        // For video (100) with callFrom busyCode, a dialog opens only when the app is in the
        // foreground and MainActivity exists, otherwise nothing opens. Other video calls get a
        // notification, content inspection and VideoCallActivity; every other type opens
        // SoundCallActivity.
        if (callType == 100) {
            if (callFrom == ChatConstants.busyCode) {
                if (Foreground.get().isForeground()) {
                    if (ActivityTask.getInstance().getActivity("MainActivity") != null) {
                        DialogCallActivity.launch(ActivityTask.getInstance().getActivity("MainActivity"), getToAvatar());
                    }
                }
            } else {
                PushUtil.getInstance().callNotify(VideoCallActivity.class);
                enableContentInspect();// 开启鉴黄
                ActivityUtils.startActivity(VideoCallActivity.class);
            }
        } else {
            PushUtil.getInstance().callNotify(SoundCallActivity.class);
            ActivityUtils.startActivity(SoundCallActivity.class);
        }
        // The UI listener hears of the invitation last, after the call screen has been started.
        mainHandler.post(() -> {
            if (rtmCallListener != null) {
                rtmCallListener.onRemoteInvitationReceived(remoteInvitation);
            }
        });

    }

    @Override
    public void onLocalInvitationReceivedByPeer(LocalInvitation localInvitation) {
        // The caller takes the channel from the invitation the callee received, replacing the one
        // stored in sendInvitation.
        channelId = localInvitation.getChannelId();
        Logger.d(TAG, "onLocalInvitationReceivedByPeer -->> 返回给主叫) 被叫已收到呼叫邀请 ");
        setCallState(0);
        this.localInvitation = localInvitation;
        mainHandler.post(() -> {
            if (rtmCallListener != null) {
                rtmCallListener.onLocalInvitationReceivedByPeer(localInvitation);
            }
        });
    }

    @Override
    public void onRemoteInvitationAccepted(RemoteInvitation remoteInvitation) {
        Logger.d(TAG, " onRemoteInvitationAccepted -->> (告诉被叫) 接受呼叫邀请成功");
        // On the callee side, the confirmed accept is what marks the call as connected.
        setCallState(1);
        this.remoteInvitation = remoteInvitation;
        mainHandler.post(() -> {
            if (rtmCallListener != null) {
                rtmCallListener.onRemoteInvitationAccepted(remoteInvitation);
            }
        });
    }

    @Override
    public void onRemoteInvitationRefused(RemoteInvitation remoteInvitation) {
        Logger.d(TAG, " onRemoteInvitationRefused-->> (告诉被叫)拒绝呼叫邀请成功");
        // Only a refusal from the caller of the held invitation counts; a late callback for
        // another caller is ignored. The listener post runs after resetData has already cleared
        // the state.
        if (this.remoteInvitation != null
                && remoteInvitation.getCallerId().equals(this.remoteInvitation.getCallerId())) {
            this.remoteInvitation = remoteInvitation;
            mainHandler.post(() -> {
                if (rtmCallListener != null) {
                    rtmCallListener.onRemoteInvitationRefused(remoteInvitation);
                }
            });
            resetData();
        }
    }

    @Override
    public void onRemoteInvitationCanceled(RemoteInvitation remoteInvitation) {
        Logger.d(TAG, " onRemoteInvitationCanceled -->  (告诉被叫) 主叫已取消呼叫邀请");
        // Posted before the caller check, so a missed-call event goes out even when this cancel is
        // ignored.
        postLeakCallEvent();
        if (this.remoteInvitation != null
                && remoteInvitation.getCallerId().equals(this.remoteInvitation.getCallerId())) {
            this.remoteInvitation = remoteInvitation;
            mainHandler.post(() -> {
                if (rtmCallListener != null) {
                    rtmCallListener.onRemoteInvitationCanceled(remoteInvitation);
                }
            });
            resetData();
        }
    }

    @Override
    public void onRemoteInvitationFailure(RemoteInvitation remoteInvitation, int errorCode) {
        Logger.d(TAG, " onRemoteInvitationFailure -->  (告诉被叫) 来自主叫的呼叫邀请失败");
        // As with a cancel, the missed-call event is posted before checking that the failure
        // belongs to the held invitation.
        postLeakCallEvent();
        if (this.remoteInvitation != null
                && remoteInvitation.getCallerId().equals(this.remoteInvitation.getCallerId())) {
            this.remoteInvitation = remoteInvitation;
            mainHandler.post(() -> {
                if (rtmCallListener != null) {
                    rtmCallListener.onRemoteInvitationFailure(remoteInvitation, errorCode);
                }
            });
            resetData();
        }
    }

    @Override
    public void onLocalInvitationAccepted(LocalInvitation localInvitation, String content) {
        Logger.d(TAG, "onLocalInvitationAccepted -->>  (返回给主叫) 邀请被叫,被叫已接受 ");
        if (this.localInvitation != null) {
            Logger.d(TAG, "  getChannelId = " + channelId);
            Logger.d(TAG, "getChannelId old = " + this.localInvitation.getChannelId());
            Logger.d(TAG, " getChannelId new = " + localInvitation.getChannelId());
        }
        // 开启鉴黄,主动方
        if (callType == 100) {
            enableContentInspect();
        }
        setCallState(1);
        this.localInvitation = localInvitation;
        mainHandler.post(() -> {
            if (rtmCallListener != null) {
                rtmCallListener.onLocalInvitationAccepted(localInvitation, content);
            } else {
                Logger.d("  mRtmCallListener == null");
            }
        });
    }

    @Override
    public void onLocalInvitationRefused(LocalInvitation localInvitation, String content) {
        Logger.d(TAG, "onLocalInvitationRefused -->>(返回给主叫) 对方拒接");
        this.localInvitation = localInvitation;
        // A hint message goes into the chat only when callFrom is ChatConstants.noneCode; the
        // status is 3 for a refusal and 2 for a cancel or no answer, sent to toImAccount.
        if (callFrom == ChatConstants.noneCode) {
            setMessage(toImAccount, 3, "对方已拒绝");
        }
        mainHandler.post(() -> {
            if (rtmCallListener != null) {
                rtmCallListener.onLocalInvitationRefused(localInvitation, content);
            }
        });
        // Resets after posting, so the listener runs against already cleared state and must use
        // the invitation it is given.
        resetData();
    }

    @Override
    public void onLocalInvitationCanceled(LocalInvitation localInvitation) {
        Logger.d(TAG, "onLocalInvitationCanceled -->> (返回给主叫) 呼叫邀请已取消 ");
        this.localInvitation = localInvitation;
        if (callFrom == ChatConstants.noneCode) {
            setMessage(toImAccount, 2, "已取消");
        }
        mainHandler.post(() -> {
            if (rtmCallListener != null) {
                rtmCallListener.onLocalInvitationCanceled(localInvitation);
            }
        });
        resetData();
    }

    @Override
    public void onLocalInvitationFailure(LocalInvitation localInvitation, int errorCode) {
        Logger.d("onLocalInvitationFailure -->>(返回给主叫) 呼叫邀请失败 i = " + errorCode);
        if (callFrom == ChatConstants.noneCode) {
            setMessage(toImAccount, 2, "未接听");
        }
        mainHandler.post(() -> {
            if (rtmCallListener != null) {
                rtmCallListener.onLocalInvitationFailure(localInvitation, errorCode);
            }
        });
        resetData();
    }

    /**
     * 离开频道并通知服务器结束通话
     */
    public int userLeaveChannel() {
        // Snapshots who called and from where into the fields and ChatSession before resetData
        // clears fromLocal and callFrom.
        isSender = fromLocal;
        stopFrom = callFrom;
        Logger.d(TAG, " userLeaveChannel -->> stopFrom = " + stopFrom);
        ChatSession.getInstance().setUserId(toUserId);
        ChatSession.getInstance().setCallType(callType);
        ChatSession.getInstance().setFormLocal(fromLocal);
        ChatSession.getInstance().setChannel_id(channelId);
        // resetData also leaves the channel, which sets the leaveChannelStatus that is both sent
        // to the server and returned.
        resetData();
        Logger.d(TAG, " stopHttpConnectCall -->> ");
        // toImAccount, toUserId and channelId survive resetData, so the request still names the
        // right peer and channel.
        stopHttpConnectCall(stopFrom, toImAccount, isSender);
        Logger.d(" END_ALL_CALL ");
        return leaveChannelStatus;
    }

    public void userLeaveChannel(boolean isStopHttp) {
        Logger.d(TAG, " isFromLocal =  " + fromLocal);
        isSender = fromLocal;
        stopFrom = callFrom;
        resetData();
        // With false, only local state is reset; logout uses this to skip the server request.
        if (isStopHttp) {
            stopHttpConnectCall(stopFrom, toImAccount, isSender);
        }
    }

    /**
     * 鉴黄结果处理
     *
     * @param result 鉴黄结果
     */
    private void handleContentInspectResult(final int result) {
        // Results 2 and 3 both show a warning; only 3 starts a 10-second countdown, and any other
        // result, 2 included, stops a running one.
        Logger.d(TAG, "  onContentInspectResult = " + result);
        if (result == HIGHLY_SUSPECTED_OF_BREAKING_THE_LAW
                || result == NORMAL) {
            ToastUtil.showToast("违规警告！");
        }
        if (result == HIGHLY_SUSPECTED_OF_BREAKING_THE_LAW) {
            // The listener receives 9, 8, …, 0, then 0 again on the tick that cancels the task. At
            // 0 the call is hung up here only while the float box is shown; otherwise the UI
            // reacts through yellowTimeCallback.
            getInstance().startYellowTime(10, new IntTimeListener() {
                @Override
                public void getTime(int time) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            Logger.d("  onInspectEvent  ", "  getTime =  " + time);
                            if (yellowTimeCallback != null) {
                                yellowTimeCallback.getTime(time);
                            }
                            if (time == 0 && showFloatBox) {
                                handUpAllCall(null);
                            }
                        }
                    });
                }
            });
        } else {
            getInstance().stopYellowTime();
        }
    }

    public void setCallState(int callState) {
        this.callState = callState;
    }

    public int getCallState() {
        return callState;
    }

    public int getCallFrom() {
        return callFrom;
    }

    public int getFormSystem() {
        return formSystem;
    }

    public void setToUserId(int toUserId) {
        this.toUserId = toUserId;
    }

    public int getToUserId() {
        return toUserId;
    }

    public void setFormSystem(int formSystem) {
        this.formSystem = formSystem;
    }

    public String getToNick() {
        // Returns "" instead of null so callers can display it directly.
        return toNick == null ? "" : toNick;
    }

    public void setToNick(String toNick) {
        this.toNick = toNick;
    }

    public String getToAvatar() {
        // Returns "" instead of null so callers can display it directly.
        return toAvatar == null ? "" : toAvatar;
    }

    public void setToAvatar(String toAvatar) {
        this.toAvatar = toAvatar;
    }

    public String getToImAccount() {
        return toImAccount;
    }

    public void setToImAccount(String toImAccount) {
        this.toImAccount = toImAccount;
    }

    public long getTime() {
        return time;
    }

    public RemoteInvitation getRemoteInvitation() {
        return remoteInvitation;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getmRouting() {
        return routing;
    }

    public RtcEngine getRtcEngine() {
        return rtcEngine;
    }

    public void setOpenSpeaker(boolean isOpenSpeaker) {
        speakerEnabled = isOpenSpeaker;
    }

    public boolean isOpenSpeaker() {
        return speakerEnabled;
    }

    public boolean isOpenLocalAudio() {
        return localAudioOpen;
    }

    public void setOpenPrivate(boolean openPrivate) {
        this.openPrivate = openPrivate;
    }

    public boolean isOpenPrivate() {
        return openPrivate;
    }

    public boolean isFromLocal() {
        return fromLocal;
    }

    public void setFromLocal(boolean fromLocal) {
        this.fromLocal = fromLocal;
    }

    public boolean isSupportFace() {
        return supportFace;
    }

    public void setSupportFace(boolean supportFace) {
        this.supportFace = supportFace;
    }

    private void finishCallActivities() {
        // Closes the matching and follow-call screens so an incoming call replaces them.
        ActivityUtils.finishActivity(FastMatchActivity.class);//p2匹配
        ActivityUtils.finishActivity(FllowHeartCallActivity.class);//关注聊
        ActivityUtils.finishActivity(VideoImitateActivity.class);//匹配中
    }

    public int getCallType() {
        return callType;
    }

    public void startDownTime() {
        // Cancelling the old timer stops its task too, so only one clock runs per call.
        if (downTimer != null) {
            downTimer.cancel();
        }
        time = 0;
        downTask = new TimerTask() {
            @Override
            public void run() {
                // The check uses the value before the increment, so refreshCall runs on the ticks
                // at 10, 20, 30… seconds, and never on the first tick, where time is 0.
                if (time >= 5 && time % 10 == 0) {
                    refreshCall();
                }
                time++;
                Logger.d(TAG, " mTime =  " + time);
                // Switches to an hour format from 3600 seconds: 75 gives "01:15", while 3725 gives
                // "1:02:05".
                if (time >= 60 * 60) {
                    timeText = String.format("%d:%02d:%02d", time / 3600, time % 3600 / 60, time % 60);
                } else {
                    timeText = String.format("%02d:%02d", time % 3600 / 60, time % 60);
                }
                mainHandler.post(() -> {
                    if (timeCallback != null) {
                        timeCallback.getTime(timeText);
                    }
                });
            }
        };
        downTimer = new Timer();
        downTimer.schedule(downTask, 0, 1000);
    }

    public int getYellowDownTime() {
        return yellowDownTime;
    }

    /**
     * 鉴黄,另一方提示剩余时间倒计时
     *
     * @param time     倒计时秒数
     * @param listener 每秒回调剩余时间
     */
    public void startYellowTime(int time, final IntTimeListener listener) {
        // A countdown already running is left alone; a new one starts only after it reaches 0 or
        // stopYellowTime clears it.
        if (yellowDownTime > 0) {
            return;
        }
        yellowDownTime = time;
        if (yellowTask != null) {
            yellowTask.cancel();
        }
        yellowTask = new TimerTask() {
            @Override
            public void run() {
                Logger.d(TAG, " yellowTime =  " + yellowDownTime);
                if (yellowDownTime > 0) {
                    yellowDownTime--;
                } else {
                    yellowTask.cancel();
                }
                if (listener != null) {
                    listener.getTime(yellowDownTime);
                }
            }
        };
        // The timer is reused across countdowns; stopYellowTime cancels and nulls it, because a
        // cancelled Timer cannot schedule again.
        if (yellowTimer == null) {
            yellowTimer = new Timer();
        }
        yellowTimer.schedule(yellowTask, 0, 1 * 1000);
    }

    /**
     * 鉴黄停止计算
     */
    public void stopYellowTime() {
        // Also restores checkBreak to 1, so inspection results are handled again.
        yellowDownTime = 0;
        checkBreak = 1;
        if (yellowTask != null) {
            yellowTask.cancel();
            yellowTask = null;
        }
        if (yellowTimer != null) {
            yellowTimer.cancel();
            yellowTimer = null;
        }
    }

    public boolean isShowFloatBox() {
        return showFloatBox;
    }

    public void setShowFloatBox(boolean showFloatBox) {
        this.showFloatBox = showFloatBox;
    }

    public void setTimeCallBack(StringTimeListener timeCallBack) {
        this.timeCallback = timeCallBack;
    }

    public void setYellowTime(IntTimeListener timeCallBack) {
        this.yellowTimeCallback = timeCallBack;
    }

    private void hideFloatBox() {
        // Picks the voice or video float box by callType; does nothing unless showFloatBox is set.
        if (showFloatBox) {
            if (callType == ChatConstants.idleStatus) {
                SoundFloatBoxView.getInstance().hideBoxFloatView();
            } else {
                VideoFloatBoxView.getInstance().hideBoxFloatView();
            }
        }
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setLocalInvitation(LocalInvitation localInvitation) {
        this.localInvitation = localInvitation;
    }

    public LocalInvitation getLocalInvitation() {
        return localInvitation;
    }

    public void stopHttpConnectCall(int stopFrom, String toImAccount, boolean isSender) {
        Logger.d(TAG, " stopHttpConnectCall toUserId = " + toUserId
                + ", channelId = " + channelId + ", leaveChannelStatus = " + leaveChannelStatus
                + " isSender = " + isSender + ", callType = " + callType + " ,stopFrom = " + stopFrom);
        // Posts to END_CALL when callType is 0 and to END_TYPED_CALL otherwise, reading channelId,
        // toUserId and leaveChannelStatus from the fields at request time.
        OkGo.<LzyResponse<EndCallBean>>post(callType == 0 ? ApiUrls.END_CALL : ApiUrls.END_TYPED_CALL)
                .params("chat_user_id", toUserId)
                .params("agora_status", leaveChannelStatus)
                .params("channel_id", channelId).tag(MyApplication.getInstance()).execute(new JsonCallback<LzyResponse<EndCallBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<EndCallBean>> response) {
                if (response == null || response.body().data == null) return;
                Logger.d(TAG, " stopHttpConnectCall onSuccess -->> isSend = " +
                        AgoraProxy.this.isSender + "  data = " + new Gson().toJson(response.body().data));
                // isSender here is the parameter. Only the caller side records the call, and
                // lastChannelId makes sure a channel's record message is sent at most once even
                // when the end request runs twice.
                if (isSender) {
                    if (channelId.equals(lastChannelId)) return;
                    lastChannelId = channelId;
                    sendCallRecordMessage(stopFrom, toImAccount, response.body().data.getCall_minutes());
                }
                // Asks for a call evaluation only for calls longer than one minute; the log file
                // is uploaded on every successful response that has data.
                if (response.body().data.getCall_minutes() > 1) {
                    EventBus.getDefault().post(new CallEvaluateEvent(response.body().data.getCall_minutes()));
                }
                uploadLogFile();
            }

            @Override
            public void onError(Response<LzyResponse<EndCallBean>> response) {
                super.onError(response);
                Logger.d(TAG, " stopHttpConnectCall onError -->> ");
            }
        });

    }

    /**
     * Channel of the last call whose record message was sent; starts empty, so the first ended
     * call always passes the check.
     */
    private String lastChannelId = "";

    /**
     * 发送结束通话通知
     */
    private void postStopCall() {
        // Tells the server a ringing call was stopped; call_type is "1" for callType 100 and "0"
        // otherwise.
        String audioType = callType == 100 ? "1" : "0";
        Logger.d(TAG, " stopHttpCall -->> toUserId = " + toUserId);
        OkGo.<LzyResponse<CommonBean>>post(ApiUrls.STOP_CALL)
                .params("chat_user_id", toUserId + "")
                .params("call_type", audioType).tag(this).execute(new JsonCallback<LzyResponse<CommonBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<CommonBean>> response) {
                Logger.d("stopHttpCall -->> ", "onSuccess");
            }

            @Override
            public void onError(Response<LzyResponse<CommonBean>> response) {
                super.onError(response);
                Logger.d("stopHttpCall -->> ", "onError");
            }
        });
    }

    public int getCheck_break() {
        return checkBreak;
    }

    public void setCheck_break(int check_break) {
        this.checkBreak = check_break;
    }

    /**
     * 发送漏接来电事件
     */
    private void postLeakCallEvent() {
        // Subscribers to LeakCallEvent are notified of a call that ended before it was answered.
        EventBus.getDefault().post(new LeakCallEvent());
    }

    /**
     * 发送通话结果提示消息
     *
     * @param content 提示内容
     */
    public void setMessage(String id, int connectStatus, String content) {
        Logger.d(TAG, "  setMessage -->  content = " + content);
        Message message;
        // Voice calls get a tell-hint message and all other types a video-hint message; both use
        // msg_type 7 and media_type 0 and differ only in class.
        if (callType == ChatConstants.idleStatus) {
            CustomTellHintBean bean = new CustomTellHintBean();
            bean.setMsg_type(7);
            CustomTellHintBean.ExtInfoBean extInfoBean = new CustomTellHintBean.ExtInfoBean();
            extInfoBean.setMedia_type(0);
            extInfoBean.setConnect_status(connectStatus);
            extInfoBean.setContent(content);
            bean.setExt_info(extInfoBean);
            message = new CustomTellHintMessage(bean, id);
        } else {
            CustomVideoHintBean bean = new CustomVideoHintBean();
            bean.setMsg_type(7);
            CustomVideoHintBean.ExtInfoBean extInfoBean = new CustomVideoHintBean.ExtInfoBean();
            extInfoBean.setMedia_type(0);
            extInfoBean.setConnect_status(connectStatus);
            extInfoBean.setContent(content);
            bean.setExt_info(extInfoBean);
            message = new CustomVideoHintMessage(bean, id);
        }
        RongIMClient.getInstance().sendMessage(message.getMessage(), null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(io.rong.imlib.model.Message message) {
            }

            @Override
            public void onSuccess(io.rong.imlib.model.Message message) {
                Logger.d(TAG, " 消息发送  onSuccess ");
                // The sent message is fed to MessageEvent so the local chat view shows it without
                // waiting for the server.
                MessageEvent.getInstance().onNewMessage(message);
            }

            @Override
            public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {
                Logger.d(TAG, " 消息发送  onError -->> errorCode = " + errorCode.getMessage());
            }
        });
    }


    /**
     * 离开频道
     */
    private void leaveChannelIfJoined() {
        if (joined && rtcEngine != null) {
            // The preview is stopped before leaving, and joined is cleared so a second reset does
            // not leave again.
            openPerView(false);
            leaveChannelStatus = rtcEngine.leaveChannel();
            joined = false;
            Logger.d(" leaveChannelStatus =  " + leaveChannelStatus);
        }
    }


    private void sendCallRecordMessage(int stopFrom, String id, int callMinutes) {
        // The label follows stopFrom: for example, 3 minutes with stopFrom callTypeThird gives
        // "[速配]   3分钟". A result of 0 or fewer minutes is always shown as the generic label with 1
        // minute.
        if (callMinutes > 0) {
            if (stopFrom == ChatConstants.callTypeVideo) {
                setMessage(id, 0, "[随心聊]" + "   " + callMinutes + "分钟");
            } else if (stopFrom == ChatConstants.callTypeAudio) {
                setMessage(id, 0, "[天天福利]" + "   " + callMinutes + "分钟");
            } else if (stopFrom == ChatConstants.callTypeThird) {
                setMessage(id, 0, "[速配]" + "   " + callMinutes + "分钟");
            } else {
                setMessage(id, 0, "[常规通话]" + "   " + callMinutes + "分钟");
            }
        } else {
            setMessage(id, 0, "[常规通话]  1分钟");
        }
    }

    // 上传日志文件
    private void uploadLogFile() {
        LogFileUtils.putLogFile();
    }


    /**
     * 唤醒屏幕
     *
     * @param context 上下文
     */
    private void wakeUpScreen(Context context) {
        // Done only when the screen is not interactive. The lock is released right after it is taken,
        // and ON_AFTER_RELEASE keeps the screen on briefly after the release.
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (!pm.isInteractive()) {// 点亮屏幕
            PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, "bright");
            wl.acquire(10 * 60 * 1000L);
            wl.release();
        }
    }

    public void checkCallState(StateCallback stateCallback) {
        Logger.d(" 通话状态检测 checkCallState -->> ");
        // Asks the server, without caching, whether another call is in progress.
        OkGo.<LzyResponse<CallStateBean>>post(ApiUrls.CHECK_CALL_STATE).cacheMode(CacheMode.NO_CACHE).tag(MyApplication.getInstance()).execute(new JsonCallback<LzyResponse<CallStateBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<CallStateBean>> response) {
                Logger.d(" 通话状态检测 onSuccess -->> ");
                boolean isTransmit = false;
                // A non-zero call_status means a call is in progress: its tip is shown and onState
                // receives true; an empty response or an error gives false.
                if (response != null && response.body().data != null && response.body().data.getCall_status() != 0) {
                    isTransmit = true;
                    ToastUtil.showToast(response.body().data.getTip());
                }
                if (stateCallback != null) {
                    stateCallback.onState(isTransmit);
                }
            }

            @Override
            public void onError(Response<LzyResponse<CallStateBean>> response) {
                super.onError(response);
                Logger.d(" 通话状态检测 onError ");
                if (stateCallback != null) {
                    stateCallback.onState(false);
                }
            }
        });
    }

    /**
     * 视频通话通用的设置
     */
    public void sendVideoCall(ConversationBean conversationBean, int callFrom) {
        // callType is set before resetData because reset keeps it, while callFrom is set after
        // because reset zeroes it; swapping either order would send the wrong values.
        callType = ChatConstants.requestCode;
        resetData();
        this.callFrom = callFrom;
        sendInvitation(conversationBean, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void unused) {
                if (callFrom == ChatConstants.noneCode || callFrom == ChatConstants.busyCode) {
                    // The call screen opens only for callFrom noneCode or busyCode; other sources
                    // keep their own screen.
                    ActivityUtils.startActivity(VideoCallActivity.class);
                }
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                ToastUtil.showToast(ChatConstants.dialFailedTip);
            }
        });
    }

    /**
     * 语音通话通用的设置
     */
    public void sendSoundCall(ConversationBean conversationBean, int callFrom) {
        // The same ordering rule as sendVideoCall applies: callType before the reset, callFrom
        // after it.
        callType = ChatConstants.idleStatus;
        resetData();
        this.callFrom = callFrom;
        sendInvitation(conversationBean, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void unused) {
                if (AgoraProxy.getInstance().getCallFrom() == ChatConstants.noneCode) {
                    ActivityUtils.startActivity(SoundCallActivity.class);
                }
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                ToastUtil.showToast(ChatConstants.dialFailedTip);
            }
        });
    }

    /**
     * 语音通话通用的设置
     */
    public void joinSoundCall() {
        createEngine();
        // The join result is ignored; success only shows up later through joined and the engine
        // callbacks.
        joinChannel(channelId);
    }

    /**
     * 视频通话通用的设置
     */
    public void joinVideoCall() {
        createEngine();
        // With face-to-face support, the channel profile and role are set and the face pipeline
        // takes the local video; otherwise the helper's plain local setup is used before joining.
        if (supportFace) {
            AgoraProxy.getInstance().setChannelProfile();
            AgoraVideoHelper.getInstance().setFaceLocal();
        } else {
            AgoraVideoHelper.getInstance().setAgoraLocal();
        }
        joinChannel(channelId);
    }

}
