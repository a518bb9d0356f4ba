package com.tallerix.chat.event;

/**
 * A quick-reply text picked in the list of the given type, to be sent in the chat.
 */
public class QuickTextEvent {
    private String text;
    private int type;

    public QuickTextEvent(String text, int type) {
        this.text = text;
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public int getType() {
        return type;
    }
}
