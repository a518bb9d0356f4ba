package com.tallerix.chat.bean.message;

/**
 * Stored before a chat is opened from an accost, naming the user it was for.
 */
public class RemindAccostBean {

    private int userId;

    public RemindAccostBean(int userId) {
        this.userId = userId;
    }
}
