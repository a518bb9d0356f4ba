/*
 * Stand-in for Agora RTC 3.x's io.agora.rtc.mediaio.IVideoSource (see RtcEngine), cut to what
 * the engine stand-in calls: a custom video source is initialised and started when the engine
 * joins a channel (or when set while in one), stopped when it leaves, and disposed of when
 * another source replaces it.
 */
package io.agora.rtc.mediaio;

public interface IVideoSource {
    /** False keeps the source from being started. */
    boolean onInitialize();

    boolean onStart();

    void onStop();

    void onDispose();
}
