package com.tallerix.chat.event;

/**
 * Carries the like count of a moment after its like list was loaded.
 */
public class LikeNumEvent {
    private int like_num;

    public LikeNumEvent(int like_num) {
        this.like_num = like_num;
    }
}
