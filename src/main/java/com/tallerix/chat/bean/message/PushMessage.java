/*
 * Carries a title and a text, plus optional sender info, as a custom RongCloud message content. It
 * has two wire forms. encode() and the byte[] constructor turn it into and out of UTF-8 JSON with
 * the keys title, content and user. writeToParcel() and the Parcel constructor copy it between
 * Android components. Each pair must agree on the fields, and the parcel pair also on their order.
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
 * Push message of the server: a title and a text shown as a notification (MessageEvent hands
 * messages with this object name to PushUtil).
 */
@SuppressLint("ParcelCreator")
@MessageTag(value = "VC:PUSH_MSG", flag = 3)
public class PushMessage extends MessageContent {

    /**
     * Android uses this creator to rebuild a PushMessage from a parcel through the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<PushMessage> CREATOR = new Parcelable.Creator<PushMessage>() {
        @Override
        public PushMessage createFromParcel(Parcel p) {
            return new PushMessage(p);
        }

        @Override
        public PushMessage[] newArray(int size) {
            return new PushMessage[size];
        }
    };

    private String title;
    private String content;

    public PushMessage() {
    }

    /**
     * On malformed JSON the error is only logged and the fields stay null, which the getters turn
     * into empty strings; a missing title or content key also gives "" through optString.
     */
    public PushMessage(byte[] data) {
        try {
            JSONObject jsonObj = new JSONObject(new String(data, StandardCharsets.UTF_8));
            setTitle(jsonObj.optString("title"));
            setContent(jsonObj.optString("content"));
            if (jsonObj.has("user")) {
                // If user is present but is not an object, getJSONObject throws, and the catch
                // below keeps the title and content already set.
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }
        } catch (JSONException e) {
            Logger.d("PushMessage " + e.getMessage());
        }
    }

    public PushMessage(Parcel in) {
        // Reads must follow the order writeToParcel uses: title, content, then user info.
        setTitle(ParcelUtils.readFromParcel(in));
        setContent(ParcelUtils.readFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("title", getTitle());
            jsonObj.put("content", getContent());
            if (getJSONUserInfo() != null) {
                jsonObj.putOpt("user", getJSONUserInfo());
            }
        } catch (JSONException e) {
            Logger.d("PushMessage " + e.getMessage());
        }
        return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        ParcelUtils.writeToParcel(dest, getTitle());
        ParcelUtils.writeToParcel(dest, getContent());
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
