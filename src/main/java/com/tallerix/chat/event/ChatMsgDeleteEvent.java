/*
 * Pairs an int position with a String targetId as a mutable value object set by the constructor or
 * the setters.
 */
package com.tallerix.chat.event;

public class ChatMsgDeleteEvent {
    /**
     * No bounds check is made, so any int, negative included, is kept as given.
     */
    private int position;
    private String targetId;

    public ChatMsgDeleteEvent(int position, String targetId) {
        this.position = position;
        this.targetId = targetId;
    }

    public int getPosition() {
        return position;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }
}
