/*
 * Holds one page of friends as a list of ListDTO entries, each with user id, IM account, nickname,
 * avatar, remark, last online time and heart value. The types have getters only, so this code
 * reads these values but never builds or changes them.
 */
package com.tallerix.chat.bean.message;

import java.util.List;

/**
 * A page of the friend list.
 */
public class MsgFriendBean {

    /**
     * Returned as stored; null when the page carried no list.
     */
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    /**
     * One friend: profile, remark, last online time and heart (close) value.
     */
    public static class ListDTO {
        private int user_id;
        private String im_account;
        private String nick_name;
        private String avatar;
        private String user_remark;
        private String online_time;
        /**
         * 0 when no value was set.
         */
        private int close_value;

        public int getUser_id() {
            return user_id;
        }

        public String getIm_account() {
            return im_account;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getUser_remark() {
            return user_remark;
        }

        public String getOnline_time() {
            return online_time;
        }

        public int getClose_value() {
            return close_value;
        }
    }
}
