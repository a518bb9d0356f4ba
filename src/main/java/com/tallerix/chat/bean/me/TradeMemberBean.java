/*
 * Holds a String count and a list of member rows. Each row carries ids, profile data, online
 * status, per-source share incomes, an invite income, a creation time and a role, all as Strings.
 * The class only stores these values; it derives nothing and checks nothing.
 */
package com.tallerix.chat.bean.me;

import java.util.List;

public class TradeMemberBean {
    /**
     * count is kept apart from list, and nothing here sets it from list.size(). The two can
     * therefore differ, for example a count of "50" next to a list of 20 rows.
     */
    private String count;
    private List<ListBean> list;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * The first six fields match TradeMemIncomeBean.ListBean by name and type, but the two classes
     * are unrelated, so neither can stand in for the other.
     */
    public static class ListBean {
        private String user_id;
        private String user_profile_id;
        private String avatar;
        private String nick_name;
        private String guild_name;
        private String total_income;
        /**
         * online_status and role are Strings whose allowed values are not defined here, so compare
         * them as text and check for null first.
         */
        private String online_status;
        /**
         * The four share incomes and invite_recharge_income are stored next to total_income, but
         * nothing here adds them into total_income or checks that they sum to it.
         */
        private String gift_share_income;
        private String video_share_income;
        private String voice_share_income;
        private String msg_share_income;
        private String invite_recharge_income;
        /**
         * Kept as text; its format is neither parsed nor checked here.
         */
        private String created_at;
        private String role;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getUser_profile_id() {
            return user_profile_id;
        }

        public void setUser_profile_id(String user_profile_id) {
            this.user_profile_id = user_profile_id;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public String getGuild_name() {
            return guild_name;
        }

        public void setGuild_name(String guild_name) {
            this.guild_name = guild_name;
        }

        public String getTotal_income() {
            return total_income;
        }

        public void setTotal_income(String total_income) {
            this.total_income = total_income;
        }

        public String getOnline_status() {
            return online_status;
        }

        public void setOnline_status(String online_status) {
            this.online_status = online_status;
        }

        public String getGift_share_income() {
            return gift_share_income;
        }

        public void setGift_share_income(String gift_share_income) {
            this.gift_share_income = gift_share_income;
        }

        public String getVideo_share_income() {
            return video_share_income;
        }

        public void setVideo_share_income(String video_share_income) {
            this.video_share_income = video_share_income;
        }

        public String getVoice_share_income() {
            return voice_share_income;
        }

        public void setVoice_share_income(String voice_share_income) {
            this.voice_share_income = voice_share_income;
        }

        public String getMsg_share_income() {
            return msg_share_income;
        }

        public void setMsg_share_income(String msg_share_income) {
            this.msg_share_income = msg_share_income;
        }

        public String getInvite_recharge_income() {
            return invite_recharge_income;
        }

        public void setInvite_recharge_income(String invite_recharge_income) {
            this.invite_recharge_income = invite_recharge_income;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getRole() {
            return role;
        }

        public void setRole(String role) {
            this.role = role;
        }
    }
}
