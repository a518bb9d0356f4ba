/*
 * Holds a tag's text, which has no setter, and its selected flag, which callers change through
 * setSelected.
 */
package com.tallerix.chat.bean.search;

/**
 * A search tag; selected 1 when chosen.
 */
public class SearchTagBean {

    private String text;
    private int selected;

    public String getText() {
        return text;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }
}
