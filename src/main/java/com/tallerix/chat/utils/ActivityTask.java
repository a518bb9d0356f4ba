/*
 * Keeps a list of live activities, added on create and removed on destroy, so the newest activity
 * is last. Lookups and bulk finishes match on the simple class name. Every public method locks the
 * one shared instance, and the finish methods loop over a snapshot so the list can change
 * meanwhile without a ConcurrentModificationException.
 */
package com.tallerix.chat.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of the app's open activities, kept from the activity lifecycle (Foreground.init
 * registers it). Activities are named by their simple class name.
 */
public class ActivityTask implements Application.ActivityLifecycleCallbacks {

    private static ActivityTask instance;
    private final List<Activity> activities = new ArrayList<>();

    public static synchronized ActivityTask getInstance() {
        if (instance == null) {
            instance = new ActivityTask();
        }
        return instance;
    }

    /**
     * Scans from the end and returns the most recently created match, or null. An activity that is
     * finishing but not yet destroyed still counts.
     */
    public synchronized Activity getActivity(String name) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (activity.getClass().getSimpleName().equals(name)) {
                return activity;
            }
        }
        return null;
    }

    /**
     * Finishes every instance with that name, not only the newest. Each entry stays in the list
     * until onActivityDestroyed removes it.
     */
    public synchronized void finish(String name) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass().getSimpleName().equals(name) && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * Finishes every activity except those named name.
     */
    public synchronized void finishOther(String name) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.getClass().getSimpleName().equals(name) && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public synchronized void finishAll() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * True when the app has no screen open besides the wake-up trampoline, so it has to be
     * launched.
     */
    public synchronized boolean isOpenInStallLaunchApk() {
        // Example: the list [NotifyPushActivity, MainActivity (finishing)] gives true, and so does
        // an empty list. Any other live activity gives false.
        for (Activity activity : activities) {
            if (!"NotifyPushActivity".equals(activity.getClass().getSimpleName()) && !activity.isFinishing()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public synchronized void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public synchronized void onActivityDestroyed(@NonNull Activity activity) {
        activities.remove(activity);
    }

    /**
     * The remaining callbacks do nothing, because the list changes only on create and destroy.
     */
    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }
}
