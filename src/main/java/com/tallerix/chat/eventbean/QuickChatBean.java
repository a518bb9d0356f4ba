/*
 * Groups automatic chat messages, a list of strings and a from-man flag; unlike ChatAutoBean, it
 * is not Serializable.
 */
package com.tallerix.chat.eventbean;

import java.util.List;

public class QuickChatBean {

    /**
     * Both lists are null until set, and the getters return the stored list itself, so a caller's
     * changes show up here.
     */
    private List<ChatAutoBean> auto_msgs;
    private List<String> list;

    private boolean  isFromMan ;

    public List<ChatAutoBean> getAuto_msgs() {
        return auto_msgs;
    }

    public List<String> getList() {
        return list;
    }

    public void setAuto_msgs(List<ChatAutoBean> auto_msgs) {
        this.auto_msgs = auto_msgs;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public boolean isFromMan() {
        return isFromMan;
    }

    public void setFromMan(boolean fromMan) {
        isFromMan = fromMan;
    }
}
