// Stand-in for MiPush's com.xiaomi.mipush.sdk.MiPushClient. The Xiaomi push service is not on this
// device, so it never posts a notification and there is none to clear.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {

    public static void clearNotification(Context context) {
    }
}
