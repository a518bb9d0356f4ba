package com.tallerix.chat.bean.message;

/**
 * Stored choice about a guide dialog; canShow false means it is not to be shown again.
 */
public class NotifyRemindBean {

    private boolean canShow;

    public boolean isCanShow() {
        return canShow;
    }
}
