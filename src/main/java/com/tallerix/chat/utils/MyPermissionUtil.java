/*
 * Answers permission questions by checking the current grant state with ContextCompat; nothing
 * here shows a request dialog.
 */
package com.tallerix.chat.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

/**
 * Tells whether a permission is already granted, without asking.
 */
public class MyPermissionUtil {

    private static boolean granted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean checkLocationPermission(Context context) {
        // Either precision is enough: coarse location alone makes this true.
        return granted(context, Manifest.permission.ACCESS_FINE_LOCATION)
                || granted(context, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public static boolean checkStorePermission(Context context) {
        // Storage needs both write and read granted; either one missing gives false.
        return granted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && granted(context, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public static boolean checkAudioPermission(Context context) {
        return granted(context, Manifest.permission.RECORD_AUDIO);
    }

    public static boolean checkCameraPermission(Context context) {
        return granted(context, Manifest.permission.CAMERA);
    }

    public static boolean checkOverlayPermission(Context context) {
        // Drawing over other apps is a special setting that checkSelfPermission cannot report, so
        // it is read from Settings instead.
        return Settings.canDrawOverlays(context);
    }
}
