package com.tallerix.chat.bean.guide;

/**
 * Stored when a guide dialog was shown to userId, and when (ms).
 */
public class GuideCacheBean {

    private int userId;
    private long time;

    public GuideCacheBean(int userId, long time) {
        this.userId = userId;
        this.time = time;
    }

    public int getUserId() {
        return userId;
    }

    public long getTime() {
        return time;
    }
}
