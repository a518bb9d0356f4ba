/*
 * Stand-in for RongCloud's io.rong.push.RongPushClient (not served): keeps the vendor push
 * configuration. This machine has no vendor push service and no Huawei Mobile Services, so
 * nothing is registered and there is no HMS update to resolve.
 */
package io.rong.push;

import android.app.Activity;

import io.rong.push.pushconfig.PushConfig;

public class RongPushClient {
    private static PushConfig pushConfig;

    public static void setPushConfig(PushConfig config) {
        pushConfig = config;
    }

    /** Would prompt for an HMS Core update; without HMS there is none to offer. */
    public static void resolveHMSCoreUpdate(Activity activity) {
    }
}
