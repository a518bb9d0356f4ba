package com.tallerix.chat.bean.home;

import java.util.List;

/**
 * Profile details: gender, level, wealth and charm (and whether to show them), social profile lines.
 */
public class UserDetailsBean {

    private int gender;
    private int level;
    private String rich_value;
    private String charm_value;
    private int show_wealth;
    private int show_charm;
    private List<SocialBean> social_profile;

    public int getGender() {
        return gender;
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
     * A skill of the user; selected 1 when chosen.
     */
    public static class SkillsEntity {

        private String skill;
        private String desc;
        private String icon;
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
