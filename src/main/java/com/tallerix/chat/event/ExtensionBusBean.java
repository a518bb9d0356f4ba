package com.tallerix.chat.event;

/**
 * Carries a chosen time range (time1 to time2); type 1 asks for the trade file of that range.
 */
public class ExtensionBusBean {
    private int type;
    private String time1;
    private String time2;

    public ExtensionBusBean(int type, String time1, String time2) {
        this.type = type;
        this.time1 = time1;
        this.time2 = time2;
    }

    public int getType() {
        return type;
    }

    public String getTime1() {
        return time1;
    }

    public String getTime2() {
        return time2;
    }
}
