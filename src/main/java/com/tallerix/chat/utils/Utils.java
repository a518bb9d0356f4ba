/*
 * Static helpers that share no state. They cover a wall-clock timestamp, a toast for share or
 * sign-in errors, and a full-screen picture viewer built from a Dialog holding a ViewPager. They
 * also read an asset as text, read the app's version name, compute an MD5 hex digest and bring the
 * app's task forward. The toast and version-name helpers go through the application instance,
 * while the others use the context passed in.
 */
package com.tallerix.chat.utils;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;
import com.tallerix.chat.MyApplication;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.List;

public class Utils {

    /**
     * @return the current time in milliseconds
     */
    public static long currentTimeStamp() {
        return System.currentTimeMillis();
    }

    /**
     * Toasts the reason of a failed share or third-party sign-in (the text after "错误信息："
     * when the SDK gives one).
     */
    public static void showUMShareError(Throwable throwable) {
        if (throwable == null) {
            return;
        }
        // String.valueOf turns a null message into the text "null", so indexOf below never sees
        // null.
        String msg = String.valueOf(throwable.getMessage());
        int i = msg.indexOf("错误信息：");
        // For a message such as "code 2 错误信息：token expired" the toast shows "token expired";
        // without the marker the whole message is shown.
        ToastUtil.showToast(i >= 0 ? msg.substring(i + "错误信息：".length()).trim() : msg);
    }

    /**
     * Shows the pictures full screen, starting at position; a tap closes them.
     */
    public static void lookImage(Context context, int position, List<String> urls) {
        if (context == null || urls == null || urls.isEmpty()) {
            return;
        }
        // Each page's click listener captures this dialog, so tapping any picture dismisses the
        // whole viewer.
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ViewPager pager = new ViewPager(context);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int index) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(v -> dialog.dismiss());
                // PagerAdapter leaves adding the page to the container to instantiateItem;
                // destroyItem removes it again.
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                Glide.with(container.getContext()).load(urls.get(index)).into(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int index, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // Clamps the start page into range: position 7 with 3 urls opens the last page (2), and a
        // negative position opens page 0.
        pager.setCurrentItem(Math.max(0, Math.min(position, urls.size() - 1)));
        dialog.setContentView(pager);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
            // Makes the window fill the screen in both directions behind a black background.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        dialog.show();
    }

    /**
     * Shows one picture (a URL or a downloaded file) full screen.
     */
    public static void lookImage_havedown(Context context, String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        // Reuses the pager viewer with a single page, so a tap closes it the same way.
        lookImage(context, 0, Collections.singletonList(path));
    }

    /**
     * @return the text of the asset fileName
     */
    public static String getJson(Context context, String fileName) {
        StringBuilder builder = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open(fileName), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine strips line breaks, so the lines are joined without them. A missing
                // asset or read error is only logged and returns what was read so far, possibly
                // the empty string.
                builder.append(line);
            }
        } catch (Exception e) {
            Logger.d("getJson " + fileName + ": " + e);
        }
        return builder.toString();
    }

    public static String getVersionName() {
        try {
            Context context = MyApplication.getInstance();
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String md5(String text) {
        try {
            // A null text throws inside the try and, like a missing algorithm, yields the empty
            // string.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff keeps each byte non-negative, so every byte becomes exactly
                // two lower-case hex digits and the 16-byte digest gives 32 characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Brings the app's task to the front.
     */
    public static void setTopApp(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return;
        }
        // Moves only the first task the system lists for this app and then returns; with no tasks
        // nothing happens.
        for (ActivityManager.AppTask task : am.getAppTasks()) {
            task.moveToFront();
            return;
        }
    }
}
