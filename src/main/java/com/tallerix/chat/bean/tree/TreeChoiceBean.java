/*
 * Pairs a coin value, kept as text, with a times count; TreeInfoBean holds a list of these as
 * wish_coin.
 */
package com.tallerix.chat.bean.tree;

public class TreeChoiceBean {
    private String coin;
    private int times;

    public String getCoin() {
        return this.coin;
    }

    public int getTimes() {
        return this.times;
    }

    public void setCoin(String str) {
        this.coin = str;
    }

    public void setTimes(int times) {
        this.times = times;
    }
}
