/*
 * Holds an int status code and a tip string.
 */
package com.tallerix.chat.bean.base;

public class CallStateBean {

    /**
     * call_status : 3
     * tip :
     */

    private int call_status;
    private String tip;

    public int getCall_status() {
        return call_status;
    }

    public String getTip() {
        // Returns "" in place of null; the stored field itself is left unchanged.
        return tip == null ? "" : tip;
    }

    public void setCall_status(int call_status) {
        this.call_status = call_status;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}
