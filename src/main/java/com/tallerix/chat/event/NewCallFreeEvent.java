/*
 * Serializable holder for five Strings, user_id, nick_name, avatar, title and describe, filled
 * through setters after the empty constructor runs.
 */
package com.tallerix.chat.event;

import java.io.Serializable;

public class NewCallFreeEvent implements Serializable {

    /**
     * Leaves all five fields null until their setters are called.
     */
    public NewCallFreeEvent() {

    }
    private String user_id;
    private String nick_name;
    private String avatar;
    private String title;
    private String describe;

    /**
     * Unlike some holders in this package, the getters here return null for unset fields rather
     * than an empty string.
     */
    public String getAvatar() {
        return avatar;
    }

    public String getDescribe() {
        return describe;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getTitle() {
        return title;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
