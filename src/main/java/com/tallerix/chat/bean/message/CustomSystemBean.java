/*
 * Carries a system tip for the RongIM messaging library under the tag "VC:SYS_TIP_MSG". The tip's
 * four text fields sit in a nested ExtInfo, and sender user info travels beside them. encode
 * writes both as JSON, and the byte[] constructor reads that JSON back. writeToParcel and the
 * Parcel constructor move only the ExtInfo. When there is no "ext_info" object, decoding reads the
 * four tip fields from the top level of the JSON.
 */
package com.tallerix.chat.bean.message;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.orhanobut.logger.Logger;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 文 件 名: com.tallerix.chat.bean.message
 * 描   述: 自定义系统文本通知消息
 */
@SuppressLint("ParcelCreator")
@MessageTag(value = "VC:SYS_TIP_MSG", flag = 3)
public class CustomSystemBean extends MessageContent {

    public static final Creator<CustomSystemBean> CREATOR = new Creator<CustomSystemBean>() {
        @Override
        public CustomSystemBean createFromParcel(Parcel p) {
            return new CustomSystemBean(p);
        }

        @Override
        public CustomSystemBean[] newArray(int size) {
            return new CustomSystemBean[size];
        }
    };

    /**
     * Null until it is set or decoded; CustomSystemMessage draws nothing while it is null.
     */
    private ExtInfo ext_info;

    public ExtInfo getExtInfo() {
        return ext_info;
    }

    public void setExtInfo(ExtInfo messageExtraInfo) {
        ext_info = messageExtraInfo;
    }

    public CustomSystemBean() {
    }


    /**
     * 解析扩展信息
     */
    private ExtInfo parseJsonToExtInfoBean(JSONObject jsonObj) {
        // Each field comes from optString, which gives "" for a missing key, so a parsed ExtInfo
        // never holds null; {"sys_tip":"Hi"} gives sys_tip "Hi" and "" for the other three.
        ExtInfo extra = new ExtInfo();

        extra.setSys_tip(jsonObj.optString("sys_tip"));
        extra.setSys_msg_type(jsonObj.optString("sys_msg_type"));
        extra.setDeepen_text(jsonObj.optString("deepen_text"));
        extra.setJump_type(jsonObj.optString("jump_type"));

        Logger.d("parseJsonToExtInfoBean -->> ");

        return extra;
    }

    @Override
    public byte[] encode() {
        JSONObject data = new JSONObject();

        try {
            // Keys are added only for non-null parts, so a bean with neither ext info nor user
            // encodes as "{}".
            if (getExtInfo() != null) {
                data.putOpt("ext_info", getExtInfo().toJson());
            }

            if (getJSONUserInfo() != null) {
                data.putOpt("user", getJSONUserInfo());
            }
        } catch (JSONException e) {
            android.util.Log.getStackTraceString(e);
        }

        Logger.d("CustomSystemBean = ", "encode: " + data.toString());

        // Uses the platform default charset, as does new String(data) in the byte[] constructor.
        return data.toString().getBytes();
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        // Only the ExtInfo is written, and the Parcel constructor reads exactly this one value; a
        // new field needs a matching write here and read there.
        ParcelUtils.writeToParcel(dest, getExtInfo());
    }


    public CustomSystemBean(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data);
            JSONObject jsonObj = new JSONObject(jsonStr);
            Logger.d("CustomSystemBean = ", jsonObj.toString());
            // If "ext_info" is missing or is not an object, optJSONObject returns null and the
            // top-level object is parsed instead, so {"sys_tip":"Hi"} and
            // {"ext_info":{"sys_tip":"Hi"}} give the same ExtInfo.
            JSONObject extObj = jsonObj.optJSONObject("ext_info");
            setExtInfo(parseJsonToExtInfoBean(extObj != null ? extObj : jsonObj));

            // has() guards getJSONObject, which throws for a missing key; a "user" value that is
            // not an object still throws into the catch, after ext info is already set.
            if (jsonObj.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }
        } catch (Exception e) {
            // Any failure is only logged; if the JSON itself does not parse, ext_info stays null.
            Logger.d("Exception = " + e.getMessage());
            android.util.Log.getStackTraceString(e);
        }

    }

    public CustomSystemBean(Parcel in) {
        setExtInfo(ParcelUtils.readFromParcel(in, ExtInfo.class));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    //==扩展信息

    public static class ExtInfo implements Parcelable {

        private String sys_tip;
        private String sys_msg_type;
        private String deepen_text;
        private String jump_type;


        public ExtInfo() {

        }

        public String getDeepen_text() {
            return deepen_text;
        }

        public String getJump_type() {
            return jump_type;
        }

        public String getSys_msg_type() {
            // The type and tip getters turn null into "", so CustomSystemMessage's switch never
            // gets null; deepen_text and jump_type are returned as stored and may be null.
            return sys_msg_type == null ? "" : sys_msg_type;
        }

        public String getSys_tip() {
            return sys_tip == null ? "" : sys_tip;
        }


        public void setDeepen_text(String deepen_text) {
            this.deepen_text = deepen_text;
        }

        public void setJump_type(String jump_type) {
            this.jump_type = jump_type;
        }

        public void setSys_msg_type(String sys_msg_type) {
            this.sys_msg_type = sys_msg_type;
        }

        public void setSys_tip(String sys_tip) {
            this.sys_tip = sys_tip;
        }


        /**
         * Under org.json a null deepen text or jump type removes its key, and decoding turns it
         * back into "" through optString.
         */
        public JSONObject toJson() {
            JSONObject jsonObj = new JSONObject();

            try {
                jsonObj.put("sys_tip", getSys_tip());
                jsonObj.put("sys_msg_type", getSys_msg_type());
                jsonObj.put("deepen_text", getDeepen_text());
                jsonObj.put("jump_type", getJump_type());
            } catch (Exception e) {
                Logger.d("Exception = " + e.getMessage());
            }

            return jsonObj;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This order must match the reads in ExtInfo(Parcel); null type or tip values are
            // written as "" because of their getters.
            ParcelUtils.writeToParcel(dest, getSys_tip());
            ParcelUtils.writeToParcel(dest, getSys_msg_type());
            ParcelUtils.writeToParcel(dest, getDeepen_text());
            ParcelUtils.writeToParcel(dest, getJump_type());
        }

        public ExtInfo(Parcel in) {
            setSys_tip(ParcelUtils.readFromParcel(in));
            setSys_msg_type(ParcelUtils.readFromParcel(in));
            setDeepen_text(ParcelUtils.readFromParcel(in));
            setJump_type(ParcelUtils.readFromParcel(in));
        }

        public static final Creator<ExtInfo> CREATOR = new Creator<ExtInfo>() {
            @Override
            public ExtInfo createFromParcel(Parcel p) {
                return new ExtInfo(p);
            }

            @Override
            public ExtInfo[] newArray(int size) {
                return new ExtInfo[size];
            }
        };
    }
}
