/*
 * Holds the outcome of a sign-in: a tip text, an int result, a reward icon and an extra tip.
 * Getters return the raw fields, so any string may be null, as the sample's extra_tip shows.
 */
package com.tallerix.chat.bean.redPack;

public class RedPackSignBean {
    /**
     * reward_tip : 恭喜您获得1枚金币！
     * result : 1
     * extra_tip : null
     */

    private String reward_tip;
    private int result;
    private String reward_icon;
    /**
     * Unlike the icon and name getters in RedPackSignBean's sibling beans, no getter here replaces
     * null with an empty string.
     */
    private String extra_tip;

    public String getReward_tip() {
        return reward_tip;
    }

    public void setReward_tip(String reward_tip) {
        this.reward_tip = reward_tip;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getReward_icon() {
        return reward_icon;
    }

    public void setReward_icon(String reward_icon) {
        this.reward_icon = reward_icon;
    }

    public String getExtra_tip() {
        return extra_tip;
    }

    public void setExtra_tip(String extra_tip) {
        this.extra_tip = extra_tip;
    }
}
