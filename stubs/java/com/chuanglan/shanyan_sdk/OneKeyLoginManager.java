// Stand-in for Shanyan one-key login's com.chuanglan.shanyan_sdk.OneKeyLoginManager. One-key
// sign-in asks the mobile carrier for the SIM's number over cellular data; this device has neither
// a carrier nor the vendor's gateway, so every step reports UNAVAILABLE (any code but the SDK's
// success codes), on the main thread as the SDK does, and the carrier page never opens.
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.listener.ActionListener;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public class OneKeyLoginManager {

    private static final int UNAVAILABLE = -1;

    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    private boolean debug;
    private Context context;
    private String appId;
    private ShanYanUIConfig portraitConfig;
    private ShanYanUIConfig landscapeConfig;
    private ActionListener actionListener;

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void init(Context context, String appId, final InitListener listener) {
        this.context = context.getApplicationContext();
        this.appId = appId;
        post(new Runnable() {
            @Override
            public void run() {
                listener.getInitStatus(UNAVAILABLE, "no carrier gateway reachable on this device");
            }
        });
    }

    public void getPhoneInfo(final GetPhoneInfoListener listener) {
        post(new Runnable() {
            @Override
            public void run() {
                listener.getPhoneInfoStatus(UNAVAILABLE, "no SIM card with cellular data on this device");
            }
        });
    }

    public void setAuthThemeConfig(ShanYanUIConfig portrait, ShanYanUIConfig landscape) {
        portraitConfig = portrait;
        landscapeConfig = landscape;
    }

    public void setActionListener(ActionListener listener) {
        actionListener = listener;
    }

    /** The carrier page cannot open here, so only openListener hears back; loginListener is never called. */
    public void openLoginAuth(boolean finishOnLogin, final OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        post(new Runnable() {
            @Override
            public void run() {
                openListener.getOpenLoginAuthStatus(UNAVAILABLE, "carrier sign-in page cannot open on this device");
            }
        });
    }

    /** No carrier page is ever open, so there is nothing to close. */
    public void finishAuthActivity() {
    }
}
