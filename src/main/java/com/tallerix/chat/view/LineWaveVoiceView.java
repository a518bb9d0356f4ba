/*
 * Animates nine rounded bars for voice playback. startPlay posts a runnable that advances a frame
 * counter and invalidates every 80 ms. onDraw sets each bar's height from a sine of its index plus
 * that counter, and stopPlay, which also runs on detach, cancels the runnable and resets the
 * counter.
 */
package com.tallerix.chat.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Row of vertical bars that rise and fall while a voice clip plays; still bars when stopped.
 */
public class LineWaveVoiceView extends View {
    private static final int BAR_COUNT = 9;
    private static final long FRAME_MS = 80;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    private boolean playing;
    /**
     * Ticks since playback started; onDraw reads it only while playing.
     */
    private int frame;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!playing) {
                return;
            }
            frame++;
            invalidate();
            postDelayed(this, FRAME_MS);
        }
    };

    public LineWaveVoiceView(Context context) {
        this(context, null);
    }

    public LineWaveVoiceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineWaveVoiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.parseColor("#F55363"));
    }

    public void startPlay() {
        // Returning early keeps a single tick runnable in flight.
        if (playing) {
            return;
        }
        playing = true;
        post(tick);
    }

    public void stopPlay() {
        playing = false;
        removeCallbacks(tick);
        frame = 0;
        invalidate();
    }

    public boolean isPlaying() {
        return playing;
    }

    @Override
    protected void onDetachedFromWindow() {
        stopPlay();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        if (w == 0 || h == 0) {
            return;
        }
        // With width 180, each bar gets a 20 px slot, is 10 px wide and starts 5 px into its slot,
        // so the bars sit centred with equal gaps.
        float slot = (float) w / BAR_COUNT;
        float barWidth = slot / 2;
        for (int i = 0; i < BAR_COUNT; i++) {
            // Still bars keep a fixed profile; playing bars follow a wave moving one step a frame.
            double phase = playing ? (frame + i) * 0.9 : i * 0.9;
            // Using the absolute sine keeps each bar between 0.3 and 1.0 of the view height, so no
            // bar vanishes.
            float level = 0.3f + 0.7f * (float) Math.abs(Math.sin(phase));
            float barHeight = h * level;
            float left = i * slot + (slot - barWidth) / 2;
            float top = (h - barHeight) / 2;
            bar.set(left, top, left + barWidth, top + barHeight);
            // A corner radius of half the bar width rounds both ends fully.
            canvas.drawRoundRect(bar, barWidth / 2, barWidth / 2, paint);
        }
    }
}
