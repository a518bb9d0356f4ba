package com.tallerix.chat.utils;

import android.content.Context;
import android.media.MediaPlayer;
import android.provider.Settings;

import com.orhanobut.logger.Logger;

/**
 * Plays one moment voice at a time. Once playback starts the listener gets the length in
 * seconds and whether a floating player may be shown (play() asks for the overlay permission,
 * playVoice() and playLocal() need none); onStop when it ends or is stopped.
 */
public class AudioUtil {

    public interface EventListener {
        void onDuration(int duration);

        void haveWindowPermission(boolean have);

        void onStop();
    }

    private static AudioUtil instance;

    private MediaPlayer player;
    private EventListener eventListener;

    public static synchronized AudioUtil getInstance() {
        if (instance == null) {
            instance = new AudioUtil();
        }
        return instance;
    }

    public void setEventListener(EventListener listener) {
        this.eventListener = listener;
    }

    /** A voice that may go on playing in the floating window. */
    public void play(Context context, String url) {
        start(url, Settings.canDrawOverlays(context));
    }

    public void playVoice(Context context, String url) {
        start(url, true);
    }

    public void playLocal(Context context, String path) {
        start(path, true);
    }

    private void start(String source, boolean windowAllowed) {
        stop();
        try {
            player = new MediaPlayer();
            player.setDataSource(source);
            player.setOnPreparedListener(mp -> {
                mp.start();
                if (eventListener != null) {
                    eventListener.onDuration(mp.getDuration() / 1000);
                    eventListener.haveWindowPermission(windowAllowed);
                }
            });
            player.setOnCompletionListener(mp -> stop());
            player.setOnErrorListener((mp, what, extra) -> {
                stop();
                return true;
            });
            player.prepareAsync();
        } catch (Exception e) {
            Logger.d("AudioUtil play failed: " + e);
            stop();
        }
    }

    public void stop() {
        if (player != null) {
            try {
                player.stop();
            } catch (IllegalStateException e) {
                // not prepared yet
            }
            player.release();
            player = null;
            if (eventListener != null) {
                EventListener stopped = eventListener;
                eventListener = null;
                stopped.onStop();
            }
        }
    }
}
