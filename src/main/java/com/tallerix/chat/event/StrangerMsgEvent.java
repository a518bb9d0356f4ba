/*
 * Wraps a List of NomalConversation by reference; the constructor and setData store the list as
 * passed, and getData returns that same list.
 */
package com.tallerix.chat.event;

import com.tallerix.chat.bean.message.NomalConversation;

import java.util.List;

public class StrangerMsgEvent {

    private List<NomalConversation> data;

    public List<NomalConversation> getData() {
        return data;
    }

    public void setData(List<NomalConversation> data) {
        this.data = data;
    }

    public StrangerMsgEvent(List<NomalConversation> data) {
        this.data = data;
    }
}
