/*
 * Holds one imAccount String given to the constructor; setImAccount can replace it, and no null
 * check is made.
 */
package com.tallerix.chat.event;

public class NextClickMsgEvent {
    private String imAccount;

    public String getImAccount() {
        return imAccount;
    }

    public void setImAccount(String imAccount) {
        this.imAccount = imAccount;
    }

    public NextClickMsgEvent(String imAccount) {
        this.imAccount = imAccount;
    }
}
