/*
 * Wraps one ConversationBean as a mutable value object; the constructor stores it, and setBean can
 * swap it afterwards.
 */
package com.tallerix.chat.event;

import com.tallerix.chat.bean.db.ConversationBean;

public class FirstCallPayEvent {
    private ConversationBean mBean;

    public FirstCallPayEvent(ConversationBean bean) {
        this.mBean = bean;
    }

    public ConversationBean getBean() {
        return mBean;
    }

    public void setBean(ConversationBean bean) {
        this.mBean = bean;
    }
}
