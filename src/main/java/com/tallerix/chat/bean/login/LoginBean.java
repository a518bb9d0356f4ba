/*
 * Gson-mapped model of a login response: a token, profile flags, and nested user, IM and
 * withdrawal records. Each class pairs plain accessors with static factories that run a new
 * default Gson over either a whole JSON string or the value stored under one key of a JSON object.
 * JSON keys match the snake_case field names directly, and phoneX is the one field renamed by
 * annotation. The keyed factories catch only JSONException and then return null for objects or an
 * empty list for arrays. UserInfoBean and TaskProfileBean reference each other, so parsed data can
 * nest one inside the other.
 */
package com.tallerix.chat.bean.login;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.tallerix.chat.bean.home.UserDetailsBean;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginBean {

    /**
     * Filled from the user_info object; if the key is absent, Gson leaves this null, so callers
     * must check it before use.
     */
    private UserInfoBean user_info;
    private String token;
    /**
     * Parsed from im_info into the IM account and token pair below.
     */
    private ImInfoEntity im_info;
    private int fix_profile;//（1:必须完善资料 0:不需要强期完善资料）

    public int getFix_profile() {
        return fix_profile;
    }

    public void setFix_profile(int fix_profile) {
        this.fix_profile = fix_profile;
    }

    /**
     * Public, yet it also has accessors, so callers can skip the setter; Gson fills it like the
     * private fields.
     */
    public int show_invitecode; //是否填写邀请码 1展示 0隐藏

    public int getShow_invitecode() {
        return show_invitecode;
    }
    public void setShow_invitecode(int show_invitecode) {
        this.show_invitecode = show_invitecode;
    }



    /**
     * The anonymous TypeToken subclass keeps the ArrayList<LoginBean> element type that erasure
     * would otherwise lose, so Gson builds LoginBean items rather than maps. A null string gives
     * null, not an empty list.
     */
    public static List<LoginBean> arrayLoginBeanFromData(String str) {

        Type listType = new TypeToken<ArrayList<LoginBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    /**
     * Maps one JSON object onto the fields; keys missing from the JSON keep their defaults, 0 for
     * ints and null for references.
     */
    public static LoginBean objectFromData(String str) {

        return new Gson().fromJson(str, LoginBean.class);
    }

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfoBean user_info) {
        this.user_info = user_info;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public ImInfoEntity getIm_info() {
        return im_info;
    }

    public void setIm_info(ImInfoEntity im_info) {
        this.im_info = im_info;
    }

    /**
     * Two-step parse: str must be a JSON object, and the value under key is read as a string and
     * handed to Gson. A malformed str or a missing key throws JSONException, which ends in a null
     * result, so callers must check for null.
     */
    public static LoginBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            // getString throws JSONException when key is absent, which sends control to the catch
            // below.
            return new Gson().fromJson(jsonObject.getString(key), LoginBean.class);
        } catch (JSONException e) {
            // Only JSONException is caught; a JsonSyntaxException raised by Gson on a malformed
            // inner value still reaches the caller.
            e.printStackTrace();
        }
        // Reached only after a caught JSONException.
        return null;
    }

    /**
     * Array form of the keyed parse, using the same TypeToken approach as the single-argument
     * array helper.
     */
    public static List<LoginBean> arrayLoginBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            Type listType = new TypeToken<ArrayList<LoginBean>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Unlike the object form, a JSONException here yields a fresh empty ArrayList rather than
        // null.
        return new ArrayList<>();
    }

    /**
     * Profile record parsed from user_info. It repeats the outer class's factory pattern and holds
     * nested voice, withdrawal, guild, skill and task records.
     */
    public static class UserInfoBean implements Serializable {

        private int show_sys_rec;//推荐用户时，是否显示对应的系统招呼默认是0，即不显示;1表示显示
        public int getShow_sys_rec() {
            return show_sys_rec;
        }

        public void setShow_sys_rec(int show_sys_rec) {
            this.show_sys_rec = show_sys_rec;
        }


        private int user_id;
        private String user_profile_id;
        private String user_name;
        /**
         * role and gender are read together by IsNormal below.
         */
        private int role;
        private int gender;
        private String avatar;
        private String nick_name;
        private String self_intro;
        private int call_permit;
        private String chat_coin_setting;
        private String video_coin_setting;
        private String coin_setting;
        private String city;
        private int fans_num;
        private int follow_num;
        private String phone;

        /**
         * Because the field is declared as CopyOnWriteArrayList, Gson builds that concrete list
         * type. Iterating it while another path adds or removes items does not throw
         * ConcurrentModificationException.
         */
        private CopyOnWriteArrayList<String> big_poster;
        private int show_wealth;
        private String charm_value;
        private String rich_value;
        private int show_charm;
        private int show_gift;
        private int level;
        private String birthday;
        private int age;
        private int open_discharge;
        private int avatar_status;
        private int nick_name_status;
        private int self_intro_status;
        private int visit_num;
        private int my_visit_num;
        private String vip_describe;
        private int online_status;
        /**
         * Uses the same list type as big_poster.
         */
        private CopyOnWriteArrayList<String> poster_name;
        private int show_location;
        private int first_pay;

        /**
         * The element type comes from UserDetailsBean, not from the SkillsEntity nested at the end
         * of this file.
         */
        private List<UserDetailsBean.SkillsEntity> skills;




        private int open_notify;
        private int real_avatar;
        private int real_person;
        /**
         * Voice clip record; VoiceBean's field notes give the duration unit and the review status
         * codes.
         */
        private VoiceBean voice;
        private String show_list_type;//nearby;worldhour;search;own;near;recommend;每日推荐
        private Guild guild;//我所属的工会
        private int show_sys_call;//系统招呼开关，0表示关，1表示开，默认是0
        private String invite_link;
        private int is_vip;
        private WithdrawInfoEntity withdraw_info;//提现信息
        private int video_permit;//（是否可视频 1可视频 0不可视频）
        /**
         * Points to a TaskProfileBean, which can itself hold another UserInfoBean.
         */
        private TaskProfileBean task_profile;

        public TaskProfileBean getTask_profile() {
            return task_profile;
        }

        public void setTask_profile(TaskProfileBean task_profile) {
            this.task_profile = task_profile;
        }

        public int getVideo_permit() {
            return video_permit;
        }

        public void setVideo_permit(int video_permit) {
            this.video_permit = video_permit;
        }

        public WithdrawInfoEntity getWithdraw_info() {
            return withdraw_info;
        }

        public void setWithdraw_info(WithdrawInfoEntity withdraw_info) {
            this.withdraw_info = withdraw_info;
        }

        /**
         * True only when gender is 0 and role is 1. For example, gender 0 with role 1 gives true,
         * while gender 1 with role 1, or gender 0 with role 2, gives false. Both ints default to 0
         * when absent from the JSON, so a record without role returns false.
         */
        public boolean IsNormal(){
            return 0 == gender && role == 1;
        }


        /**
         * List parse for user records; the TypeToken keeps the UserInfoBean element type.
         */
        public static List<UserInfoBean> arrayUserInfoBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<UserInfoBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        /**
         * Builds a new Gson on each call, and no instance is cached. A null string returns null.
         */
        public static UserInfoBean objectFromData(String str) {
            Gson gson = new Gson();
            return gson.fromJson(str, UserInfoBean.class);
        }

        public int getAge() {
            return age;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getAvatar_status() {
            return avatar_status;
        }

        /**
         * Returns the stored list itself rather than a copy of it, so changes made through it show
         * in this object.
         */
        public CopyOnWriteArrayList<String> getBig_poster() {
            return big_poster;
        }

        public String getBirthday() {
            return birthday;
        }

        public int getCall_permit() {
            return call_permit;
        }

        public String getCharm_value() {
            return charm_value;
        }

        public String getChat_coin_setting() {
            return chat_coin_setting;
        }

        public String getCity() {
            return city;
        }

        public String getCoin_setting() {
            return coin_setting;
        }



        public int getFans_num() {
            return fans_num;
        }

        public int getFirst_pay() {
            return first_pay;
        }

        public int getFollow_num() {
            return follow_num;
        }

        public int getGender() {
            return gender;
        }

        public Guild getGuild() {
            return guild;
        }

        public String getInvite_link() {
            return invite_link;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public int getLevel() {
            return level;
        }

        public int getMy_visit_num() {
            return my_visit_num;
        }

        /**
         * Unlike the other getters, this one substitutes a value: a null nick name comes back as
         * "", so callers can use string methods on it without a null check.
         */
        public String getNick_name() {
            return nick_name == null ? "" : nick_name;
        }

        public int getNick_name_status() {
            return nick_name_status;
        }

        public int getOnline_status() {
            return online_status;
        }

        public int getOpen_discharge() {
            return open_discharge;
        }

        public int getOpen_notify() {
            return open_notify;
        }

        public String getPhone() {
            return phone;
        }

        public CopyOnWriteArrayList<String> getPoster_name() {
            return poster_name;
        }

        public int getReal_avatar() {
            return real_avatar;
        }

        public int getReal_person() {
            return real_person;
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

        public int getSelf_intro_status() {
            return self_intro_status;
        }

        public int getShow_charm() {
            return show_charm;
        }

        public int getShow_gift() {
            return show_gift;
        }

        public String getShow_list_type() {
            return show_list_type;
        }

        public int getShow_location() {
            return show_location;
        }

        public int getShow_sys_call() {
            return show_sys_call;
        }

        public int getShow_wealth() {
            return show_wealth;
        }

        public List<UserDetailsBean.SkillsEntity> getSkills() {
            return skills;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_profile_id() {
            return user_profile_id;
        }

        public String getVideo_coin_setting() {
            return video_coin_setting;
        }

        public String getVip_describe() {
            return vip_describe;
        }

        public int getVisit_num() {
            return visit_num;
        }

        public VoiceBean getVoice() {
            return voice;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setAvatar_status(int avatar_status) {
            this.avatar_status = avatar_status;
        }

        public void setBig_poster(CopyOnWriteArrayList<String> big_poster) {
            this.big_poster = big_poster;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setCall_permit(int call_permit) {
            this.call_permit = call_permit;
        }

        public void setCharm_value(String charm_value) {
            this.charm_value = charm_value;
        }

        public void setChat_coin_setting(String chat_coin_setting) {
            this.chat_coin_setting = chat_coin_setting;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCoin_setting(String coin_setting) {
            this.coin_setting = coin_setting;
        }

        public void setFans_num(int fans_num) {
            this.fans_num = fans_num;
        }

        public void setFirst_pay(int first_pay) {
            this.first_pay = first_pay;
        }

        public void setFollow_num(int follow_num) {
            this.follow_num = follow_num;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setGuild(Guild guild) {
            this.guild = guild;
        }

        public void setInvite_link(String invite_link) {
            this.invite_link = invite_link;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setMy_visit_num(int my_visit_num) {
            this.my_visit_num = my_visit_num;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setNick_name_status(int nick_name_status) {
            this.nick_name_status = nick_name_status;
        }

        public void setOnline_status(int online_status) {
            this.online_status = online_status;
        }

        public void setOpen_discharge(int open_discharge) {
            this.open_discharge = open_discharge;
        }

        public void setOpen_notify(int open_notify) {
            this.open_notify = open_notify;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPoster_name(CopyOnWriteArrayList<String> poster_name) {
            this.poster_name = poster_name;
        }

        public void setReal_avatar(int real_avatar) {
            this.real_avatar = real_avatar;
        }

        public void setReal_person(int real_person) {
            this.real_person = real_person;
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

        public void setSelf_intro_status(int self_intro_status) {
            this.self_intro_status = self_intro_status;
        }

        public void setShow_charm(int show_charm) {
            this.show_charm = show_charm;
        }

        public void setShow_gift(int show_gift) {
            this.show_gift = show_gift;
        }

        public void setShow_list_type(String show_list_type) {
            this.show_list_type = show_list_type;
        }

        public void setShow_location(int show_location) {
            this.show_location = show_location;
        }

        public void setShow_sys_call(int show_sys_call) {
            this.show_sys_call = show_sys_call;
        }

        public void setShow_wealth(int show_wealth) {
            this.show_wealth = show_wealth;
        }

        public void setSkills(List<UserDetailsBean.SkillsEntity> skills) {
            this.skills = skills;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public void setUser_profile_id(String user_profile_id) {
            this.user_profile_id = user_profile_id;
        }

        public void setVideo_coin_setting(String video_coin_setting) {
            this.video_coin_setting = video_coin_setting;
        }

        public void setVip_describe(String vip_describe) {
            this.vip_describe = vip_describe;
        }

        public void setVisit_num(int visit_num) {
            this.visit_num = visit_num;
        }

        public void setVoice(VoiceBean voice) {
            this.voice = voice;
        }

        /**
         * Keyed parse for a user record. A malformed str or a missing key is printed and turned
         * into null; Gson parse errors still propagate.
         */
        public static UserInfoBean objectFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                return new Gson().fromJson(jsonObject.getString(key), UserInfoBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * On JSONException this returns a new empty list, so that path never yields null.
         */
        public static List<UserInfoBean> arrayUserInfoBeanFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                Type listType = new TypeToken<ArrayList<UserInfoBean>>() {
                }.getType();

                return new Gson().fromJson(jsonObject.getString(key), listType);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            return new ArrayList<>();
        }

        /**
         * Holds a link string plus an int duration and an int review status, as described in the
         * notes below.
         */
        public static class VoiceBean implements Serializable {

            /**
             * duration : 语音长度，单位为秒
             * status : （审核状态  1通过， 0 待审核， -1 审核不通过且未录制新语音,-2 审核不通过且录制新语音待审核）
             */

            private String link;
            private int duration;
            private int status;

            public int getDuration() {
                return duration;
            }

            public String getLink() {
                return link;
            }

            public int getStatus() {
                return status;
            }

            public void setDuration(int duration) {
                this.duration = duration;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }

        /**
         * Payee details for withdrawals. Only phoneX is renamed; the other fields match their JSON
         * keys by name.
         */
        public static class WithdrawInfoEntity {
            /**
             * alipay_account : xxx
             * real_name : xxx
             * phone : xxx
             * id_card : xx
             */

            private String alipay_account;
            private String real_name;
            /**
             * Keeps the JSON key phone while the Java field is named phoneX, so renaming this
             * field does not change the wire name.
             */
            @SerializedName("phone")
            private String phoneX;
            private String id_card;

            /**
             * With no no-argument constructor, Gson creates instances without running this one.
             * Fields absent from the JSON then stay null, and this constructor serves only manual
             * construction.
             */
            public WithdrawInfoEntity(String alipay_account, String real_name) {
                this.alipay_account = alipay_account;
                this.real_name = real_name;
            }

            /**
             * Array parse for payee records; a null string gives null.
             */
            public static List<WithdrawInfoEntity> arrayWithdrawInfoEntityFromData(String str) {

                Type listType = new TypeToken<ArrayList<WithdrawInfoEntity>>() {
                }.getType();

                return new Gson().fromJson(str, listType);
            }

            public static WithdrawInfoEntity objectFromData(String str) {

                return new Gson().fromJson(str, WithdrawInfoEntity.class);
            }

            public String getAlipay_account() {
                return alipay_account;
            }

            public String getId_card() {
                return id_card;
            }

            public String getPhoneX() {
                return phoneX;
            }

            public String getReal_name() {
                return real_name;
            }

            public void setAlipay_account(String alipay_account) {
                this.alipay_account = alipay_account;
            }

            public void setId_card(String id_card) {
                this.id_card = id_card;
            }

            public void setPhoneX(String phoneX) {
                this.phoneX = phoneX;
            }

            public void setReal_name(String real_name) {
                this.real_name = real_name;
            }

            /**
             * Same keyed parse as the other classes: a JSONException yields null.
             */
            public static WithdrawInfoEntity objectFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    return new Gson().fromJson(jsonObject.getString(key), WithdrawInfoEntity.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }

            /**
             * A JSONException yields an empty list here.
             */
            public static List<WithdrawInfoEntity> arrayWithdrawInfoEntityFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    Type listType = new TypeToken<ArrayList<WithdrawInfoEntity>>() {
                    }.getType();

                    return new Gson().fromJson(jsonObject.getString(key), listType);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return new ArrayList<>();
            }
        }



    }


    /**
     * IM account and token pair parsed from im_info. It has only the implicit constructor, which
     * Gson can use directly.
     */
    public static class ImInfoEntity {

        private String im_account;
        private String im_token;

        public static List<ImInfoEntity> arrayImInfoEntityFromData(String str) {

            Type listType = new TypeToken<ArrayList<ImInfoEntity>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        public static ImInfoEntity objectFromData(String str) {

            return new Gson().fromJson(str, ImInfoEntity.class);
        }

        public String getIm_account() {
            return im_account;
        }

        public String getIm_token() {
            return im_token;
        }

        public void setIm_account(String im_account) {
            this.im_account = im_account;
        }

        public void setIm_token(String im_token) {
            this.im_token = im_token;
        }

        /**
         * Returns null when str is not a JSON object or lacks key.
         */
        public static ImInfoEntity objectFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                return new Gson().fromJson(jsonObject.getString(key), ImInfoEntity.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * A JSONException yields an empty list here.
         */
        public static List<ImInfoEntity> arrayImInfoEntityFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                Type listType = new TypeToken<ArrayList<ImInfoEntity>>() {
                }.getType();

                return new Gson().fromJson(jsonObject.getString(key), listType);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            return new ArrayList<>();
        }
    }



    /**
     * Skill tag holding a label and a colour string. Its factories return
     * UserDetailsBean.SkillsEntity, so parsing through them never yields an instance of this
     * class.
     */
    public static class SkillsEntity implements Serializable {

        /**
         * skill : 语音
         * bg_color : #FFE7FE
         */

        private String skill;
        private String bg_color;

        /**
         * The TypeToken targets UserDetailsBean.SkillsEntity, matching the return type.
         */
        public static List<UserDetailsBean.SkillsEntity> arraySkillsEntityFromData(String str) {

            Type listType = new TypeToken<ArrayList<UserDetailsBean.SkillsEntity>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        public static UserDetailsBean.SkillsEntity objectFromData(String str) {

            return new Gson().fromJson(str, UserDetailsBean.SkillsEntity.class);
        }

        public String getBg_color() {
            return bg_color;
        }

        public String getSkill() {
            return skill;
        }

        public void setBg_color(String bg_color) {
            this.bg_color = bg_color;
        }

        public void setSkill(String skill) {
            this.skill = skill;
        }

        /**
         * Keyed parse into UserDetailsBean.SkillsEntity; a JSONException yields null.
         */
        public static UserDetailsBean.SkillsEntity objectFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                return new Gson().fromJson(jsonObject.getString(key), UserDetailsBean.SkillsEntity.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * A JSONException yields an empty list, matching the other array helpers.
         */
        public static List<UserDetailsBean.SkillsEntity> arraySkillsEntityFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                Type listType = new TypeToken<ArrayList<UserDetailsBean.SkillsEntity>>() {
                }.getType();

                return new Gson().fromJson(jsonObject.getString(key), listType);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            return new ArrayList<>();
        }
    }
}
