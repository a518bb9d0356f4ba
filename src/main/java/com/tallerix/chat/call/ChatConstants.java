/*
 * Shared key names, call type and result codes, and user-facing tip strings for calls; every field
 * is public static but not final, so any code can reassign it.
 */
package com.tallerix.chat.call;

public class ChatConstants {
    /**
     * noneCode also equals 0, so a value of 0 alone cannot tell idle from none.
     */
    public static int idleStatus = 0; // 空闲
    public static int requestCode = 100;
    /**
     * Each key string must match exactly between the code that stores a value and the code that
     * reads it.
     */
    public static String  imAccountKey = "im_account"; // im 账号 key
    public static String  nickNameKey = "nick_name"; // 名字
    public static String  avatarKey = "avatar"; // 头像
    public static String  chatUserIdKey = "chat_user_id";
    public static String  callTypeKey = "call_type";
    public static String  callFromKey = "call_from";
    public static String  callSupportFaceKey = "call_support_face";
    public static int noneCode = 0;
    public static int callTypeVideo = 1; // 视频
    public static int callTypeAudio = 2; // 音频
    public static int callTypeThird = 3; // 三方
    /**
     * Call types use 1 to 3, while busyCode and BALANCE_IS_NO_ENOUGH sit at 9 and 10, outside that
     * range.
     */
    public static int busyCode = 9; // 忙线中
    public static int BALANCE_IS_NO_ENOUGH = 10; // 余额不足
    public static String busyMessageKey = "busy"; // 忙线中
    public static String micPermissionTip = "请先打开麦克风权限哦~";
    public static String micCameraPermissionTip = "请先打开麦克风和相机权限哦~";
    public static String dialFailedTip = "发起通话失败,请重试";
    public static String cancelFailedTip = "取消通话失败,请重试";
    public static String hangupFailedTip = "结束通话失败,请重试";
    public static String initFailedTip = "初始化失败,请重试";
}
