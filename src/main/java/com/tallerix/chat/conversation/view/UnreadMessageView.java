/*
 * Adds an unread-message callback taking a Rong IM Conversation to the same two message callbacks
 * MessageReceiveView declares.
 */
package com.tallerix.chat.conversation.view;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.List;

/**
 * Title:UnreadMessageView
 */

public interface UnreadMessageView {
    void getUnReadMsg(Conversation conversation);

    void showMessage(List<Message> messageList);

    void showReceive(Message message);
}
