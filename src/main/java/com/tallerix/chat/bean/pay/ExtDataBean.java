/*
 * Holds two values, datingID and payType, with plain getters and setters. Both are strings even
 * when numeric, and stay null until set.
 */
package com.tallerix.chat.bean.pay;

public class ExtDataBean {

    /**
     * datingID : 4
     * payType : 12
     */

    private String datingID;
    private String payType;

    public String getDatingID() {
        return datingID;
    }

    public String getPayType() {
        return payType;
    }

    public void setDatingID(String datingID) {
        this.datingID = datingID;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
