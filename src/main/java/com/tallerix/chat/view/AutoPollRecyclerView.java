/*
 * A runnable reposts itself every autoPollTime ms while running is true, scrolling 2 px on both
 * axes each time. start() clears any pending post first, and stop() or detaching from the window
 * cancels it. Both touch handlers return false, so the list is never scrolled by touch and never
 * takes touches from its children.
 */
package com.tallerix.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

/**
 * RecyclerView that scrolls itself by a few pixels every autoPollTime ms between start() and
 * stop(); with an endless adapter the notes keep rolling. Touches do not scroll it.
 */
public class AutoPollRecyclerView extends RecyclerView {
    /**
     * Delay between steps; the default 16 ms at 2 px per step is about 125 px per second.
     */
    private long autoPollTime = 16;
    private boolean running;
    private final AutoPollTask autoPollTask;

    public AutoPollRecyclerView(Context context) {
        this(context, null);
    }

    public AutoPollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        autoPollTask = new AutoPollTask(this);
    }

    private static class AutoPollTask implements Runnable {
        /**
         * The reference is weak so that a pending post does not hold the view strongly.
         */
        private final WeakReference<AutoPollRecyclerView> reference;

        AutoPollTask(AutoPollRecyclerView view) {
            reference = new WeakReference<>(view);
        }

        @Override
        public void run() {
            AutoPollRecyclerView view = reference.get();
            if (view != null && view.running) {
                view.scrollBy(2, 2);
                view.postDelayed(view.autoPollTask, view.autoPollTime);
            }
        }
    }

    public void setAutoPollTime(long autoPollTime) {
        this.autoPollTime = autoPollTime;
    }

    public void start() {
        // Removing the pending post first keeps two chains of posts from running at once and
        // doubling the speed.
        if (running) {
            stop();
        }
        running = true;
        postDelayed(autoPollTask, autoPollTime);
    }

    public void stop() {
        running = false;
        removeCallbacks(autoPollTask);
    }

    public boolean isRunning() {
        return running;
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return false;
    }
}
