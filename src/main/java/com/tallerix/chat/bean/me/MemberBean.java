/*
 * Groups membership data: a list of ListBean price entries, a list of PayChannelBean entries, a
 * protocol string, one UserVipBean and a list of VipInterestBean entries. Every class here is a
 * plain mutable holder whose getters return fields as stored, with no empty-string or empty-list
 * defaults, so any field can read as null. The nested classes are static, so each can be created
 * without a MemberBean. Lists are kept and returned by reference rather than copied.
 */
package com.tallerix.chat.bean.me;

import java.util.List;

public class MemberBean {

    private List<ListBean> list;
    private List<PayChannelBean> pay_channel;
    private String protocol;
    private UserVipBean user_vip;
    private List<VipInterestBean> vip_interest;

    /**
     * Returns the same list object that setList stored, so adding or removing entries through it
     * changes this bean.
     */
    public List<ListBean> getList() {
        return list;
    }

    public List<PayChannelBean> getPay_channel() {
        return pay_channel;
    }

    public String getProtocol() {
        return protocol;
    }

    /**
     * Null when no user_vip was set; check it before reading its fields.
     */
    public UserVipBean getUser_vip() {
        return user_vip;
    }

    /**
     * Returned as stored; entries keep the order they were set in, whatever their sort values.
     */
    public List<VipInterestBean> getVip_interest() {
        return vip_interest;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setPay_channel(List<PayChannelBean> pay_channel) {
        this.pay_channel = pay_channel;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public void setUser_vip(UserVipBean user_vip) {
        this.user_vip = user_vip;
    }

    public void setVip_interest(List<VipInterestBean> vip_interest) {
        this.vip_interest = vip_interest;
    }

    // 会员权益
    public static class VipInterestBean{

        /**
         * created_at and updated_at are kept as text; nothing here parses or compares them as
         * times.
         */
        private String created_at;
        /**
         * gender and vip_type are plain ints with no range check; an unset field reads 0, the same
         * as a field set to 0, so the two cases can't be told apart.
         */
        private int gender;
        private String icon;
        private int id;
        private String label_value;
        private String name;
        private String name_label;
        /**
         * sort is only stored; nothing here orders a list by it, so callers must sort entries
         * themselves if order matters.
         */
        private int sort;
        /**
         * status is an int code that this class never checks.
         */
        private int status;
        private String subtitle;
        private String updated_at;
        private int vip_type;

        public String getCreated_at() {
            return created_at;
        }

        public int getGender() {
            return gender;
        }

        public String getIcon() {
            return icon;
        }

        public int getId() {
            return id;
        }

        public String getLabel_value() {
            return label_value;
        }

        public String getName() {
            return name;
        }

        public String getName_label() {
            return name_label;
        }

        public int getSort() {
            return sort;
        }

        public int getStatus() {
            return status;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public int getVip_type() {
            return vip_type;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLabel_value(String label_value) {
            this.label_value = label_value;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setName_label(String name_label) {
            this.name_label = name_label;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public void setVip_type(int vip_type) {
            this.vip_type = vip_type;
        }
    }

    /*
    *
    * 用户的会员信息
    *
    * */
    public static class UserVipBean{

        /**
         * avatar is stored as given; no format or emptiness check happens here.
         */
        private String avatar;
        /**
         * expire_time is text; nothing here compares it with the current time, so it and is_vip
         * are read independently.
         */
        private String expire_time;
        private int gender;
        /**
         * is_vip is an int rather than a boolean, so callers test it against a number; unset, it
         * reads as 0.
         */
        private int is_vip;
        private String nick_name;
        /**
         * user_id is an int, so an id above 2147483647 would not fit.
         */
        private int user_id;

        public String getAvatar() {
            return avatar;
        }

        public String getExpire_time() {
            return expire_time;
        }

        public int getGender() {
            return gender;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public String getNick_name() {
            return nick_name;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setExpire_time(String expire_time) {
            this.expire_time = expire_time;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }
    }

    /*
    *
    * 支付方式
    *
    * */
    public static class PayChannelBean {
        private String channel;
        private String name;
        /**
         * selected is an int, not a boolean, and nothing here checks how many channels carry a
         * non-zero value.
         */
        private int selected;

        public String getChannel() {
            return channel;
        }

        public String getName() {
            return name;
        }

        public int getSelected() {
            return selected;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSelected(int selected) {
            this.selected = selected;
        }
    }
    /*
    * 会员价格的列表
    * */
    public static class ListBean {


        /**
         * bg_color is kept as text; its format isn't parsed or checked here.
         */
        private String bg_color;
        private String created_at;
        /**
         * day is an int; nothing here derives a price from it.
         */
        private int day;
        private int id;
        private String name;
        /**
         * price and unit_price stay strings, so an amount such as "30.00" keeps its exact text,
         * trailing zeros included, which a double would drop.
         */
        private String price;
        private int sort;
        private int status;
        private String tag_text;
        /**
         * type is an int code with no checks in this class, like status.
         */
        private int type;
        private String unit_price;
        private String updated_at;

        public String getBg_color() {
            return bg_color;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getDay() {
            return day;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public int getSort() {
            return sort;
        }

        public int getStatus() {
            return status;
        }

        public String getTag_text() {
            return tag_text;
        }

        public int getType() {
            return type;
        }

        public String getUnit_price() {
            return unit_price;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setBg_color(String bg_color) {
            this.bg_color = bg_color;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTag_text(String tag_text) {
            this.tag_text = tag_text;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUnit_price(String unit_price) {
            this.unit_price = unit_price;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }
    }
}
