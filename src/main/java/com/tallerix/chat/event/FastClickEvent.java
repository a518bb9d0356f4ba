package com.tallerix.chat.event;

/**
 * Posted when the tab named by tag is tapped again quickly.
 */
public class FastClickEvent {
    public String tag;

    public FastClickEvent(String tag) {
        this.tag = tag;
    }
}
