/*
 * Looks for the call SDK's log in the external files folder and, if it is a regular file, passes
 * it to OssUtils.upload with type log; the outcome is only written to the debug log.
 */
package com.tallerix.chat.utils;

import com.orhanobut.logger.Logger;
import com.tallerix.chat.MyApplication;

import java.io.File;

/**
 * Uploads the call SDK's log file (agorasdk.log in the app's external files folder) after a call.
 */
public class LogFileUtils {

    public static void putLogFile() {
        File dir = MyApplication.getInstance().getExternalFilesDir(null);
        // getExternalFilesDir returns null when shared storage is not available, and then nothing
        // is uploaded.
        File log = dir == null ? null : new File(dir, "agorasdk.log");
        if (log == null || !log.isFile()) {
            return;
        }
        OssUtils.upload(log.getPath(), "log", "text/plain", new OssUtils.LoadCallBack() {
            @Override
            public void onSuccess(String path) {
                Logger.d("log file uploaded: " + path);
            }

            @Override
            public void onError(String error) {
                Logger.d("log file not uploaded: " + error);
            }
        });
    }
}
