/*
 * Receives the ListBean that DynamicDetailPresenter loads from the moment-detail endpoint.
 */
package com.tallerix.chat.dynamic.view;

import com.tallerix.chat.bean.dynamic.DynamicListBean;

/**
 * @description 获取动态详情接口
 */
public interface DynamicDetailView {
    void getDetail(DynamicListBean.ListBean listBean);
}
