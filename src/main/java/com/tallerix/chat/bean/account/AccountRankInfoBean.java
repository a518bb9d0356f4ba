/*
 * Wraps a ranking result: an int display flag, rules and time range strings, a separate my_info
 * entry as InfoBean and a list of AccountRankBean rows. Each accessor reads or replaces a field
 * directly; the list and the nested bean are returned by reference and stay null until set.
 */
package com.tallerix.chat.bean.account;

import java.util.List;

public class AccountRankInfoBean {

    /**
     * is_display : 0
     * rules : 注：排行榜每小时更新一次
     * time_range : 本日排行榜（本日20点更新）
     */

    private int is_display;
    private String rules;
    private String time_range;
    private InfoBean my_info;
    private List<AccountRankBean> list;

    public int getIs_display() {
        return is_display;
    }

    public List<AccountRankBean> getList() {
        return list;
    }

    public InfoBean getMy_info() {
        return my_info;
    }

    public String getRules() {
        return rules;
    }

    public String getTime_range() {
        return time_range;
    }

    public void setIs_display(int is_display) {
        this.is_display = is_display;
    }

    public void setList(List<AccountRankBean> list) {
        this.list = list;
    }

    public void setMy_info(InfoBean my_info) {
        this.my_info = my_info;
    }

    public void setRules(String rules) {
        this.rules = rules;
    }

    public void setTime_range(String time_range) {
        this.time_range = time_range;
    }

    /**
     * Same string fields as AccountRankBean but without user_id, so code expecting a row's user id
     * has none to read from this entry.
     */
    public static class InfoBean {

        private String avatar;
        private String extra_tip;
        private String nick_name;
        private String rank_text;

        public String getAvatar() {
            return avatar;
        }

        public String getExtra_tip() {
            return extra_tip;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getRank_text() {
            return rank_text;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setExtra_tip(String extra_tip) {
            this.extra_tip = extra_tip;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setRank_text(String rank_text) {
            this.rank_text = rank_text;
        }
    }
}
