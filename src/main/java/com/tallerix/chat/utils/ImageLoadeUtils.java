/*
 * Wraps Glide loads for the app's image views. Every loader first returns early when the view is
 * null or the context is gone, because Glide.with on a destroyed activity throws. The remaining
 * methods differ only in the transform they apply.
 */
package com.tallerix.chat.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Loads pictures (URLs, file paths or drawable resources) into ImageViews with Glide.
 */
public class ImageLoadeUtils {

    /**
     * A context that is not an Activity passes whenever it is non-null.
     */
    private static boolean isGone(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isFinishing() || activity.isDestroyed();
        }
        return context == null;
    }

    public static void loadImage(String url, ImageView imageView) {
        if (imageView == null || isGone(imageView.getContext())) {
            return;
        }
        // Tying the request to the view binds it to the lifecycle of whatever hosts the view.
        Glide.with(imageView).load(url).into(imageView);
    }

    public static void loadImage(Context context, Object model, ImageView imageView) {
        if (imageView == null || isGone(context)) {
            return;
        }
        Glide.with(context).load(model).into(imageView);
    }

    /**
     * @param radius corner radius in dp
     */
    public static void loadCornerImage(Context context, Object model, int radius, ImageView imageView) {
        if (imageView == null || isGone(context)) {
            return;
        }
        // radius is given in dp and converted to pixels. Math.max keeps it at least 1, since
        // RoundedCorners rejects a radius of 0 or less, so radius 0 gives 1px corners. CenterCrop
        // runs first so the corners round the visible, cropped edges.
        Glide.with(context).load(model)
                .transform(new CenterCrop(), new RoundedCorners(Math.max(1, ScreenUtils.dip2px(context, radius))))
                .into(imageView);
    }

    public static void loadOvalImage(Context context, String url, ImageView imageView) {
        if (imageView == null || isGone(context)) {
            return;
        }
        Glide.with(context).load(url).transform(new CircleCrop()).into(imageView);
    }

    public static void loadLocalityImageCenterCrop(Context context, String path, ImageView imageView) {
        if (imageView == null || isGone(context)) {
            return;
        }
        Glide.with(context).load(path).centerCrop().into(imageView);
    }
}
