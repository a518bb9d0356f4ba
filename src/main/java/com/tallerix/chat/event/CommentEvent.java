/*
 * Wraps one CommentListBean.ListEntity, the nested entity type of CommentListBean, as a mutable
 * value object set by the constructor or the setter.
 */
package com.tallerix.chat.event;

import com.tallerix.chat.bean.dynamic.CommentListBean;

public class CommentEvent {
    private CommentListBean.ListEntity bean;

    public CommentEvent(CommentListBean.ListEntity bean) {
        this.bean = bean;
    }

    public CommentListBean.ListEntity getBean() {
        return bean;
    }

    public void setBean(CommentListBean.ListEntity bean) {
        this.bean = bean;
    }
}
