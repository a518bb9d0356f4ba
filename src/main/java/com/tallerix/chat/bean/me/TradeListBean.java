/*
 * Holds the choices of a trade filter as a list of id and name pairs. Nothing in the class assigns
 * list, so getList returns null until the field is filled some other way.
 */
package com.tallerix.chat.bean.me;

import java.util.List;

/**
 * Choices of a trade filter.
 */
public class TradeListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One choice: its id and name.
     */
    public static class ListBean {

        private String id;
        private String name;

        public ListBean(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
