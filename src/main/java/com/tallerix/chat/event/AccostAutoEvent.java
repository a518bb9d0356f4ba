/*
 * Carries an AccostAutoBean together with an isAuto flag as one mutable value object; the
 * constructor sets both, and either can be replaced later through its setter.
 */
package com.tallerix.chat.event;

import com.tallerix.chat.bean.me.AccostAutoBean;

public class AccostAutoEvent {
    private AccostAutoBean mBean;
    private boolean isAuto;

    public AccostAutoEvent(AccostAutoBean bean, boolean isAuto) {
        this.mBean = bean;
        this.isAuto = isAuto;
    }

    public AccostAutoBean getBean() {
        return mBean;
    }

    public boolean isAuto() {
        return isAuto;
    }

    public void setAuto(boolean auto) {
        isAuto = auto;
    }

    public void setBean(AccostAutoBean bean) {
        this.mBean = bean;
    }
}
