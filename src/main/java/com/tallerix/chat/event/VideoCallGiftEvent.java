/*
 * Mutable holder for a gift's int id and six Strings (name, coin, image host, show image, icon and
 * tip), filled through setters after the empty constructor.
 */
package com.tallerix.chat.event;

public class VideoCallGiftEvent {

    public VideoCallGiftEvent() {

    }

    private int gift_id;
    private String gift_name;
    private String gift_coin;
    private String image_host;
    private String show_image;
    private String gift_icon;
    private String tip;

    /**
     * Returns an empty string when unset; getGift_name, getImage_host, getShow_image and
     * getGift_icon apply the same null guard.
     */
    public String getGift_coin() {
        return gift_coin == null ? "" : gift_coin;
    }

    public String getGift_icon() {
        return gift_icon == null ? "" : gift_icon;
    }

    /**
     * An unset id reads as 0, the int default.
     */
    public int getGift_id() {
        return gift_id;
    }

    public String getGift_name() {
        return gift_name == null ? "" : gift_name;
    }

    public String getImage_host() {
        return image_host == null ? "" : image_host;
    }

    public String getShow_image() {
        return show_image == null ? "" : show_image;
    }

    /**
     * Unlike the other String getters, this one returns tip as stored, so it can be null.
     */
    public String getTip() {
        return tip;
    }

    public void setGift_coin(String gift_coin) {
        this.gift_coin = gift_coin;
    }

    public void setGift_icon(String gift_icon) {
        this.gift_icon = gift_icon;
    }

    public void setGift_id(int gift_id) {
        this.gift_id = gift_id;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public void setImage_host(String image_host) {
        this.image_host = image_host;
    }

    public void setShow_image(String show_image) {
        this.show_image = show_image;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}
