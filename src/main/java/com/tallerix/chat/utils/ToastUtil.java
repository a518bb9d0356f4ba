/*
 * Shows a toast with the application context, so callers need no Activity. A call from any other
 * thread is posted to a handler on the main looper, and empty or null text is dropped before
 * anything is shown.
 */
package com.tallerix.chat.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.tallerix.chat.MyApplication;

/**
 * Shows short toasts from any thread.
 */
public class ToastUtil {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void showToast(String text) {
        showToast(text, Toast.LENGTH_SHORT);
    }

    public static void showToast(int resId) {
        showToast(MyApplication.getInstance().getString(resId));
    }

    /**
     * @param duration Toast.LENGTH_SHORT / LENGTH_LONG, or a time in ms (2000 ms and more is long)
     */
    public static void showToast(String text, int duration) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Any duration below 2000 other than LENGTH_LONG gives a short toast: 1500 or LENGTH_SHORT
        // (0) is short, 3000 is long.
        final int length = duration == Toast.LENGTH_LONG || duration >= 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(MyApplication.getInstance(), text, length).show();
        } else {
            MAIN.post(() -> Toast.makeText(MyApplication.getInstance(), text, length).show());
        }
    }
}
