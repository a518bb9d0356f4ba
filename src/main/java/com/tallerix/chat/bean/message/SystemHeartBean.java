/*
 * Carries a heart level number, a tip text and optional sender info as a custom RongCloud message
 * content, shown by SystemHeartMessage. encode() and the byte[] constructor convert it to and from
 * UTF-8 JSON with the keys level, content and user. writeToParcel() and the Parcel constructor
 * copy it between components in a fixed order.
 */
package com.tallerix.chat.bean.message;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.orhanobut.logger.Logger;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * System row about the heart (intimacy) level reached with the other user: the level and a tip.
 */
@SuppressLint("ParcelCreator")
@MessageTag(value = "JT:SYS_HEART", flag = 3)
public class SystemHeartBean extends MessageContent {

    public static final Parcelable.Creator<SystemHeartBean> CREATOR = new Parcelable.Creator<SystemHeartBean>() {
        @Override
        public SystemHeartBean createFromParcel(Parcel p) {
            return new SystemHeartBean(p);
        }

        @Override
        public SystemHeartBean[] newArray(int size) {
            return new SystemHeartBean[size];
        }
    };

    private int level;
    private String content;

    public SystemHeartBean() {
    }

    /**
     * A missing level, or one that is not a number, becomes 0 through optInt. So
     * {"level":3,"content":"hi"} gives level 3 and tip "hi", while {"content":"hi"} gives level 0.
     * A parse error is logged and leaves level 0 and content null.
     */
    public SystemHeartBean(byte[] data) {
        try {
            JSONObject jsonObj = new JSONObject(new String(data, StandardCharsets.UTF_8));
            setLevel(jsonObj.optInt("level"));
            setContent(jsonObj.optString("content"));
            if (jsonObj.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }
        } catch (JSONException e) {
            Logger.d("SystemHeartBean " + e.getMessage());
        }
    }

    public SystemHeartBean(Parcel in) {
        // The int comes first, matching writeToParcel; reordering either side would shift every
        // later field.
        setLevel(ParcelUtils.readIntFromParcel(in));
        setContent(ParcelUtils.readFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // The level is written every time, even when it is 0.
            jsonObj.put("level", getLevel());
            jsonObj.put("content", getContent());
            if (getJSONUserInfo() != null) {
                jsonObj.putOpt("user", getJSONUserInfo());
            }
        } catch (JSONException e) {
            Logger.d("SystemHeartBean " + e.getMessage());
        }
        return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        ParcelUtils.writeToParcel(dest, getLevel());
        ParcelUtils.writeToParcel(dest, getContent());
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Because this never returns null, encode always writes a content key, empty if unset.
     */
    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
