/*
 * Wraps one int count, call_minutes, behind a getter and a setter.
 */
package com.tallerix.chat.bean.call;

public class EndCallBean {

    private int call_minutes;

    public int getCall_minutes() {
        return call_minutes;
    }

    public void setCall_minutes(int callMinutes) {
        call_minutes = callMinutes;
    }
}
