package com.tallerix.chat.bean.gift;

/**
 * A gift count choice: the number and its label.
 */
public class GiftNumBean {

    private int num;
    private String text;

    public GiftNumBean() {
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
