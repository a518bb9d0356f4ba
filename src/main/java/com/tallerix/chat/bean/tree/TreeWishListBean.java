/*
 * Models a ranking made of a list of per-user rows plus one separate my_info block. Each row holds
 * an avatar, nickname, rank, user id and wish count, while my_info keeps only a rank and a wish
 * count.
 */
package com.tallerix.chat.bean.tree;

import java.util.List;

public class TreeWishListBean {
    private List<ListDTO> list;
    private MyInfoDTO my_info;

    /**
     * One ranked row; rank and wish_num are plain ints and nothing here enforces an order, so the
     * list keeps whatever order it was filled in.
     */
    public static class ListDTO {
        private String avatar;
        private String nick_name;
        private int rank;
        private int user_id;
        private int wish_num;

        public String getAvatar() {
            return this.avatar;
        }

        public String getNick_name() {
            return this.nick_name;
        }

        public int getRank() {
            return this.rank;
        }

        public int getUser_id() {
            return this.user_id;
        }

        public int getWish_num() {
            return this.wish_num;
        }

        public void setAvatar(String str) {
            this.avatar = str;
        }

        public void setNick_name(String str) {
            this.nick_name = str;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setWish_num(int wish_num) {
            this.wish_num = wish_num;
        }
    }

    /**
     * Holds only rank and wish_num, with no user id, avatar or nickname to tie it to a row of the
     * list.
     */
    public static class MyInfoDTO {
        private int rank;
        private int wish_num;

        public int getRank() {
            return this.rank;
        }

        public int getWish_num() {
            return this.wish_num;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public void setWish_num(int wish_num) {
            this.wish_num = wish_num;
        }
    }

    public List<ListDTO> getList() {
        return this.list;
    }

    public MyInfoDTO getMy_info() {
        return this.my_info;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public void setMy_info(MyInfoDTO myInfoDTO) {
        this.my_info = myInfoDTO;
    }
}
