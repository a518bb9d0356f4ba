package com.tallerix.chat.bean.invitationMan;

import java.io.Serializable;

/**
 * The bound invitation code, whether binding has expired (1) with its text, and the rules.
 */
public class InvitationBindInfoBean implements Serializable {

    private String invite_code;
    private int expired;
    private String expired_text;
    private String rules;

    public String getInvite_code() {
        return invite_code;
    }

    public int getExpired() {
        return expired;
    }

    public String getExpired_text() {
        return expired_text;
    }

    public String getRules() {
        return rules;
    }
}
