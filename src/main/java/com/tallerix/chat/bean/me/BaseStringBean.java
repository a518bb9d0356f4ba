/*
 * Holds one reward_num value as a String; the getter returns null until a value is set.
 */
package com.tallerix.chat.bean.me;

public class BaseStringBean {

    private String reward_num;
    public String getReward_num() {
        return reward_num;
    }

    public void setReward_num(String reward_num) {
        this.reward_num = reward_num;
    }
}
