/*
 * Holds a list of user entries. Each entry has an avatar, gender, IM account, nickname, online
 * status and id, plus an isSelect flag for selection state.
 */
package com.tallerix.chat.bean.home;

import java.util.List;

public class RecListBean {

    /**
     * gender : 1
     * online_status : 0
     * user_id : 5430
     * isSelect : false
     */

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String avatar;
        private int gender;
        private String im_account;
        private String nick_name;
        /**
         * Plain int; the sample shows 0, and this class does not map its values to anything.
         */
        private int online_status;
        private int user_id;
        /**
         * Starts false. The sample comment lists isSelect among the data keys. Its accessors are
         * isSelect and setSelect; the setter drops the is prefix.
         */
        private boolean isSelect;

        public String getAvatar() {
            return avatar;
        }

        public int getGender() {
            return gender;
        }

        public String getIm_account() {
            return im_account;
        }

        public String getNick_name() {
            return nick_name;
        }

        public int getOnline_status() {
            return online_status;
        }

        public int getUser_id() {
            return user_id;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setIm_account(String im_account) {
            this.im_account = im_account;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setOnline_status(int online_status) {
            this.online_status = online_status;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }
    }
}
