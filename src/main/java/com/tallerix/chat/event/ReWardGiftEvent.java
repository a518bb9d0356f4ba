/*
 * Wraps one ReWardBean as a mutable value object: the constructor stores it, and setReWardBean
 * swaps it for another reference.
 */
package com.tallerix.chat.event;

import com.tallerix.chat.bean.gift.ReWardBean;

public class ReWardGiftEvent {
    private ReWardBean mReWardBean;

    public ReWardGiftEvent(ReWardBean bean) {
        this.mReWardBean = bean;
    }

    public ReWardBean getReWardBean() {
        return mReWardBean;
    }

    public void setReWardBean(ReWardBean reWardBean) {
        this.mReWardBean = reWardBean;
    }
}
