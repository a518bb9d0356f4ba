package com.tallerix.chat.bean.home;

import java.util.List;

/**
 * Profile data for editing: photo wall, tags and love tags (ids and names).
 */
public class EditUserOtherBean {

    private List<PhotoWallBean> poster;
    private int[] tags;
    private List<String> tags_name;
    private int[] love_tags;
    private List<String> love_tags_name;

    public List<PhotoWallBean> getPoster() {
        return poster;
    }

    public int[] getTags() {
        return tags;
    }

    public List<String> getTags_name() {
        return tags_name;
    }

    public int[] getLove_tags() {
        return love_tags;
    }

    public List<String> getLove_tags_name() {
        return love_tags_name;
    }
}
