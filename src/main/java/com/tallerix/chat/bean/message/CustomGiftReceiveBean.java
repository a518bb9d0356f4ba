/*
 * Carries a chat message for a gift waiting to be taken, made of a msg_type number, the gift
 * details and the inherited user info. It reuses CustomGiftBean.ExtInfoBean for the gift, so its
 * JSON and Parcel layouts match CustomGiftBean's. encode writes msg_type, ext_info and user, the
 * byte[] constructor reads them back, and the Parcel constructor reads in the order writeToParcel
 * writes. Errors while decoding JSON are only logged.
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
 * A gift waiting in the chat for this user to take; the chat screen sets its gift_status_text to
 * "已过期" when it expired. The gift has the same shape as in CustomGiftBean.
 */
@SuppressLint("ParcelCreator")
@MessageTag(value = "JT:USER_GIFT_RECEIVE", flag = 3)
public class CustomGiftReceiveBean extends MessageContent {

    public static final Parcelable.Creator<CustomGiftReceiveBean> CREATOR = new Parcelable.Creator<CustomGiftReceiveBean>() {
        @Override
        public CustomGiftReceiveBean createFromParcel(Parcel p) {
            return new CustomGiftReceiveBean(p);
        }

        @Override
        public CustomGiftReceiveBean[] newArray(int size) {
            return new CustomGiftReceiveBean[size];
        }
    };

    private int msg_type;
    /**
     * Null when the JSON had no ext_info or decoding stopped early; CustomGiftReceiveMessage then
     * draws nothing for the gift.
     */
    private CustomGiftBean.ExtInfoBean ext_info;

    public CustomGiftReceiveBean() {
    }

    public CustomGiftReceiveBean(byte[] data) {
        try {
            // Bad JSON leaves msg_type 0, no gift and no user; an ext_info that is not an object
            // throws after msg_type is set, so the user is also skipped.
            JSONObject jsonObj = new JSONObject(new String(data, StandardCharsets.UTF_8));
            setMsg_type(jsonObj.optInt("msg_type"));
            if (jsonObj.has("ext_info")) {
                setExt_info(CustomGiftBean.ExtInfoBean.parse(jsonObj.getJSONObject("ext_info")));
            }
            if (jsonObj.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }
        } catch (JSONException e) {
            Logger.d("CustomGiftReceiveBean " + e.getMessage());
        }
    }

    public CustomGiftReceiveBean(Parcel in) {
        setMsg_type(ParcelUtils.readIntFromParcel(in));
        // Same order as writeToParcel: msg_type, gift, then user; both sides must change together.
        setExt_info(ParcelUtils.readFromParcel(in, CustomGiftBean.ExtInfoBean.class));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("msg_type", getMsg_type());
            // Optional parts are written only when present, so a message without gift or user
            // encodes as just msg_type, which the has checks on decode accept.
            if (getExt_info() != null) {
                jsonObj.putOpt("ext_info", getExt_info().toJson());
            }
            if (getJSONUserInfo() != null) {
                jsonObj.putOpt("user", getJSONUserInfo());
            }
        } catch (JSONException e) {
            Logger.d("CustomGiftReceiveBean " + e.getMessage());
        }
        return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        ParcelUtils.writeToParcel(dest, getMsg_type());
        ParcelUtils.writeToParcel(dest, getExt_info());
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

    public CustomGiftBean.ExtInfoBean getExt_info() {
        return ext_info;
    }

    public void setExt_info(CustomGiftBean.ExtInfoBean ext_info) {
        this.ext_info = ext_info;
    }
}
