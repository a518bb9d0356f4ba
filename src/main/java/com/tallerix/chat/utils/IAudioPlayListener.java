package com.tallerix.chat.utils;

import android.net.Uri;

/**
 * Playback events of AudioPlayManager, each with the clip's Uri.
 */
public interface IAudioPlayListener {

    void onStart(Uri uri);

    void onStop(Uri uri);

    void onComplete(Uri uri);

    void onPause(Uri uri);
}
