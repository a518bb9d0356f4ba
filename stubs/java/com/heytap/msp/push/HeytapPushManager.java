// Stand-in for HeyTap (OPPO) push's com.heytap.msp.push.HeytapPushManager. The OPPO push service
// lives in OPPO phones' system, which this device is not, so registering does nothing and no
// result is ever reported.
package com.heytap.msp.push;

import android.content.Context;

import com.heytap.msp.push.callback.ICallBackResultService;

public class HeytapPushManager {

    public static void init(Context context, boolean debug) {
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
    }
}
