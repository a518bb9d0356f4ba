/*
 * Keeps the phone number and the soft keyboard height in their own private preferences file,
 * separate from Shareds. Because the file is separate, clearing one store leaves the other intact.
 * It works the same way as Shareds: one shared instance whose context must be set through
 * initContext before any call, or every read and write fails on a null mContext.
 */
package com.tallerix.chat.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedsOtherInfo {
    private Context mContext;
    private final String SHARED_PREFERENCE_KEY = "shared_preference_userinfo";
    private final String PHONE = "phone";
    private final String KEYBOARDHEIGHT = "KeyboardHeight";
    public SharedsOtherInfo() {
    }

    private boolean getBoolean(String key, boolean defValue) {
        return mContext.getSharedPreferences(SHARED_PREFERENCE_KEY, Context.MODE_PRIVATE).getBoolean(key, defValue);
    }

    private static SharedsOtherInfo shareds;

    /**
     * The method is synchronized, so concurrent first calls still produce only one instance.
     */
    public static synchronized SharedsOtherInfo getInstance() {
        if (shareds == null) {
            synchronized (SharedsOtherInfo.class) {
                shareds = new SharedsOtherInfo();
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
     * This removes only the phone and the keyboard height stored in this file. Login data in
     * Shareds is untouched.
     */
    public void clear() {//清除所有缓存
        SharedPreferences pref = mContext.getSharedPreferences(SHARED_PREFERENCE_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.clear();
        editor.commit();
    }

    public int getKeyboardHeight(){
        // When no height has been stored, the default is 310 dp converted by PUtil at call time.
        // The default therefore follows the current density and is never written back.
        return getInt(KEYBOARDHEIGHT,PUtil.dip2px(310f));
    }

    public String getPhone() {
        // A missing phone number returns null, not an empty string.
        return getString(PHONE, null);
    }

    public String getString(String key, String defValue) {
        return mContext.getSharedPreferences(SHARED_PREFERENCE_KEY, Context.MODE_PRIVATE).getString(key, defValue);
    }

    public void initContext(Context context) {
        // The context is kept for the life of the singleton. Every other method depends on it
        // being set.
        this.mContext = context;
    }

    public void putString(String key, String value) {
        SharedPreferences pref =
                mContext.getSharedPreferences(SHARED_PREFERENCE_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        // commit runs synchronously. The second commit finds nothing left to write.
        editor.putString(key, value).commit();
        editor.commit();
    }

    public void setKeyboardHeight(int height){
        putInt(KEYBOARDHEIGHT,height);
    }

    public void setPhone(String value) {
        putString(PHONE, value);
    }

}
