/*
 * Groups a list of ChargeSettingBean entries with my_level, a setting_link and a setting_text;
 * only setting_text has a null-safe getter.
 */
package com.tallerix.chat.bean.me;

import java.util.List;

public class ChargeBean {

    private List<ChargeSettingBean> list;
    private int my_level;
    private String setting_link;
    private String setting_text;


    /**
     * Returns the stored list itself, so changes made through it affect this bean; null when never
     * set.
     */
    public List<ChargeSettingBean> getList() {
        return list;
    }

    public int getMy_level() {
        return my_level;
    }

    public String getSetting_link() {
        return setting_link;
    }

    public String getSetting_text() {
        return setting_text == null ? "" : setting_text;
    }

    public void setList(List<ChargeSettingBean> list) {
        this.list = list;
    }

    public void setMy_level(int my_level) {
        this.my_level = my_level;
    }

    public void setSetting_link(String setting_link) {
        this.setting_link = setting_link;
    }

    public void setSetting_text(String setting_text) {
        this.setting_text = setting_text;
    }

}
