/*
 * Carries a gift chat message: a msg_type number, the gift details in ExtInfoBean and the
 * inherited user info. Between devices the gift travels as UTF-8 JSON: encode writes the msg_type,
 * ext_info and user keys, and the byte[] constructor reads the same keys. Inside the app it
 * travels in a Parcel, where the outer and inner writeToParcel methods fix the read order of the
 * Parcel constructors. ExtInfoBean.parse and toJson are the JSON pair for the gift part and are
 * also used by CustomGiftReceiveBean.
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
 * A gift sent in the chat that the receiver still has to take; gift_status_text tells its state
 * (the chat screen sets "已领取" once it was taken).
 */
@SuppressLint("ParcelCreator")
@MessageTag(value = "JT:USER_GIFT", flag = 3)
public class CustomGiftBean extends MessageContent {

    public static final Parcelable.Creator<CustomGiftBean> CREATOR = new Parcelable.Creator<CustomGiftBean>() {
        @Override
        public CustomGiftBean createFromParcel(Parcel p) {
            return new CustomGiftBean(p);
        }

        @Override
        public CustomGiftBean[] newArray(int size) {
            return new CustomGiftBean[size];
        }
    };

    private int msg_type;
    /**
     * Null when the received JSON had no ext_info key or decoding stopped early; CustomGiftMessage
     * then draws nothing for the gift.
     */
    private ExtInfoBean ext_info;

    public CustomGiftBean() {
    }

    public CustomGiftBean(byte[] data) {
        try {
            // A JSONException stops all remaining keys: an ext_info that is not an object, for
            // example, leaves msg_type set but no gift and no user.
            JSONObject jsonObj = new JSONObject(new String(data, StandardCharsets.UTF_8));
            setMsg_type(jsonObj.optInt("msg_type"));
            if (jsonObj.has("ext_info")) {
                setExt_info(ExtInfoBean.parse(jsonObj.getJSONObject("ext_info")));
            }
            if (jsonObj.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }
        } catch (JSONException e) {
            Logger.d("CustomGiftBean " + e.getMessage());
        }
    }

    public CustomGiftBean(Parcel in) {
        setMsg_type(ParcelUtils.readIntFromParcel(in));
        // Reads msg_type, gift and user in the order writeToParcel writes them; both sides must
        // change together.
        setExt_info(ParcelUtils.readFromParcel(in, ExtInfoBean.class));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("msg_type", getMsg_type());
            // ext_info and user are written only when present, matching the has checks on decode,
            // so an empty gift message encodes as just msg_type.
            if (getExt_info() != null) {
                jsonObj.putOpt("ext_info", getExt_info().toJson());
            }
            if (getJSONUserInfo() != null) {
                jsonObj.putOpt("user", getJSONUserInfo());
            }
        } catch (JSONException e) {
            Logger.d("CustomGiftBean " + e.getMessage());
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
     * The gift itself: name, icon URL, count, price in coins, a tip line and the state text.
     * Also the payload of CustomGiftReceiveBean.
     */
    public static class ExtInfoBean implements Parcelable {

        /**
         * name, tip_text and gift_status_text read back as "" through their getters when null,
         * while icon is returned as it is.
         */
        private String name;
        private String icon;
        /**
         * A missing JSON key gives 0 for both num and coin.
         */
        private int num;
        private int coin;
        private String tip_text;
        private String gift_status_text;

        public ExtInfoBean() {
        }

        /**
         * Reads the six fields in the exact order of writeToParcel below; reordering one side
         * alone mixes up the strings and ints.
         */
        public ExtInfoBean(Parcel in) {
            setName(ParcelUtils.readFromParcel(in));
            setIcon(ParcelUtils.readFromParcel(in));
            setNum(ParcelUtils.readIntFromParcel(in));
            setCoin(ParcelUtils.readIntFromParcel(in));
            setTip_text(ParcelUtils.readFromParcel(in));
            setGift_status_text(ParcelUtils.readFromParcel(in));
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
         * A missing key becomes "" for the string fields and 0 for the numbers, because optString
         * and optInt fall back to those. Package-private, so only classes of this package, such as
         * CustomGiftReceiveBean, can call it.
         */
        static ExtInfoBean parse(JSONObject jsonObj) {
            ExtInfoBean extra = new ExtInfoBean();
            extra.setName(jsonObj.optString("name"));
            extra.setIcon(jsonObj.optString("icon"));
            extra.setNum(jsonObj.optInt("num"));
            extra.setCoin(jsonObj.optInt("coin"));
            extra.setTip_text(jsonObj.optString("tip_text"));
            extra.setGift_status_text(jsonObj.optString("gift_status_text"));
            return extra;
        }

        /**
         * Writes the six fields under the keys parse reads, so a toJson then parse round trip
         * keeps every value except a null icon: put with a null value leaves the key out, and
         * parse then reads it as "".
         */
        public JSONObject toJson() {
            JSONObject jsonObj = new JSONObject();
            try {
                jsonObj.put("name", getName());
                jsonObj.put("icon", getIcon());
                jsonObj.put("num", getNum());
                jsonObj.put("coin", getCoin());
                jsonObj.put("tip_text", getTip_text());
                jsonObj.put("gift_status_text", getGift_status_text());
            } catch (JSONException e) {
                Logger.d("ExtInfoBean " + e.getMessage());
            }
            return jsonObj;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public String getTip_text() {
            return tip_text == null ? "" : tip_text;
        }

        public void setTip_text(String tip_text) {
            this.tip_text = tip_text;
        }

        /**
         * An empty value makes CustomGiftMessage hide the status line and CustomGiftReceiveMessage
         * show the tip instead.
         */
        public String getGift_status_text() {
            return gift_status_text == null ? "" : gift_status_text;
        }

        public void setGift_status_text(String gift_status_text) {
            this.gift_status_text = gift_status_text;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes through the getters, so a null name, tip_text or gift_status_text comes back
            // from the Parcel as "".
            ParcelUtils.writeToParcel(dest, getName());
            ParcelUtils.writeToParcel(dest, getIcon());
            ParcelUtils.writeToParcel(dest, getNum());
            ParcelUtils.writeToParcel(dest, getCoin());
            ParcelUtils.writeToParcel(dest, getTip_text());
            ParcelUtils.writeToParcel(dest, getGift_status_text());
        }
    }
}
