package com.tallerix.chat.bean.gift;

/**
 * A gift tab: its name and value; check marks the picked tab and is read directly by the tab
 * list.
 */
public class GiftSHowBean {

    private String name;
    private String value;
    public boolean check;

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
