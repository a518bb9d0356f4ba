/*
 * Mutable holder for a banner payload: an int flag, a link string and a list of strings, each read
 * and written through a plain getter and setter with no defaults.
 */
package com.tallerix.chat.bean;

import java.util.List;

/**
 * 轮播图bean
 */
public class AccountBannerBean {

    /**
     * is_show : 0
     * list : []
     * url_link :
     */

    private int is_show;
    private String url_link;
    private List<String> list;

    public int getIs_show() {
        return is_show;
    }

    /**
     * Returns the stored list reference itself, so edits by a caller change this bean; null until
     * set.
     */
    public List<String> getList() {
        return list;
    }

    public String getUrl_link() {
        return url_link;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public void setUrl_link(String url_link) {
        this.url_link = url_link;
    }
}
