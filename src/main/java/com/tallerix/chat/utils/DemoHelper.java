package com.tallerix.chat.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.orhanobut.logger.Logger;

/**
 * Asks for the device's OAID (the anonymous advertising id that phone makers' system services
 * provide) and hands it to the AppIdsUpdater once known. The app bundles no maker's OAID
 * service client, so on this build the id stays unknown: nothing is reported and
 * PhoneUtil.getOAID() stays empty.
 */
public class DemoHelper {

    public interface AppIdsUpdater {
        void OnIdsAvalid(@NonNull String ids);
    }

    private final AppIdsUpdater updater;

    public DemoHelper(AppIdsUpdater updater) {
        this.updater = updater;
    }

    public void getDeviceIds(Context context) {
        Logger.d("DemoHelper: no OAID service client, the OAID stays unknown");
    }
}
