/*
 * Holds a sign-in summary: a day count, a flag for today and a list of per-day entries. The outer
 * getters return raw values, so the list may be null. Each entry's getIcon and getName return an
 * empty string in place of null, so those two can be used without a null check.
 */
package com.tallerix.chat.bean.redPack;

import java.util.List;

public class RedPackRewardBean {

    /**
     * signin_days : 1
     * signin_today : 1
     */

    private int signin_days;
    private int signin_today;
    /**
     * Null until set; each element describes one day of the sign-in cycle.
     */
    private List<SigninListDTO> signin_list;

    public int getSignin_days() {
        return signin_days;
    }

    public void setSignin_days(int signin_days) {
        this.signin_days = signin_days;
    }

    public int getSignin_today() {
        return signin_today;
    }

    public void setSignin_today(int signin_today) {
        this.signin_today = signin_today;
    }

    public List<SigninListDTO> getSignin_list() {
        return signin_list;
    }

    public void setSignin_list(List<SigninListDTO> signin_list) {
        this.signin_list = signin_list;
    }

    /**
     * Ints default to 0 when unset, which a caller cannot tell apart from a real 0 value.
     */
    @SuppressWarnings("all")
    public  static class SigninListDTO {
        /**
         * day : 1
         * num : 1
         * name : 金币
         * signined : 1
         */

        private int day;
        private int num;
        private String icon;
        private String name;
        private int signined;

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        /**
         * Substitutes "" for null so an image loader or text view never receives null from here.
         */
        public String getIcon() {
            return icon == null?"":icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getName() {
            return name == null?"":name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getSignined() {
            return signined;
        }

        public void setSignined(int signined) {
            this.signined = signined;
        }
    }
}
