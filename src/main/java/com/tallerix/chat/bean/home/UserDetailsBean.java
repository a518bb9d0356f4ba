/*
 * Holds one user profile as flat fields plus two nested types: VoiceBean for the voice
 * introduction and SkillsEntity for a single skill. Flags such as is_vip, real_avatar,
 * is_followed, show_wealth and show_charm are ints rather than booleans, and amounts such as
 * coin_setting, rich_value and charm_value are kept as strings. Apart from
 * SkillsEntity.setSelected, every field is read-only through getters and reads as 0 or null when
 * unset.
 */
package com.tallerix.chat.bean.home;

import java.util.List;

/**
 * A user's profile: identity, verification, price per minute, photos, voice introduction, level,
 * wealth and charm (and whether to show them) and social profile lines.
 */
public class UserDetailsBean {

    private int user_id;
    private String im_account;
    private String nick_name;
    private String avatar;
    private int gender;
    private int age;
    private String city;
    private String self_intro;
    /**
     * is_vip, online_status, real_avatar and real_person are plain ints; their coded values are
     * not defined in this class.
     */
    private int is_vip;
    private int online_status;
    private int real_avatar;
    private int real_person;
    private int is_followed;
    /**
     * Price setting kept as text, so any numeric use needs parsing by the caller.
     */
    private String coin_setting;
    /**
     * Profile banner items, each a RotationBean with a link and a type.
     */
    private List<RotationBean> rotation;
    private VoiceBean voice;
    private int level;
    private String rich_value;
    private String charm_value;
    private int show_wealth;
    private int show_charm;
    /**
     * Name and value pairs, each a SocialBean.
     */
    private List<SocialBean> social_profile;

    public int getUser_id() {
        return user_id;
    }

    public String getIm_account() {
        return im_account;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getGender() {
        return gender;
    }

    public int getAge() {
        return age;
    }

    public String getCity() {
        return city;
    }

    public String getSelf_intro() {
        return self_intro;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public int getOnline_status() {
        return online_status;
    }

    public int getReal_avatar() {
        return real_avatar;
    }

    public int getReal_person() {
        return real_person;
    }

    public int getIs_followed() {
        return is_followed;
    }

    public String getCoin_setting() {
        return coin_setting;
    }

    public List<RotationBean> getRotation() {
        return rotation;
    }

    public VoiceBean getVoice() {
        return voice;
    }

    public int getLevel() {
        return level;
    }

    public String getRich_value() {
        return rich_value;
    }

    public String getCharm_value() {
        return charm_value;
    }

    public int getShow_wealth() {
        return show_wealth;
    }

    public int getShow_charm() {
        return show_charm;
    }

    public List<SocialBean> getSocial_profile() {
        return social_profile;
    }

    /**
     * The voice introduction: its link and length in seconds.
     */
    public static class VoiceBean {

        private String link;
        /**
         * Stored as an int, so it reads 0 when no voice length was set.
         */
        private int duration;

        public String getLink() {
            return link;
        }

        public int getDuration() {
            return duration;
        }
    }

    /**
     * A skill of the user; selected 1 when chosen.
     */
    public static class SkillsEntity {

        private String skill;
        private String desc;
        private String icon;
        /**
         * Int selection flag; setSelected lets callers change it in place, and it is the only
         * field in this file with a setter.
         */
        private int selected;

        public String getSkill() {
            return skill;
        }

        public String getDesc() {
            return desc;
        }

        public String getIcon() {
            return icon;
        }

        public int getSelected() {
            return selected;
        }

        public void setSelected(int selected) {
            this.selected = selected;
        }
    }
}
