package com.tallerix.chat.utils;

/**
 * Hosts of uploaded files, stored from the app config's asset_host.
 */
public class SpUtilsTagKey {

    public static String getOssPhotoPath() {
        return SpUtils.getString("image", "");
    }

    public static String getOssVideoPath() {
        return SpUtils.getString("video", "");
    }
}
