// Stand-in for Sophix's com.taobao.sophix.SophixManager, the hot-patch client. There is no patch
// server here, so initialization keeps the settings and no query ever finds a patch to load.
package com.taobao.sophix;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

public class SophixManager {

    private static final SophixManager INSTANCE = new SophixManager();

    private Application context;
    private String appVersion;
    private boolean debug;
    private PatchLoadStatusListener listener;
    private List<String> tags = new ArrayList<>();

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    public SophixManager setContext(Application context) {
        this.context = context;
        return this;
    }

    public SophixManager setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    public SophixManager setSecretMetaData(String appId, String appSecret, String rsaKey) {
        return this;
    }

    public SophixManager setEnableDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public SophixManager setEnableFullLog() {
        return this;
    }

    public SophixManager setPatchLoadStatusStub(PatchLoadStatusListener listener) {
        this.listener = listener;
        return this;
    }

    public void initialize() {
    }

    public void setTags(List<String> tags) {
        this.tags = new ArrayList<>(tags);
    }

    /** Finds no patch for this app version: nothing is loaded and the app runs as built. */
    public void queryAndLoadNewPatch() {
    }
}
