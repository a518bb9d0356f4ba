/*
 * Converts between dp, sp and px and reads display sizes from the window manager. It also places a
 * popup relative to an anchor view and sizes an ImageView from its bitmap's aspect ratio. The
 * full-screen check caches its one result in two static flags for the rest of the process.
 */
package com.tallerix.chat.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.tallerix.chat.MyApplication;

public class ScreenUtils {

    /**
     * 计算PopupWindow展示位置
     * 优先显示在下面，在下面显示不下的情况显示在上面
     */
    public static int[] calculatePopWindowPos(final View anchorView, final View contentView) {
        final int windowPos[] = new int[2];
        final int anchorLoc[] = new int[2];
        // 获取锚点View在屏幕上的左上角坐标位置
        anchorView.getLocationOnScreen(anchorLoc);
        final int anchorHeight = anchorView.getHeight();
        // 获取屏幕的高宽
        final int screenHeight = ScreenUtils.getScreenHeight(anchorView.getContext());
        final int screenWidth = ScreenUtils.getScreenWidth(anchorView.getContext());
        // 计算contentView的高宽
        contentView.measure(0,0);
        int measuredHeight = contentView.getMeasuredHeight();
        int measuredWidth = contentView.getMeasuredWidth();
        // 判断需要向上弹出还是向下弹出显示
        final boolean isNeedShowUp = (screenHeight - anchorLoc[1] - anchorHeight < measuredHeight);
        if (isNeedShowUp) {
            // x is the same in both branches, so the popup's right edge always lines up with the
            // screen's right edge.
            windowPos[0] = screenWidth - measuredWidth;
            windowPos[1] = anchorLoc[1] - measuredHeight;

        } else {
            windowPos[0] = screenWidth - measuredWidth;
            windowPos[1] = anchorLoc[1] + anchorHeight;

        }

        return windowPos;
    }

    public static int dipToPx(Context context, int dip) {
        // The result is truncated, while dip2px rounds. At density 2.625, 3 dp gives 7.875, which
        // is 7 here and 8 from dip2px.
        float scale = context.getApplicationContext().getResources().getDisplayMetrics().density;
        return (int) (dip * scale);
    }

    public static int getScreenHeight(Context context) {
        // getMetrics reports the size the app can use, which may leave out system bars.
        // isAllScreenDevice uses getRealSize for the full panel instead.
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
                .getMetrics(dm);
        // Screen height
        return dm.heightPixels;
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
                .getMetrics(dm);
        // Screen width
        return dm.widthPixels;
    }

    /**
     * Screen width in dp when isDp is true (the one-key login page sizes its views in dp),
     * otherwise in px.
     */
    public static int getScreenWidth(Activity activity, boolean isDp) {
        int width = getScreenWidth(activity);
        // px2dip rounds to the nearest dp. For example, 1080 px at density 2.75 is 392.7, which
        // becomes 393.
        return isDp ? px2dip(activity, width) : width;
    }

    public final static int getWindowsWidth(Activity context) {
        DisplayMetrics metrics = new DisplayMetrics();
        // This reads the Activity's own window manager rather than the system service, but uses
        // the same getMetrics call as getScreenWidth.
        context.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    public final static int getWindowsHeight(Activity context) {
        DisplayMetrics metrics = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    /**
     * These flags hold the result for the life of the process. Once mHasCheckAllScreen is true,
     * later calls return the stored answer without looking at the display again.
     */
    private static volatile boolean mHasCheckAllScreen;
    private static volatile boolean mIsAllScreenDevice;

    /**
     * 判断是否是全面屏
     */
    public static boolean isAllScreenDevice(Context context) {
        if (mHasCheckAllScreen) {
            return mIsAllScreenDevice;
        }
        // The checked flag and a false result are set before any early return. This means devices
        // below API 21, and those with a null WindowManager, keep false for every later call.
        mHasCheckAllScreen = true;
        mIsAllScreenDevice = false;
        // 低于 API 21的，都不会是全面屏。。。
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return false;
        }
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            Display display = windowManager.getDefaultDisplay();
            Point point = new Point();
            display.getRealSize(point);
            float width, height;
            // Putting the short side first makes the ratio independent of orientation, so portrait
            // and landscape give the same answer.
            if (point.x < point.y) {
                width = point.x;
                height = point.y;
            } else {
                width = point.y;
                height = point.x;
            }
            // A 1080x2340 panel gives about 2.17, which counts as full screen. A 1080x1920 panel
            // gives about 1.78, which does not.
            if (height / width >= 1.97f) {
                mIsAllScreenDevice = true;
            }
        }
        return mIsAllScreenDevice;
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel for non-negative values.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int sp2px(int sp) {
        // This uses the application instance's metrics rather than a passed context, so it takes
        // the font scale into account, and the result is truncated.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                MyApplication.getInstance().getResources()
                        .getDisplayMetrics());
    }

    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 设置ImageView宽度填充父容器
     */
    public static void setImageViewMathParent(final Context context, final ImageView imageView, Bitmap bitmap){
        if (bitmap == null) return;
        float w = bitmap.getWidth();
        float h =  bitmap.getHeight();
        int screenWidth=ScreenUtils.getScreenWidth(context);


        // The height keeps the bitmap's aspect ratio at full screen width. For example, an 800x600
        // bitmap on a 1080 px screen gives 1080 / 1.333, which is 810.
        int height= (int) (screenWidth/(w/h));
        // This needs layout params already set on the ImageView, for example by being inflated
        // into a parent. Otherwise para is null.
        ViewGroup.LayoutParams para = imageView.getLayoutParams();
        para.height = height;
        para.width = screenWidth;

        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setAdjustViewBounds(true);
        imageView.setLayoutParams(para);
        imageView.setImageBitmap(bitmap);
    }
    /**
     * 等比例  设置图片大小
     * @param scale 缩放比例
     * @param bitmap 需要设置的bitmap 对象
     * @param imageView 设置给那个imageView
     */
    public static void changeBitmapSize(double scale, Bitmap bitmap, ImageView imageView) {
        if (bitmap == null) return;
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // Both sides scale by the same factor and are truncated. For example, scale 0.5 on a
        // 401x300 bitmap gives 200x150.
        params.height = (int) (bitmap.getHeight() * scale);
        params.width = (int) (bitmap.getWidth() * scale);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setAdjustViewBounds(true);
        imageView.setLayoutParams(params);
        imageView.setImageBitmap(bitmap);

    }
}
