/*
 * Draws a short-video bubble for a received message whose content is a CustomVideoMessageContent:
 * the cover image and the length, with a click handler that opens VideoPlayActivity. showMessage
 * clears the row and stops on a recall or on missing video details before building anything.
 */
package com.tallerix.chat.bean.message;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tallerix.chat.R;
import com.tallerix.chat.ui.main.VideoPlayActivity;
import com.tallerix.chat.ui.message.adapter.ChatAdapter;
import com.tallerix.chat.utils.ImageLoadeUtils;

import java.io.File;

/**
 * Short-video bubble: the cover with the length; a tap plays the local file when it still
 * exists, else the video URL.
 */
public class CustomVideoMessage extends Message {
    private CustomVideoMessageContent mMyCustomBean;

    public CustomVideoMessage(io.rong.imlib.model.Message message) {
        super.message = message;
        mMyCustomBean = (CustomVideoMessageContent) message.getContent();
    }

    public CustomVideoMessageContent getmMyCustomBean() {
        return mMyCustomBean;
    }

    @Override
    public String getSummary() {
        return "[小视频]";
    }

    @Override
    public void save() {

    }

    @Override
    public void showMessage(ChatAdapter.ChatViewHolder viewHolder, Context context) {
        clearView(viewHolder);
        if (checkRevoke(viewHolder)) {
            return;
        }
        CustomVideoMessageContent.ExtInfoBean extInfo = mMyCustomBean.getExt_info();
        if (extInfo == null) {
            // No video details leaves the cleared row without bubble content or status.
            return;
        }
        View contentView = LayoutInflater.from(context).inflate(R.layout.item_message_video_layout, null);
        ImageView iv_img = contentView.findViewById(R.id.iv_img);
        TextView tv_video_dur_time = contentView.findViewById(R.id.tv_video_dur_time);
        ImageLoadeUtils.loadImage(extInfo.getThumbnail(), iv_img);
        // Seconds as m:ss, so 75 shows 1:15.
        tv_video_dur_time.setText(String.format("%d:%02d", extInfo.getDuration() / 60, extInfo.getDuration() % 60));

        RelativeLayout bubble = getBubbleView(viewHolder, 3);
        // setOnClickListener replaces any listener set earlier on the bubble, and the lambda
        // captures this message's extInfo, so a tap plays this message's video.
        bubble.setOnClickListener(v -> {
            String local = extInfo.getLocalityVideo();
            // The local path is used only when it is non-empty and the file is still there; a
            // deleted file, for example, falls back to the URL from getVideo.
            if (!TextUtils.isEmpty(local) && new File(local).exists()) {
                VideoPlayActivity.toVideoActivity(context, local);
            } else {
                VideoPlayActivity.toVideoActivity(context, extInfo.getVideo());
            }
        });
        bubble.addView(contentView);
        showStatus(viewHolder);
    }
}
