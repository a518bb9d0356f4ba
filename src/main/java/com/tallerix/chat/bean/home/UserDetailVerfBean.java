/*
 * Describes one verification entry: display text, a verfied int, a show int and a type string.
 * Text and type come back as empty strings instead of null.
 */
package com.tallerix.chat.bean.home;

public class UserDetailVerfBean {
    private String text;

    private int verfied;
    /**
     * 是否展示（1 true，0 false）
     */
    private int show;
    /**
     * 认证类型:real_auth-真人认证,real_idcard-实名认证
     */
    private String type;

    public String getText() {
        if (text == null) return "";
        return text;
    }

    public String getType() {
        if (type == null) return "";
        return type;
    }

    public int getVerfied() {
        return verfied;
    }

    /**
     * Despite the is prefix, this returns the raw int, so test it as show == 1.
     */
    public int isShow() {
        return show;
    }

    public void setShow(int show) {
        this.show = show;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVerfied(int verfied) {
        this.verfied = verfied;
    }
}
