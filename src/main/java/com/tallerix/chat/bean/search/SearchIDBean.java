/*
 * Carries one integer user id with a plain getter and setter.
 */
package com.tallerix.chat.bean.search;

public class SearchIDBean {
    int user_id;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
