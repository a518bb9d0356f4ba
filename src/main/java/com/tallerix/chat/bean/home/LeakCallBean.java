/*
 * Wraps a list of call records, each with the other party's profile fields, a call time and a
 * numeric call type. Only ListBean carries the record data; the outer class just holds the list,
 * which stays null until setList is called.
 */
package com.tallerix.chat.bean.home;

import java.util.List;

public class LeakCallBean {

    /**
     * call_type : 1
     * gender : 2
     * age : 18
     */

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * Boxed Integer, like gender and user_id, so a missing value stays null; assigning
         * getAge() to an int unboxes it and throws NullPointerException when it is null.
         */
        private Integer age;
        private String avatar;
        /**
         * Kept as text; no parsing happens in this class.
         */
        private String call_time;
        private String im_account;
        /**
         * Primitive, unlike the boxed fields, so an absent value reads as 0 rather than null.
         */
        private int call_type;
        private Integer gender;
        private String nick_name;
        private Integer user_id;

        public Integer getAge() {
            return age;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCall_time() {
            return call_time;
        }

        public int getCall_type() {
            return call_type;
        }

        public Integer getGender() {
            return gender;
        }

        public String getIm_account() {
            return im_account;
        }

        public String getNick_name() {
            return nick_name;
        }

        public Integer getUser_id() {
            return user_id;
        }

        public void setAge(Integer age) {
            this.age = age;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCall_time(String call_time) {
            this.call_time = call_time;
        }

        public void setCall_type(int call_type) {
            this.call_type = call_type;
        }

        public void setGender(Integer gender) {
            this.gender = gender;
        }

        public void setIm_account(String im_account) {
            this.im_account = im_account;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setUser_id(Integer user_id) {
            this.user_id = user_id;
        }
    }
}
