/*
 * Counts started activities through lifecycle callbacks. isForeground is true while the count is
 * above zero, and the step from zero to one is reported to the listener. init registers this
 * instance and ActivityTask on the call that creates the instance; get only creates or returns it,
 * without registering.
 */
package com.tallerix.chat.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Tracks whether the app is in the foreground. A listener set with
 * setOnForeListen is told each time the app comes back to the foreground.
 */
public class Foreground implements Application.ActivityLifecycleCallbacks {

    public interface OnForeListen {
        void onForeground();
    }

    private static Foreground instance;

    /**
     * Moving from activity A to B starts B before stopping A, so the count goes 1, 2, 1 and no
     * foreground event fires.
     */
    private int startedCount;
    private OnForeListen onForeListen;

    public static Foreground init(Application application) {
        if (instance == null) {
            instance = new Foreground();
            // Callbacks are registered only on the call that creates the instance, so repeated
            // init calls add no duplicate registrations.
            application.registerActivityLifecycleCallbacks(instance);
            application.registerActivityLifecycleCallbacks(ActivityTask.getInstance());
        }
        return instance;
    }

    public static Foreground get() {
        if (instance == null) {
            instance = new Foreground();
        }
        return instance;
    }

    public boolean isForeground() {
        return startedCount > 0;
    }

    public void setOnForeListen(OnForeListen listener) {
        this.onForeListen = listener;
    }

    public void removeForeListen() {
        this.onForeListen = null;
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        startedCount++;
        // Only the step from 0 to 1 notifies the listener: a return from the background, not every
        // activity start.
        if (startedCount == 1 && onForeListen != null) {
            onForeListen.onForeground();
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // The guard keeps the count at zero or above if a stop arrives for a start that was never
        // counted.
        if (startedCount > 0) {
            startedCount--;
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
