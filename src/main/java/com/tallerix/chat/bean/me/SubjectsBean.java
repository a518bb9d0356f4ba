/*
 * Holds a list of items (coin, rmb, extra, a select flag, an id and a name) together with
 * page-level text fields, a VIP flag and a pay_channel list typed as MemberBean.PayChannelBean. It
 * has only plain accessors and no logic linking these parts.
 */
package com.tallerix.chat.bean.me;

import com.tallerix.chat.bean.me.MemberBean.PayChannelBean;

import java.util.List;

public class SubjectsBean {

    private String first_text;
    /**
     * An int rather than a boolean, so it reads 0 when unset, and the meaning of each value is
     * left to the code that reads it.
     */
    private int is_vip;
    private String show_hint;
    /**
     * list and pay_channel are independent: nothing here links an item to a channel, and either
     * may be null when unset.
     */
    private List<ListBean> list;
    /**
     * Entries take PayChannelBean's shape, so that class defines which channel keys are read.
     */
    private List<PayChannelBean> pay_channel;
    private String protocol;
    private String tip;

    public String getFirst_text() {
        return first_text;
    }

    public void setFirst_text(String first_text) {
        this.first_text = first_text;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public String getShow_hint() {
        return show_hint;
    }

    public void setShow_hint(String show_hint) {
        this.show_hint = show_hint;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public List<PayChannelBean> getPay_channel() {
        return pay_channel;
    }

    public void setPay_channel(List<PayChannelBean> pay_channel) {
        this.pay_channel = pay_channel;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    /**
     * coin, extra and rmb are Strings, so any amount that is compared or added must be parsed
     * first. subject_id and isSelect are ints that default to 0.
     */
    public static class ListBean {

        private String coin;
        private String extra;
        /**
         * An int flag, not a boolean, and nothing here keeps at most one item selected. Callers
         * that need a single choice must clear the flags on the other items themselves.
         */
        private int isSelect;
        private String rmb;
        private int subject_id;
        private String subject_name;

        public String getCoin() {
            return coin;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

        public String getExtra() {
            return extra;
        }

        public void setExtra(String extra) {
            this.extra = extra;
        }

        public int getIsSelect() {
            return isSelect;
        }

        public void setIsSelect(int isSelect) {
            this.isSelect = isSelect;
        }

        public String getRmb() {
            return rmb;
        }

        public void setRmb(String rmb) {
            this.rmb = rmb;
        }

        public int getSubject_id() {
            return subject_id;
        }

        public void setSubject_id(int subject_id) {
            this.subject_id = subject_id;
        }

        public String getSubject_name() {
            return subject_name;
        }

        public void setSubject_name(String subject_name) {
            this.subject_name = subject_name;
        }
    }
}
