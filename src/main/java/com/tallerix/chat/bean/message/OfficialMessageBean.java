/*
 * Defines an official notice registered with io.rong under the tag "JT:OFFICIAL_MSG": a type,
 * title, text, picture, a related user id, an answer field and an optional JumpInfoBean. encode
 * and the byte[] constructor map it to and from UTF-8 JSON, and writeToParcel and the Parcel
 * constructor carry the same seven values in a fixed order. op_result is the only field with a
 * setter, so it is the one value that can change after decoding. Encoding or parcelling afterwards
 * then carries the new answer.
 */
package com.tallerix.chat.bean.message;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.orhanobut.logger.Logger;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Official notice shown in the official message list. msg_type is TEXT, TEXT_LINK, PIC_TEXT, PIC
 * or WECHAT_APPLY (a request of msg_user_id to see this user's WeChat; op_result is the answer,
 * "1" agreed, "0" refused, empty while open). jump_info says where "look" leads.
 */
@SuppressLint("ParcelCreator")
@MessageTag(value = "JT:OFFICIAL_MSG", flag = 3)
public class OfficialMessageBean extends MessageContent {

    public static final Parcelable.Creator<OfficialMessageBean> CREATOR = new Parcelable.Creator<OfficialMessageBean>() {
        @Override
        public OfficialMessageBean createFromParcel(Parcel p) {
            return new OfficialMessageBean(p);
        }

        @Override
        public OfficialMessageBean[] newArray(int size) {
            return new OfficialMessageBean[size];
        }
    };

    private String msg_type;
    private String title;
    private String text;
    private String pic;
    /**
     * 0 when the JSON has no msg_user_id.
     */
    private int msg_user_id;
    private String op_result;
    private JumpInfoBean jump_info;

    public OfficialMessageBean() {
    }

    /**
     * Unlike msg_type, the other strings fall back to "" when missing. jump_info is built only
     * when its key is present, and a non-object value there throws and ends parsing.
     */
    public OfficialMessageBean(byte[] data) {
        try {
            JSONObject jsonObj = new JSONObject(new String(data, StandardCharsets.UTF_8));
            // A missing msg_type stays null, which the list treats as "nothing to lay out".
            msg_type = jsonObj.optString("msg_type", null);
            title = jsonObj.optString("title");
            text = jsonObj.optString("text");
            pic = jsonObj.optString("pic");
            msg_user_id = jsonObj.optInt("msg_user_id");
            // A missing op_result becomes "", which is the open state.
            op_result = jsonObj.optString("op_result");
            if (jsonObj.has("jump_info")) {
                JSONObject jump = jsonObj.getJSONObject("jump_info");
                jump_info = new JumpInfoBean();
                // The outer class can write JumpInfoBean's private fields directly, because a
                // nested class shares private access with it.
                jump_info.jump_type = jump.optString("jump_type");
                jump_info.jump_link = jump.optString("jump_link");
                jump_info.jump_text = jump.optString("jump_text");
            }
        } catch (JSONException e) {
            // Fields set before the failing step keep their values.
            Logger.d("OfficialMessageBean " + e.getMessage());
        }
    }

    /**
     * The reads must match writeToParcel's order: four strings, an int, a string, then
     * JumpInfoBean.
     */
    public OfficialMessageBean(Parcel in) {
        msg_type = ParcelUtils.readFromParcel(in);
        title = ParcelUtils.readFromParcel(in);
        text = ParcelUtils.readFromParcel(in);
        pic = ParcelUtils.readFromParcel(in);
        msg_user_id = ParcelUtils.readIntFromParcel(in);
        op_result = ParcelUtils.readFromParcel(in);
        jump_info = ParcelUtils.readFromParcel(in, JumpInfoBean.class);
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // putOpt skips null values, so a message decoded without msg_type is encoded again
            // without it. The "" defaults from decoding are still written.
            jsonObj.putOpt("msg_type", msg_type);
            jsonObj.putOpt("title", title);
            jsonObj.putOpt("text", text);
            jsonObj.putOpt("pic", pic);
            // Always written; 0 when the value was never set.
            jsonObj.put("msg_user_id", msg_user_id);
            jsonObj.putOpt("op_result", op_result);
            if (jump_info != null) {
                JSONObject jump = new JSONObject();
                jump.putOpt("jump_type", jump_info.jump_type);
                jump.putOpt("jump_link", jump_info.jump_link);
                jump.putOpt("jump_text", jump_info.jump_text);
                // Written even when all three jump values are null; the result is then an empty
                // object, which decodes back to a JumpInfoBean holding "".
                jsonObj.put("jump_info", jump);
            }
        } catch (JSONException e) {
            Logger.d("OfficialMessageBean " + e.getMessage());
        }
        return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        ParcelUtils.writeToParcel(dest, msg_type);
        ParcelUtils.writeToParcel(dest, title);
        ParcelUtils.writeToParcel(dest, text);
        ParcelUtils.writeToParcel(dest, pic);
        ParcelUtils.writeToParcel(dest, msg_user_id);
        ParcelUtils.writeToParcel(dest, op_result);
        ParcelUtils.writeToParcel(dest, jump_info);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getMsg_type() {
        return msg_type;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getPic() {
        return pic;
    }

    public int getMsg_user_id() {
        return msg_user_id;
    }

    public String getOp_result() {
        return op_result;
    }

    /**
     * The only setter, so the new answer goes out with the next encode or writeToParcel.
     */
    public void setOp_result(String op_result) {
        this.op_result = op_result;
    }

    public JumpInfoBean getJump_info() {
        return jump_info;
    }

    /**
     * jump_type: h5 (jump_link is the page), user or moment (the id is in the link's query),
     * profile, task, moment_pub, recharge, recharge_vip. jump_text labels the link.
     */
    public static class JumpInfoBean implements Parcelable {
        private String jump_type;
        private String jump_link;
        private String jump_text;

        public JumpInfoBean() {
        }

        /**
         * The reads follow writeToParcel's order: type, link, text.
         */
        public JumpInfoBean(Parcel in) {
            jump_type = ParcelUtils.readFromParcel(in);
            jump_link = ParcelUtils.readFromParcel(in);
            jump_text = ParcelUtils.readFromParcel(in);
        }

        public static final Parcelable.Creator<JumpInfoBean> CREATOR = new Parcelable.Creator<JumpInfoBean>() {
            @Override
            public JumpInfoBean createFromParcel(Parcel p) {
                return new JumpInfoBean(p);
            }

            @Override
            public JumpInfoBean[] newArray(int size) {
                return new JumpInfoBean[size];
            }
        };

        /**
         * Gives "" for null so callers can compare it without a null check. jump_link and
         * jump_text can still be null.
         */
        public String getJump_type() {
            return jump_type == null ? "" : jump_type;
        }

        public String getJump_link() {
            return jump_link;
        }

        public String getJump_text() {
            return jump_text;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The order must match the Parcel constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            ParcelUtils.writeToParcel(dest, jump_type);
            ParcelUtils.writeToParcel(dest, jump_link);
            ParcelUtils.writeToParcel(dest, jump_text);
        }
    }
}
