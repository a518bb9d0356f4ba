/*
 * Holds four String values with plain accessors: two registration counts, plus invite_url and
 * poster_img. Because the counts are text, callers parse them before doing any math, and any of
 * the four may be null.
 */
package com.tallerix.chat.bean.me;

public class TradeInviteBean {

    private String yesterday_reg;
    private String total_reg;
    private String invite_url;
    private String poster_img;

    public String getYesterday_reg() {
        return yesterday_reg;
    }

    public void setYesterday_reg(String yesterday_reg) {
        this.yesterday_reg = yesterday_reg;
    }

    public String getTotal_reg() {
        return total_reg;
    }

    public void setTotal_reg(String total_reg) {
        this.total_reg = total_reg;
    }

    public String getInvite_url() {
        return invite_url;
    }

    public void setInvite_url(String invite_url) {
        this.invite_url = invite_url;
    }

    public String getPoster_img() {
        return poster_img;
    }

    public void setPoster_img(String poster_img) {
        this.poster_img = poster_img;
    }
}
