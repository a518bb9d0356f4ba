/*
 * Mutable holder for one cash item: a vip integer, rmb and cost_coin strings, and an isChoice flag
 * that has its own setter.
 */
package com.tallerix.chat.bean.me;

public class CashItemBean {

    private int vip;
    private String rmb;
    private String cost_coin;
    private boolean isChoice;

    /**
     * Null-safe, like getRmb: an unset cost_coin reads as an empty string.
     */
    public String getCost_coin() {
        return cost_coin == null ? "" : cost_coin;
    }

    public String getRmb() {
        return rmb == null ? "" : rmb;
    }

    public int getVip() {
        return vip;
    }

    public boolean isChoice() {
        return isChoice;
    }

    public void setChoice(boolean choice) {
        isChoice = choice;
    }

    public void setCost_coin(String cost_coin) {
        this.cost_coin = cost_coin;
    }

    public void setRmb(String rmb) {
        this.rmb = rmb;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    /**
     * Leaves every field at its default: null strings, vip 0 and isChoice false.
     */
    public CashItemBean() {

    }

    /**
     * Sets rmb, cost_coin and isChoice only; vip stays 0 until setVip is called.
     */
    public CashItemBean(String rmb, String cost_coin, boolean isChoice) {
        this.rmb = rmb;
        this.cost_coin = cost_coin;
        this.isChoice = isChoice;
    }
}
