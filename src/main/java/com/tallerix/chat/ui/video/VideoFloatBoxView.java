/*
 * Shows the current video call as a small floating box that is normally reached through one lazily
 * created instance. showBoxFloatView inflates the layout and places the remote or local video
 * surface in it, chosen by the call state. It then registers call, RTC, timer and message
 * listeners and shows the window; hideBoxFloatView removes the surface, clears those listeners and
 * dismisses. While the box is visible it updates the elapsed-time label and returns to
 * VideoCallActivity on tap. It closes itself when the peer goes offline, a leave message arrives,
 * or an outgoing invitation is refused, canceled or fails.
 */
package com.tallerix.chat.ui.video;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ActivityUtils;
import com.tallerix.chat.MyApplication;
import com.tallerix.chat.R;
import com.tallerix.chat.bean.main.MessageEvent;
import com.tallerix.chat.eventbean.EventBean;
import com.tallerix.chat.call.AgoraProxy;
import com.tallerix.chat.call.AgoraVideoHelper;
import com.tallerix.chat.call.StringTimeListener;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.ScreenUtils;
import com.tallerix.chat.view.floatWindow.BaseFloatView;

import com.orhanobut.logger.Logger;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtm.LocalInvitation;
import io.agora.rtm.RemoteInvitation;
import io.agora.rtm.RtmCallEventListener;

import java.util.Observable;
import java.util.Observer;

public class VideoFloatBoxView extends BaseFloatView implements RtmCallEventListener, Observer {

    /**
     * Shared instance built with the application context, so the box does not depend on any one
     * activity's lifetime.
     */
    private static VideoFloatBoxView sInstance = null;
    @BindView(R.id.fl_local_video_face)
    FrameLayout mFLVideoFace;
    @BindView(R.id.tv_time)
    TextView tvTime;


    public VideoFloatBoxView(Context context) {
        super(context);
    }

    /**
     * Creates the instance on first use; the second null check inside the lock stops two threads
     * that both saw null from each building one.
     */
    public static VideoFloatBoxView getInstance() {
        if (sInstance == null) {
            synchronized (VideoFloatBoxView.class) {
                if (sInstance == null)
                    sInstance = new VideoFloatBoxView(MyApplication.getInstance());
            }
        }
        return sInstance;
    }


    /**
     * Called on every show; each listener set here is set back to null in hideBoxFloatView, so the
     * two calls must stay paired.
     */
    private void registerListeners() {
        // -1: no call in progress
        if (AgoraProxy.getInstance().getCallState() != -1) {
            // When a call exists and the video helper reports it is stopped, the helper is paused
            // and then resumed, in that order, before the box appears.
            if (AgoraVideoHelper.getInstance().isStop()) {
                AgoraVideoHelper.getInstance().onFacePause();
                AgoraVideoHelper.getInstance().onFaceResume();
            }
        }

        MessageEvent.getInstance().addObserver(this);
        AgoraProxy.getInstance().setRtmCallListener(this);
        AgoraProxy.getInstance().setIRtcListener(new IRtcEngineEventHandler() {

            @Override
            public void onUserJoined(int uid, int elapsed) {
                super.onUserJoined(uid, elapsed);
                Logger.d(" onUserJoined -->> ");
                if (isShowing && mFloatView == null) {

                }

            }

            @Override
            public void onUserOffline(int uid, int reason) {
                // A remote user leaving while the box is visible closes the box;
                // hideBoxFloatView's own guard makes a repeat close harmless.
                super.onUserOffline(uid, reason);
                Logger.d(" onUserOffline -->> ");
                if (isShowing && mFloatView != null) {
                    hideBoxFloatView();
                }
            }

        });

        setOnFloatClickListener(new BaseFloatView.OnFloatClickListener() {
            @Override
            public void onClick() {

                // Rapid repeat taps are dropped so only one activity start is requested.
                if (ClickUtils.noClick())
                    return;

                // Hiding first empties the video container and clears the listeners before
                // VideoCallActivity is opened.
                hideBoxFloatView();

                ActivityUtils.startActivity(VideoCallActivity.class);
            }
        });

        //get time
        AgoraProxy.getInstance().setTimeCallBack(new StringTimeListener() {
            @Override
            public void getTime(String time) {
                // An empty time string is ignored, so the label keeps its last value.
                if(TextUtils.isEmpty(time)){
                    return;
                }
                if(isShowing){
                    // tvTime is null until initUI has bound the layout, so this check guards
                    // callbacks that arrive before binding.
                    if(tvTime != null){
                        tvTime.setText(time);
                    }
                }
            }
        });
    }

    /**
     * 显示BoxFloatView
     */
    public void showBoxFloatView() {
        // Showing twice would inflate a second layout and register the listeners again, so an
        // already visible box is left as it is.
        if (isShowing) {
            Logger.d(" showBoxFloatView -->> isShowing = " + isShowing);
            return;
        }
        // initUI must run before registerListeners, because the time callback writes into tvTime,
        // which only exists after binding.
        initUI();
        registerListeners();
        show();
    }

