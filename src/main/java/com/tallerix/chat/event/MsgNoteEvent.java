/*
 * Holds one imAccount String, set by the constructor or the setter, with no null or empty check.
 */
package com.tallerix.chat.event;

public class MsgNoteEvent {
    private String imAccount;

    public String getImAccount() {
        return imAccount;
    }

    public void setImAccount(String imAccount) {
        this.imAccount = imAccount;
    }

    public MsgNoteEvent(String imAccount) {
        this.imAccount = imAccount;
    }
}
