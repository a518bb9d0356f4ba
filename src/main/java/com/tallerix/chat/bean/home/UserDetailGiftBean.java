package com.tallerix.chat.bean.home;

/**
 * A gift a user received, and how many.
 */
public class UserDetailGiftBean {

    private String name;
    private String icon;
    private int num;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public int getNum() {
        return num;
    }
}