    /**
     * 隐藏BoxFloatView
     */
    public void hideBoxFloatView() {

        Logger.d("hideBoxFloatView -->> isShowing = " + isShowing);

        // Returning early makes hiding idempotent, since several events (user offline, leave
        // message, invitation refused) can each trigger it.
        if (!isShowing) {
            return;
        }

        if(mFLVideoFace != null){
            // Detaches the video surface so it can be attached to another parent later.
            mFLVideoFace.removeAllViews();
        }
        AgoraProxy.getInstance().setIRtcListener(null);
        AgoraProxy.getInstance().setRtmCallListener(null);
        AgoraProxy.getInstance().setTimeCallBack(null);
        MessageEvent.getInstance().deleteObserver(this);
        dismiss();
    }

    /**
     * initUI
     */
    public void initUI() {

        // A new view is inflated on every show, with no parent, using the application context.
        mFloatView = LayoutInflater.from(MyApplication.getInstance()).inflate(R.layout.layout_float_box_video, null);

        // Fills mFLVideoFace and tvTime from the inflated view through
        // VideoFloatBoxView_ViewBinding.
        ButterKnife.bind(this, mFloatView);

        // Padding and width are given in dp and converted to pixels, then handed to the base class
        // through mViewWidth and mViewPadding.
        int padding = ScreenUtils.dip2px(MyApplication.getInstance(), 96.0F);
        int viewWidth = ScreenUtils.dip2px(MyApplication.getInstance(), 136.0F);
        mViewWidth = viewWidth;
        mViewPadding = padding;

        //选择视图
        if (AgoraProxy.getInstance().getCallState() == 1) {
            //init  Remote video view
            AgoraVideoHelper.getInstance().initRemoteVideo();
        } else {
            //init  local view
            AgoraVideoHelper.getInstance().initLocalVideo();
        }

        setVideoUI();

    }

    public void setVideoUI() {
        SurfaceView surfaceView = null;
        // Call state 1 shows the remote surface; every other state, including -1, shows the local
        // one, matching the choice made in initUI.
        if(AgoraProxy.getInstance().getCallState() == 1){
            surfaceView = AgoraVideoHelper.getInstance().getRemoteView();
        }else{
            surfaceView = AgoraVideoHelper.getInstance().getLocalView();
        }

        if(surfaceView != null){
            // An Android view can have only one parent, and addView throws if the surface is still
            // attached elsewhere, so it is detached first.
            AgoraVideoHelper.getInstance().removeViewParent(surfaceView);
            if(mFLVideoFace != null){
                mFLVideoFace.addView(surfaceView);
            }
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        // Receives MessageEvent notifications; null arguments, arguments that are not EventBean,
        // and events while hidden are all ignored.
        if (arg == null) {
            return;
        }
        if (!isShowing || mFloatView == null) {
            return;
        }

        if (arg instanceof EventBean) {
            EventBean eventBean = (EventBean) arg;

            if (eventBean == null) {
                return;
            }
            // A leave message closes the box.
            if (eventBean.isMsg_leave()) {
                hideBoxFloatView();
            }
        }
    }

    @Override
    public void onLocalInvitationReceivedByPeer(LocalInvitation localInvitation) {
    }

    @Override
    public void onLocalInvitationAccepted(LocalInvitation localInvitation, String s) {

        if (!isShowing || mFloatView == null) {
            return;
        }

    }

    /**
     * A refused, canceled or failed outgoing invitation closes the box; the other invitation
     * callbacks only run their guard and do nothing else.
     */
    @Override
    public void onLocalInvitationRefused(LocalInvitation localInvitation, String s) {
        if (!isShowing || mFloatView == null) {
            return;
        }

        hideBoxFloatView();
    }

    @Override
    public void onLocalInvitationCanceled(LocalInvitation localInvitation) {

        if (!isShowing || mFloatView == null) {
            return;
        }

        hideBoxFloatView();
    }

    @Override
    public void onLocalInvitationFailure(LocalInvitation localInvitation, int i) {
        if (!isShowing || mFloatView == null) {
            return;
        }

        hideBoxFloatView();
    }

    @Override
    public void onRemoteInvitationReceived(RemoteInvitation remoteInvitation) {

        if (!isShowing || mFloatView == null) {
            return;
        }
    }

    @Override
    public void onRemoteInvitationAccepted(RemoteInvitation remoteInvitation) {

        if (!isShowing || mFloatView == null) {
            return;
        }

    }

    @Override
    public void onRemoteInvitationRefused(RemoteInvitation remoteInvitation) {

        if (!isShowing || mFloatView == null) {
            return;
        }
    }

    @Override
    public void onRemoteInvitationCanceled(RemoteInvitation remoteInvitation) {
        if (!isShowing || mFloatView == null) {
            return;
        }
    }

    @Override
    public void onRemoteInvitationFailure(RemoteInvitation remoteInvitation, int i) {
        if (!isShowing || mFloatView == null) {
            return;
        }
    }
}
