/*
 * Builds timestamped JPEG paths under the app's pictures folder and writes bitmaps to a given path
 * at full quality.
 */
package com.tallerix.chat.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.FileOutputStream;

public class FilesUtils {

    /**
     * @return a new JPEG path in the app's pictures folder
     */
    public static String getImagePath(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir returns null when shared storage is unavailable, so the code falls
        // back to a folder in internal storage.
        if (dir == null) {
            dir = new File(context.getFilesDir(), "pictures");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Two calls within the same millisecond return the same path.
        return new File(dir, System.currentTimeMillis() + ".jpg").getPath();
    }

    public static boolean saveFile(Bitmap bitmap, String path) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            // Returns false when compress fails or when any exception occurs, such as a missing
            // folder; the exception is logged.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            Logger.d("saveFile " + path + ": " + e);
            return false;
        }
    }
}
