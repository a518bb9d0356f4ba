package com.tallerix.chat.bean.guide;

/**
 * Asks for the conversation list to be cleaned of chats older than time (minutes).
 */
public class ClearMsgBean {

    private long time;

    public ClearMsgBean(long time) {
        this.time = time;
    }
}
