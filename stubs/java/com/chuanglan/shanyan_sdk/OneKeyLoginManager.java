// Stand-in for Shanyan one-key login's com.chuanglan.shanyan_sdk.OneKeyLoginManager. One-key
// sign-in asks the mobile carrier for the SIM's number over cellular data; this device has neither,
// so the setting shanyan.test.phone names the SIM's number. With it set, init and the prefetch
// succeed (1022) and openLoginAuth opens the SDK's page (ShanYanOneKeyActivity), whose one-key
// button gets a token for that number from the carrier (the backend stand-in keeps it, and
// FLASH_LOGIN turns it back into the number). With none set every step reports UNAVAILABLE (any
// code but the SDK's success codes), on the main thread as the SDK does, and the page never opens.
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.content.Intent;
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
    private static final int SUCCESS = 1022;

    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    private boolean debug;
    private Context context;
    private String appId;
    ShanYanUIConfig portraitConfig;
    private ShanYanUIConfig landscapeConfig;
    ActionListener actionListener;
    OpenLoginAuthListener openListener;
    OneKeyLoginListener loginListener;
    ShanYanOneKeyActivity page;

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    /** The SIM's number, or null when this device has none. */
    static String phone() {
        String phone = System.getProperty("shanyan.test.phone");
        return phone == null || phone.isEmpty() ? null : phone;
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
                if (phone() != null) {
                    listener.getInitStatus(SUCCESS, "init success");
                    return;
                }
                listener.getInitStatus(UNAVAILABLE, "no carrier gateway reachable on this device");
            }
        });
    }

    public void getPhoneInfo(final GetPhoneInfoListener listener) {
        post(new Runnable() {
            @Override
            public void run() {
                if (phone() != null) {
                    listener.getPhoneInfoStatus(SUCCESS, "prefetch success");
                    return;
                }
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

    /**
     * With a SIM number the page opens, and tells openListener 1000 once it shows; the page tells
     * loginListener of the one-key sign-in. Without one only openListener hears back.
     */
    public void openLoginAuth(boolean finishOnLogin, final OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        if (phone() != null) {
            this.openListener = openListener;
            this.loginListener = loginListener;
            context.startActivity(new Intent(context, ShanYanOneKeyActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                openListener.getOpenLoginAuthStatus(UNAVAILABLE, "carrier sign-in page cannot open on this device");
            }
        });
    }

    /** Closes the page, if it is open. */
    public void finishAuthActivity() {
        if (page != null) {
            page.finish();
        }
    }
}
