package com.tallerix.chat.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Push-state receiver: when the HMS push channel reports that HMS Core must be updated it sets
 * needUpdate, and MainActivity asks the push client to resolve the update.
 */
public class RongPushReceiver extends BroadcastReceiver {

    public static final String ACTION_HMS_UPDATE = "com.tallerix.chat.action.HMS_CORE_UPDATE";

    public static boolean needUpdate = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && ACTION_HMS_UPDATE.equals(intent.getAction())) {
            needUpdate = true;
        }
    }
}
