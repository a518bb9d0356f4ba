/*
 * Mutable holder for int action, status and countdown plus the Strings tip and channelId. There is
 * no explicit constructor, so the fields start at 0 or null until their setters run.
 */
package com.tallerix.chat.event;

public class InspectVideoEvent {
    private int action;
    private String tip;
    private int status;
    private String channelId;
    private int countdown;

    public int getAction() {
        return action;
    }

    public String getChannelId() {
        return channelId;
    }

    public int getCountdown() {
        return countdown;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Returns an empty string instead of null, so callers can use the tip without a null check;
     * channelId gets no such guard.
     */
    public String getTip() {
        return tip == null ? "" : tip;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}
