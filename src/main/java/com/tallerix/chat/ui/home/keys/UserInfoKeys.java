/*
 * Constant names for user profile fields: city, birthday, tags, love tags, and the poster image or
 * video with its duration.
 */
package com.tallerix.chat.ui.home.keys;

/**
 * 用户资料字段的关键字
 */
public class UserInfoKeys {

    public static final String CITY = "city";

    public static final String POSTER = "poster";

    /**
     * 封面视频
     */
    public static final String POSTER_VIDEO = "poster_video";

    /**
     * 封面视频时长
     */
    public static final String POSTER_VIDEO_DURATION = "poster_video_duration";


    public static final String BIRTHDAY = "birthday";

    public static final String TAGS = "tags";

    public static final String LOVE_TAGS = "love_tags";

}
