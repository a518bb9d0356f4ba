package com.tallerix.chat.bean.message;

import java.util.List;

/**
 * Answer of the chat-account filter: the IM accounts whose conversations are to be removed.
 */
public class ChatFillterBean {

    private List<String> list;

    public List<String> getList() {
        return list;
    }
}
