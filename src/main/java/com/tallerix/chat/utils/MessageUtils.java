/*
 * Turns local files into Rong message contents: images get their pixel size from a bounds-only
 * decode, videos get their length through getVideoBean, and voice recordings become a private-chat
 * Message with an optional JSON extra. getVideoBean reads the metadata with
 * MediaMetadataRetriever, and parseInt turns missing or non-numeric fields into 0.
 */
package com.tallerix.chat.utils;

import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.tallerix.chat.bean.accost.AccostExtraBean;
import com.tallerix.chat.bean.base.httpbean.VideoInfoBean;
import com.tallerix.chat.bean.message.CustomImageBean;
import com.tallerix.chat.bean.message.CustomVideoMessageContent;

import java.io.File;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.HQVoiceMessage;

/**
 * Builds chat message contents from local files, and reads a video's size and length.
 */
public class MessageUtils {

    /**
     * @return width, height and duration (in seconds) of the video, or null when it cannot be read
     */
    public static VideoInfoBean getVideoBean(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            VideoInfoBean bean = new VideoInfoBean();
            bean.width = parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            bean.height = parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            // The metadata duration is in milliseconds and integer division drops the remainder,
            // so 15999 ms gives 15 seconds.
            bean.duration = parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000L;
            return bean;
        } catch (Exception e) {
            Logger.d("getVideoBean " + path + ": " + e);
            return null;
        } finally {
            // The retriever is released on every path, including the null return after a failure.
            try {
                retriever.release();
            } catch (Exception ignored) {
                // already released
            }
        }
    }

    /**
     * Null or non-numeric text gives 0 instead of throwing, so one missing field does not fail the
     * whole bean.
     */
    private static int parseInt(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** An image message of a local picture. */
    public static MessageContent initImageMessageContent(String path, String name) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the header is read, so outWidth and outHeight are filled without allocating the
        // bitmap; they stay -1 when the file cannot be decoded.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        CustomImageBean.ExtInfoBean extInfo = new CustomImageBean.ExtInfoBean();
        extInfo.setLocalityImage(path);
        extInfo.setName(name);
        extInfo.setWidth(options.outWidth);
        extInfo.setHeight(options.outHeight);
        CustomImageBean content = new CustomImageBean();
        content.setExt_info(extInfo);
        return content;
    }

    /** A video message of a local video. */
    public static MessageContent initVideoMessageContent(String path, String name) {
        CustomVideoMessageContent.ExtInfoBean extInfo = new CustomVideoMessageContent.ExtInfoBean();
        extInfo.setLocalityVideo(path);
        extInfo.setName(name);
        VideoInfoBean info = getVideoBean(path);
        // When the video cannot be read the duration is left unset; width and height are not
        // copied here.
        if (info != null) {
            extInfo.setDuration((int) info.duration);
        }
        CustomVideoMessageContent content = new CustomVideoMessageContent();
        content.setExt_info(extInfo);
        return content;
    }

    /** A voice message to chatId of the local recording, with the accost extra as its extra. */
    public static Message initVoiceMessage(String chatId, String path, int duration, AccostExtraBean extra) {
        // HQVoiceMessage takes the recording as a file URI together with its duration.
        HQVoiceMessage voice = HQVoiceMessage.obtain(Uri.fromFile(new File(path)), duration);
        Message message = Message.obtain(chatId, Conversation.ConversationType.PRIVATE, voice);
        // A null extra leaves the message's extra unset rather than storing Gson's text for null.
        if (extra != null) {
            message.setExtra(new Gson().toJson(extra));
        }
        return message;
    }
}
