/*
 * One shared instance holds the current player, its Uri and its listener. startPlay stops any clip
 * already playing, which reports onStop for it, then prepares the new one asynchronously. onStart
 * fires when preparation ends, onComplete after a natural end, and onStop after an explicit stop
 * or an error. release clears all three fields, so a later stopPlay reports nothing for a clip
 * that has already ended.
 */
package com.tallerix.chat.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;

import com.orhanobut.logger.Logger;

/**
 * Plays one voice clip (a URL or a file) at a time and reports start, pause, stop and completion
 * to the clip's listener.
 */
public class AudioPlayManager {

    private static AudioPlayManager instance;

    private MediaPlayer player;
    private Uri playingUri;
    private IAudioPlayListener listener;

    public static synchronized AudioPlayManager getInstance() {
        if (instance == null) {
            instance = new AudioPlayManager();
        }
        return instance;
    }

    public void startPlay(Context context, Uri uri, IAudioPlayListener playListener) {
        startPlay(context, uri, false, playListener);
    }

    /**
     * @param isSenderRead whether the sender has already read the clip; playback is the same
     */
    public void startPlay(Context context, Uri uri, boolean isSenderRead, IAudioPlayListener playListener) {
        // Stopping first releases the old player and tells the old listener onStop before the
        // fields are overwritten.
        stopPlay();
        playingUri = uri;
        listener = playListener;
        try {
            player = new MediaPlayer();
            player.setAudioAttributes(new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build());
            player.setDataSource(context, uri);
            player.setOnPreparedListener(mp -> {
                mp.start();
                if (listener != null) {
                    listener.onStart(playingUri);
                }
            });
            player.setOnCompletionListener(mp -> {
                // Copies are taken because release nulls listener and playingUri before the
                // callback runs.
                IAudioPlayListener done = listener;
                Uri doneUri = playingUri;
                release();
                if (done != null) {
                    done.onComplete(doneUri);
                }
            });
            player.setOnErrorListener((mp, what, extra) -> {
                // Returning true marks the error as handled, so MediaPlayer does not go on to call
                // the completion listener. The listener hears onStop, not onComplete.
                stopPlay();
                return true;
            });
            player.prepareAsync();
        } catch (Exception e) {
            Logger.d("AudioPlayManager play failed: " + e);
            // If setDataSource or the setup throws, player is already assigned, so stopPlay
            // releases it and reports onStop to the new listener.
            stopPlay();
        }
    }

    public void pause() {
        // Does nothing before preparation finishes or after a stop. The listener is kept for later
        // events.
        if (player != null && player.isPlaying()) {
            player.pause();
            if (listener != null) {
                listener.onPause(playingUri);
            }
        }
    }

    public void stopPlay() {
        IAudioPlayListener stopped = listener;
        Uri stoppedUri = playingUri;
        // onStop is sent only when a player existed, so calling stopPlay while idle is silent.
        boolean hadPlayer = player != null;
        release();
        if (hadPlayer && stopped != null) {
            stopped.onStop(stoppedUri);
        }
    }

    private void release() {
        if (player != null) {
            try {
                // stop() throws IllegalStateException on a player that is not yet prepared.
                // Catching it lets release() and the field reset still run.
                player.stop();
            } catch (IllegalStateException e) {
                // not prepared yet
            }
            player.release();
            player = null;
        }
        listener = null;
        playingUri = null;
    }
}
