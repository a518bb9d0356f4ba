/*
 * The player field doubles as the play state: non-null means a clip is preparing or playing, and
 * null means idle. playVoice creates it and stopVoice releases and clears it. The voice-tap
 * toggle, playback completion, a setup failure and dismiss all go through stopVoice. The go button
 * closes the dialog, which stops playback, before calling the optional listener.
 */
package com.tallerix.chat.dialog;

import android.app.Activity;
import android.media.MediaPlayer;

import androidx.annotation.NonNull;

import com.orhanobut.logger.Logger;
import com.tallerix.chat.R;
import com.tallerix.chat.bean.login.LoginBean;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.ScreenUtils;

/**
 * Shows the user's voice introduction: tapping the voice plays it (a second tap stops it), the
 * go button records a new one through the listener. Playback stops when the dialog closes.
 */
public class TxVoiceShowDialog extends BaseDialog {
    private final LoginBean.UserInfoBean.VoiceBean voiceBean;
    private OnItemClickListener listener;
    private MediaPlayer player;

    public TxVoiceShowDialog(@NonNull Activity activity, LoginBean.UserInfoBean.VoiceBean voiceBean) {
        super(activity, 0, ScreenUtils.getScreenWidth(activity) - ScreenUtils.dip2px(activity, 60));
        this.voiceBean = voiceBean;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_voice_show;
    }

    @Override
    protected void initViews() {
        // Toggle: a tap while a player exists stops it; otherwise a new player is made.
        findViewById(R.id.mIvVoice).setOnClickListener(v -> {
            if (player != null) {
                stopVoice();
            } else {
                playVoice();
            }
        });
        findViewById(R.id.mTvGo).setOnClickListener(v -> {
            if (ClickUtils.noClick()) {
                return;
            }
            dismiss();
            if (listener != null) {
                listener.onClick();
            }
        });
    }

    private void playVoice() {
        // With no voice or no link, player stays null, so the tap does nothing and the next tap
        // tries again.
        if (voiceBean == null || voiceBean.getLink() == null) {
            return;
        }
        player = new MediaPlayer();
        try {
            player.setDataSource(voiceBean.getLink());
            // prepareAsync returns at once; playback starts only when the prepared callback calls
            // start on the player.
            player.setOnPreparedListener(MediaPlayer::start);
            // Releasing on completion resets the state, so the next tap builds a new player and
            // plays from the beginning.
            player.setOnCompletionListener(mp -> stopVoice());
            player.prepareAsync();
        } catch (Exception e) {
            Logger.d("voice play failed " + e.getMessage());
            // The failed player is released and cleared so the toggle does not treat it as
            // playing.
            stopVoice();
        }
    }

    /**
     * Skips all work when player is already null, so calling it twice in a row does nothing the
     * second time.
     */
    private void stopVoice() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    public void dismiss() {
        stopVoice();
        super.dismiss();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onClick();
    }
}
