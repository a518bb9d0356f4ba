/*
 * Defines a chat message content registered with io.rong under the tag "JT:USER_VIDEO", holding an
 * integer message type, an ExtInfoBean with the video details, and the sender's user info. It
 * travels in two forms. encode and the byte[] constructor turn it into and out of UTF-8 JSON with
 * the keys msg_type, ext_info and user. writeToParcel and the Parcel constructor carry the same
 * three values in one fixed order. ExtInfoBean parcels its own fields and builds the JSON that
 * encode nests under ext_info.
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
 * A short video sent in the chat. localityVideo is the sender's file, tried before the video URL.
 */
@SuppressLint("ParcelCreator")
@MessageTag(value = "JT:USER_VIDEO", flag = 3)
public class CustomVideoMessageContent extends MessageContent {

    /**
     * Rebuilds the message from a Parcel through the Parcel constructor, so the read order there
     * decides what comes back.
     */
    public static final Parcelable.Creator<CustomVideoMessageContent> CREATOR = new Parcelable.Creator<CustomVideoMessageContent>() {
        @Override
        public CustomVideoMessageContent createFromParcel(Parcel p) {
            return new CustomVideoMessageContent(p);
        }

        @Override
        public CustomVideoMessageContent[] newArray(int size) {
            return new CustomVideoMessageContent[size];
        }
    };

    /**
     * Stored as given; decoding leaves it 0 when the JSON has no msg_type, because optInt falls
     * back to 0.
     */
    private int msg_type;
    /**
     * Stays null when the JSON has no "ext_info" key, and encode then leaves that key out.
     */
    private ExtInfoBean ext_info;

    public CustomVideoMessageContent() {
    }

    /**
     * optInt and optString give 0 and "" for missing keys, so a present ext_info with no
     * "thumbnail" gets "" rather than null. For example, {"msg_type":2} yields msg_type 2,
     * ext_info null and no user info.
     */
    public CustomVideoMessageContent(byte[] data) {
        try {
            // Bytes that do not form a JSON object throw here, so every field keeps its default (0
            // or null).
            JSONObject jsonObj = new JSONObject(new String(data, StandardCharsets.UTF_8));
            setMsg_type(jsonObj.optInt("msg_type"));
            if (jsonObj.has("ext_info")) {
                JSONObject ext = jsonObj.getJSONObject("ext_info");
                ExtInfoBean extInfo = new ExtInfoBean();
                extInfo.setVideo(ext.optString("video"));
                extInfo.setThumbnail(ext.optString("thumbnail"));
                extInfo.setLocalityVideo(ext.optString("localityVideo"));
                extInfo.setName(ext.optString("name"));
                extInfo.setDuration(ext.optInt("duration"));
                setExt_info(extInfo);
            }
            // parseJsonToUserInfo is the MessageContent helper that turns the "user" object into a
            // UserInfo.
            if (jsonObj.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }
        } catch (JSONException e) {
            // Parsing stops at the failing step, and values set before it are kept.
            Logger.d("CustomVideoMessageContent " + e.getMessage());
        }
    }

    /**
     * The reads must follow writeToParcel's order: int, ExtInfoBean, UserInfo. Changing one side
     * alone shifts every later read.
     */
    public CustomVideoMessageContent(Parcel in) {
        setMsg_type(ParcelUtils.readIntFromParcel(in));
        setExt_info(ParcelUtils.readFromParcel(in, ExtInfoBean.class));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    /**
     * msg_type is always written. ext_info and user are added only when present, so the output is
     * the form the byte[] constructor reads back.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("msg_type", getMsg_type());
            if (getExt_info() != null) {
                jsonObj.putOpt("ext_info", getExt_info().toJson());
            }
            if (getJSONUserInfo() != null) {
                jsonObj.putOpt("user", getJSONUserInfo());
            }
        } catch (JSONException e) {
            Logger.d("CustomVideoMessageContent " + e.getMessage());
        }
        // UTF-8 matches the charset the decoding constructor uses.
        return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        // The write order is the contract with the Parcel constructor.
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
     * The video URL, its cover image, the sender's local file, the file name and the length in
     * seconds.
     */
    public static class ExtInfoBean implements Parcelable {
        private String video;
        private String thumbnail;
        private String localityVideo;
        private String name;
        /**
         * Whole number as read by optInt; 0 when the key is missing.
         */
        private int duration;

        public ExtInfoBean() {
        }

        /**
         * The reads follow the writes in writeToParcel. writeToParcel writes getVideo() and
         * getName(), so a null video or name comes back as "", while thumbnail and localityVideo
         * can come back null.
         */
        public ExtInfoBean(Parcel in) {
            setVideo(ParcelUtils.readFromParcel(in));
            setThumbnail(ParcelUtils.readFromParcel(in));
            setLocalityVideo(ParcelUtils.readFromParcel(in));
            setName(ParcelUtils.readFromParcel(in));
            setDuration(ParcelUtils.readIntFromParcel(in));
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

        /**
         * JSONObject.put with a null value removes the key. A null thumbnail or localityVideo is
         * therefore left out, while video and name are always written, because their getters turn
         * null into "". For example, with only duration 5 set, the result is
         * {"video":"","name":"","duration":5}.
         */
        public JSONObject toJson() {
            JSONObject jsonObj = new JSONObject();
            try {
                jsonObj.put("video", getVideo());
                jsonObj.put("thumbnail", getThumbnail());
                jsonObj.put("localityVideo", getLocalityVideo());
                jsonObj.put("name", getName());
                jsonObj.put("duration", getDuration());
            } catch (JSONException e) {
                Logger.d("ExtInfoBean " + e.getMessage());
            }
            return jsonObj;
        }

        /**
         * Callers get "" instead of null.
         */
        public String getVideo() {
            return video == null ? "" : video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public String getLocalityVideo() {
            return localityVideo;
        }

        public void setLocalityVideo(String localityVideo) {
            this.localityVideo = localityVideo;
        }

        /**
         * Same null-to-"" rule as getVideo.
         */
        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The field order must match the Parcel constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            ParcelUtils.writeToParcel(dest, getVideo());
            ParcelUtils.writeToParcel(dest, getThumbnail());
            ParcelUtils.writeToParcel(dest, getLocalityVideo());
            ParcelUtils.writeToParcel(dest, getName());
            ParcelUtils.writeToParcel(dest, getDuration());
        }
    }
}
