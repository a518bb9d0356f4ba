package com.tallerix.chat.bean.home;

/**
 * One line of the social profile: its name and value.
 */
public class SocialBean {

    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
