/*
 * Holds one like as four values exposed only through getters; any field left unset reads as its
 * Java default, 0 or null.
 */
package com.tallerix.chat.bean.dynamic;

/**
 * A user who liked a moment, and when.
 */
public class LikeBean {

    private int user_id;
    private String nick_name;
    private String avatar;
    private String msg_time;

    public int getUser_id() {
        return user_id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMsg_time() {
        return msg_time;
    }
}
