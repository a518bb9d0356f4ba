/*
 * Declares paired callbacks for four message groups (wechat, verity, system, secretary): one takes
 * a Rong IM Conversation for the unread count, the other a list of Rong IM Message objects.
 */
package com.tallerix.chat.conversation.view;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.List;

public interface ConversationListView {
    void getUnReadWechatCount(Conversation conversation);

    void getWechatList(List<Message> messages);

    void getUnReadVerityCount(Conversation conversation);

    void getVerityList(List<Message> messages);

    void getUnReadSystemCount(Conversation conversation);

    void getSystemList(List<Message> messages);

    void getSecretaryList(List<Message> messages);

    void getUnReadSecretaryCount(Conversation conversation);
}
