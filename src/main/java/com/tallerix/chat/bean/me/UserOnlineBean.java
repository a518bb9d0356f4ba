/*
 * Holds two string lists, offline and online; both start null, and nothing here stops an entry
 * from appearing in both lists.
 */
package com.tallerix.chat.bean.me;

import java.util.List;

public class UserOnlineBean {

    private List<String> offline;
    private List<String> online;

    public List<String> getOffline() {
        return offline;
    }

    public List<String> getOnline() {
        return online;
    }

    public void setOffline(List<String> offline) {
        this.offline = offline;
    }

    public void setOnline(List<String> online) {
        this.online = online;
    }

}
