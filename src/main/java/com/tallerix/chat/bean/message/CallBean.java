package com.tallerix.chat.bean.message;

import com.tallerix.chat.bean.db.ConversationBean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Result of a call request. Its flags are ints, not booleans, and nothing here limits their
 * values. user_info holds a ConversationBean, not the nested UserInfoBean declared below.
 */
public class CallBean {
    /**
     * Stored as a plain int. This class defines no constants for it, so callers decide which
     * values mean permitted.
     */
    private int permit;                     //是否允许
    private String tip;                    //提示
    private ConversationBean user_info;             //用户信息
    private int support_face;               //是否有小妖精
    private int coin_lack;                  //是否余额不足
    private ArrayList<String> show_avatars;    //头像列表
    private int check_break;                //是否需要检测退出对话框


    /**
     * Private, so the avatar list can be written through setShow_avatars but read only from inside
     * this class.
     */
    private ArrayList<String> getShow_avatars() {
        return show_avatars;
    }

    /**
     * 获取是否需要检测退出对话框
     * @return check_break
     */
    public int getCheck_break() {
        return check_break;
    }

    /**
     * 获取是否余额不足
     * @return coin_lack
     */
    public int getCoin_lack() {
        return coin_lack;
    }

    /**
     * 获取是否允许
     * @return permit
     */
    public int getPermit() {
        return permit;
    }

    /**
     * 获取是否有小妖精
     * @return support_face
     */
    public int getSupport_face() {
        return support_face;
    }

    /**
     * 获取提示
     * @return tip
     */
    public String getTip() {
        return tip;
    }

    /**
     * 获取用户信息
     * @return user_info
     */
    public ConversationBean getUser_info() {
        return user_info;
    }

    /**
     * 设置是否需要检测退出对话框
     * @param check_break 是否需要检测退出对话框
     */
    public void setCheck_break(int check_break) {
        this.check_break = check_break;
    }

    /**
     * 设置是否余额不足
     * @param coin_lack 是否余额不足
     */
    public void setCoin_lack(int coin_lack) {
        this.coin_lack = coin_lack;
    }

    /**
     * 设置是否允许
     * @param permit 是否允许
     */
    public void setPermit(int permit) {
        this.permit = permit;
    }

    /**
     * 设置头像列表
     * @param show_avatars 头像列表
     */
    public void setShow_avatars(ArrayList<String> show_avatars) {
        // Keeps the caller's list itself, not a copy. Later changes to that list are visible here.
        this.show_avatars = show_avatars;
    }

    /**
     * 设置是否有小妖精
     * @param support_face 是否有小妖精
     */
    public void setSupport_face(int support_face) {
        this.support_face = support_face;
    }

    /**
     * 设置提示
     * @param tip 提示
     */
    public void setTip(String tip) {
        this.tip = tip;
    }

    /**
     * 设置用户信息
     * @param user_info 用户信息
     */
    public void setUser_info(ConversationBean user_info) {
        this.user_info = user_info;
    }

    /**
     * Static nested class, so it can be created without a CallBean instance. It carries its own
     * copy of the profile fields rather than reusing ConversationBean.
     */
    public static class UserInfoBean {
        private int user_id;                //用户id
        /**
         * A double here, while several other beans in this package carry coin amounts as Strings.
         */
        private double coin_setting;        //需要消耗的钱
        private String nick_name;           //昵称
        private int age;                    //年龄
        private int level;                  //等级
        private VoiceBean voice;            //语音简介
        private String im_account;          //对方ID
        private int online_status;          //在线状态
        private String avatar;              //头像
        private int gender;                 //性别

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
         * 获取需要消耗的钱
         * @return coin_setting
         */
        public double getCoin_setting() {
            return coin_setting;
        }

        /**
         * 获取性别
         * @return gender
         */
        public int getGender() {
            return gender;
        }

        /**
         * 获取对方ID
         * @return im_account
         */
        public String getIm_account() {
            return im_account;
        }

        /**
         * 获取等级
         * @return level
         */
        public int getLevel() {
            return level;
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
         * 获取用户id
         * @return user_id
         */
        public int getUser_id() {
            return user_id;
        }

        /**
         * 获取语音简介
         * @return voice
         */
        public VoiceBean getVoice() {
            return voice;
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
         * 设置需要消耗的钱
         * @param coin_setting 需要消耗的钱
         */
        public void setCoin_setting(double coin_setting) {
            this.coin_setting = coin_setting;
        }

        /**
         * 设置性别
         * @param gender 性别
         */
        public void setGender(int gender) {
            this.gender = gender;
        }

        /**
         * 设置对方ID
         * @param im_account 对方ID
         */
        public void setIm_account(String im_account) {
            this.im_account = im_account;
        }

        /**
         * 设置等级
         * @param level 等级
         */
        public void setLevel(int level) {
            this.level = level;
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
         * 设置用户id
         * @param user_id 用户id
         */
        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        /**
         * 设置语音简介
         * @param voice 语音简介
         */
        public void setVoice(VoiceBean voice) {
            this.voice = voice;
        }

        /**
         * Serializable on its own even though UserInfoBean is not. Being static, it holds no
         * hidden reference to an outer object when serialized.
         */
        public static class VoiceBean implements Serializable {
            private String link;        //连接
            /**
             * An int number of units, whereas AutoVoiceTextBean keeps its voice duration as a
             * String.
             */
            private int duration;       //时长

            /**
             * 获取时长
             * @return duration
             */
            public int getDuration() {
                return duration;
            }

            /**
             * 获取连接
             * @return link
             */
            public String getLink() {
                return link;
            }

            /**
             * 设置时长
             * @param duration 时长
             */
            public void setDuration(int duration) {
                this.duration = duration;
            }

            /**
             * 设置连接
             * @param link 连接
             */
            public void setLink(String link) {
                this.link = link;
            }
        }
    }
}
