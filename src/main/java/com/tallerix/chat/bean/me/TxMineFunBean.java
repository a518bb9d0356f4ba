/*
 * Pairs two int values, title and res, with two strings, type and state; the constructor sets all
 * four at once, and each setter replaces one of them afterwards.
 */
package com.tallerix.chat.bean.me;

public class TxMineFunBean {
    private int title;
    private String type;

    private String state;
    private int res;

    /**
     * There is no no-argument constructor, so every creation must supply all four values; nothing
     * is checked, so null strings are stored as given.
     */
    public TxMineFunBean(int title, String type, String state, int res) {
        this.title = title;
        this.type = type;
        this.state = state;

        this.res = res;
    }

    public int getRes() {
        return res;
    }

    public String getState() {
        return state;
    }

    public int getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTitle(int title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

}
