/*
 * One row of a ranking list: avatar, nickname, rank text, extra tip and user id, with plain
 * accessors and no defaults. AccountRankInfoBean holds a list of these; its InfoBean has the same
 * fields except user_id.
 */
package com.tallerix.chat.bean.account;

public class AccountRankBean {

    private String avatar;
    private String extra_tip;
    private String nick_name;
    private String rank_text;
    /**
     * The only numeric field here; left at 0 when never set.
     */
    private int user_id;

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

    public int getUser_id() {
        return user_id;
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

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
