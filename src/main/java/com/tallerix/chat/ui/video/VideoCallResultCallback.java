/*
 * Handles the result of an asynchronous Agora RTM call request for VideoCallActivity. On success
 * it joins the video call through AgoraProxy and turns on private mode when the activity's
 * isOpenPrivate flag is set. On failure it stops the ringing and closes the activity.
 */
package com.tallerix.chat.ui.video;

import com.tallerix.chat.call.AgoraProxy;
import com.tallerix.chat.call.AgoraVideoHelper;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;

//呼叫接口通知信息
class VideoCallResultCallback implements ResultCallback<Void> {
    final VideoCallActivity activity;

    VideoCallResultCallback(VideoCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Void responseInfo) {
        AgoraProxy.getInstance().joinVideoCall();
        if (activity.isOpenPrivate) {
            AgoraVideoHelper.getInstance().setPrivate(true);
        }
    }

    @Override
    public void onFailure(ErrorInfo errorInfo) {
        activity.stopRing();
        activity.finish();
    }
}
