/*
 * Mirrors the audio player's state onto one row's LineWaveVoiceView. Starting animates the view,
 * and complete, pause and stop each stop it.
 */
package com.tallerix.chat.ui.message.fragment;

import android.net.Uri;

import com.tallerix.chat.utils.IAudioPlayListener;
import com.tallerix.chat.view.LineWaveVoiceView;

class WaveVoicePlayListener implements IAudioPlayListener {
    final VoiceHelloFragment fragment;
    final LineWaveVoiceView waveView;

    WaveVoicePlayListener(VoiceHelloFragment voiceHelloFragment, LineWaveVoiceView lineWaveVoiceView) {
        this.fragment = voiceHelloFragment;
        this.waveView = lineWaveVoiceView;
    }

    @Override
    public void onComplete(Uri uri) {
        this.waveView.stopPlay();
    }

    @Override
    public void onPause(Uri uri) {
        this.waveView.stopPlay();
    }

    @Override
    public void onStart(Uri uri) {
        // This check keeps a start callback from restarting an animation that is already running.
        if (!this.waveView.isPlaying()) {
            this.waveView.startPlay();
        }
    }

    @Override
    public void onStop(Uri uri) {
        this.waveView.stopPlay();
    }
}
