package com.tallerix.chat.event;

/**
 * Asks the home screen to show the next dialog of its queue.
 */
public class ShowDialogEvent {
    private int type;

    public ShowDialogEvent(int type) {
        this.type = type;
    }
}
