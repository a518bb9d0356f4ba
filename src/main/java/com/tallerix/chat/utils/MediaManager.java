/*
 * Holds a single static MediaPlayer: playSound releases any earlier player, prepares the new one
 * asynchronously and starts it once prepared, and pause and resume toggle it, using isPause to
 * tell a paused player from a finished one.
 */
package com.tallerix.chat.utils;

import android.media.MediaPlayer;

import com.orhanobut.logger.Logger;

/**
 * One shared player for the profile's voice introduction: play, pause, resume and release.
 */
public class MediaManager {

    private static MediaPlayer mediaPlayer;
    private static boolean isPause;

    public static void playSound(String path, MediaPlayer.OnCompletionListener onCompletionListener) {
        // Stops and frees the previous sound, so only one plays at a time.
        release();
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                release();
                return true;
            });
            mediaPlayer.setOnCompletionListener(onCompletionListener);
            mediaPlayer.setDataSource(path);
            // Playback starts only after prepareAsync completes, so playSound returns before any
            // sound is heard.
            mediaPlayer.setOnPreparedListener(MediaPlayer::start);
            mediaPlayer.prepareAsync();
            isPause = false;
        } catch (Exception e) {
            Logger.d("MediaManager play failed: " + e);
            release();
        }
    }

    public static void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            isPause = true;
        }
    }

    public static void resume() {
        // isPause is set only by pause, so resume does nothing after the sound has played to its
        // end.
        if (mediaPlayer != null && isPause) {
            mediaPlayer.start();
            isPause = false;
        }
    }

    public static void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        isPause = false;
    }
}
