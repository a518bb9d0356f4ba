package com.tallerix.chat.bean.home;

/**
 * The user's invitation code and link.
 */
public class InviteInfoBean {

    private String invite_code;
    private String invite_link;

    public String getInvite_code() {
        return invite_code;
    }

    public String getInvite_link() {
        return invite_link;
    }
}
