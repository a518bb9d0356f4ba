/*
 * Wraps a received IM message whose content is a CustomCardBean: the summary is a fixed card label
 * and showMessage only clears the row, drawing nothing into it.
 */
package com.tallerix.chat.bean.message;

import android.content.Context;

import com.tallerix.chat.ui.message.adapter.ChatAdapter;

/**
 * Wrapper of a CustomCardBean. The chat list hides its row, so it draws nothing.
 */
public class CustomCardMessage extends Message {
    private CustomCardBean mMyCustomBean;

    public CustomCardMessage(io.rong.imlib.model.Message message) {
        super.message = message;
        // The cast throws ClassCastException if the message content is of another type.
        mMyCustomBean = (CustomCardBean) message.getContent();
    }

    public CustomCardBean getmMyCustomBean() {
        return mMyCustomBean;
    }

    @Override
    public String getSummary() {
        return "[名片]";
    }

    @Override
    public void save() {

    }

    @Override
    public void showMessage(ChatAdapter.ChatViewHolder viewHolder, Context context) {
        clearView(viewHolder);
    }
}
