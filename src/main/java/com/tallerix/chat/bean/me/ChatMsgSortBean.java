/*
 * Holds two string lists, frequent and infrequent; each getter returns the stored list or null,
 * and nothing checks that a string appears in only one list.
 */
package com.tallerix.chat.bean.me;

import java.util.List;

public class ChatMsgSortBean {

    private List<String> frequent;
    private List<String> infrequent;

    public List<String> getFrequent() {
        return frequent;
    }

    public List<String> getInfrequent() {
        return infrequent;
    }

    public void setFrequent(List<String> frequent) {
        this.frequent = frequent;
    }

    public void setInfrequent(List<String> infrequent) {
        this.infrequent = infrequent;
    }
}
