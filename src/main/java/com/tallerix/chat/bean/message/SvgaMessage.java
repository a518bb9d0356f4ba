/*
 * Wraps a gift message's free-text ext_info and optional sender info as a custom RongCloud message
 * content. encode() and the byte[] constructor convert it to and from UTF-8 JSON with the keys
 * ext_info and user. writeToParcel() and the Parcel constructor copy it between Android
 * components. Both pairs must keep the same fields, and the parcel pair also the same order.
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
 * Content of a gift message. The gift itself travels in the message extra and expansion (see
 * GiftDialog and CustomSVGAMessage); ext_info is a free text that may come along.
 */
@SuppressLint("ParcelCreator")
@MessageTag(value = "JT:USER_SVGA_GIFT", flag = 3)
public class SvgaMessage extends MessageContent {

    /**
     * Android rebuilds a SvgaMessage from a parcel here, through the Parcel constructor.
     */
    public static final Parcelable.Creator<SvgaMessage> CREATOR = new Parcelable.Creator<SvgaMessage>() {
        @Override
        public SvgaMessage createFromParcel(Parcel p) {
            return new SvgaMessage(p);
        }

        @Override
        public SvgaMessage[] newArray(int size) {
            return new SvgaMessage[size];
        }
    };

    private String ext_info;

    public SvgaMessage() {
    }

    /**
     * A parse failure is only logged and leaves ext_info null, which getExt_info() turns into "";
     * a missing key gives "" too.
     */
    public SvgaMessage(byte[] data) {
        try {
            JSONObject jsonObj = new JSONObject(new String(data, StandardCharsets.UTF_8));
            setExt_info(jsonObj.optString("ext_info"));
            if (jsonObj.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }
        } catch (JSONException e) {
            Logger.d("SvgaMessage " + e.getMessage());
        }
    }

    public SvgaMessage(Parcel in) {
        // Same order as writeToParcel: ext_info first, then user info.
        setExt_info(ParcelUtils.readFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("ext_info", getExt_info());
            // The user key is left out when there is no sender info, so the byte[] constructor
            // then skips setUserInfo.
            if (getJSONUserInfo() != null) {
                jsonObj.putOpt("user", getJSONUserInfo());
            }
        } catch (JSONException e) {
            Logger.d("SvgaMessage " + e.getMessage());
        }
        return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        ParcelUtils.writeToParcel(dest, getExt_info());
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getExt_info() {
        return ext_info == null ? "" : ext_info;
    }

    public void setExt_info(String ext_info) {
        this.ext_info = ext_info;
    }
}
