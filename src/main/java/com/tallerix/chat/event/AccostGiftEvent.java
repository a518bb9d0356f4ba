/*
 * Holds a gift URL, an int type and an optional int array location as a mutable value object, with
 * a getter and a setter for each.
 */
package com.tallerix.chat.event;

public class AccostGiftEvent {
    private int type;
    private String giftUrl;
    private int[] location;

    public AccostGiftEvent(String giftUrl, int type, int[] location) {
        this.giftUrl = giftUrl;
        this.type = type;
        this.location = location;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public int[] getLocation() {
        return location;
    }

    public int getType() {
        return type;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public void setLocation(int[] location) {
        this.location = location;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Leaves location null, so getLocation returns null for events built with this constructor.
     */
    public AccostGiftEvent(String giftUrl, int type) {
        this.giftUrl = giftUrl;
        this.type = type;
    }
}
