package com.tallerix.chat.bean.message;

/**
 * EventBus event for the chat screen. code names what to do ("refresh_message",
 * "refresh_out_time", "remark_user", "send_gift"); callId carries the value that goes with it.
 */
public class EventBean {

    private String code;
    private String callId;

    public EventBean(String code) {
        this.code = code;
    }

    public EventBean(String code, String callId) {
        this.code = code;
        this.callId = callId;
    }

    public String getCode() {
        return code;
    }

    public String getCallId() {
        return callId;
    }
}
