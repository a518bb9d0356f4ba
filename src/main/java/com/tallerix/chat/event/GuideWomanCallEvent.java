/*
 * Wraps one DialogGuideWomanCallBean as a mutable value object; the constructor and setBean store
 * the reference, and getBean returns whatever was last stored.
 */
package com.tallerix.chat.event;

import com.tallerix.chat.bean.guide.DialogGuideWomanCallBean;

public class GuideWomanCallEvent {
    private DialogGuideWomanCallBean mBean;

    public GuideWomanCallEvent(DialogGuideWomanCallBean bean) {
        this.mBean = bean;
    }

    public DialogGuideWomanCallBean getBean() {
        return mBean;
    }

    public void setBean(DialogGuideWomanCallBean bean) {
        this.mBean = bean;
    }
}
