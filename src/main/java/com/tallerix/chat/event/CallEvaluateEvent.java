/*
 * Holds one int callMinute, set by the constructor or the setter without any range check.
 */
package com.tallerix.chat.event;

public class CallEvaluateEvent {
    private int callMinute;

    public CallEvaluateEvent(int callMinute) {
        this.callMinute = callMinute;
    }

    public int getCallMinute() {
        return callMinute;
    }

    public void setCallMinute(int callMinute) {
        this.callMinute = callMinute;
    }
}
