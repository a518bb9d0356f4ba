/*
 * Mutable holder for a btn_text string, a dealine string, a list of detail_text lines and an
 * integer user_status.
 */
package com.tallerix.chat.bean.me;

import java.util.List;

public class CancelInfoBean {

    private String btn_text;
    private String dealine;
    private List<String> detail_text;
    private int user_status;

    /**
     * Returns an empty string instead of null so callers can show it directly; the other getters
     * here return null when unset.
     */
    public String getBtn_text() {
        return btn_text == null ? "" : btn_text;
    }

    public String getDealine() {
        return dealine;
    }

    public List<String> getDetail_text() {
        return detail_text;
    }

    public int getUser_status() {
        return user_status;
    }

    public void setBtn_text(String btn_text) {
        this.btn_text = btn_text;
    }

    public void setDealine(String dealine) {
        this.dealine = dealine;
    }

    public void setDetail_text(List<String> detail_text) {
        this.detail_text = detail_text;
    }

    public void setUser_status(int user_status) {
        this.user_status = user_status;
    }
}
