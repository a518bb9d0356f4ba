package com.tallerix.chat.utils;

import android.app.Activity;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Status bar styles: content drawn under a transparent bar with light or dark icons, or a
 * solid bar colour.
 */
public class StatusBarUtils {

    public static void setWindowStatusFullWithWhiteFont(Activity activity) {
        ImmersionBar.with(activity)
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .init();
    }

    public static void setWindowStatusFullWithBlackFont(Activity activity) {
        ImmersionBar.with(activity)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * @param colorRes colour resource of the bar; dark icons on it
     */
    public static void setWindowStatusBarColor(Activity activity, int colorRes) {
        ImmersionBar.with(activity)
                .statusBarColor(colorRes)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }
}
