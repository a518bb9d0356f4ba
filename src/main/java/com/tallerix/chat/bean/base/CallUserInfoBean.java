/*
 * Holds a user profile as plain fields: age, gender, level and city, media strings, two double
 * values and three string lists. Only getCoin_setting and getNick_name substitute an empty string
 * for null; every other getter returns the field as stored, including list references that stay
 * null until set.
 */
package com.tallerix.chat.bean.base;

import java.util.List;

public class CallUserInfoBean {


    /**
     * age : 220
     * avatar :
     * bg_image :
     * bg_video :
     * call_tip : ["距离15m"]
     * city : 朝阳区
     * close_value : 0
     * coin_setting : ￥5000/分钟
     * gender : 2
     * level : 2
     * max_close_value : 0
     * moment_pics : [""]
     * nick_name : 一个小测试
     * self_intro : 999.00
     * tags : ["大长腿","热爱工作","嗜书成瘾","工艺畅销","化多半无"]
     */

    private int age;
    private String avatar;
    private String bg_image;
    private String bg_video;
    private String city;
    private double close_value;
    private String coin_setting;
    private int gender;
    private int level;
    private double max_close_value;
    private String nick_name;
    private String self_intro;
    /**
     * These three lists are stored and returned by reference; the setters do not copy, so later
     * changes to a passed list show through the getters.
     */
    private List<String> call_tip;
    private List<String> moment_pics;
    private List<String> tags;

    public int getAge() {
        return age;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBg_image() {
        return bg_image;
    }

    public String getBg_video() {
        return bg_video;
    }

    public List<String> getCall_tip() {
        return call_tip;
    }

    public String getCity() {
        return city;
    }

    public double getClose_value() {
        return close_value;
    }

    public String getCoin_setting() {
        // Null becomes "", so callers may call string methods on the result directly; an empty
        // stored string is returned as is.
        return coin_setting == null ? "" : coin_setting;
    }

    public int getGender() {
        return gender;
    }

    public int getLevel() {
        return level;
    }

    public double getMax_close_value() {
        return max_close_value;
    }

    public List<String> getMoment_pics() {
        return moment_pics;
    }

    public String getNick_name() {
        // Same null-to-empty rule as getCoin_setting; other string getters such as getAvatar can
        // still return null.
        return nick_name == null ? "" : nick_name;
    }

    public String getSelf_intro() {
        // Kept as a free string; no numeric parsing happens here even when the value looks
        // numeric.
        return self_intro;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBg_image(String bg_image) {
        this.bg_image = bg_image;
    }

    public void setBg_video(String bg_video) {
        this.bg_video = bg_video;
    }

    public void setCall_tip(List<String> call_tip) {
        this.call_tip = call_tip;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setClose_value(int close_value) {
        this.close_value = close_value;
    }

    public void setCoin_setting(String coin_setting) {
        this.coin_setting = coin_setting;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setMax_close_value(double max_close_value) {
        this.max_close_value = max_close_value;
    }

    public void setMoment_pics(List<String> moment_pics) {
        this.moment_pics = moment_pics;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setSelf_intro(String self_intro) {
        this.self_intro = self_intro;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }



}
