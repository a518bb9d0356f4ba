/*
 * Holds six social profile answers, all as strings read through getters only, so even height and
 * weight stay text and read as null when unset.
 */
package com.tallerix.chat.bean.home;

/**
 * The user's social profile: height, weight, income, job, marriage and wish.
 */
public class UserSocialBean {

    private String height;
    private String weight;
    private String income;
    private String job;
    private String marriage;
    private String want;

    public String getHeight() {
        return height;
    }

    public String getWeight() {
        return weight;
    }

    public String getIncome() {
        return income;
    }

    public String getJob() {
        return job;
    }

    public String getMarriage() {
        return marriage;
    }

    public String getWant() {
        return want;
    }
}
