/*
 * Carries a call record message under the RongIM tag "JT:USER_MEDIA_CALL". It holds an integer
 * msg_type, an ExtInfoBean with media type, connection status and display text, and optional
 * sender user info. encode and the byte[] constructor convert to and from UTF-8 JSON with
 * "msg_type", "ext_info" and "user" keys. writeToParcel and the Parcel constructor copy the same
 * three parts in a fixed order.
 */
package com.tallerix.chat.bean.message;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ParcelCreator")
@MessageTag(value = "JT:USER_MEDIA_CALL", flag = 3)
public class CustomTellHintBean extends MessageContent {

    public static final Parcelable.Creator<CustomTellHintBean> CREATOR = new Parcelable.Creator<CustomTellHintBean>() {
        @Override
        public CustomTellHintBean[] newArray(int size) {
            return new CustomTellHintBean[size];
        }

        @Override
        public CustomTellHintBean createFromParcel(Parcel p) {
            return new CustomTellHintBean(p);
        }
    };

    /**
     * Defaults to 0, and decodes as 0 when the key is missing.
     */
    private int msg_type;
    private ExtInfoBean ext_info;


    public int getMsg_type() {
        return msg_type;
    }

    public ExtInfoBean getExt_info() {
        return ext_info;
    }

    public void setExt_info(ExtInfoBean ext_info) {
        this.ext_info = ext_info;
    }

    public void setMsg_type(int msg_type) {
        this.msg_type = msg_type;
    }

    public CustomTellHintBean() {
    }

    /**
     * 解析扩展信息
     */
    private ExtInfoBean parseJsonToExtInfoBean(JSONObject jsonObj) {
        // optInt and optString fall back to 0 and "", so a missing connect_status reads as 0,
        // which CustomTellHintMessage shows as a normal call.
        ExtInfoBean extra = new ExtInfoBean();
        extra.setMedia_type(jsonObj.optInt("media_type"));
        extra.setConnect_status(jsonObj.optInt("connect_status"));
        extra.setContent(jsonObj.optString("content"));
        return extra;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // msg_type is always written, even at its default of 0; ext_info and user appear only
            // when set.
            jsonObj.put("msg_type", getMsg_type());
            if (getExt_info() != null)
                jsonObj.putOpt("ext_info", getExt_info().toJson());
            if (getJSONUserInfo() != null) {
                jsonObj.putOpt("user", getJSONUserInfo());
            }
        } catch (JSONException e) {
            android.util.Log.getStackTraceString(e);
        }

        return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
    }


    @Override
    public void writeToParcel(Parcel dest, int i) {
        // The order msg_type, ext info, user info must match the reads in the Parcel constructor;
        // changing one side alone shifts every later field.
        ParcelUtils.writeToParcel(dest, getMsg_type());
        ParcelUtils.writeToParcel(dest, getExt_info());
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    public CustomTellHintBean(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, StandardCharsets.UTF_8);
            JSONObject jsonObj = new JSONObject(jsonStr);
            setMsg_type(jsonObj.optInt("msg_type"));
            // Checked with has() because getJSONObject throws for a missing key; if "ext_info" is
            // present but not an object, that throw also skips the user parsing, leaving only
            // msg_type set.
            if (jsonObj.has("ext_info")) {
                setExt_info(parseJsonToExtInfoBean(jsonObj.getJSONObject("ext_info")));
            }
            if (jsonObj.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }

        } catch (JSONException e) {
            // Parse failures are caught without rethrowing, so malformed JSON gives a bean with
            // msg_type 0 and no ext info.
            android.util.Log.getStackTraceString(e);
        }


    }

    public CustomTellHintBean(Parcel in) {
        setMsg_type(ParcelUtils.readIntFromParcel(in));
        setExt_info(ParcelUtils.readFromParcel(in, ExtInfoBean.class));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));


    }

    @Override
    public int describeContents() {
        return 0;
    }


    public static class ExtInfoBean implements Parcelable {

        private int media_type;
        private int connect_status;
        private String content;

        public int getConnect_status() {
            return connect_status;
        }

        public int getMedia_type() {
            return media_type;
        }

        public void setConnect_status(int connect_status) {
            this.connect_status = connect_status;
        }

        public void setMedia_type(int media_type) {
            this.media_type = media_type;
        }

        public String getContent() {
            // Never returns null, so toJson always writes a "content" key and the parcel writer
            // always gets a string.
            return content == null ? "" : content;
        }

        public void setContent(String content) {
            this.content = content;
        }


        public JSONObject toJson() {
            JSONObject jsonObj = new JSONObject();

            try {
                jsonObj.put("media_type", getMedia_type());
                jsonObj.put("connect_status", getConnect_status());
                jsonObj.put("content", getContent());
            } catch (JSONException e) {
            }

            return jsonObj;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This order, media type, status, content, must match the reads in
            // ExtInfoBean(Parcel).
            ParcelUtils.writeToParcel(dest, getMedia_type());
            ParcelUtils.writeToParcel(dest, getConnect_status());
            ParcelUtils.writeToParcel(dest, getContent());
        }

        public static final Parcelable.Creator<ExtInfoBean> CREATOR = new Parcelable.Creator<ExtInfoBean>() {
            @Override
            public ExtInfoBean createFromParcel(Parcel p) {
                return new ExtInfoBean(p);
            }

            @Override
            public ExtInfoBean[] newArray(int size) {
                return new ExtInfoBean[size];
            }
        };

        public ExtInfoBean(Parcel in) {
            setMedia_type(ParcelUtils.readIntFromParcel(in));
            setConnect_status(ParcelUtils.readIntFromParcel(in));
            setContent(ParcelUtils.readFromParcel(in));
        }

        public ExtInfoBean() {

        }


    }
}
