/*
 * Serializable message entry holding a type string, text content and a duration.
 */
package com.tallerix.chat.eventbean;

import java.io.Serializable;

public class ChatAutoBean implements Serializable {

    // content : 消息内容
    // duration : 语音消息时长
    private String msg_type;
    private String content;
    private int duration;

    public String getContent() {
        return content;
    }

    public int getDuration() {
        return duration;
    }

    public String getMsg_type() {
        // Null becomes an empty string, so callers can compare the type without a null check;
        // content and duration have no such default.
        return msg_type == null ? "" : msg_type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setMsg_type(String msg_type) {
        this.msg_type = msg_type;
    }
}
