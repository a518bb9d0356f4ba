package com.tallerix.chat.bean.home;

import java.util.List;

/**
 * A page of users; total is the full count, is_view 1 when the list may be seen.
 */
public class HomeListBean {

    private List<ItemUserInfoBean> list;
    private int total;
    private int is_view;

    public List<ItemUserInfoBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public int getIs_view() {
        return is_view;
    }
}
