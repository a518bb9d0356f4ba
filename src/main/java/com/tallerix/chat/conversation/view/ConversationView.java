/*
 * Declares what a conversation view must provide: actions such as sending text, images, video or a
 * voice file with its duration, or starting voice or video chat, plus callbacks for user info,
 * sent, received, failed and recalled Rong IM messages, drafts, counts, quick-text topics, guide
 * events, keyboard and emoji panels, and exit.
 */
package com.tallerix.chat.conversation.view;

import com.tallerix.chat.bean.db.ConversationBean;
import com.tallerix.chat.bean.guide.DialogGuideWomanCallBean;
import com.tallerix.chat.bean.message.ChatBean;
import com.tallerix.chat.bean.message.QuickTextBean;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import java.util.List;

/**
 * Title:ConversationView
 */

public interface ConversationView {

    void sendText();
    void sendImage();
    void sendVideo();
    void startVoiceChat();
    void startVideoChat();
    void sendVoice(String path, int time);

    void getUserInfoSuccess(ChatBean chatBean);

    void showSendMessage(Message message);

    void onSendMessageSuccess(Message message);

    /**
     * Failure reports carry both the Rong SDK ErrorCode and a separate int code, so implementers
     * can branch on either.
     */
    void onSendMessageFail(RongIMClient.ErrorCode errorCode, int code);

    /**
     * Overload of the ChatBean variant above: same name, but the user info arrives as a
     * ConversationBean.
     */
    void getUserInfoSuccess(ConversationBean bean);

    void showReceiveMessage(Message message);

    /**
     * Unlike the other message callbacks here, this list holds the app's own
     * com.tallerix.chat.bean.message.Message, not the imported Rong IM Message.
     */
    void showSendMessageList(List<com.tallerix.chat.bean.message.Message> messageList);
    /**
     * 显示草稿
     *
     * @param draft 草稿
     */
    void showDraft(String draft);

    void getMessageCount(int count);

    void delErrorImage(Message message);

    void getChatTopicSuccess(QuickTextBean body);

    void showGuideCallEvent(DialogGuideWomanCallBean guideWomanCallBean);

    /**
     * 显示表情View
     */
    void showGifsView();

    /**
     * 显示键盘
     */
    void showKeyboard();

    /**
     * 退出
     */
    void goExit();

    void showBackMessage(Message message);
}
