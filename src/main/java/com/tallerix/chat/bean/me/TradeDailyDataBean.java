/*
 * Holds one set of income amounts and host counts, all as Strings, with plain accessors. Its
 * income and count fields are the same as those of SettleDailyBean.ListBean, without dt, name,
 * guild_manage_id or check.
 */
package com.tallerix.chat.bean.me;

public class TradeDailyDataBean {
    /**
     * Each figure is a String, so any arithmetic needs parsing and a null check, for instance
     * checking total_income against the sum of the other incomes. Nothing here computes that total
     * or enforces it.
     */
    private String gift_income;
    private String invite_recharge_income;
    private String msg_income;
    private String video_income;
    private String voice_income;
    private String total_income;
    private String active_host_num;
    private String income_host_num;

    public String getGift_income() {
        return gift_income;
    }

    public void setGift_income(String gift_income) {
        this.gift_income = gift_income;
    }

    public String getInvite_recharge_income() {
        return invite_recharge_income;
    }

    public void setInvite_recharge_income(String invite_recharge_income) {
        this.invite_recharge_income = invite_recharge_income;
    }

    public String getMsg_income() {
        return msg_income;
    }

    public void setMsg_income(String msg_income) {
        this.msg_income = msg_income;
    }

    public String getVideo_income() {
        return video_income;
    }

    public void setVideo_income(String video_income) {
        this.video_income = video_income;
    }

    public String getVoice_income() {
        return voice_income;
    }

    public void setVoice_income(String voice_income) {
        this.voice_income = voice_income;
    }

    public String getTotal_income() {
        return total_income;
    }

    public void setTotal_income(String total_income) {
        this.total_income = total_income;
    }

    public String getActive_host_num() {
        return active_host_num;
    }

    public void setActive_host_num(String active_host_num) {
        this.active_host_num = active_host_num;
    }

    public String getIncome_host_num() {
        return income_host_num;
    }

    public void setIncome_host_num(String income_host_num) {
        this.income_host_num = income_host_num;
    }
}
