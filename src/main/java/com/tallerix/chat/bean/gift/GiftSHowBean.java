package com.tallerix.chat.bean.gift;

/**
 * A gift tab: its name, value and whether it is picked.
 */
public class GiftSHowBean {

    private String name;
    private String value;
    private boolean check;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
