/*
 * Pairs an int speed value with a tip string.
 */
package com.tallerix.chat.bean.accost;

/**
 * 自动回复bean
 */
public class AutoAccostBean{

    /**
     * hit_speed : 0
     * hit_tip : 已开启搭讪，当前回复速度在您看来：很快~
     */

    private int hit_speed;
    private String hit_tip;

    public int getHit_speed() {
        return hit_speed;
    }

    /**
     * Substitutes an empty string for null so callers can display or compare the tip without a
     * null check; the stored field itself stays null.
     */
    public String getHit_tip() {
        return hit_tip == null ? "" : hit_tip;
    }

    public void setHit_speed(int hit_speed) {
        this.hit_speed = hit_speed;
    }

    public void setHit_tip(String hit_tip) {
        this.hit_tip = hit_tip;
    }
}
