/*
 * Checks the file on the calling thread. On a new background thread it then posts a multipart form
 * with the file and its type to the upload URL, authorised with the stored token, and parses the
 * JSON answer. The result reaches the caller as onSuccess or onError, posted to the main-thread
 * handler.
 */
package com.tallerix.chat.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.orhanobut.logger.Logger;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.callback.JsonConvert;
import com.tallerix.chat.callback.LzyResponse;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads photos and videos to the server's file store (ApiUrls.UPLOAD_FILE, multipart field
 * "file" plus "type" image|video). The answer's data.path is handed to the callback; callers
 * prefix it with the image or video host (SpUtilsTagKey). Callbacks run on the main thread.
 */
public class OssUtils {

    public interface LoadCallBack {
        void onSuccess(String path);

        void onError(String error);
    }

    /**
     * Bound to the main looper so every callback runs on the UI thread, whichever thread calls
     * upload.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void putOnePhoto(Context context, String filePath, LoadCallBack callBack) {
        upload(filePath, "image", "image/*", callBack);
    }

    public static void putOneVideo(Context context, String filePath, LoadCallBack callBack) {
        upload(filePath, "video", "video/*", callBack);
    }

    static void upload(String filePath, String type, String mime, LoadCallBack callBack) {
        File file = filePath == null ? null : new File(filePath);
        if (file == null || !file.isFile()) {
            // Even this early failure is posted, so the callback never runs inside the upload call
            // itself.
            MAIN.post(() -> callBack.onError("文件不存在"));
            return;
        }
        new Thread(() -> {
            try {
                RequestBody body = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("type", type)
                        .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse(mime), file))
                        .build();
                Request request = new Request.Builder()
                        .url(ApiUrls.UPLOAD_FILE)
                        .header("Authorization", "Bearer " + Shareds.getInstance().getToken())
                        .post(body)
                        .build();
                // execute blocks until the response arrives, which is why the request runs on its
                // own thread.
                Response response = OkGo.getInstance().getOkHttpClient().newCall(request).execute();
                LzyResponse<Map<String, String>> result = new JsonConvert<LzyResponse<Map<String, String>>>(
                        new TypeToken<LzyResponse<Map<String, String>>>() {
                        }.getType()).convertResponse(response);
                // A missing answer, missing data or a missing path key all count as a failed
                // upload.
                String path = result == null || result.data == null ? null : result.data.get("path");
                if (path == null) {
                    MAIN.post(() -> callBack.onError("上传失败"));
                } else {
                    MAIN.post(() -> callBack.onSuccess(path));
                }
            } catch (Throwable e) {
                Logger.d("OssUtils upload failed: " + e);
                MAIN.post(() -> callBack.onError(String.valueOf(e.getMessage())));
            }
        }).start();
    }
}
