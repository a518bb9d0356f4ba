// Stand-in for Alibaba RPVerify's com.alibaba.security.realidentity.RPVerify, the face-liveness
// real-person check. This device has no camera for the liveness check, so a verification ends
// not done (AUDIT_NOT) with the reason "3203", which the app shows as 设备不支持刷脸.
package com.alibaba.security.realidentity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RPVerify {

    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static void startByNative(Context ctx, String token, final RPEventListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onFinish(RPResult.AUDIT_NOT, "3203", "device does not support the liveness check");
            }
        });
    }
}
