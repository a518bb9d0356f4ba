/*
 * Wraps a List of SearchChoiceBean by reference; the list is stored as passed, so later changes to
 * it show through getList.
 */
package com.tallerix.chat.event;

import com.tallerix.chat.bean.search.SearchChoiceBean;

import java.util.List;

public class SearchEvent {

    private List<SearchChoiceBean> mList;

    public SearchEvent(List<SearchChoiceBean> list) {
        mList = list;
    }

    public List<SearchChoiceBean> getList() {
        return mList;
    }

    public void setList(List<SearchChoiceBean> list) {
        mList = list;
    }
}
