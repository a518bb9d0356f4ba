/*
 * Carries a verification tip text and optional sender info as a custom RongCloud message content,
 * shown by SystemIdentifyMessage. encode() and the byte[] constructor convert it to and from UTF-8
 * JSON with the keys content and user. writeToParcel() and the Parcel constructor copy it between
 * components, reading back in the order written.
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
 * System row about real-person verification, with its tip text.
 */
@SuppressLint("ParcelCreator")
@MessageTag(value = "JT:SYS_IDENTIFY", flag = 3)
public class SystemIdentifyBean extends MessageContent {

    /**
     * Android rebuilds the object from a parcel here, through the Parcel constructor.
     */
    public static final Parcelable.Creator<SystemIdentifyBean> CREATOR = new Parcelable.Creator<SystemIdentifyBean>() {
        @Override
        public SystemIdentifyBean createFromParcel(Parcel p) {
            return new SystemIdentifyBean(p);
        }

        @Override
        public SystemIdentifyBean[] newArray(int size) {
            return new SystemIdentifyBean[size];
        }
    };

    private String content;

    public SystemIdentifyBean() {
    }

    /**
     * Bad JSON is logged and leaves content null, which reads back as "". A user value that is not
     * an object throws only after content is already set.
     */
    public SystemIdentifyBean(byte[] data) {
        try {
            JSONObject jsonObj = new JSONObject(new String(data, StandardCharsets.UTF_8));
            setContent(jsonObj.optString("content"));
            if (jsonObj.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }
        } catch (JSONException e) {
            Logger.d("SystemIdentifyBean " + e.getMessage());
        }
    }

    public SystemIdentifyBean(Parcel in) {
        // Content first, then user info, as writeToParcel writes them.
        setContent(ParcelUtils.readFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // getContent() never yields null, so the content key is always present in the encoded
            // JSON.
            jsonObj.put("content", getContent());
            if (getJSONUserInfo() != null) {
                jsonObj.putOpt("user", getJSONUserInfo());
            }
        } catch (JSONException e) {
            Logger.d("SystemIdentifyBean " + e.getMessage());
        }
        return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        ParcelUtils.writeToParcel(dest, getContent());
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
