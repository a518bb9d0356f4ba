/*
 * Shows an incoming-call style screen with the avatar passed to launch, and registers itself as
 * the RTM call listener on the AgoraProxy singleton while it is open. The cancel button calls
 * handUpAllCall through stopCall, and the call button opens VideoCallActivity. Both paths, and a
 * remote cancellation or failure, end in callFail, which clears the proxy's listeners and finishes
 * the screen. mListenerReleased records that callFail ran, so onDestroy clears the RTM listener
 * only when the screen closed some other way.
 */
package com.tallerix.chat.ui.voice.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseActivity;
import com.tallerix.chat.call.AgoraProxy;
import com.tallerix.chat.listener.VoidCallback;
import com.tallerix.chat.ui.video.VideoCallActivity;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.ImageLoadeUtils;

import io.agora.rtm.LocalInvitation;
import io.agora.rtm.RemoteInvitation;
import io.agora.rtm.RtmCallEventListener;

public class DialogCallActivity extends BaseActivity implements RtmCallEventListener {

    private ImageView mIv;
    /**
     * Set only by callFail, so onDestroy can tell whether the proxy still points at this activity.
     */
    private boolean mListenerReleased;

    /**
     * The avatar travels as the "avatar" extra and is read back in init.
     */
    public static void launch(Activity activity, String avatar){
        Intent intent = new Intent(activity , DialogCallActivity.class);
        intent.putExtra("avatar", avatar);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_video_call;
    }

    @Override
    protected void init() {
        mIv = findViewById(R.id.mIv);
        // Loads the avatar with rounded corners of radius 16.
        ImageLoadeUtils.loadCornerImage(this , getIntent().getStringExtra("avatar"), 16, mIv);
        // This replaces any RTM call listener set before. callFail sets it back to null, and
        // onDestroy does so for any other exit.
        AgoraProxy.getInstance().setRtmCallListener(this);
        findViewById(R.id.mTvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When ClickUtils.noClick returns true the tap is dropped, which keeps repeated
                // taps from sending more than one hang-up.
                if (ClickUtils.noClick()){
                    return;
                }
                stopCall();
            }
        });
        findViewById(R.id.mTvCall).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.noClick()){
                    return;
                }
                VideoCallActivity.launch(DialogCallActivity.this, Boolean.TRUE);
                // The video screen is started first, and then callFail clears the proxy listeners
                // and finishes this screen.
                callFail();
            }
        });
    }

    private void stopCall() {
        // Both callbacks end in callFail, so the screen closes whether or not the hang-up
        // succeeds.
        AgoraProxy.getInstance().handUpAllCall(new VoidCallback() {
            @Override
            public void onError() {
                callFail();
            }

            @Override
            public void onSuccess() {
                callFail();
            }
        });
    }

    /**
     * Clears the time callback and the RTC listener as well as the RTM listener, then marks the
     * release so onDestroy does not repeat it.
     */
    private void callFail() {
        AgoraProxy.getInstance().setTimeCallBack(null);
        AgoraProxy.getInstance().setRtmCallListener(null);
        AgoraProxy.getInstance().setIRtcListener(null);
        mListenerReleased = true;
        finish();
    }

    @Override
    protected void onDestroy() {
        // Only the RTM listener is cleared here, because init registers no other listener.
        if (!mListenerReleased) {
            AgoraProxy.getInstance().setRtmCallListener(null);
        }
        super.onDestroy();
    }

    /**
     * The local invitation callbacks and the other remote ones do nothing; this screen acts only
     * on remote cancellation and failure.
     */
    @Override
    public void onLocalInvitationReceivedByPeer(LocalInvitation localInvitation) {

    }

    @Override
    public void onLocalInvitationAccepted(LocalInvitation localInvitation, String s) {

    }

    @Override
    public void onLocalInvitationRefused(LocalInvitation localInvitation, String s) {

    }

    @Override
    public void onLocalInvitationCanceled(LocalInvitation localInvitation) {

    }

    @Override
    public void onLocalInvitationFailure(LocalInvitation localInvitation, int i) {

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
        // A callback can arrive after finish() has begun. This check keeps a second handUpAllCall
        // and finish from running.
        if (!isFinishing() && !isDestroyed()){
            stopCall();
        }
    }

    @Override
    public void onRemoteInvitationFailure(RemoteInvitation remoteInvitation, int i) {
        // Same guard as for cancellation: a failed remote invitation closes the screen once.
        if (!isFinishing() && !isDestroyed()){
            stopCall();
        }
    }
}
