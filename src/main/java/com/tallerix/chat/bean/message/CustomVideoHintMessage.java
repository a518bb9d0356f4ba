/*
 * Draws the call row of a video-call result. It either wraps a received IM message or builds a
 * private message around a CustomVideoHintBean. showMessage clears the row and stops on a recall.
 * It then sets the icon side and text colour by sender, picks the connected or failed icons from
 * connect_status and uses the call's content as the title.
 */
package com.tallerix.chat.bean.message;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tallerix.chat.R;
import com.tallerix.chat.ui.message.adapter.ChatAdapter;

import io.rong.imlib.model.Conversation;

/**
 * Call row of a video call, drawn like the voice call row (item_tel_state).
 */
public class CustomVideoHintMessage extends Message {
    private CustomVideoHintBean mMyCustomBean;

    public CustomVideoHintMessage(CustomVideoHintBean content, String sendId) {
        this.mMyCustomBean = content;
        // sendId becomes the conversation target of the new private message.
        message = io.rong.imlib.model.Message.obtain(sendId, Conversation.ConversationType.PRIVATE, content);
    }

    public CustomVideoHintMessage(io.rong.imlib.model.Message msg) {
        this.message = msg;
        mMyCustomBean = (CustomVideoHintBean) msg.getContent();
    }

    public CustomVideoHintBean getmMyCustomBean() {
        return mMyCustomBean;
    }

    @Override
    public String getSummary() {
        return "[视频通话]";
    }

    @Override
    public void save() {

    }

    @Override
    public void showMessage(ChatAdapter.ChatViewHolder holder, Context context) {
        clearView(holder);
        if (checkRevoke(holder)) {
            return;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_tel_state, null);
        ImageView iv_lelf = view.findViewById(R.id.iv_logo_lelf);
        ImageView iv_right = view.findViewById(R.id.iv_logo_right);
        TextView tv_title = view.findViewById(R.id.tv_title);
        // Own messages use the right icon with white text, and the other side's messages use the
        // left icon with dark text.
        if (isSelf()) {
            iv_lelf.setVisibility(View.GONE);
            iv_right.setVisibility(View.VISIBLE);
            tv_title.setTextColor(Color.parseColor("#ffffff"));
        } else {
            iv_lelf.setVisibility(View.VISIBLE);
            iv_right.setVisibility(View.GONE);
            tv_title.setTextColor(Color.parseColor("#222222"));
        }
        // Returning here leaves the inflated view unattached, so a call message without details
        // shows nothing in its bubble and no status.
        if (mMyCustomBean.getExt_info() == null) {
            return;
        }
        // 0 is a call that took place; any other status did not connect.
        if (mMyCustomBean.getExt_info().getConnect_status() == 0) {
            iv_lelf.setImageResource(R.mipmap.tel_call_g);
            iv_right.setImageResource(R.mipmap.icon_call_stop);
        } else {
            iv_lelf.setImageResource(R.mipmap.tel_call_g_fail);
            iv_right.setImageResource(R.mipmap.icon_call_stop_fail);
        }
        // An empty content keeps whatever title the layout defines.
        if (!TextUtils.isEmpty(mMyCustomBean.getExt_info().getContent())) {
            tv_title.setText(mMyCustomBean.getExt_info().getContent());
        }
        // The view is added only after all fields are set, so the early returns above never leave
        // a half-filled row.
        getBubbleView(holder, 0).addView(view);
        showStatus(holder);
    }
}
