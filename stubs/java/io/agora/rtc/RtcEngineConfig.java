/*
 * Stand-in for Agora RTC 3.x's io.agora.rtc.RtcEngineConfig (see RtcEngine).
 */
package io.agora.rtc;

import android.content.Context;

public class RtcEngineConfig {
    public Context mContext;
    public String mAppId;
    public IRtcEngineEventHandler mEventHandler;
}
