package com.tallerix.chat.event;

/**
 * Reports the photo-wall position whose entry was removed and the type it had before.
 */
public class DelWallEvent {
    private int position;
    private int type;

    public DelWallEvent(int position, int type) {
        this.position = position;
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
