package com.tallerix.chat.bean.message;

/**
 * Tip bar at the top of a chat (ChatBean.top_tip); is_close 1 hides its close button.
 */
public class ChatSaveInfoBean {

    private String text;
    private int is_close;

    public String getText() {
        return text;
    }

    public int getIs_close() {
        return is_close;
    }
}
