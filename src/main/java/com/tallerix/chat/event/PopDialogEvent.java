package com.tallerix.chat.event;

/**
 * Tells the home screen that one of the start-up dialogs is settled: type 1 the version check,
 * any other type the back notice.
 */
public class PopDialogEvent {
    private int type;

    public PopDialogEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
