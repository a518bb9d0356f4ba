/*
 * Mutable holder for two integer values, hit_num and hit_speed, each with a plain getter and
 * setter; both read 0 until set.
 */
package com.tallerix.chat.bean.me;

public class AccostAutoBean {

    private int hit_num;
    private int hit_speed;

    public int getHit_num() {
        return hit_num;
    }

    public int getHit_speed() {
        return hit_speed;
    }

    public void setHit_num(int hit_num) {
        this.hit_num = hit_num;
    }

    public void setHit_speed(int hit_speed) {
        this.hit_speed = hit_speed;
    }
}
