package com.tallerix.chat.bean.guide;

/**
 * Stored call guide for the chat with toUserId; show tells whether it is still to show.
 */
public class GuideCallCacheBean {

    private int toUserId;
    private boolean show;

    public GuideCallCacheBean(int toUserId, boolean show) {
        this.toUserId = toUserId;
        this.show = show;
    }

    public int getToUserId() {
        return toUserId;
    }

    public boolean isShow() {
        return show;
    }
}
