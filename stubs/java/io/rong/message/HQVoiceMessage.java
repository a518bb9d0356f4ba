/*
 * Stand-in for RongCloud IMLib's io.rong.message.HQVoiceMessage (not served): a recorded voice
 * message, "RC:HQVCMsg", encoded as JSON {localPath, remoteUrl, duration, user}. The media is
 * the sender's file; sending it makes its address the remote one.
 */
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:HQVCMsg", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class HQVoiceMessage extends MessageContent {
    /**
     * This stub extends MessageContent directly and keeps the local path and media URL in its own
     * fields. In the library, HQVoiceMessage extends MediaMessageContent, which holds them.
     */
    private String localPath;
    private String mediaUrl;
    private int duration;

    private HQVoiceMessage(Uri localPath, int duration) {
        this.localPath = localPath == null ? null : localPath.toString();
        this.duration = duration;
    }

    public HQVoiceMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            localPath = json.has("localPath") ? json.optString("localPath") : null;
            mediaUrl = json.has("remoteUrl") ? json.optString("remoteUrl") : null;
            duration = json.optInt("duration");
            if (json.has("user")) {
                setUserInfo(parseJsonToUserInfo(json.getJSONObject("user")));
            }
        } catch (JSONException e) {
            duration = 0;
        }
    }

    protected HQVoiceMessage(Parcel in) {
        localPath = ParcelUtils.readFromParcel(in);
        mediaUrl = ParcelUtils.readFromParcel(in);
        duration = ParcelUtils.readIntFromParcel(in);
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    /** A voice message of the recorded file, duration in seconds. */
    public static HQVoiceMessage obtain(Uri localPath, int duration) {
        return new HQVoiceMessage(localPath, duration);
    }

    public Uri getLocalPath() {
        return localPath == null ? null : Uri.parse(localPath);
    }

    public Uri getMediaUrl() {
        return mediaUrl == null ? null : Uri.parse(mediaUrl);
    }

    public void setMediaUrl(Uri mediaUrl) {
        this.mediaUrl = mediaUrl == null ? null : mediaUrl.toString();
    }

    public int getDuration() {
        return duration;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("localPath", localPath);
            json.putOpt("remoteUrl", mediaUrl);
            json.put("duration", duration);
            json.putOpt("user", getJSONUserInfo());
        } catch (JSONException e) {
            // put fails only on non-finite numbers, which are never written here
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, localPath);
        ParcelUtils.writeToParcel(dest, mediaUrl);
        ParcelUtils.writeToParcel(dest, duration);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HQVoiceMessage> CREATOR = new Creator<HQVoiceMessage>() {
        @Override
        public HQVoiceMessage createFromParcel(Parcel source) {
            return new HQVoiceMessage(source);
        }

        @Override
        public HQVoiceMessage[] newArray(int size) {
            return new HQVoiceMessage[size];
        }
    };
}
