/*
 * Holds the blocked users as a list of nested ListEntity entries, each with the user's id, name,
 * avatar, gender, age and block time, all read through getters only.
 */
package com.tallerix.chat.bean.me;

import java.util.List;

/**
 * The user's blocked users.
 */
public class BlackListBean {

    private List<ListEntity> list;

    public List<ListEntity> getList() {
        return list;
    }

    /**
     * One blocked user and when it was blocked.
     */
    public static class ListEntity {

        private int user_id;
        private String nick_name;
        private String avatar;
        private int gender;
        private int age;
        /**
         * Block time kept as a string; no parsing or ordering is done here.
         */
        private String add_time;

        public int getUser_id() {
            return user_id;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getGender() {
            return gender;
        }

        public int getAge() {
            return age;
        }

        public String getAdd_time() {
            return add_time;
        }
    }
}
