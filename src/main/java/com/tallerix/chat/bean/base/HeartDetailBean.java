/*
 * Holds a level summary: the current value, level name and next level as strings, a grade int, a
 * ConversationBean with user data and a list of DetailDTO entries. DetailDTO stores each step's
 * threshold as a double and adds an expand flag that is not among the incoming values and changes
 * only through setExpand. Getters return fields and references as stored, with no null
 * substitution.
 */
package com.tallerix.chat.bean.base;

import com.tallerix.chat.bean.db.ConversationBean;

import java.util.List;

public class HeartDetailBean {
    /**
     * close_value : 545
     * detail : [{"close_value":0,"level":"","level_num":1,"unlock_content":""},{"close_value":145,"level":"初级","level_num":2,"unlock_content":""},{"close_value":175,"level":"中级","level_num":3,"unlock_content":""},{"close_value":225,"level":"高级","level_num":4,"unlock_content":""},{"close_value":325,"level":"颜控","level_num":5,"unlock_content":"修改心动分组"},{"close_value":425,"level":"恩爱","level_num":6,"unlock_content":"共享日记"},{"close_value":525,"level":"热恋","level_num":7,"unlock_content":"共享日记"},{"close_value":625,"level":"挚爱","level_num":8,"unlock_content":""},{"close_value":725,"level":"餐厅体验卡","level_num":9,"unlock_content":"999元"},{"close_value":775,"level":"KTV体验券","level_num":10,"unlock_content":"99元"}]
     * level : 热恋
     * level_grade : 8
     * level_next : 餐厅体验卡
     * off_close_value : 200
     * rule : 坚持聊天和想要线下见面，可以提升心动值的。
     */
    private String close_value;
    private String level;
    private String level_next;
    private String off_close_value;
    private String rule;
    /**
     * The only int in the outer bean; it stays 0 when never set.
     */
    private int level_grade;
    private ConversationBean user_info;
    /**
     * Returned by reference; no ordering by level_num or threshold is enforced here.
     */
    private List<DetailDTO> detail;

    public String getClose_value() {
        return close_value;
    }

    public List<DetailDTO> getDetail() {
        return detail;
    }

    public String getLevel() {
        return level;
    }

    public int getLevel_grade() {
        return level_grade;
    }

    public String getLevel_next() {
        return level_next;
    }

    public String getOff_close_value() {
        return off_close_value;
    }

    public String getRule() {
        return rule;
    }

    public ConversationBean getUser_info() {
        return user_info;
    }

    public void setClose_value(String close_value) {
        this.close_value = close_value;
    }

    public void setDetail(List<DetailDTO> detail) {
        this.detail = detail;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setLevel_grade(int level_grade) {
        this.level_grade = level_grade;
    }

    public void setLevel_next(String level_next) {
        this.level_next = level_next;
    }

    public void setOff_close_value(String off_close_value) {
        this.off_close_value = off_close_value;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public void setUser_info(ConversationBean user_info) {
        this.user_info = user_info;
    }

    /**
     * One entry of the detail list, e.g. a threshold of 145 with level_num 2; entries are plain
     * values, and nothing here links an entry to the outer level_grade.
     */
    public static class DetailDTO {
        /**
         * close_value : 0
         * level :
         * level_num : 1
         * unlock_content :
         */

        private double close_value;
        private String level;
        private int level_num;
        private String unlock_content;
        /**
         * Starts false on every new instance and has no matching incoming field in the sample
         * above, so its state changes only through setExpand and is lost when the list is replaced
         * by new instances.
         */
        private boolean expand = false;

        public double getClose_value() {
            return close_value;
        }

        public String getLevel() {
            return level;
        }

        public int getLevel_num() {
            return level_num;
        }

        public String getUnlock_content() {
            return unlock_content;
        }

        public boolean isExpand() {
            return expand;
        }

        public void setClose_value(double close_value) {
            this.close_value = close_value;
        }

        public void setExpand(boolean expand) {
            this.expand = expand;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setLevel_num(int level_num) {
            this.level_num = level_num;
        }

        public void setUnlock_content(String unlock_content) {
            this.unlock_content = unlock_content;
        }
    }
}
