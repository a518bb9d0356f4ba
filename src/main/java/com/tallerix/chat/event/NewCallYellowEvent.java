/*
 * Serializable holder for a channelId and a tip String; both stay null after the empty constructor
 * until their setters are called, and getTip then returns null.
 */
package com.tallerix.chat.event;

import java.io.Serializable;

public class NewCallYellowEvent implements Serializable {

    public NewCallYellowEvent() {

    }
    private String channelId;
    private String tip;

    public String getChannelId() {
        return channelId;
    }

    public String getTip() {
        return tip;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}
