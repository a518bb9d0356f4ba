/*
 * Carries a sender name, gift icon, gift name and count, all as Strings, and its getters replace
 * null with defaults.
 */
package com.tallerix.chat.bean.gift;

/**
 * 礼物飞屏
 */
public class FlyGiftBean {

    private String giftIcon, giftName;
    private String num, sendName;

    public String getGiftIcon() {
        return giftIcon == null ? "" : giftIcon;
    }

    public String getGiftName() {
        return giftName == null ? "" : giftName;
    }

    /**
     * An unset count reads as "1" rather than as empty. The three-argument constructor leaves num
     * null, so it gets this default.
     */
    public String getNum() {
        return num == null ? "1" : num;
    }

    public String getSendName() {
        return sendName == null ? "" : sendName;
    }

    public void setGiftIcon(String giftIcon) {
        this.giftIcon = giftIcon;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setSendName(String sendName) {
        this.sendName = sendName;
    }

    /**
     * giftUrl becomes the icon, and name becomes the gift name.
     */
    public FlyGiftBean(String sendName, String giftUrl, String name) {
        this.sendName = sendName;
        giftIcon = giftUrl;
        giftName = name;
    }


    public FlyGiftBean() {

    }
}
