package com.tallerix.chat.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.tallerix.chat.MyApplication;

/**
 * Device identifiers sent with every request.
 */
public class PhoneUtil {

    /**
     * The OAID comes from a phone maker's service, which this build has no client for (see
     * DemoHelper): it is unknown, so empty.
     */
    public static String getOAID() {
        return "";
    }

    public static String getAndroidID() {
        String id = Settings.Secure.getString(MyApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * The IMEI is readable only with the phone-state permission and, since Android 10, not by
     * ordinary apps; then it is empty.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI() {
        try {
            TelephonyManager tm = (TelephonyManager) MyApplication.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                String imei = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? tm.getImei() : tm.getDeviceId();
                return imei == null ? "" : imei;
            }
        } catch (Exception e) {
            // no permission
        }
        return "";
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}
