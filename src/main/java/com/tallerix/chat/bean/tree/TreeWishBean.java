/*
 * Carries an integer result, a tip text and a list of TreeGiftBean gifts, each with its coin,
 * icon, name and count.
 */
package com.tallerix.chat.bean.tree;

import java.util.List;

public class TreeWishBean {
    private List<TreeGiftBean> list;
    private int result;
    private String tip;

    public List<TreeGiftBean> getList() {
        return this.list;
    }

    public int getResult() {
        return this.result;
    }

    public String getTip() {
        return this.tip;
    }

    public void setList(List<TreeGiftBean> list) {
        this.list = list;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setTip(String str) {
        this.tip = str;
    }
}
