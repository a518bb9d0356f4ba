package com.tallerix.chat.event;

/**
 * A system tip pushed by the server (msg_obj of a sys_tip message), read by Gson.
 */
public class SystemTipEvent {
    private String title;
    private String describe;

    public String getTitle() {
        return title;
    }

    public String getDescribe() {
        return describe;
    }
}
