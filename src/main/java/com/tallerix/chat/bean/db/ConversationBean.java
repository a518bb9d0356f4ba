/*
 * Holds a user's profile fields for a conversation and makes them Parcelable, so the object can be
 * packed into an Android Parcel and rebuilt on the other side. writeToParcel writes the fields in
 * one fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that
 * same order, so the two must always change together. A few getters turn null strings into empty
 * strings, while the rest return their fields as stored. The full constructor takes every field in
 * the same order the parcel uses.
 */
package com.tallerix.chat.bean.db;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public class ConversationBean implements Parcelable {

    /**
     * Fields without a modifier are package-private, so classes in com.tallerix.chat.bean.db can
     * change them without going through the setters; only tags and user_tag are private.
     */
    int age;
    String avatar;
    String city;
    double coin_setting;
    int followed;
    int gender;
    String im_account;
    int is_vip;
    int level;
    String nick_name;
    int online_status;
    int rich_value;
    String self_intro;
    int status;
    private List<String> tags;
    int user_id;
    String user_remark;
    private List<String> user_tag;

    /**
     * Leaves all ints at 0, coin_setting at 0.0, and all strings and lists null.
     */
    public ConversationBean() {
    }

    /**
     * Reads must mirror writeToParcel type for type. Swapping two reads, or reading an int where a
     * string was written, silently shifts every later field.
     */
    protected ConversationBean(Parcel parcel) {
        im_account = parcel.readString();
        nick_name = parcel.readString();
        avatar = parcel.readString();
        gender = parcel.readInt();
        age = parcel.readInt();
        status = parcel.readInt();
        user_id = parcel.readInt();
        self_intro = parcel.readString();
        city = parcel.readString();
        user_remark = parcel.readString();
        rich_value = parcel.readInt();
        is_vip = parcel.readInt();
        online_status = parcel.readInt();
        coin_setting = parcel.readDouble();
        level = parcel.readInt();
        followed = parcel.readInt();
        // createStringArrayList returns null when writeStringList was given null, so a null list
        // stays null after the round trip, while a non-null one comes back as a new ArrayList.
        tags = parcel.createStringArrayList();
        user_tag = parcel.createStringArrayList();
    }

    public ConversationBean(String imAccount, String nickName, String avatar, int gender, int age, int status, int userId, String selfIntro, String city, String userRemark, int richValue, int isVip, int onlineStatus, double coinSetting, int level, int followed, List<String> tags, List<String> userTag) {
        im_account = imAccount;
        nick_name = nickName;
        this.avatar = avatar;
        this.gender = gender;
        this.age = age;
        this.status = status;
        user_id = userId;
        self_intro = selfIntro;
        this.city = city;
        user_remark = userRemark;
        rich_value = richValue;
        is_vip = isVip;
        online_status = onlineStatus;
        coin_setting = coinSetting;
        this.level = level;
        this.followed = followed;
        this.tags = tags;
        user_tag = userTag;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    public int getAge() {
        return age;
    }

    public String getAvatar() {
        // Maps null to "", so callers can use the avatar string without a null check, unlike
        // getCity or getSelf_intro, which may return null.
        String avatarUrl = avatar;
        return avatarUrl == null ? "" : avatarUrl;
    }

    public String getCity() {
        return city;
    }

    public double getCoin_setting() {
        return coin_setting;
    }

    public int getFollowed() {
        return followed;
    }

    public int getGender() {
        return gender;
    }

    public String getIm_account() {
        return im_account;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public int getLevel() {
        return level;
    }

    /**
     * Applies the same null-to-empty rule as getAvatar.
     */
    public String getNick_name() {
        String nickName = nick_name;
        return nickName == null ? "" : nickName;
    }

    public int getOnline_status() {
        return online_status;
    }

    public int getRich_value() {
        return rich_value;
    }

    public String getSelf_intro() {
        return self_intro;
    }

    public int getStatus() {
        return status;
    }

    public List<String> getTags() {
        return tags;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getUser_remark() {
        String remark;
        // TextUtils.isEmpty is true for both null and "", so a null remark becomes "" and any
        // other value is returned unchanged.
        if (TextUtils.isEmpty(user_remark)) {
            remark = "";
        } else {
            remark = user_remark;
        }

        return remark;
    }

    public List<String> getUser_tag() {
        return user_tag;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCoin_setting(double coinSetting) {
        coin_setting = coinSetting;
    }

    public void setFollowed(int followed) {
        this.followed = followed;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setIm_account(String imAccount) {
        im_account = imAccount;
    }

    public void setIs_vip(int isVip) {
        is_vip = isVip;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setNick_name(String nickName) {
        nick_name = nickName;
    }

    public void setOnline_status(int onlineStatus) {
        online_status = onlineStatus;
    }

    public void setRich_value(int richValue) {
        rich_value = richValue;
    }

    public void setSelf_intro(String selfIntro) {
        self_intro = selfIntro;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setUser_id(int userId) {
        user_id = userId;
    }

    public void setUser_remark(String userRemark) {
        user_remark = userRemark;
    }

    public void setUser_tag(List<String> userTag) {
        user_tag = userTag;
    }

    /**
     * Writes the strings, ints, the double and the two lists in the exact order the Parcel
     * constructor reads them; the flags argument is not used.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(im_account);
        parcel.writeString(nick_name);
        parcel.writeString(avatar);
        parcel.writeInt(gender);
        parcel.writeInt(age);
        parcel.writeInt(status);
        parcel.writeInt(user_id);
        parcel.writeString(self_intro);
        parcel.writeString(city);
        parcel.writeString(user_remark);
        parcel.writeInt(rich_value);
        parcel.writeInt(is_vip);
        parcel.writeInt(online_status);
        parcel.writeDouble(coin_setting);
        parcel.writeInt(level);
        parcel.writeInt(followed);
        parcel.writeStringList(tags);
        parcel.writeStringList(user_tag);
    }


    /**
     * Parcel looks up this static CREATOR field to rebuild instances: createFromParcel delegates
     * to the Parcel constructor, and newArray returns an array of nulls of the given size.
     */
    public static final Parcelable.Creator<ConversationBean> CREATOR = new Creator<ConversationBean>() {
        @Override
        public ConversationBean createFromParcel(Parcel source) {
            return new ConversationBean(source);
        }

        @Override
        public ConversationBean[] newArray(int size) {
            return new ConversationBean[size];
        }
    };
}
