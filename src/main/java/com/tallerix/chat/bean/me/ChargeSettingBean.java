/*
 * Mutable holder for one charge setting: integer charm_limit, level_limit and selected values, a
 * double coin amount and two strings, text and sub_text.
 */
package com.tallerix.chat.bean.me;

public class ChargeSettingBean{

    private int charm_limit;
    /**
     * coin is a binary double, so a decimal amount such as 0.1 is held only approximately; format
     * or round it before comparing or showing.
     */
    private double coin;
    private int level_limit;
    /**
     * selected is an int, not a boolean, and this class places no limit on its range.
     */
    private int selected;
    private String sub_text;
    private String text;


    public int getCharm_limit() {
        return charm_limit;
    }

    public double getCoin() {
        return coin;
    }

    public int getLevel_limit() {
        return level_limit;
    }

    public int getSelected() {
        return selected;
    }

    /**
     * The text and sub_text getters return null when unset, unlike ChargeBean.getSetting_text,
     * which falls back to an empty string.
     */
    public String getSub_text() {
        return sub_text;
    }

    public String getText() {
        return text;
    }

    public void setCharm_limit(int charm_limit) {
        this.charm_limit = charm_limit;
    }

    public void setCoin(double coin) {
        this.coin = coin;
    }

    public void setLevel_limit(int level_limit) {
        this.level_limit = level_limit;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public void setSub_text(String sub_text) {
        this.sub_text = sub_text;
    }

    public void setText(String text) {
        this.text = text;
    }

}
