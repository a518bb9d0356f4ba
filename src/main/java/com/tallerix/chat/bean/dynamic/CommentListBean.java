/*
 * Models a comment-list reply: a list of ListEntity rows, each with a CommentedUserBean naming the
 * user it answers. Only the like count and like flag have setters, so a row can be changed in
 * place and redrawn without reloading the page.
 */
package com.tallerix.chat.bean.dynamic;

import java.util.List;

/**
 * A page of comments on a moment.
 */
public class CommentListBean {

    private List<ListEntity> list;

    public List<ListEntity> getList() {
        return list;
    }

    /**
     * One comment; commented_user is set when it answers another user.
     */
    public static class ListEntity {

        private int comment_id;
        private int user_id;
        private String nickname;
        private String avatar;
        private String content;
        private String comment_time;
        private int like_num;
        private int is_liked;
        /**
         * May be null; check it before reading the nickname.
         */
        private CommentedUserBean commented_user;

        public int getComment_id() {
            return comment_id;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getContent() {
            return content;
        }

        public String getComment_time() {
            return comment_time;
        }

        public int getLike_num() {
            return like_num;
        }

        /**
         * like_num and is_liked are separate fields, so a caller that toggles the flag must change
         * the count as well.
         */
        public void setLike_num(int like_num) {
            this.like_num = like_num;
        }

        public int getIs_liked() {
            return is_liked;
        }

        public void setIs_liked(int is_liked) {
            this.is_liked = is_liked;
        }

        public CommentedUserBean getCommented_user() {
            return commented_user;
        }
    }

    /**
     * Carries only the nickname of the user being answered.
     */
    public static class CommentedUserBean {

        private String nickname;

        public String getNickname() {
            return nickname;
        }
    }
}
