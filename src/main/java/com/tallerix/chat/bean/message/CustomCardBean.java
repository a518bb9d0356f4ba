/*
 * Carries a profile-card chat message made of a msg_type number and the inherited user info.
 * encode turns it into UTF-8 JSON bytes that the byte[] constructor decodes again, and
 * writeToParcel writes it to a Parcel that the Parcel constructor reads in the same order. JSON
 * errors are only logged, so a broken payload yields a card with whatever fields were set before
 * the error.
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
 * A profile-card message. The chat list does not draw it (its row is hidden); the card at the top of
 * the chat comes from the server instead.
 */
@SuppressLint("ParcelCreator")
@MessageTag(value = "JT:USER_CARD", flag = 3)
public class CustomCardBean extends MessageContent {

    public static final Parcelable.Creator<CustomCardBean> CREATOR = new Parcelable.Creator<CustomCardBean>() {
        @Override
        public CustomCardBean createFromParcel(Parcel p) {
            return new CustomCardBean(p);
        }

        @Override
        public CustomCardBean[] newArray(int size) {
            return new CustomCardBean[size];
        }
    };

    private int msg_type;

    public CustomCardBean() {
    }

    public CustomCardBean(byte[] data) {
        try {
            // Invalid JSON throws here, before any field is set, so the card keeps msg_type 0 and
            // no user; a missing msg_type also gives 0 through optInt.
            JSONObject jsonObj = new JSONObject(new String(data, StandardCharsets.UTF_8));
            setMsg_type(jsonObj.optInt("msg_type"));
            if (jsonObj.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }
        } catch (JSONException e) {
            Logger.d("CustomCardBean " + e.getMessage());
        }
    }

    public CustomCardBean(Parcel in) {
        // Reads in the order writeToParcel writes, msg_type then user info; changing one side
        // alone shifts every later value.
        setMsg_type(ParcelUtils.readIntFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("msg_type", getMsg_type());
            // The user key is written only when getJSONUserInfo gives an object, matching the
            // has("user") check on decode, so a card without user info encodes as just its
            // msg_type.
            if (getJSONUserInfo() != null) {
                jsonObj.putOpt("user", getJSONUserInfo());
            }
        } catch (JSONException e) {
            Logger.d("CustomCardBean " + e.getMessage());
        }
        return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        ParcelUtils.writeToParcel(dest, getMsg_type());
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(int msg_type) {
        this.msg_type = msg_type;
    }
}
