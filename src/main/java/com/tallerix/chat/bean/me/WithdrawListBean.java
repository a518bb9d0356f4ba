/*
 * Holds the user's withdrawals as a list of rows, each with a title, a description, a time, a
 * mark, and a status text with its colour string. Neither class assigns any field, so every getter
 * returns null until the fields are filled some other way.
 */
package com.tallerix.chat.bean.me;

import java.util.List;

/**
 * The user's withdrawals.
 */
public class WithdrawListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One withdrawal with its state text and colour.
     */
    public static class ListBean {

        private String title;
        private String desc;
        private String time;
        private String mark;
        private String status_desc;
        private String status_color;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getTime() {
            return time;
        }

        public String getMark() {
            return mark;
        }

        public String getStatus_desc() {
            return status_desc;
        }

        public String getStatus_color() {
            return status_color;
        }
    }
}
