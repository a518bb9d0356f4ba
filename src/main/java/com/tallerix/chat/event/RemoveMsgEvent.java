/*
 * Holds one imAccount String, stored by the constructor and replaceable through the setter without
 * any validation.
 */
package com.tallerix.chat.event;

public class RemoveMsgEvent {
    private String imAccount;

    public RemoveMsgEvent(String imAccount) {
        this.imAccount = imAccount;
    }

    public String getImAccount() {
        return imAccount;
    }

    public void setImAccount(String imAccount) {
        this.imAccount = imAccount;
    }
}
