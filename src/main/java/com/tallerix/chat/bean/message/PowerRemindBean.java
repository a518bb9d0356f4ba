package com.tallerix.chat.bean.message;

/**
 * Record that the call-permission dialog was shown to userId, and when (ms).
 */
public class PowerRemindBean {

    private int userId;
    private long time;

    public PowerRemindBean(int userId, long time) {
        this.userId = userId;
        this.time = time;
    }

    public int getUserId() {
        return userId;
    }
}
