/*
 * Stand-in for Agora RTC 3.x's io.agora.rtc.IRtcEngineEventHandler (the served 3.4.0 lacks
 * onContentInspectResult): the engine's events; the app overrides the ones it wants.
 */
package io.agora.rtc;

public abstract class IRtcEngineEventHandler {

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    /** reason 0: the user left, 1: the user dropped. */
    public void onUserOffline(int uid, int reason) {
    }

    /** state 0: stopped, 2: decoding; reason 5: the sender turned its video off, 6: on again. */
    public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
    }

    /** routing 1: earpiece, 3: speakerphone. */
    public void onAudioRouteChanged(int routing) {
    }

    public void onWarning(int warn) {
    }

    public void onContentInspectResult(int result) {
    }
}
