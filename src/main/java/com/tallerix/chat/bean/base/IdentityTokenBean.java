/*
 * Holds two strings, biz_no and verfy_token, with direct accessors; both stay null until set and
 * are never validated.
 */
package com.tallerix.chat.bean.base;

public class IdentityTokenBean {

    private String biz_no;
    private String verfy_token;

    public String getBiz_no() {
        return biz_no;
    }

    public String getVerfy_token() {
        return verfy_token;
    }

    public void setBiz_no(String biz_no) {
        this.biz_no = biz_no;
    }

    public void setVerfy_token(String verfy_token) {
        this.verfy_token = verfy_token;
    }
}
