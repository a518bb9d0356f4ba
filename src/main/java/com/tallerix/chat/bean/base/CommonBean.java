/*
 * Generic response holder with an int result code and a tip string; neither is validated, and tip
 * is returned as stored, possibly null.
 */
package com.tallerix.chat.bean.base;

public class CommonBean {


    /**
     * result : 1
     * tip : 短信发送成功
     */

    private int result;
    private String tip;

    public int getResult() {
        return result;
    }

    public String getTip() {
        return tip;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}
