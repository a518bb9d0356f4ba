/*
 * Wraps a list of Bean records, each holding after_change_value, business_type, change_value and
 * updated_at as strings.
 */
package com.tallerix.chat.bean.me;

import java.util.List;

public class ExtensionMoneyDetailBean {

    private List<Bean> list;

    /**
     * Returns the stored list object, or null when unset; no copy is made.
     */
    public List<Bean> getList() {
        return list;
    }

    public void setList(List<Bean> list) {
        this.list = list;
    }

    /**
     * Static nested, so a Bean can be built on its own, without a wrapping
     * ExtensionMoneyDetailBean.
     */
    public static class Bean {

        /**
         * All four values stay strings, so nothing is parsed here; sorting by updated_at or
         * change_value would compare text, not numbers or times.
         */
        private String after_change_value;
        private String business_type;
        private String change_value;
        private String updated_at;

        public String getAfter_change_value() {
            return after_change_value;
        }

        public String getBusiness_type() {
            return business_type;
        }

        public String getChange_value() {
            return change_value;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setAfter_change_value(String after_change_value) {
            this.after_change_value = after_change_value;
        }

        public void setBusiness_type(String business_type) {
            this.business_type = business_type;
        }

        public void setChange_value(String change_value) {
            this.change_value = change_value;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }
    }
}
