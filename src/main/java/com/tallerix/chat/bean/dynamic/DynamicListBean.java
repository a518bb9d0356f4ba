/*
 * Models one page of moments: each ListBean carries the author, the text, image lists, a video, a
 * voice and counters. Most fields are read-only; likes, comment count, follow state and chat_type
 * have setters so a row can be changed in place and redrawn without reloading the page. Flags such
 * as is_vip, is_liked and is_followed are ints whose values this class does not interpret.
 */
package com.tallerix.chat.bean.dynamic;

import java.util.List;

/**
 * A page of moments.
 */
public class DynamicListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One moment: author, text, media and counters.
     */
    public static class ListBean {

        private int moment_id;
        private int user_id;
        private String im_account;
        private String nick_name;
        private String avatar;
        private int gender;
        private int age;
        private int is_vip;
        private String words;
        /**
         * images and thumb_images are separate lists; nothing here keeps their sizes or order in
         * step.
         */
        private List<String> images;
        private List<String> thumb_images;
        /**
         * Neither video nor voice is guaranteed to be set by this class; check for null before
         * use.
         */
        private VideoBean video;
        private VoiceBean voice;
        private String pub_time;
        private int like_num;
        private int is_liked;
        private int comment_num;
        /**
         * show_comment and chat_type are plain ints; their meaning is left to the code that reads
         * them.
         */
        private int show_comment;
        private int is_followed;
        private int chat_type;

        public int getMoment_id() {
            return moment_id;
        }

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

        public int getGender() {
            return gender;
        }

        public int getAge() {
            return age;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public String getWords() {
            return words;
        }

        public List<String> getImages() {
            return images;
        }

        public List<String> getThumb_images() {
            return thumb_images;
        }

        public VideoBean getVideo() {
            return video;
        }

        public VoiceBean getVoice() {
            return voice;
        }

        public String getPub_time() {
            return pub_time;
        }

        public int getLike_num() {
            return like_num;
        }

        public void setLike_num(int like_num) {
            this.like_num = like_num;
        }

        public int getIs_liked() {
            return is_liked;
        }

        /**
         * Changing is_liked does not touch like_num, so callers update both.
         */
        public void setIs_liked(int is_liked) {
            this.is_liked = is_liked;
        }

        public int getComment_num() {
            return comment_num;
        }

        /**
         * comment_num has a setter so a new comment can be counted without reloading the page.
         */
        public void setComment_num(int comment_num) {
            this.comment_num = comment_num;
        }

        public int getShow_comment() {
            return show_comment;
        }

        public int getIs_followed() {
            return is_followed;
        }

        public void setIs_followed(int is_followed) {
            this.is_followed = is_followed;
        }

        public int getChat_type() {
            return chat_type;
        }

        public void setChat_type(int chat_type) {
            this.chat_type = chat_type;
        }
    }

    /**
     * A video: its link, size and length.
     */
    public static class VideoBean {

        private String link;
        private int width;
        private int height;
        /**
         * duration carries no unit here, unlike the voice's length in seconds.
         */
        private int duration;

        public String getLink() {
            return link;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public int getDuration() {
            return duration;
        }
    }

    /**
     * A voice: its link and length in seconds.
     */
    public static class VoiceBean {

        private String link;
        private int duration;

        public String getLink() {
            return link;
        }

        public int getDuration() {
            return duration;
        }
    }
}
