/*
 * Keeps at most one ProgressDialog in a lazily created singleton: each show closes the previous
 * dialog before opening a new one, and close dismisses it and drops the reference. Every show must
 * be paired with a close, since the user cannot cancel the dialog by back or by touching outside
 * it.
 */
package com.tallerix.chat.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;

/**
 * One progress dialog at a time, shown over the given activity.
 */
public class LoadingDialogUtil {

    private static LoadingDialogUtil instance;
    private ProgressDialog loadingDialog;

    public static synchronized LoadingDialogUtil getInstance() {
        if (instance == null) {
            instance = new LoadingDialogUtil();
        }
        return instance;
    }

    public void showLoadingDialog(Context context) {
        showLoadingDialog(context, "");
    }

    public void showLoadingDialog(Context context, String msg) {
        if (context == null) {
            return;
        }
        // A finishing or destroyed activity has no usable window, so showing the dialog there
        // would fail; the call does nothing instead.
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return;
        }
        closeLoadingDialog();
        loadingDialog = new ProgressDialog(context);
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        // An empty or null msg falls back to a fixed default text.
        loadingDialog.setMessage(TextUtils.isEmpty(msg) ? "加载中" : msg);
        loadingDialog.show();
    }

    public void closeLoadingDialog() {
        if (loadingDialog != null) {
            try {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            } catch (IllegalArgumentException e) {
                // the window's activity is already gone
            }
            // Cleared even when dismiss threw, so the next show starts fresh.
            loadingDialog = null;
        }
    }

    /**
     * Closes the dialog that showLoadingDialog opened for a call or message request.
     */
    public void closeCallMsgDialog() {
        closeLoadingDialog();
    }
}
