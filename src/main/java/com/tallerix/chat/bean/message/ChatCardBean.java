package com.tallerix.chat.bean.message;

import java.util.List;

/**
 * Profile card data for the chat partner. Flags such as followed, real_name, real_avatar and
 * show_wechat are ints, and this class does not restrict their values.
 */
public class ChatCardBean {
    private int user_id;            //用户id
    private String nick_name;       //昵称
    private int age;                //年龄
    private String avatar;          //头像
    /**
     * gender and online_status are int codes whose meanings are not defined in this class.
     */
    private int gender;             //性别
    private int online_status;      //在线状态
    private int real_name;          //是否有真名视频

    /**
     * A String here, whereas the level fields in other beans of this package are ints.
     */
    private String level_info;        //等级
    private int followed;           //是否被关注
    private int real_avatar;        //是否有真人视频

    /**
     * love_tags, posters and tags are stored as the caller's lists, not copies. Each stays null
     * until set, so check before iterating.
     */
    private List<String> love_tags;   //情感状态

    private String city;            //城市
    private String self_intro;      //自我介绍
    /**
     * A list of String entries whose format is not checked here.
     */
    private List<String> posters;     //相册
    private int show_wechat;        //是否显示微信
    private List<String> tags;        //用户标签

    /**
     * 获取年龄
     * @return age
     */
    public int getAge() {
        return age;
    }

    /**
     * 获取头像
     * @return avatar
     */
    public String getAvatar() {
        return avatar;
    }

    /**
     * 获取城市
     * @return city
     */
    public String getCity() {
        return city;
    }

    /**
     * 获取是否被关注
     * @return followed
     */
    public int getFollowed() {
        return followed;
    }

    /**
     * 获取性别
     * @return gender
     */
    public int getGender() {
        return gender;
    }

    /**
     * 获取等级
     * @return level_info
     */
    public String getLevel_info() {
        return level_info;
    }

    /**
     * 获取感情状态
     * @return love_tags
     */
    public List<String> getLove_tags() {
        return love_tags;
    }

    /**
     * 获取昵称
     * @return nick_name
     */
    public String getNick_name() {
        return nick_name;
    }

    /**
     * 获取在线状态
     * @return online_status
     */
    public int getOnline_status() {
        return online_status;
    }

    /**
     * 获取照片
     * @return posters
     */
    public List<String> getPosters() {
        return posters;
    }

    public int getReal_avatar() {
        return real_avatar;
    }

    /**
     * 获取是否有真名视频
     * @return real_name
     */
    public int getReal_name() {
        return real_name;
    }

    /**
     * 获取自我介绍
     * @return self_intro
     */
    public String getSelf_intro() {
        return self_intro;
    }

    /**
     * 获取是否显示微信
     * @return show_wechat
     */
    public int getShow_wechat() {
        return show_wechat;
    }

    /**
     * 获取标签
     * @return tags
     */
    public List<String> getTags() {
        return tags;
    }

    /**
     * 获取用户id
     * @return user_id
     */
    public int getUser_id() {
        return user_id;
    }

    /**
     * 设置年龄
     * @param age 年龄
     */
    public void setAge(int age) {
        this.age = age;
    }

    /**
     * 设置头像
     * @param avatar 头像
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * 设置城市
     * @param city 城市
     */
    public void setCity(String city) {
        this.city = city;
    }

    /**
     * 设置是否被关注
     * @param followed 是否被关注
     */
    public void setFollowed(int followed) {
        this.followed = followed;
    }

    /**
     * 设置性别
     * @param gender 性别
     */
    public void setGender(int gender) {
        this.gender = gender;
    }

    /**
     * 设置等级
     * @param level_info 等级
     */
    public void setLevel_info(String level_info) {
        this.level_info = level_info;
    }

    /**
     * 设置感情状态
     * @param love_tags 感情状态
     */
    public void setLove_tags(List<String> love_tags) {
        this.love_tags = love_tags;
    }

    /**
     * 设置昵称
     * @param nick_name 昵称
     */
    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    /**
     * 设置在线状态
     * @param online_status 在线状态
     */
    public void setOnline_status(int online_status) {
        this.online_status = online_status;
    }

    /**
     * 设置相册
     * @param posters 相册
     */
    public void setPosters(List<String> posters) {
        this.posters = posters;
    }

    /**
     * 设置是否有真人视频
     * @param real_avatar 是否有真人视频
     */
    public void setReal_avatar(int real_avatar) {
        this.real_avatar = real_avatar;
    }

    /**
     * 设置是否有真名视频
     * @param real_name 是否有真名视频
     */
    public void setReal_name(int real_name) {
        this.real_name = real_name;
    }

    /**
     * 设置自我介绍
     * @param self_intro 自我介绍
     */
    public void setSelf_intro(String self_intro) {
        this.self_intro = self_intro;
    }

    /**
     * 设置是否显示微信
     * @param show_wechat 是否显示微信
     */
    public void setShow_wechat(int show_wechat) {
        this.show_wechat = show_wechat;
    }

    /**
     * 设置标签
     * @param tags 标签
     */
    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    /**
     * 设置用户user_id
     * @param user_id
     */
    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
