/*
 * Holds a list of user entries that can travel through Java serialization. Each entry carries age,
 * avatar, city, gender, IM account, nickname, online status, rich value, self intro, user id and a
 * nested voice clip with duration and link. Getters return fields exactly as stored, so strings,
 * the list and the voice may be null and ints default to 0.
 */
package com.tallerix.chat.bean.message;

import java.io.Serializable;
import java.util.List;

public class UserRecListBean implements Serializable {

    /**
     * Null until set; callers check it before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Implements Serializable because serializing the outer bean walks into every entry, and a
     * non-serializable element would throw NotSerializableException.
     */
    public static class ListBean implements Serializable {

        private int age;
        private String avatar;
        private String city;
        private int gender;
        private String im_account;
        private String nick_name;
        private int online_status;
        private int rich_value;
        private String self_intro;
        private int user_id;
        /**
         * May be null when a user has no voice data; VoiceBean is Serializable for the same reason
         * as ListBean.
         */
        private ListBean.VoiceBean voice;

        public int getAge() {
            return age;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCity() {
            return city;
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

        public int getRich_value() {
            return rich_value;
        }

        public String getSelf_intro() {
            return self_intro;
        }

        public int getUser_id() {
            return user_id;
        }

        public ListBean.VoiceBean getVoice() {
            return voice;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCity(String city) {
            this.city = city;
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

        public void setRich_value(int rich_value) {
            this.rich_value = rich_value;
        }

        public void setSelf_intro(String self_intro) {
            this.self_intro = self_intro;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setVoice(VoiceBean voice) {
            this.voice = voice;
        }

        /**
         * Duration is a plain int and link a plain string; neither is checked or converted here.
         */
        @SuppressWarnings("all")
        public static class VoiceBean implements Serializable {

            private int duration;
            private String link;

            public int getDuration() {
                return duration;
            }

            public String getLink() {
                return link;
            }

            public void setDuration(int duration) {
                this.duration = duration;
            }

            public void setLink(String link) {
                this.link = link;
            }
        }
    }
}
