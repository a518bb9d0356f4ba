/*
 * Carries a custom chat image message for the messaging SDK and converts it two ways: to and from
 * a UTF-8 JSON byte array for transport, and to and from an Android Parcel. The outer bean holds a
 * message type, an optional ExtInfoBean and the SDK's user info. The nested ExtInfoBean holds the
 * picture's size, addresses, local path and name, and writes its own JSON object and parcel
 * layout. The JSON keys and the parcel field order must stay matched between each writer and its
 * reader.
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
 * The tag value is also the object name that CustomImageMessage uses to filter conversation
 * history for image messages, so the two strings must change together.
 */
@MessageTag(value = "JT:USER_IMAGE", flag = 3)
@SuppressLint("ParcelCreator")
public class CustomImageBean extends MessageContent {
    /**
     * Decoded with optInt, so a payload without msg_type leaves it at 0.
     */
    private int msg_type;
    /**
     * Null when the payload had no ext_info key.
     */
    private ExtInfoBean ext_info;

    public CustomImageBean() {
    }

    /**
     * 解析消息
     *
     * @param data
     */
    public CustomImageBean(byte[] data) {
        // A JSONException is swallowed and keeps whatever fields were set before it. An unparsable
        // payload therefore yields msg_type 0 with no ext_info or user.
        try {

            JSONObject jsonObject = new JSONObject(new String(data, StandardCharsets.UTF_8));

            setMsg_type(jsonObject.optInt("msg_type"));

            // Keys missing inside ext_info fall back to optInt's 0 and optString's empty string,
            // so a decoded ExtInfoBean has no null strings.
            if (jsonObject.has("ext_info"))
                setExt_info(parseJsonToExtInfoBean(jsonObject.getJSONObject("ext_info")));

            if (jsonObject.has("user"))
                setUserInfo(parseJsonToUserInfo(jsonObject.getJSONObject("user")));

        } catch (JSONException e) {
        }
    }

    //序列化
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        // Exceptions are dropped, so after a failure the bytes carry only the keys added before
        // it.
        try {

            jsonObj.put("msg_type", getMsg_type());

            // A null ext_info or user is left out rather than written as JSON null, and the byte
            // constructor reads an absent key the same way.
            if (getExt_info() != null)
                jsonObj.putOpt("ext_info", getExt_info().toJson());

            if (getJSONUserInfo() != null)
                jsonObj.putOpt("user", getJSONUserInfo());


        } catch (JSONException e) {
        }
        return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
    }

    //反序列化
    public CustomImageBean(Parcel in) {
        // Reads in the order writeToParcel writes: type, extension, user. Reordering either side
        // misaligns every later field.
        setMsg_type(ParcelUtils.readIntFromParcel(in));
        setExt_info(ParcelUtils.readFromParcel(in, ExtInfoBean.class));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
     * 从 JSON 解析扩展信息
     *
     * @param dataJSon
     * @return
     */
    private ExtInfoBean parseJsonToExtInfoBean(JSONObject dataJSon) {
        ExtInfoBean extInfoBean = new ExtInfoBean();
        extInfoBean.setWidth(dataJSon.optInt("width"));
        extInfoBean.setHeight(dataJSon.optInt("height"));
        extInfoBean.setImage(dataJSon.optString("image"));
        extInfoBean.setThumbnail(dataJSon.optString("thumbnail"));
        extInfoBean.setLocalityImage(dataJSon.optString("localityImage"));
        extInfoBean.setOldMessageId(dataJSon.optInt("oldMessageId"));
        extInfoBean.setName(dataJSon.optString("name"));
        return extInfoBean;
    }


    /**
     * Rebuilds the bean through the Parcel constructor above when the SDK unparcels message
     * content.
     */
    public static final Creator<CustomImageBean> CREATOR = new Creator<CustomImageBean>() {

        @Override
        public CustomImageBean createFromParcel(Parcel source) {
            return new CustomImageBean(source);
        }

        @Override
        public CustomImageBean[] newArray(int size) {
            return new CustomImageBean[size];
        }
    };


    /**
     * Display data for one picture: pixel width and height, which size the bubble, two remote
     * addresses, a local file path, an earlier message id and a name, as CustomImageMessage uses
     * them.
     */
    public static class ExtInfoBean implements Parcelable {
        private int width;
        private int height;
        private String image;
        private String thumbnail;
        private String localityImage;
        private int oldMessageId;
        private String name;

        /**
         * json object
         *
         * @return
         */
        public JSONObject toJson() {
            // Under org.json put semantics, a null thumbnail or localityImage removes that key.
            // image and name are always written because their getters turn null into an empty
            // string.
            JSONObject jsonBean = new JSONObject();
            try {

                jsonBean.put("width", getWidth());
                jsonBean.put("height", getHeight());
                jsonBean.put("image", getImage());
                jsonBean.put("thumbnail", getThumbnail());
                jsonBean.put("localityImage", getLocalityImage());
                jsonBean.put("oldMessageId", getOldMessageId());
                jsonBean.put("name", getName());

            } catch (JSONException e) {
                Logger.d("JSONException = ", e.getMessage());
            }

            return jsonBean;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The seven fields go out in a fixed order that the Parcel constructor mirrors.
            // Because getImage and getName replace null with an empty string, those two come back
            // as empty strings after a round trip.
            ParcelUtils.writeToParcel(dest, getWidth());
            ParcelUtils.writeToParcel(dest, getHeight());
            ParcelUtils.writeToParcel(dest, getImage());
            ParcelUtils.writeToParcel(dest, getThumbnail());
            ParcelUtils.writeToParcel(dest, getLocalityImage());
            ParcelUtils.writeToParcel(dest, getOldMessageId());
            ParcelUtils.writeToParcel(dest, getName());

        }

        @Override
        public int describeContents() {
            return 0;
        }

        public ExtInfoBean() {
        }

        public ExtInfoBean(Parcel in) {
            setWidth(ParcelUtils.readIntFromParcel(in));
            setHeight(ParcelUtils.readIntFromParcel(in));
            setImage(ParcelUtils.readFromParcel(in));
            setThumbnail(ParcelUtils.readFromParcel(in));
            setLocalityImage(ParcelUtils.readFromParcel(in));
            setOldMessageId(ParcelUtils.readIntFromParcel(in));
            setName(ParcelUtils.readFromParcel(in));
        }

        public static final Creator<ExtInfoBean> CREATOR = new Creator<ExtInfoBean>() {
            @Override
            public ExtInfoBean createFromParcel(Parcel source) {return new ExtInfoBean(source);}

            @Override
            public ExtInfoBean[] newArray(int size) {return new ExtInfoBean[size];}
        };


        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }


        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }


        public String getImage() {
            // Never returns null: a missing image reads as an empty string. thumbnail and
            // localityImage have no such fallback, so callers test them with TextUtils.isEmpty.
            return image == null ? "" : image;
        }

        public void setImage(String image) {
            this.image = image;
        }


        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }


        public String getLocalityImage() {
            return localityImage;
        }

        public void setLocalityImage(String localityImage) {
            this.localityImage = localityImage;
        }


        public int getOldMessageId() {
            return oldMessageId;
        }

        public void setOldMessageId(int oldMessageId) {
            this.oldMessageId = oldMessageId;
        }


        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }


    }

}
