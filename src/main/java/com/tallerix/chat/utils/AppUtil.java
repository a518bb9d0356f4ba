package com.tallerix.chat.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.blankj.utilcode.util.ActivityUtils;

public class AppUtil {

    private static final int FAST_CLICK_DELAY = 1000;
    private static long lastClickTime;

    /**
     * @return true when the Alipay app is installed
     */
    public static boolean isAliAvilible(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.eg.android.AlipayGphone", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * @return true when this tap may go ahead, false when it follows the last one within a second
     */
    public static synchronized boolean noFastClick2() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= FAST_CLICK_DELAY) {
            lastClickTime = now;
            return true;
        }
        return false;
    }

    public static String getVersionNameNV(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * @return true when an activity of class cls is on top
     */
    public static boolean isActivityTop(Context context, Class<?> cls) {
        return ActivityUtils.getTopActivity() != null && ActivityUtils.getTopActivity().getClass() == cls;
    }
}
