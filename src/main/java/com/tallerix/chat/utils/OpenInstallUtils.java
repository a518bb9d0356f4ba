package com.tallerix.chat.utils;

import com.fm.openinstall.OpenInstall;

/**
 * Reports attribution effect points (one count each) to OpenInstall.
 */
public class OpenInstallUtils {

    public static void reportPoint(String pointId) {
        OpenInstall.reportEffectPoint(pointId, 1);
    }
}
