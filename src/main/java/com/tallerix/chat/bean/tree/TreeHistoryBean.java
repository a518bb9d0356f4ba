/*
 * Holds a list of received-gift entries; getList() returns null until the list is filled.
 */
package com.tallerix.chat.bean.tree;

import java.util.List;

/**
 * Gifts received by the tree.
 */
public class TreeHistoryBean {

    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    /**
     * One entry: the gift's name and icon, the number of gifts, and the time kept as text.
     */
    public static class ListDTO {

        private String gift_name;
        private String gift_icon;
        private int num;
        private String time;

        public String getGift_name() {
            return gift_name;
        }

        public String getGift_icon() {
            return gift_icon;
        }

        public int getNum() {
            return num;
        }

        public String getTime() {
            return time;
        }
    }
}
