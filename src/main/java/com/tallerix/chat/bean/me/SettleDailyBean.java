/*
 * Holds a list of rows, each holding income amounts and counts as Strings plus a local boolean
 * flag. Both the outer class and ListBean implement Serializable, so the whole object can pass
 * through Java serialization as long as every part it holds is serializable too.
 */
package com.tallerix.chat.bean.me;

import java.io.Serializable;
import java.util.List;

public class SettleDailyBean implements Serializable {
    /**
     * Java serialization succeeds only if the List implementation assigned here is itself
     * Serializable. ArrayList is serializable; a view returned by ArrayList.subList is not.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Must stay Serializable. Serializing the outer object writes every entry of list, and a
     * non-serializable entry makes that throw NotSerializableException.
     */
    public static class ListBean implements Serializable {

        /**
         * Every value except check is a String, including the counts and amounts, so sums or
         * comparisons need parsing and a null check by the caller.
         */
        private String active_host_num;
        private String dt;
        private String gift_income;
        private String guild_manage_id;
        private String income_host_num;
        private String invite_recharge_income;
        private String msg_income;
        private String name;
        private String total_income;
        private String video_income;
        private String voice_income;
        /**
         * Starts false on each new instance; isCheck and setCheck read and change it independently
         * of the income values.
         */
        private boolean check = false;

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getActive_host_num() {
            return active_host_num;
        }

        public void setActive_host_num(String active_host_num) {
            this.active_host_num = active_host_num;
        }

        public String getDt() {
            return dt;
        }

        public void setDt(String dt) {
            this.dt = dt;
        }

        public String getGift_income() {
            return gift_income;
        }

        public void setGift_income(String gift_income) {
            this.gift_income = gift_income;
        }

        public String getGuild_manage_id() {
            return guild_manage_id;
        }

        public void setGuild_manage_id(String guild_manage_id) {
            this.guild_manage_id = guild_manage_id;
        }

        public String getIncome_host_num() {
            return income_host_num;
        }

        public void setIncome_host_num(String income_host_num) {
            this.income_host_num = income_host_num;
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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTotal_income() {
            return total_income;
        }

        public void setTotal_income(String total_income) {
            this.total_income = total_income;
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
    }
}
