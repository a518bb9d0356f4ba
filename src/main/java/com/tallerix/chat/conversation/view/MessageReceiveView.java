/*
 * Declares callbacks for a batch of Rong IM messages and for a single received one.
 */
package com.tallerix.chat.conversation.view;

import io.rong.imlib.model.Message;

import java.util.List;

/**
 * Title:MessageReceiveView
 */

public interface MessageReceiveView {
    void showMessage(List<Message> messageList);

    void showReceive(Message message);
}
