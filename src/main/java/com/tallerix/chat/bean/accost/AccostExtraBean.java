/*
 * Holds one int switch value with a getter and setter; it stays 0 until set.
 */
package com.tallerix.chat.bean.accost;

//软件开关
public class AccostExtraBean {

    /**
     * auto_msg : 1
     */

    private int auto_msg;

    public int getAuto_msg() {
        return auto_msg;
    }

    public void setAuto_msg(int auto_msg) {
        this.auto_msg = auto_msg;
    }
}
