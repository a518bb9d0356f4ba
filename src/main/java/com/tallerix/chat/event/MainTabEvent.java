package com.tallerix.chat.event;

/**
 * Posted when the main screen switches to the tab named by tag.
 */
public class MainTabEvent {
    public String tag;

    public MainTabEvent(String tag) {
        this.tag = tag;
    }
}
