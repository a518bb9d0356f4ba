/*
 * Pairs a long time with a NomalConversation; both are given to the constructor, and each can be
 * replaced by its setter.
 */
package com.tallerix.chat.event;

import com.tallerix.chat.bean.message.NomalConversation;

public class ShowUnreadDialogEvent {
    /**
     * Kept as a long and never checked, so zero or negative values are stored as given.
     */
    private long time;
    private NomalConversation mConversation;

    public ShowUnreadDialogEvent(long time, NomalConversation conversation) {
        this.time = time;
        this.mConversation = conversation;
    }

    public NomalConversation getConversation() {
        return mConversation;
    }

    public long getTime() {
        return time;
    }

    public void setConversation(NomalConversation conversation) {
        this.mConversation = conversation;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
