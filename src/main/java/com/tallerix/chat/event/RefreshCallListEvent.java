package com.tallerix.chat.event;

/**
 * Posted when a message tab is selected; index is the tab's position.
 */
public class RefreshCallListEvent {
    private int index;

    public RefreshCallListEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
