/*
 * Pairs a message type string with a ConversationBean payload. Both fields are stored without
 * validation and stay null until their setters run.
 */
package com.tallerix.chat.bean.message;

import com.tallerix.chat.bean.db.ConversationBean;

public class CallToPayBean {
    private String msg_type;
    private ConversationBean msg_obj;

    public ConversationBean getMsg_obj() {
        return msg_obj;
    }

    public String getMsg_type() {
        return msg_type;
    }

    public void setMsg_obj(ConversationBean msg_obj) {
        this.msg_obj = msg_obj;
    }

    public void setMsg_type(String msg_type) {
        this.msg_type = msg_type;
    }
}
