package com.tallerix.chat.bean.account;

/**
 * One figure of the creator account: its title and value.
 */
public class AuthorDetailBean {

    private String title;
    private String value;

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
