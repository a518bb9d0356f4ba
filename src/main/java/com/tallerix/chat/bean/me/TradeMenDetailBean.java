/*
 * Holds one response shape: a single TotalBean summary plus a list of ListBean rows, each row
 * carrying a dt value, a host_id and several income figures. Every figure is kept as a string, so
 * any arithmetic, sorting or formatting is left to the caller after parsing. The outer class and
 * both nested classes are plain holders: setters store what they are given and getters return it,
 * with no checks or derived values.
 */
package com.tallerix.chat.bean.me;

import java.util.List;

/**
 * Neither field is initialized, so both getters return null until a setter runs or a mapper fills
 * them; check the list before iterating it.
 */
public class TradeMenDetailBean {
    private TotalBean total;
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public TotalBean getTotal() {
        return total;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setTotal(TotalBean total) {
        this.total = total;
    }

    /**
     * One row of the list. The income values are strings that nothing here parses or checks, and
     * nothing ties total_income to the other income fields, so any sum must be computed and
     * compared by the caller.
     */
    public static class ListBean {
        private String gift_share_income;
        private String msg_share_income;
        private String invite_recharge_income;
        private String total_income;
        private String video_share_income;
        private String host_id;
        private String voice_share_income;
        /**
         * dt is stored as an unparsed string, so ordering rows by it compares text, where for
         * example "9" sorts after "10".
         */
        private String dt;

        public String getDt() {
            return dt;
        }

        public String getGift_share_income() {
            return gift_share_income;
        }

        public String getHost_id() {
            return host_id;
        }

        public String getInvite_recharge_income() {
            return invite_recharge_income;
        }

        public String getMsg_share_income() {
            return msg_share_income;
        }

        public String getTotal_income() {
            return total_income;
        }

        public String getVideo_share_income() {
            return video_share_income;
        }

        public String getVoice_share_income() {
            return voice_share_income;
        }

        public void setDt(String dt) {
            this.dt = dt;
        }

        public void setGift_share_income(String gift_share_income) {
            this.gift_share_income = gift_share_income;
        }

        public void setHost_id(String host_id) {
            this.host_id = host_id;
        }

        public void setInvite_recharge_income(String invite_recharge_income) {
            this.invite_recharge_income = invite_recharge_income;
        }

        public void setMsg_share_income(String msg_share_income) {
            this.msg_share_income = msg_share_income;
        }

        public void setTotal_income(String total_income) {
            this.total_income = total_income;
        }

        public void setVideo_share_income(String video_share_income) {
            this.video_share_income = video_share_income;
        }

        public void setVoice_share_income(String voice_share_income) {
            this.voice_share_income = voice_share_income;
        }
    }

    /**
     * Summary record. It has the same six income field names as ListBean, but the two classes are
     * independent: nothing copies or adds ListBean values into these fields.
     */
    public static class TotalBean {
        private String gift_share_income;
        /**
         * online_status and role are plain strings, not booleans or enums, so callers compare them
         * as text and any value is accepted.
         */
        private String online_status;
        private String total_income;
        /**
         * created_at is kept as an unparsed string, so no date validation or conversion happens
         * here.
         */
        private String created_at;
        private String avatar;
        private String role;
        private String msg_share_income;
        private String invite_recharge_income;
        /**
         * user_profile_id and user_id are separate fields with nothing linking them; each must be
         * set on its own.
         */
        private String user_profile_id;
        private String user_id;
        private String guild_name;
        private String nick_name;
        private String video_share_income;
        private String voice_share_income;

        /**
         * Like every getter in this class, this returns null if the field was never set.
         */
        public String getAvatar() {
            return avatar;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getGift_share_income() {
            return gift_share_income;
        }

        public String getGuild_name() {
            return guild_name;
        }

        public String getInvite_recharge_income() {
            return invite_recharge_income;
        }

        public String getMsg_share_income() {
            return msg_share_income;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getOnline_status() {
            return online_status;
        }

        public String getRole() {
            return role;
        }

        public String getTotal_income() {
            return total_income;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getUser_profile_id() {
            return user_profile_id;
        }

        public String getVideo_share_income() {
            return video_share_income;
        }

        public String getVoice_share_income() {
            return voice_share_income;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setGift_share_income(String gift_share_income) {
            this.gift_share_income = gift_share_income;
        }

        public void setGuild_name(String guild_name) {
            this.guild_name = guild_name;
        }

        public void setInvite_recharge_income(String invite_recharge_income) {
            this.invite_recharge_income = invite_recharge_income;
        }

        public void setMsg_share_income(String msg_share_income) {
            this.msg_share_income = msg_share_income;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setOnline_status(String online_status) {
            this.online_status = online_status;
        }

        public void setRole(String role) {
            this.role = role;
        }

        public void setTotal_income(String total_income) {
            this.total_income = total_income;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setUser_profile_id(String user_profile_id) {
            this.user_profile_id = user_profile_id;
        }

        public void setVideo_share_income(String video_share_income) {
            this.video_share_income = video_share_income;
        }

        public void setVoice_share_income(String voice_share_income) {
            this.voice_share_income = voice_share_income;
        }
    }
}
