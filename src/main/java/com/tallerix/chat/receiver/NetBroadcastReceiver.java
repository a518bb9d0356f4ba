/*
 * Reacts only to connectivity broadcasts, logs whether an active network is connected and shows a
 * toast when none is; regaining a connection shows nothing.
 */
package com.tallerix.chat.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.orhanobut.logger.Logger;
import com.tallerix.chat.utils.ToastUtil;

/**
 * Watches connectivity changes and tells the user when the network is gone.
 */
public class NetBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent or any other action is ignored.
        if (intent == null || !ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or no active network both count as disconnected.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        boolean connected = info != null && info.isConnected();
        Logger.d(" NetBroadcastReceiver connected = " + connected);
        if (!connected) {
            ToastUtil.showToast("网络不可用~");
        }
    }
}
