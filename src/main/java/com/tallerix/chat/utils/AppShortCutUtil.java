/*
 * Sends a badge broadcast that names the app's launcher activity, so launchers listening for that
 * action can show the count on the icon.
 */
package com.tallerix.chat.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

/**
 * Shows the unread count on the launcher icon through the launchers' badge broadcast.
 */
public class AppShortCutUtil {

    public static void setCount(int count, Activity activity) {
        // The launch intent is null when the package declares no launcher entry; then launcher is
        // null and nothing is sent.
        ComponentName launcher = activity.getPackageManager()
                .getLaunchIntentForPackage(activity.getPackageName()) == null ? null
                : activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName()).getComponent();
        if (launcher == null) {
            return;
        }
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        // A negative count is sent as 0.
        intent.putExtra("badge_count", Math.max(count, 0));
        intent.putExtra("badge_count_package_name", launcher.getPackageName());
        intent.putExtra("badge_count_class_name", launcher.getClassName());
        activity.sendBroadcast(intent);
    }
}
