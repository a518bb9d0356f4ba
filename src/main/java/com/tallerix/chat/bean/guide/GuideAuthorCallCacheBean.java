package com.tallerix.chat.bean.guide;

/**
 * Stored once the host call invitation for toUserId was shown.
 */
public class GuideAuthorCallCacheBean {

    private Integer toUserId;
    private boolean show;

    public GuideAuthorCallCacheBean(Integer toUserId, boolean show) {
        this.toUserId = toUserId;
        this.show = show;
    }

    public Integer getToUserId() {
        return toUserId;
    }
}
