package com.tallerix.chat.bean.identity;

/**
 * Verification state: result 0 not verified, 2 under review; the bound phone and whether the avatar is verified.
 */
public class IdentityBean {

    private int result;
    private String phone;
    private int isIdentityHead;

    public int getResult() {
        return result;
    }

    public String getPhone() {
        return phone;
    }

    public int getIsIdentityHead() {
        return isIdentityHead;
    }
}
