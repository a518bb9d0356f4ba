/*
 * Holds the daily tasks as a user_list of nested UserList entries. Each entry carries display
 * texts and an action string, and only its button status can be changed afterwards, through a
 * setter.
 */
package com.tallerix.chat.bean.me;

import java.util.List;

/**
 * Daily tasks of the user.
 */
public class DayTaskBean {

    private List<UserList> user_list;

    public List<UserList> getUser_list() {
        return user_list;
    }

    /**
     * One task: its action, texts, reward and button state.
     */
    public static class UserList {

        private int id;
        private String name;
        private String icon;
        private String desc;
        private String reward_desc;
        /**
         * Action kept as a string; its possible values are not defined in this class.
         */
        private String action;
        /**
         * Int state of the task's button and the one mutable field; setButtong_status updates it
         * in place without rebuilding the entry.
         */
        private int buttong_status;
        private String buttong_text;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public String getDesc() {
            return desc;
        }

        public String getReward_desc() {
            return reward_desc;
        }

        public String getAction() {
            return action;
        }

        public int getButtong_status() {
            return buttong_status;
        }

        public void setButtong_status(int buttong_status) {
            this.buttong_status = buttong_status;
        }

        public String getButtong_text() {
            return buttong_text;
        }
    }
}
