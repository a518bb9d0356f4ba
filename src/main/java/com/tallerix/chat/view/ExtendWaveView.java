/*
 * Draws expanding, fading rings. After start(), a runnable reposts itself about every 16 ms,
 * records a new ring start time whenever a third of the duration has passed, and invalidates.
 * onDraw turns each start time into a radius and an alpha and drops rings older than the duration;
 * stopImmediately, which also runs on detach, ends the loop and empties the list.
 */
package com.tallerix.chat.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Circles that spread out from the centre and fade, a new one every duration / 3 ms, each growing
 * to the edge of the view in duration ms.
 */
public class ExtendWaveView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Ring creation times in milliseconds, oldest first; onDraw removes an entry once its age
     * reaches duration.
     */
    private final List<Long> waveStarts = new ArrayList<>();
    private long duration = 2000;
    private long lastCreate;
    private boolean running;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            long now = System.currentTimeMillis();
            // With the default 2000 ms, integer division gives 666, so about three rings are on
            // screen at a time; lastCreate of 0 makes the first frame create a ring at once.
            if (now - lastCreate >= duration / 3) {
                waveStarts.add(now);
                lastCreate = now;
            }
            invalidate();
            postDelayed(this, 16);
        }
    };

    public ExtendWaveView(Context context) {
        this(context, null);
    }

    public ExtendWaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExtendWaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setStyle(Paint.Style style) {
        paint.setStyle(style);
    }

    /**
     * Takes effect on the next frame, for both ring spacing and the growth of rings already
     * showing.
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void start() {
        if (running) {
            return;
        }
        running = true;
        lastCreate = 0;
        post(frame);
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * Stops and clears the circles at once, without letting the ones on screen finish.
     */
    public void stopImmediately() {
        running = false;
        removeCallbacks(frame);
        waveStarts.clear();
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopImmediately();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        long now = System.currentTimeMillis();
        // Each ring's alpha is a fraction of the paint's alpha, which is restored after the loop
        // so the next frame starts from the same base.
        int baseAlpha = paint.getAlpha();
        Iterator<Long> it = waveStarts.iterator();
        while (it.hasNext()) {
            // A ring 500 ms old with a 2000 ms duration has progress 0.25: a quarter of the full
            // radius and 75% of the base alpha.
            float progress = (now - it.next()) / (float) duration;
            if (progress >= 1f) {
                it.remove();
                continue;
            }
            paint.setAlpha((int) (baseAlpha * (1f - progress)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, maxRadius * progress, paint);
        }
        paint.setAlpha(baseAlpha);
    }
}
