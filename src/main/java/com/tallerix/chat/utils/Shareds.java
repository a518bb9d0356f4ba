/*
 * Stores login and app state as key-value pairs in one private SharedPreferences file through a
 * single shared instance. initContext must run before any getter or setter, because every read and
 * write goes through mContext. Beans are saved as Gson JSON strings and parsed back on each read.
 * The protocol and privacy links are plain fields, so they are not saved and revert to their
 * defaults in a new process.
 */
package com.tallerix.chat.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.tallerix.chat.bean.base.httpbean.AppConfigInfoBean;
import com.tallerix.chat.bean.login.LoginBean;

public class Shareds {
    private Context mContext;
    private String SHARED_PREFERENCE_KEY = "shared_preference";
    private final String USER_ID = "user_id";
    private final String IM_TOKEN = "im_token";
    private final String IM_ACCOUNT = "im_account";
    private final String TOKEN = "token";
    private final String USER_INFO = "user_info";
    private final String CURRENT_TIME = "current_time";
    private final String APP_INFO = "APP_INFO";
    private final String SHOW_INVITE_CODE = "SHOW_INVITE_CODE";

    public Shareds() {
    }

    private boolean getBoolean(String key, boolean defValue) {
        return mContext.getSharedPreferences(SHARED_PREFERENCE_KEY, Context.MODE_PRIVATE).getBoolean(key, defValue);
    }

    private static Shareds shareds;

    /**
     * The whole method is synchronized, so at most one instance is created, even with concurrent
     * first calls.
     */
    public static synchronized Shareds getInstance() {
        if (shareds == null) {
            synchronized (Shareds.class) {
                shareds = new Shareds();
            }
        }
        return shareds;

    }

    private int getInt(String key, int defValue) {
        return mContext.getSharedPreferences(SHARED_PREFERENCE_KEY, Context.MODE_PRIVATE).getInt(key, defValue);
    }


    private Long getLong(String key, long defValue) {
        return mContext.getSharedPreferences(SHARED_PREFERENCE_KEY, Context.MODE_PRIVATE).getLong(key, defValue);
    }

    private void putBoolean(String key, boolean value) {
        SharedPreferences pref =
                mContext.getSharedPreferences(SHARED_PREFERENCE_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        // commit writes to disk synchronously on the calling thread. The second commit runs on an
        // editor with no pending changes.
        editor.putBoolean(key, value).commit();
        editor.commit();
    }

    private void putInt(String key, int value) {
        SharedPreferences pref =
                mContext.getSharedPreferences(SHARED_PREFERENCE_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(key, value).commit();
        editor.commit();
    }

    private void putLong(String key, long value) {
        SharedPreferences pref =
                mContext.getSharedPreferences(SHARED_PREFERENCE_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putLong(key, value).commit();
        editor.commit();
    }

    /**
     * This removes every key in this file, including the token and user info. It does not touch
     * the in-memory link fields or SharedsOtherInfo's separate file.
     */
    public void clear() {//清除所有缓存
        SharedPreferences pref = mContext.getSharedPreferences(SHARED_PREFERENCE_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.clear();
        editor.commit();
    }

    public String geCurrent_time() {
        return getString(CURRENT_TIME, null);
    }

    public AppConfigInfoBean getAPP_INFO() {
        Gson gson = new Gson();
        String appInfoJson = getString(APP_INFO, null);
        // A missing or empty value returns null. Malformed JSON is not caught here, so Gson's
        // parse exception reaches the caller.
        if (TextUtils.isEmpty(appInfoJson)) return null;
        return gson.fromJson(getString(APP_INFO, null), AppConfigInfoBean.class);
    }

    public String getImAccount() {
        // A missing account returns an empty string, while a missing IM token returns null, so
        // callers must handle the two differently.
        return getString(IM_ACCOUNT, "");
    }

    public String getIm_Token() {
        return getString(IM_TOKEN, null);
    }

    public LoginBean.UserInfoBean getMyInfo() {
        Gson gson = new Gson();
        String userInfoJson = getString(USER_INFO, null);
        if (TextUtils.isEmpty(userInfoJson)) return null;
        return gson.fromJson(getString(USER_INFO, null), LoginBean.UserInfoBean.class);
    }

    public String getMyInfoJson() {
        return getString(USER_INFO, null);
    }

    public String getPrivate_link() {
        return privateUrl;
    }

    public String getProtocol_link() {
        return protocolUrl;
    }

    public int getShowInviteCode() {
        return getInt(SHOW_INVITE_CODE, 0);
    }

    public String getString(String key, String defValue) {
        return mContext.getSharedPreferences(SHARED_PREFERENCE_KEY, Context.MODE_PRIVATE).getString(key, defValue);
    }

    public String getToken() {
        // A missing token comes back as an empty string, not null.
        return getString(TOKEN, "");
    }

    public int getUserId() {
        // 0 stands for "no stored user id".
        return getInt(USER_ID, 0);
    }

    public void initContext(Context context) {
        // The context is held by the static singleton for as long as the process lives.
        this.mContext = context;
    }

    public void putString(String key, String value) {
        SharedPreferences pref =
                mContext.getSharedPreferences(SHARED_PREFERENCE_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(key, value).commit();
        editor.commit();
    }

    public void setAPP_INFO(AppConfigInfoBean info) {
        // A null bean is ignored, so this setter cannot erase stored info; only clear can.
        if (info == null) return;
        String jsonString = new Gson().toJson(info);
        putString(APP_INFO, jsonString);
    }

    public void setCurrent_time(String time) {
        putString(CURRENT_TIME, time);
    }

    public void setImAccount(String value) {
        putString(IM_ACCOUNT, value);
    }

    public void setIm_Token(String value) {
        putString(IM_TOKEN, value);
    }

    public void setMyInfo(LoginBean.UserInfoBean info) {
        if (info == null) return;
        String jsonString = new Gson().toJson(info);
        putString(USER_INFO, jsonString);
    }

    public void setProtocol_link(String protocol_link) {
        // Only the field changes. Nothing is written to preferences, so the value is lost when the
        // process ends.
        this.protocolUrl = protocol_link;
    }

    public void setShowInviteCode(int value) {
        putInt(SHOW_INVITE_CODE, value);
    }

    public void setToken(String value) {
        putString(TOKEN, value);
    }

    public void setUserId(int value) {
        putInt(USER_ID, value);
    }

    /**
     * These are the defaults returned until setProtocol_link replaces protocolUrl. privateUrl has
     * no setter here.
     */
    private String protocolUrl = "http://www.chat-app.example/protocol.html";
    private String privateUrl = "https://www.chat-app.example/private.html";
}
