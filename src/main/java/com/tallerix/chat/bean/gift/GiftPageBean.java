/*
 * Pairs a page number with that page's HSvgaBean list, which is kept by reference. The list
 * accessors are getList and setList rather than being named after mList.
 */
package com.tallerix.chat.bean.gift;

import java.util.List;

public class GiftPageBean {
    private int page;
    private List<HSvgaBean> mList;

    public GiftPageBean(int page, List<HSvgaBean> mList) {
        this.page = page;
        this.mList = mList;
    }

    public List<HSvgaBean> getList() {
        return mList;
    }

    public int getPage() {
        return page;
    }

    public void setList(List<HSvgaBean> list) {
        this.mList = list;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
