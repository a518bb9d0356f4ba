/*
 * Holds tag choices grouped by type, with select_max giving the most tags a user may pick. Each
 * ListBean names a group and holds its TagsBean entries. Each TagsBean carries an id, a name and
 * an isChoice selection flag. Nothing here counts chosen tags against select_max; that check is
 * left to callers.
 */
package com.tallerix.chat.bean.home;

import java.util.List;

public class TagItemBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * 最多可选标签数量
     */
    private int select_max;

    public int getSelect_max() {
        return select_max;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setSelect_max(int select_max) {
        this.select_max = select_max;
    }

    public static class ListBean {

        private String type_name;
        private List<TagsBean> tags;

        public List<TagsBean> getTags() {
            return tags;
        }

        public String getType_name() {
            // Null maps to an empty string, as tag_name does below, so labels never show null.
            if (type_name == null) return "";
            return type_name;
        }

        public void setTags(List<TagsBean> tags) {
            this.tags = tags;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public static class TagsBean {

            private int tag_id;
            private String tag_name;
            /**
             * Starts false; only setChoice changes it.
             */
            private boolean isChoice;

            public int getTag_id() {
                return tag_id;
            }

            public String getTag_name() {
                if (tag_name == null) return "";
                return tag_name;
            }

            public boolean isChoice() {
                return isChoice;
            }

            public void setChoice(boolean choice) {
                isChoice = choice;
            }

            public void setTag_id(int tag_id) {
                this.tag_id = tag_id;
            }

            public void setTag_name(String tag_name) {
                this.tag_name = tag_name;
            }
        }
    }
}
