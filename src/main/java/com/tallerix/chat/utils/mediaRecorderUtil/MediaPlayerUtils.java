/*
 * Plays one clip at a time through a single shared instance. play() first stops whatever is
 * playing, then prepares and starts a new MediaPlayer and posts a one-second ticker on the main
 * looper. Completion, player errors and setup failures each go through stop(), which cancels the
 * ticker and releases the player before the listener hears of it.
 */
package com.tallerix.chat.utils.mediaRecorderUtil;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import com.orhanobut.logger.Logger;

/**
 * Plays a recorded voice clip, reporting the seconds played, the end and errors to one listener.
 */
public class MediaPlayerUtils {

    public interface OnMediaPlayerUtilsInterfa {
        void onMediaPlayerError();

        void onMediaPlayerOk();

        /** @param time seconds played */
        void onMediaPlayerTime(int time);
    }

    /**
     * Created lazily by the synchronized getter. Every caller shares the same player and listener,
     * so setting a listener replaces the previous caller's.
     */
    private static MediaPlayerUtils instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer player;
    private OnMediaPlayerUtilsInterfa listener;
    private int seconds;

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            if (player == null) {
                return;
            }
            // Counts ticks, not the player's position: three ticks after start report 1, 2 and 3
            // seconds. The ticker ends once player is null.
            seconds++;
            if (listener != null) {
                listener.onMediaPlayerTime(seconds);
            }
            handler.postDelayed(this, 1000);
        }
    };

    public static synchronized MediaPlayerUtils getMediaPlayerUtils() {
        if (instance == null) {
            instance = new MediaPlayerUtils();
        }
        return instance;
    }

    public void setOnMediaPlayerUtilsInterfa(OnMediaPlayerUtilsInterfa listener) {
        this.listener = listener;
    }

    public void removeMediaPlayerUtilsInterfa() {
        this.listener = null;
    }

    public void play(Context context, String path) {
        stop();
        seconds = 0;
        try {
            player = new MediaPlayer();
            player.setDataSource(path);
            player.setOnCompletionListener(mp -> {
                stop();
                if (listener != null) {
                    listener.onMediaPlayerOk();
                }
            });
            player.setOnErrorListener((mp, what, extra) -> {
                stop();
                if (listener != null) {
                    listener.onMediaPlayerError();
                }
                return true;
            });
            // prepare() is synchronous, so this thread waits until the source is ready or an
            // exception lands in the catch below.
            player.prepare();
            player.start();
            handler.postDelayed(ticker, 1000);
        } catch (Exception e) {
            Logger.d("MediaPlayerUtils play failed: " + e);
            stop();
            if (listener != null) {
                listener.onMediaPlayerError();
            }
        }
    }

    public void stop() {
        handler.removeCallbacks(ticker);
        if (player != null) {
            try {
                // stop() throws IllegalStateException when the player was never prepared or
                // started, for example after a failed prepare; release still runs.
                player.stop();
            } catch (IllegalStateException e) {
                // never started
            }
            player.release();
            player = null;
        }
    }

    /** Drops the clip: playback stops and the player is freed. */
    public void empty() {
        stop();
        seconds = 0;
    }
}
