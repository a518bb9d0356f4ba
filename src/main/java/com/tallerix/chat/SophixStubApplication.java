/*
 * Application entry that starts the Sophix hot-patch manager as the process attaches. It extends
 * SophixApplication, and the nested stub's annotation names MyApplication as the application the
 * library runs. During attachBaseContext it installs MultiDex and then configures and initializes
 * SophixManager with the app version and the three secret metadata fields.
 */
package com.tallerix.chat;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.multidex.MultiDex;

import com.taobao.sophix.SophixApplication;
import com.taobao.sophix.SophixEntry;
import com.taobao.sophix.SophixManager;

public class SophixStubApplication extends SophixApplication {
    private final String tag = "Sophix";
    //此处SophixEntry应指定真正的Application，并且保证RealApplicationStub类名不被混淆。
    @Keep
    @SophixEntry(MyApplication.class)
    static class RealApplicationStub {
    }

    /**
     * APP_ID, APP_SECRET and RSA_KEY are passed together to setSecretMetaData during
     * initialization.
     */
    protected static String APP_ID = "YOUR_APP_ID";
    protected static String APP_SECRET = "YOUR_APP_SECRET";
    protected static String RSA_KEY = "YOUR_RSA_PRIVATE_KEY";

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // Runs after super.attachBaseContext because MultiDex needs the attached base context, and
        // before Sophix starts.
        MultiDex.install(this);
        initSophix();
    }


    private void initSophix() {
        // Stays "0.0.0" when the package lookup fails, because the catch block swallows the
        // exception.
        String appVersion = "0.0.0";
        try {
            appVersion = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
        } catch (Exception e) {
        }
        final SophixManager instance = SophixManager.getInstance();
        // The builder calls configure the singleton, and initialize() comes last, once context,
        // version, secrets and logging are set.
        instance.setContext(this)
                .setAppVersion(appVersion)
                .setSecretMetaData(APP_ID, APP_SECRET, RSA_KEY)
                .setEnableDebug(false)
                .setEnableFullLog()
                .setPatchLoadStatusStub(new com.taobao.sophix.PatchLoadStatusListener() {
                    @Override
                    public void onLoad(final int mode, final int code, final String info, final int handlePatchVersion) {
                        // The patch load callback gets mode, code, info and the handled patch
                        // version, and joins them into one newline-separated string.
                        String message = "mode=" + mode + "\ncode=" + code + "\ninfo=" + info + "\nhandlePatchVersion=" + handlePatchVersion;
                    }
                }).initialize();
    }
}
