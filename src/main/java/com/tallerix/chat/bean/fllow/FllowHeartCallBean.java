/*
 * Groups a user-info object with three int settings, exposed through plain getters and setters.
 * The nested UserInfoDTO inherits ConversationBean's fields and adds a role, a video coin setting
 * and a voice clip given as a link and a duration string. It declares its own online_status and
 * overrides the inherited accessors to use it, so the value seen through getOnline_status is kept
 * apart from the one held in ConversationBean.
 */
package com.tallerix.chat.bean.fllow;

import com.tallerix.chat.bean.db.ConversationBean;

public class FllowHeartCallBean {

    private UserInfoDTO user_info;
    private int coin_setting;
    private int check_break;
    private int support_face;

    public UserInfoDTO getUser_info() {
        return user_info;
    }

    public int getCoin_setting() {
        return coin_setting;
    }

    public int getCheck_break() {
        return check_break;
    }

    public int getSupport_face() {
        return support_face;
    }

    public void setUser_info(UserInfoDTO user_info) {
        this.user_info = user_info;
    }

    public void setCoin_setting(int coin_setting) {
        this.coin_setting = coin_setting;
    }

    public void setCheck_break(int check_break) {
        this.check_break = check_break;
    }

    public void setSupport_face(int support_face) {
        this.support_face = support_face;
    }

    public static class UserInfoDTO extends ConversationBean {

        /**
         * This field is used only by the overridden accessors below; JSON fills the inherited one.
         */
        private transient int online_status;
        private int role;
        private int video_coin_setting;
        private VoiceDTO voice;

        public int getRole() {
            return role;
        }

        public int getVideo_coin_setting() {
            return video_coin_setting;
        }

        public VoiceDTO getVoice() {
            return voice;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public void setVideo_coin_setting(int video_coin_setting) {
            this.video_coin_setting = video_coin_setting;
        }

        public void setVoice(VoiceDTO voice) {
            this.voice = voice;
        }

        /**
         * A voice clip whose duration is a String, so any arithmetic on it needs parsing first.
         */
        public static class VoiceDTO {

            private String link;
            private String duration;

            public String getLink() {
                return link;
            }

            public String getDuration() {
                return duration;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }
        }

        /**
         * This reads the subclass field, so its value can differ from ConversationBean's. The
         * transient modifier also keeps that field out of Java serialization and out of JSON
         * libraries that skip transient fields.
         */
        @Override
        public int getOnline_status() {
            return online_status;
        }

        @Override
        public void setOnline_status(int online_status) {
            this.online_status = online_status;
        }
    }
}
