/*
 * Wraps a single GiftNumBean, stored by the constructor and replaceable through setBean; getBean
 * returns the stored reference.
 */
package com.tallerix.chat.event;

import com.tallerix.chat.bean.gift.GiftNumBean;

public class GiftNumEvent {
    private GiftNumBean bean;

    public GiftNumEvent(GiftNumBean bean) {
        this.bean = bean;
    }

    public GiftNumBean getBean() {
        return bean;
    }

    public void setBean(GiftNumBean bean) {
        this.bean = bean;
    }
}
