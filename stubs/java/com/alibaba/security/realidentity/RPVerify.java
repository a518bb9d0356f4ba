// Stand-in for Alibaba RPVerify's com.alibaba.security.realidentity.RPVerify, the face-liveness
// real-person check. This device has no camera for the liveness check, so the setting
// rpverify.result chooses how a check ends: "pass" (the vendor reports the token's check as passed
// to the app's backend, then AUDIT_PASS), "fail" (AUDIT_FAIL), or "not" and unset (AUDIT_NOT with
// the reason "3203", which the app shows as 设备不支持刷脸).
package com.alibaba.security.realidentity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tallerix.server.RelayClient;

import org.json.JSONObject;

public class RPVerify {

    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static void startByNative(Context ctx, String token, final RPEventListener listener) {
        String result = System.getProperty("rpverify.result", "not");
        new Thread(() -> {
            if (result.equals("fail")) {
                finish(listener, RPResult.AUDIT_FAIL, "");
            } else if (!result.equals("pass")) {
                finish(listener, RPResult.AUDIT_NOT, "3203");
            } else {
                try {
                    boolean known = !new JSONObject(RelayClient.call("/rpverify",
                            new JSONObject().put("token", token).toString())).has("error");
                    // A token the backend never gave out ends as the vendor's 3001, token invalid.
                    finish(listener, known ? RPResult.AUDIT_PASS : RPResult.AUDIT_NOT, known ? "" : "3001");
                } catch (Exception e) {
                    finish(listener, RPResult.AUDIT_EXCEPTION, "");
                }
            }
        }).start();
    }

    private static void finish(RPEventListener listener, RPResult result, String code) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onFinish(result, code, result.name()));
    }
}
