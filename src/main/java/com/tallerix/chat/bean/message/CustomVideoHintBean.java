/*
 * Carries a video-call result message: a msg_type number, call details in ExtInfoBean and the
 * inherited user info. encode writes msg_type, ext_info and user as UTF-8 JSON, and the byte[]
 * constructor reads the same keys, using parseJsonToExtInfoBean for the call part. The Parcel
 * constructors read in the order the writeToParcel methods write. JSON errors are only logged, so
 * a broken payload yields a message with the fields set before the failure.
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
 * Result of a video call (connected, cancelled, refused...), shown as a call row in the chat.
 */
@SuppressLint("ParcelCreator")
@MessageTag(value = "JT:USER_VIDEO_CALL", flag = 3)
public class CustomVideoHintBean extends MessageContent {

    public static final Parcelable.Creator<CustomVideoHintBean> CREATOR = new Parcelable.Creator<CustomVideoHintBean>() {
        @Override
        public CustomVideoHintBean createFromParcel(Parcel p) {
            return new CustomVideoHintBean(p);
        }

        @Override
        public CustomVideoHintBean[] newArray(int size) {
            return new CustomVideoHintBean[size];
        }
    };

    private int msg_type;
    /**
     * Null when the JSON had no ext_info or decoding stopped early; CustomVideoHintMessage then
     * adds nothing to the row.
     */
    private ExtInfoBean ext_info;

    public CustomVideoHintBean() {
    }

    public CustomVideoHintBean(byte[] data) {
        try {
            // Invalid JSON leaves msg_type 0, no call details and no user; an ext_info that is not
            // an object throws after msg_type is set and also skips the user.
            JSONObject jsonObj = new JSONObject(new String(data, StandardCharsets.UTF_8));
            setMsg_type(jsonObj.optInt("msg_type"));
            if (jsonObj.has("ext_info")) {
                setExt_info(parseJsonToExtInfoBean(jsonObj.getJSONObject("ext_info")));
            }
            if (jsonObj.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }
        } catch (JSONException e) {
            Logger.d("CustomVideoHintBean " + e.getMessage());
        }
    }

    public CustomVideoHintBean(Parcel in) {
        setMsg_type(ParcelUtils.readIntFromParcel(in));
        // Must follow writeToParcel's order: msg_type, call details, user.
        setExt_info(ParcelUtils.readFromParcel(in, ExtInfoBean.class));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    /**
     * Missing keys give 0 for media_type and connect_status and "" for content, so an empty
     * ext_info object reads as status 0, which the call row draws as a call that took place.
     */
    private ExtInfoBean parseJsonToExtInfoBean(JSONObject jsonObj) {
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
            jsonObj.put("msg_type", getMsg_type());
            // Optional parts are written only when present, matching the has checks in the byte[]
            // constructor.
            if (getExt_info() != null) {
                jsonObj.putOpt("ext_info", getExt_info().toJson());
            }
            if (getJSONUserInfo() != null) {
                jsonObj.putOpt("user", getJSONUserInfo());
            }
        } catch (JSONException e) {
            Logger.d("CustomVideoHintBean " + e.getMessage());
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

    public ExtInfoBean getExt_info() {
        return ext_info;
    }

    public void setExt_info(ExtInfoBean ext_info) {
        this.ext_info = ext_info;
    }

    /**
     * connect_status 0 is a call that took place; 1 to 4 are calls that did not connect.
     */
    public static class ExtInfoBean implements Parcelable {

        /**
         * media_type is carried through JSON and Parcel but not read by CustomVideoHintMessage.
         */
        private int media_type;
        /**
         * CustomVideoHintMessage only compares this value with 0 to pick the icons.
         */
        private int connect_status;
        /**
         * Title text of the call row; getContent gives "" for null, so toJson and writeToParcel
         * never write null here.
         */
        private String content;

        public ExtInfoBean() {
        }

        public ExtInfoBean(Parcel in) {
            // Reads media_type, connect_status and content in the order writeToParcel below writes
            // them.
            setMedia_type(ParcelUtils.readIntFromParcel(in));
            setConnect_status(ParcelUtils.readIntFromParcel(in));
            setContent(ParcelUtils.readFromParcel(in));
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

        public int getMedia_type() {
            return media_type;
        }

        public void setMedia_type(int media_type) {
            this.media_type = media_type;
        }

        public int getConnect_status() {
            return connect_status;
        }

        public void setConnect_status(int connect_status) {
            this.connect_status = connect_status;
        }

        public String getContent() {
            return content == null ? "" : content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        /**
         * Writes the same three keys parseJsonToExtInfoBean reads, so a round trip keeps the
         * values, with a null content coming back as "".
         */
        public JSONObject toJson() {
            JSONObject jsonObj = new JSONObject();
            try {
                jsonObj.put("media_type", getMedia_type());
                jsonObj.put("connect_status", getConnect_status());
                jsonObj.put("content", getContent());
            } catch (JSONException e) {
                Logger.d("ExtInfoBean " + e.getMessage());
            }
            return jsonObj;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            ParcelUtils.writeToParcel(dest, getMedia_type());
            ParcelUtils.writeToParcel(dest, getConnect_status());
            ParcelUtils.writeToParcel(dest, getContent());
        }
    }
}
