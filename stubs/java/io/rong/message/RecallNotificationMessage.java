/*
 * Stand-in for RongCloud IMLib's io.rong.message.RecallNotificationMessage (not served): says that
 * a sent message was taken back, "RC:RcNtf", encoded as JSON {operatorId, recallTime,
 * originalObjectName, messageUId}. When it arrives, the recalled message (found by messageUId)
 * takes it as its content.
 */
package io.rong.message;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Unlike the IMLib class, which also has getters for the operator, recall time and original object
 * name, this stub exposes only the recalled message's UId.
 */
@MessageTag(value = "RC:RcNtf", flag = MessageTag.ISPERSISTED)
public class RecallNotificationMessage extends MessageContent {
    private String operatorId;
    private long recallTime;
    private String originalObjectName;
    private String messageUId;

    public RecallNotificationMessage(String operatorId, long recallTime, String originalObjectName, String messageUId) {
        this.operatorId = operatorId;
        this.recallTime = recallTime;
        this.originalObjectName = originalObjectName;
        this.messageUId = messageUId;
    }

    public RecallNotificationMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            operatorId = json.optString("operatorId");
            recallTime = json.optLong("recallTime");
            originalObjectName = json.optString("originalObjectName");
            messageUId = json.optString("messageUId");
        } catch (JSONException e) {
            messageUId = null;
        }
    }

    protected RecallNotificationMessage(Parcel in) {
        operatorId = ParcelUtils.readFromParcel(in);
        recallTime = Long.parseLong(ParcelUtils.readFromParcel(in));
        originalObjectName = ParcelUtils.readFromParcel(in);
        messageUId = ParcelUtils.readFromParcel(in);
    }

    /** The UId of the message taken back. */
    public String getMessageUId() {
        return messageUId;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("operatorId", operatorId);
            json.put("recallTime", recallTime);
            json.putOpt("originalObjectName", originalObjectName);
            json.putOpt("messageUId", messageUId);
        } catch (JSONException e) {
            // put fails only on non-finite numbers, which are never written here
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, operatorId);
        ParcelUtils.writeToParcel(dest, String.valueOf(recallTime));
        ParcelUtils.writeToParcel(dest, originalObjectName);
        ParcelUtils.writeToParcel(dest, messageUId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RecallNotificationMessage> CREATOR = new Creator<RecallNotificationMessage>() {
        @Override
        public RecallNotificationMessage createFromParcel(Parcel source) {
            return new RecallNotificationMessage(source);
        }

        @Override
        public RecallNotificationMessage[] newArray(int size) {
            return new RecallNotificationMessage[size];
        }
    };
}
