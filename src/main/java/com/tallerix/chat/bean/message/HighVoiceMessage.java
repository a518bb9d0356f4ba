/*
 * Draws the row of a high-quality voice message. It first resets the reused holder and stops if
 * the message was recalled. It then builds a text view showing the length with a voice icon,
 * mirrored for own and received messages, and puts it in the sender's bubble before drawing the
 * send status. Taps play audio through the shared AudioPlayManager, and its listener keeps the
 * bubble's selected state in step with playback.
 */
package com.tallerix.chat.bean.message;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.TypedValue;
import android.widget.TextView;

import com.tallerix.chat.R;
import com.tallerix.chat.ui.message.adapter.ChatAdapter;
import com.tallerix.chat.utils.AudioPlayManager;
import com.tallerix.chat.utils.IAudioPlayListener;
import com.tallerix.chat.utils.PUtil;

import io.rong.message.HQVoiceMessage;

/**
 * Voice bubble of an io.rong HQVoiceMessage: the length in seconds beside a voice icon; a tap
 * plays the local file when there is one, else the media URL. The bubble is selected while it
 * plays.
 */
public class HighVoiceMessage extends Message {

    public HighVoiceMessage(io.rong.imlib.model.Message message) {
        this.message = message;
    }

    @Override
    public String getSummary() {
        return "[语音]";
    }

    @Override
    public void save() {

    }

    @Override
    public void showMessage(ChatAdapter.ChatViewHolder viewHolder, Context context) {
        // The holder is reused, so it must be cleared before anything is drawn; checkRevoke then
        // replaces the row with the recall notice.
        clearView(viewHolder);
        if (checkRevoke(viewHolder)) {
            return;
        }
        HQVoiceMessage voiceMessage = (HQVoiceMessage) message.getContent();
        TextView tvVoice = new TextView(context);
        tvVoice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0F);
        tvVoice.setPadding(PUtil.dip2px(10), PUtil.dip2px(10), PUtil.dip2px(10), PUtil.dip2px(10));
        tvVoice.setCompoundDrawablePadding(PUtil.dip2px(6));
        // The length is followed by a double-quote mark; 12 shows as 12".
        tvVoice.setText(voiceMessage.getDuration() + "\"");
        // Own messages get light text with the icon on the right; received ones get dark text with
        // the icon on the left.
        if (isSelf()) {
            tvVoice.setTextColor(Color.parseColor("#ffffff"));
            tvVoice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.iv_chat_sound, 0);
        } else {
            tvVoice.setTextColor(Color.parseColor("#212121"));
            tvVoice.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.iv_chat_sound, 0, 0, 0);
        }
        tvVoice.setOnClickListener(v -> {
            // The local file wins when present. With neither a local path nor a media URL, the tap
            // does nothing.
            Uri uri = voiceMessage.getLocalPath() != null ? voiceMessage.getLocalPath() : voiceMessage.getMediaUrl();
            if (uri == null) {
                return;
            }
            // Only onStart selects the bubble; stop, completion and pause all deselect it.
            AudioPlayManager.getInstance().startPlay(context, uri, new IAudioPlayListener() {
                @Override
                public void onStart(Uri uri) {
                    tvVoice.setSelected(true);
                }

                @Override
                public void onStop(Uri uri) {
                    tvVoice.setSelected(false);
                }

                @Override
                public void onComplete(Uri uri) {
                    tvVoice.setSelected(false);
                }

                @Override
                public void onPause(Uri uri) {
                    tvVoice.setSelected(false);
                }
            });
        });
        // Type 0 is not the system type, so this returns the bubble on the sender's side.
        getBubbleView(viewHolder, 0).addView(tvVoice);
        showStatus(viewHolder);
    }
}
