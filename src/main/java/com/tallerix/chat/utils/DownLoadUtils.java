/*
 * downFile checks the URL, picks a target in the cache's download folder, and builds a request on
 * OkGo's OkHttp client. A new thread runs the call and streams the body into the file. Every
 * outcome, including the empty-URL case, is posted through MAIN, so callbacks always run on the
 * main thread.
 */
package com.tallerix.chat.utils;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tallerix.chat.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Request;

/**
 * Downloads a file into the app's cache folder (named after the URL's last path segment) and
 * reports it, or the failed response, on the main thread.
 */
public class DownLoadUtils {

    public interface onCallBack {
        void onSuccess(File file);

        void onError(Response<File> response);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void downFile(String url, onCallBack callBack) {
        if (TextUtils.isEmpty(url)) {
            MAIN.post(() -> callBack.onError(Response.error(false, null, null, new IOException("empty url"))));
            return;
        }
        File dir = new File(MyApplication.getInstance().getCacheDir(), "download");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String name = Uri.parse(url).getLastPathSegment();
        // Keeping only the last name segment keeps the file inside dir, and "." and ".." are
        // rejected just below. For example, ".../a/voice.mp3" gives voice.mp3, while a URL ending
        // in "/" gives null, which falls back to a millisecond timestamp.
        name = name == null ? null : new File(name).getName();
        if (".".equals(name) || "..".equals(name)) {
            name = null;
        }
        // Two URLs that end in the same file name write to the same file, and the later download
        // overwrites the earlier one.
        File target = new File(dir, TextUtils.isEmpty(name) ? String.valueOf(System.currentTimeMillis()) : name);
        // The request is built on the caller's thread, so a malformed URL makes
        // Request.Builder.url throw there, before any thread starts.
        Call call = OkGo.getInstance().getOkHttpClient().newCall(new Request.Builder().url(url).get().build());
        new Thread(() -> {
            okhttp3.Response raw = null;
            try {
                raw = call.execute();
                // A non-2xx reply is turned into an IOException so it takes the same
                // delete-and-report path as a network failure.
                if (!raw.isSuccessful() || raw.body() == null) {
                    throw new IOException("HTTP " + raw.code());
                }
                try (InputStream in = raw.body().byteStream(); FileOutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
                MAIN.post(() -> callBack.onSuccess(target));
            } catch (Exception e) {
                // Removes a partly written file so a failed download leaves nothing behind.
                target.delete();
                // raw is still null here when execute() itself failed.
                Response<File> error = Response.error(false, call, raw, e);
                MAIN.post(() -> callBack.onError(error));
            } finally {
                if (raw != null) {
                    raw.close();
                }
            }
        }).start();
    }
}
