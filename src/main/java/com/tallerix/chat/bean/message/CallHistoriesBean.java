/*
 * Wraps a list of call history entries. Each ListBean describes one call: the other user's id,
 * age, nickname, avatar, gender and coin setting, plus the call's type, time, status and origin, a
 * remark, a call permission flag, button state and text, comment tags and a channel id. Both
 * classes implement Serializable, so whole histories can go through Java serialization as long as
 * the list implementations used are serializable too. Only getCall_status adds logic, turning null
 * into an empty string. Every other accessor stores or returns its field directly.
 */
package com.tallerix.chat.bean.message;

import java.io.Serializable;
import java.util.List;

public class CallHistoriesBean implements Serializable {


    /**
     * Null until setList runs. The list is stored and returned by reference, so later changes to
     * it show through both.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One row of call history. Int flags such as status, can_call and button_status default to 0,
     * and strings default to null, when not populated.
     */
    public static class ListBean implements Serializable {

        private int status;
        private int user_id;
        private int age;
        private String nick_name;
        private String avatar;
        private int gender;
        /**
         * A double here, unlike the string coin amounts elsewhere in this package.
         */
        private double coin_setting;
        private int call_type;
        private String call_time;
        private String call_status;
        private String call_from;
        private String user_remark;
        private int can_call;
        private int button_status;
        private String button_text;
        /**
         * May be null or empty. Entries are plain strings with no ids attached.
         */
        private List<String> comment_tags;
        private String channel_id;

        public int getAge() {
            return age;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getButton_status() {
            return button_status;
        }

        public String getButton_text() {
            return button_text;
        }

        public String getCall_from() {
            return call_from;
        }

        /**
         * Returning "" rather than null lets callers compare or measure the status directly. Other
         * string getters here, such as getCall_time and getButton_text, can still return null.
         */
        public String getCall_status() {
            if (call_status == null) return "";
            return call_status;
        }

        public String getCall_time() {
            return call_time;
        }

        public int getCall_type() {
            return call_type;
        }

        public int getCan_call() {
            return can_call;
        }

        public double getCoin_setting() {
            return coin_setting;
        }

        public List<String> getComment_tags() {
            return comment_tags;
        }

        public int getGender() {
            return gender;
        }

        public String getNick_name() {
            return nick_name;
        }

        public int getStatus() {
            return status;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getUser_remark() {
            return user_remark;
        }

        public void setAge(int age) {
            this.age = age;
        }


        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setButton_status(int button_status) {
            this.button_status = button_status;
        }

        public void setButton_text(String button_text) {
            this.button_text = button_text;
        }

        public void setCall_from(String call_from) {
            this.call_from = call_from;
        }

        public void setCall_status(String call_status) {
            this.call_status = call_status;
        }

        public void setCall_time(String call_time) {
            this.call_time = call_time;
        }

        public void setCall_type(int call_type) {
            this.call_type = call_type;
        }

        public void setCan_call(int can_call) {
            this.can_call = can_call;
        }

        public void setCoin_setting(double coin_setting) {
            this.coin_setting = coin_setting;
        }

        public void setComment_tags(List<String> comment_tags) {
            this.comment_tags = comment_tags;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setUser_remark(String user_remark) {
            this.user_remark = user_remark;
        }

        /**
         * Returns the stored channel id, null if it was never set.
         */
        public String getChannel_id() {
            return channel_id;
        }
        public void setChannel_id(String channel_id) {
            this.channel_id = channel_id;
        }
    }
}
