/*
 * Pairs an int tagId with a boolean isChoice flag, both set by the constructor; setTagId and
 * setChoice replace them independently.
 */
package com.tallerix.chat.event;

public class TagEvent {
    private int tagId;
    private boolean isChoice;

    public TagEvent(int id, boolean isChoice) {
        this.tagId = id;
        this.isChoice = isChoice;
    }

    public int getTagId() {
        return tagId;
    }

    public boolean isChoice() {
        return isChoice;
    }

    public void setChoice(boolean choice) {
        isChoice = choice;
    }

    public void setTagId(int id) {
        this.tagId = id;
    }
}
