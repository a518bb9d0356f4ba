/*
 * Wraps one AppConfigInfoBean as a mutable value object; the constructor stores it, and the setter
 * can replace it, including with null.
 */
package com.tallerix.chat.event;

import com.tallerix.chat.bean.base.httpbean.AppConfigInfoBean;

public class AppConfigEvent {
    private AppConfigInfoBean mInfoBean;

    public AppConfigEvent(AppConfigInfoBean infoBean){
        this.mInfoBean = infoBean;
    }

    public AppConfigInfoBean getInfoBean() {
        return mInfoBean;
    }

    public void setInfoBean(AppConfigInfoBean infoBean) {
        this.mInfoBean = infoBean;
    }
}
