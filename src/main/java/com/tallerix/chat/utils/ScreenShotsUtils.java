/*
 * Captures a view as a bitmap and, once storage permission handling finishes, saves that bitmap to
 * an image path. getCacheBitmap reads the view's drawing cache. screenShots first installs a
 * PermissionInter listener on PersissionUtils and then submits the write and read storage items.
 * Only the onFinish callback captures and saves; the other callbacks just log.
 */
package com.tallerix.chat.utils;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.tallerix.chat.R;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import me.weyye.hipermission.PermissionItem;

public class ScreenShotsUtils {

    /**
     * 获取 View 的截图
     *
     * @param view 给哪个view 截屏
     */
    public static Bitmap getCacheBitmap(View view) {
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache(true);
        Bitmap bitmap = view.getDrawingCache();
        // Caching is switched off only when a bitmap was obtained. On a null result the cache
        // stays enabled and null is returned.
        if (bitmap != null) {
            bitmap = Bitmap.createBitmap(bitmap);
            view.setDrawingCacheEnabled(false);
        }
        return bitmap;
    }

    /**
     * 截图并保存到本地  需要  WRITE_EXTERNAL_STORAGE 和 READ_EXTERNAL_STORAGE 权限
     *
     * @param context 上下文
     * @param view    需要截屏的view
     */
    public static void screenShots(Context context, View view) {
        // 动态申请权限
        List<PermissionItem> permissionItems = new ArrayList<>();
        permissionItems.add(new PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE, "写", R.drawable.permission_ic_storage));
        permissionItems.add(new PermissionItem(Manifest.permission.READ_EXTERNAL_STORAGE, "读", R.drawable.permission_ic_storage));

        PersissionUtils.setOnPermissionInter(new PermissionInter() {
            @Override
            public void onClose() {
                Logger.d(" onClose ");
            }

            @Override
            public void onFinish() {
                Logger.d(" onFinish ");
                // The capture runs inside onFinish, so it reflects the view as it looks when the
                // permission flow ends. A null bitmap or a failed save ends silently, with no
                // toast.
                Bitmap bitmap = getCacheBitmap(view);
                if (bitmap != null) {
                    String filePath = FilesUtils.getImagePath(context);
                    if (FilesUtils.saveFile(bitmap, filePath)) {
                        ToastUtil.showToast("保存成功!");
                    }
                }
            }

            @Override
            public void onDeny() {
                Logger.d(" onDeny ");
            }

            @Override
            public void onGuarantee() {
                Logger.d(" onGuarantee ");
            }
        });
        PersissionUtils.setPermissionList(context, permissionItems);

    }
}
