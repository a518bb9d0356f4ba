/*
 * Describes a titled, typed search entry that holds a list of SearchTagBean options.
 */
package com.tallerix.chat.bean.search;

import java.util.List;

public class SearchItemBean {
    private List<SearchTagBean> option;
    private String title;
    private String type;

    public List<SearchTagBean> getOption() {
        return this.option;
    }

    public String getTitle() {
        // A null title comes back as an empty string; option and type are returned as stored and
        // may be null.
        String str = this.title;
        return str == null ? "" : str;
    }

    public String getType() {
        return this.type;
    }

    public void setOption(List<SearchTagBean> list) {
        this.option = list;
    }

    public void setTitle(String str) {
        this.title = str;
    }

    public void setType(String str) {
        this.type = str;
    }
}
