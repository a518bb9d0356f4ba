/*
 * Describes one gift by its coin amount as text, icon, name and count; TreeRuleBean and
 * TreeWishBean both hold lists of it.
 */
package com.tallerix.chat.bean.tree;

public class TreeGiftBean {
    /**
     * Kept as a String here, unlike the int coin of TreeRuleBean.GiftListDTO.
     */
    private String coin;
    private String gift_icon;
    private String gift_name;
    private int num;

    public String getCoin() {
        return this.coin;
    }

    public String getGift_icon() {
        return this.gift_icon;
    }

    public String getGift_name() {
        return this.gift_name;
    }

    public int getNum() {
        return this.num;
    }

    public void setCoin(String str) {
        this.coin = str;
    }

    public void setGift_icon(String str) {
        this.gift_icon = str;
    }

    public void setGift_name(String str) {
        this.gift_name = str;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
