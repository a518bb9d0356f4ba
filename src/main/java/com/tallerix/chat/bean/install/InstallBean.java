package com.tallerix.chat.bean.install;

/**
 * Install parameters: the invitation code the app was installed with.
 */
public class InstallBean {

    private String inviteCode;

    public String getInviteCode() {
        return inviteCode;
    }
}
