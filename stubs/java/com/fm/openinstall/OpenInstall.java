// Stand-in for OpenInstall's com.fm.openinstall.OpenInstall, the install attribution SDK. There is
// no attribution server here: the channel and data come from the system properties
// openinstall.channel and openinstall.data, and are null when those are not set.
package com.fm.openinstall;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;

public class OpenInstall {

    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    private static AppData appData() {
        return new AppData(System.getProperty("openinstall.channel"), System.getProperty("openinstall.data"));
    }

    /** Reports the install's channel and data on the main thread. */
    public static void getInstall(final AppInstallAdapter adapter) {
        final AppData data = appData();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                adapter.onInstall(data);
            }
        });
    }

    /**
     * A wake-up is an intent that carries a link (its data URI). Returns whether the intent is one;
     * only then is the adapter told, on the main thread.
     */
    public static boolean getWakeUp(Intent intent, final AppWakeUpAdapter adapter) {
        if (intent == null || intent.getData() == null) {
            return false;
        }
        final AppData data = appData();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adapter != null) {
                    adapter.onWakeUp(data);
                }
            }
        });
        return true;
    }

    /** Effect points go to the attribution service, which this stand-in has not: nothing is sent. */
    public static void reportEffectPoint(String pointId, long value) {
    }
}
