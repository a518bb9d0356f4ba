/*
 * Holds one user's profile card data plus the layout type that a list adapter needs. getItemType
 * is required by the adapter library's MultiItemEntity and returns whatever setItemType stored, so
 * a caller must set it before the item is bound or the default 0 is used. A second mode, marked by
 * editInfo, comes from the four-argument constructor and carries only the fields an editable
 * profile needs. The nested MomentBean and VoiceBean group a user's moment text and images and
 * their voice clip. VoiceBean also keeps a play flag that UI code can toggle.
 */
package com.tallerix.chat.bean.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class ItemUserInfoBean implements Serializable, MultiItemEntity {

    private int age;
    private String avatar;
    private String city;
    private int gender;
    private String im_account;
    private int is_followed;
    private int is_recommend;
    private List<String> love_tags;
    private MomentBean moment;
    private String nick_name;
    private int online_status;
    private int real_avatar;
    private int real_name;
    private String rich_value;
    private int role;
    private String self_intro;
    private List<String> tags;
    private int user_id;
    private String user_remark;
    private String video;
    private VoiceBean voice;
    private String online_time;
    private int chat_type;
    private int is_vip;
    private double coin_setting;
    private int show_video;
    private int show_level;
    private String distance;
    private int level;
    /**
     * Layout key that getItemType reports; the constructor does not set it, so it stays 0 until
     * setItemType is called.
     */
    private int itemType;

    //是否为编辑状态的详细资料
    private boolean editInfo = false;
    //编辑详细资料的图片
    private List<String> moment_pics;

    // 编辑资料
    public ItemUserInfoBean(String nick_name, String avatar, String self_intro, List<String> moment_pics) {
        // Because this is the only constructor, Java supplies no implicit no-argument one, so
        // every new ItemUserInfoBean(...) call must pass these four values and yields an edit
        // item; all other fields stay null or 0.
        this.editInfo = true;
        this.nick_name = nick_name;
        this.avatar = avatar;
        this.self_intro = self_intro;
        // The list reference is stored as given, so later changes to the caller's list show up
        // here too.
        this.moment_pics = moment_pics;
    }

    public int getAge() {
        return age;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getChat_type() {
        return chat_type;
    }

    public String getCity() {
        return city;
    }

    public double getCoin_setting() {
        return coin_setting;
    }

    public String getDistance() {
        return distance;
    }

    public int getGender() {
        return gender;
    }

    public String getIm_account() {
        return im_account;
    }

    public int getIs_followed() {
        return is_followed;
    }

    public int getIs_recommend() {
        return is_recommend;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public int getLevel() {
        return level;
    }

    public List<String> getLove_tags() {
        return love_tags;
    }

    public MomentBean getMoment() {
        return moment;
    }

    public List<String> getMoment_pics() {
        return moment_pics;
    }

    public String getNick_name() {
        // Null becomes an empty string so callers can set text or compare without a null check;
        // every other String getter here returns null unchanged.
        if (this.nick_name == null) return "";
        return nick_name;
    }

    public int getOnline_status() {
        return online_status;
    }

    public String getOnline_time() {
        return online_time;
    }

    public int getReal_avatar() {
        return real_avatar;
    }

    public int getReal_name() {
        return real_name;
    }

    public String getRich_value() {
        return rich_value;
    }

    public int getRole() {
        return role;
    }

    public String getSelf_intro() {
        return self_intro;
    }

    public int getShow_level() {
        return show_level;
    }

    public int getShow_video() {
        return show_video;
    }

    public List<String> getTags() {
        return tags;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getUser_remark() {
        return user_remark;
    }

    public String getVideo() {
        return video;
    }

    public VoiceBean getVoice() {
        return voice;
    }

    /**
     * The constructor sets this true; only setEditInfo changes it afterwards.
     */
    public boolean isEditInfo() {
        return editInfo;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setChat_type(int chat_type) {
        this.chat_type = chat_type;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCoin_setting(double coin_setting) {
        this.coin_setting = coin_setting;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setEditInfo(boolean editInfo) {
        this.editInfo = editInfo;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setIm_account(String im_account) {
        this.im_account = im_account;
    }

    public void setIs_followed(int is_followed) {
        this.is_followed = is_followed;
    }

    public void setIs_recommend(int is_recommend) {
        this.is_recommend = is_recommend;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLove_tags(List<String> love_tags) {
        this.love_tags = love_tags;
    }

    public void setMoment(MomentBean moment) {
        this.moment = moment;
    }

    public void setMoment_pics(List<String> moment_pics) {
        this.moment_pics = moment_pics;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setOnline_status(int online_status) {
        this.online_status = online_status;
    }

    public void setOnline_time(String online_time) {
        this.online_time = online_time;
    }

    public void setReal_avatar(int real_avatar) {
        this.real_avatar = real_avatar;
    }

    public void setReal_name(int real_name) {
        this.real_name = real_name;
    }

    public void setRich_value(String rich_value) {
        this.rich_value = rich_value;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setSelf_intro(String self_intro) {
        this.self_intro = self_intro;
    }

    public void setShow_level(int show_level) {
        this.show_level = show_level;
    }

    public void setShow_video(int show_video) {
        this.show_video = show_video;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setUser_remark(String user_remark) {
        this.user_remark = user_remark;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setVoice(VoiceBean voice) {
        this.voice = voice;
    }

    @Override
    public int getItemType() {
        // MultiItemEntity contract: the multi-item adapter maps this value to a registered layout,
        // so it must match one of the types the adapter registers.
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Inner (non-static) class: each instance keeps a reference to an enclosing ItemUserInfoBean,
     * so it is created as outer.new MomentBean(). Serializing it also serializes that outer
     * object, which is why the outer class must be Serializable too.
     */
    public class MomentBean implements Serializable {

        /**
         * Held as a single String rather than a list, unlike moment_pics in the outer class.
         */
        private String images;

        private String words;

        public String getImages() {
            return images;
        }

        public String getWords() {
            return words;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public void setWords(String words) {
            this.words = words;
        }
    }

    /**
     * Also an inner class, with the same outer-instance reference and serialization behavior as
     * MomentBean.
     */
    public class VoiceBean implements Serializable {
        /**
         * 总时长
         */
        private int duration;
        /**
         * 链接
         */
        private String link;
        /**
         * 是否正在播放
         */
        private boolean isPlaying;

        public int getDuration() {
            return duration;
        }

        public String getLink() {
            return link;
        }

        /**
         * isPlaying is local state kept beside duration and link; it starts false, and setPlaying
         * is the only method that changes it.
         */
        public boolean isPlaying() {
            return isPlaying;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setPlaying(boolean playing) {
            isPlaying = playing;
        }
    }
}
