// Stand-in for Umeng Share's com.umeng.socialize.UMShareAPI. Neither WeChat nor QQ is installed
// here, so an authorization is answered by the test account that the system properties
// umeng.test.openid and umeng.test.name name (the runner sets them); with none set it fails.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {

    private static final int ACTION_INFO = 0;

    /** The served common SDK (UMConfigure) looks for this field to tell a current share SDK from an old one. */
    private static boolean isZyb;

    private static UMShareAPI instance;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /** Reports onStart at once, then onComplete with the account's openid, uid and name, or onError. */
    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        listener.onStart(platform);
        final String openid = System.getProperty("umeng.test.openid");
        final String name = System.getProperty("umeng.test.name");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(openid)) {
                    listener.onError(platform, ACTION_INFO, new IllegalStateException(platform + " is not installed on this device"));
                    return;
                }
                Map<String, String> data = new HashMap<>();
                data.put("openid", openid);
                data.put("uid", openid);
                data.put("name", name == null ? "" : name);
                listener.onComplete(platform, ACTION_INFO, data);
            }
        });
    }

    /** No authorization is kept between sign-ins here, so there is nothing to delete. */
    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
    }

    /** No platform app is started here, so no result comes back to hand on. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
