/*
 * Holds a list of per-member rows, each with ids, an avatar, a nickname, a guild name and a total
 * income, all as Strings, and has no logic beyond accessors. The row type has the same first six
 * fields as TradeMemberBean.ListBean, but it is a separate class, so converting between them means
 * copying values across.
 */
package com.tallerix.chat.bean.me;

import java.util.List;

public class TradeMemIncomeBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String user_id;
        private String user_profile_id;
        private String avatar;
        private String nick_name;
        private String guild_name;
        /**
         * total_income is text, so sorting rows by it needs numeric parsing. As Strings, "10"
         * sorts before "9", because '1' comes before '9'.
         */
        private String total_income;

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
    }
}
