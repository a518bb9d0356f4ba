/*
 * Holds server endpoint strings built once when the class loads, and public static fields that
 * other code reads and may overwrite at run time.
 */
package com.tallerix.chat.base.api;

/**
 * Further server endpoints (under ApiUrls.BASE_URL) and the process-wide SDK flags and keys.
 */
public class ApiConstants {

    /**
     * Each endpoint is ApiUrls.BASE_URL followed by a fixed path, so a BASE_URL of X gives
     * X/api/call_user_info; the strings are final and keep the value they were built with.
     */
    public static final String CALL_USER_INFO = ApiUrls.BASE_URL + "/api/call_user_info";
    public static final String CHECK_CALL_MONEY = ApiUrls.BASE_URL + "/api/check_call_money";
    public static final String COMMENT_DEL = ApiUrls.BASE_URL + "/api/comment_del";
    public static final String EDIT_USER_SOCIAL = ApiUrls.BASE_URL + "/api/edit_user_social";
    public static final String GET_OTHER_INFO = ApiUrls.BASE_URL + "/api/get_other_info";
    public static final String GET_TASK_REWARD = ApiUrls.BASE_URL + "/api/get_task_reward";
    public static final String IDENTITY_SHARE = ApiUrls.BASE_URL + "/api/identity_share";
    public static final String RECEIVE_TASK_REWARD = ApiUrls.BASE_URL + "/api/receive_task_reward";
    public static final String UPDATE_USER_EXTRA_INFO = ApiUrls.BASE_URL + "/api/update_user_extra_info";
    public static final String UPDATE_USER_INFO = ApiUrls.BASE_URL + "/api/update_user_info";
    public static final String URL_BIND_ACCOUNT = ApiUrls.BASE_URL + "/api/url_bind_account";
    public static final String URL_UNBIND_ACCOUNT = ApiUrls.BASE_URL + "/api/url_unbind_account";
    public static final String URL_WITHDRAW = ApiUrls.BASE_URL + "/api/url_withdraw";
    public static final String URL_WITHDRAW_INFO = ApiUrls.BASE_URL + "/api/url_withdraw_info";
    public static final String USER_SOCIAL_INFO = ApiUrls.BASE_URL + "/api/user_social_info";
    public static final String appConfigInfoUrl = ApiUrls.BASE_URL + "/api/app_config_info_url";

    // 渠道, 由 walle 读到时覆盖
    public static String channel = "official";
    /**
     * Not final, like channel, so any code may replace it before it is read.
     */
    public static String rongAppKey = "YOUR_RONG_APP_KEY";

    // SDK 是否已初始化
    public static boolean isSdkInit = false;
    /**
     * These start false in every new process; nothing here sets them, so other code sets them.
     */
    public static boolean isUmInit = false;
    public static boolean isJiYanInit = false;
}
