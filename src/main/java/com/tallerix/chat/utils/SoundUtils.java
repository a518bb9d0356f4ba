package com.tallerix.chat.utils;

import android.content.Context;
import android.media.AudioManager;

import com.tallerix.chat.MyApplication;

/**
 * Makes the ringing and the call audible: raises a stream that is below half of its range to
 * half.
 */
public class SoundUtils {

    private static SoundUtils instance;

    public static synchronized SoundUtils getInstance() {
        if (instance == null) {
            instance = new SoundUtils();
        }
        return instance;
    }

    private void raiseToHalf(int stream) {
        AudioManager am = (AudioManager) MyApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
        if (am == null) {
            return;
        }
        int half = am.getStreamMaxVolume(stream) / 2;
        if (am.getStreamVolume(stream) < half) {
            am.setStreamVolume(stream, half, 0);
        }
    }

    /** The ring tone plays on the music stream. */
    public void setCallRingVolume() {
        raiseToHalf(AudioManager.STREAM_MUSIC);
    }

    /** The connected call plays on the voice-call stream. */
    public void setSteamVolume() {
        raiseToHalf(AudioManager.STREAM_VOICE_CALL);
    }
}
