/*
 * Holds four strings: an account id, a coin amount and two image references, each with a direct
 * getter and setter.
 */
package com.tallerix.chat.bean.base;

public class ChatAccostBean {

    /**
     * chat_im_account :
     * gift_coin : 120
     * gift_icon :
     * gift_show_image :
     */

    private String chat_im_account;
    private String gift_coin;
    private String gift_icon;
    private String gift_show_image;

    public String getChat_im_account() {
        return chat_im_account;
    }

    public String getGift_coin() {
        // The only getter here that guards against null: it returns "" so the amount can be shown
        // without a null test, but it stays a string and must be parsed before arithmetic.
        return gift_coin == null ? "" : gift_coin;
    }

    public String getGift_icon() {
        return gift_icon;
    }

    public String getGift_show_image() {
        return gift_show_image;
    }

    public void setChat_im_account(String chat_im_account) {
        this.chat_im_account = chat_im_account;
    }

    public void setGift_coin(String gift_coin) {
        this.gift_coin = gift_coin;
    }

    public void setGift_icon(String gift_icon) {
        this.gift_icon = gift_icon;
    }

    public void setGift_show_image(String gift_show_image) {
        this.gift_show_image = gift_show_image;
    }
}
