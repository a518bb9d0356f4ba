/*
 * Touch events drive a four-state machine, and onDraw renders the current state. It draws a filled
 * circle sized by state, a progress ring while recording, and a white icon: a rounded bar when
 * idle or recording, a triangle when recorded and two bars when playing. Leaving state 1 is up to
 * the owner, because onStop and onFinish only report and setCurState sets the next state.
 */
package com.tallerix.chat.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Round record button. State 0: press and hold to record (onStart), release to stop (onStop);
 * while recording, doInvalidate(n) draws the progress ring, n in tenths of a second up to 15 s.
 * State 2: a recording exists, a tap plays it (onStartPlay, state 3); a tap while playing stops
 * it (onStopPlay, state 2). The owner moves the button back to 0 or 2 through setCurState.
 */
public class CircleButtonView extends View {
    private static final int STATE_IDLE = 0;
    private static final int STATE_RECORDING = 1;
    private static final int STATE_RECORDED = 2;
    private static final int STATE_PLAYING = 3;
    /**
     * 150 tenths, so the ring is full at 15 s; doInvalidate clamps larger values to this.
     */
    private static final int MAX_PROGRESS = 150;

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int curState = STATE_IDLE;
    private int progress;
    /**
     * Set when a press starts on an idle button. If the owner moves the button to state 2 during
     * that press, for example after onFinish, its release then does not start playback.
     */
    private boolean recordPress;
    private StatusChangeListener listener;

    public CircleButtonView(Context context) {
        this(context, null);
    }

    public CircleButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fillPaint.setColor(Color.parseColor("#F55363"));
        ringPaint.setColor(Color.parseColor("#FFC1C8"));
        ringPaint.setStyle(Paint.Style.STROKE);
        // 4 dp in pixels, so the ring keeps its width across screen densities.
        ringPaint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
        iconPaint.setColor(Color.WHITE);
        setClickable(true);
    }

    public void setOnStatusChangeListener(StatusChangeListener listener) {
        this.listener = listener;
    }

    public void setCurState(int state) {
        curState = state;
        if (state == STATE_IDLE) {
            progress = 0;
        }
        invalidate();
    }

    /**
     * Shows the recorded length, in tenths of a second.
     */
    public void doInvalidate(int time) {
        if (curState != STATE_RECORDING) {
            return;
        }
        // doInvalidate(42) draws 42/150 of the ring, about 101 degrees. 160 is clamped to 150,
        // which fires onFinish, and every further call at or past 150 fires it again.
        progress = Math.min(time, MAX_PROGRESS);
        if (listener != null) {
            listener.onProgress(progress);
            if (progress == MAX_PROGRESS) {
                listener.onFinish();
            }
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true for DOWN claims the gesture, so the later UP and CANCEL events
                // reach this method.
                recordPress = curState == STATE_IDLE;
                if (curState == STATE_IDLE) {
                    curState = STATE_RECORDING;
                    progress = 0;
                    invalidate();
                    if (listener != null) {
                        listener.onStart();
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (curState == STATE_RECORDING) {
                    if (listener != null) {
                        listener.onStop();
                    }
                } else if (!recordPress) {
                    performClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled press, such as a parent taking the gesture, ends a recording like a
                // release but never counts as a tap.
                if (curState == STATE_RECORDING && listener != null) {
                    listener.onStop();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        // super.performClick runs any OnClickListener and sends the click accessibility event
        // first; states 2 and 3 then toggle and report true.
        boolean handled = super.performClick();
        if (curState == STATE_RECORDED) {
            curState = STATE_PLAYING;
            invalidate();
            if (listener != null) {
                listener.onStartPlay();
            }
            return true;
        } else if (curState == STATE_PLAYING) {
            curState = STATE_RECORDED;
            invalidate();
            if (listener != null) {
                listener.onStopPlay();
            }
            return true;
        }
        return handled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float stroke = ringPaint.getStrokeWidth();
        // The ring circle is inset by the stroke width from the shorter half-side. For a 100 x 100
        // px view with a 4 px stroke, the radius is 46, the recording fill is 39.1 and the other
        // fills are 34.5.
        float radius = Math.min(cx, cy) - stroke;
        if (radius <= 0) {
            return;
        }
        canvas.drawCircle(cx, cy, radius * (curState == STATE_RECORDING ? 0.85f : 0.75f), fillPaint);
        if (curState == STATE_RECORDING) {
            oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
            // The arc starts at -90 degrees, the top, and grows clockwise.
            canvas.drawArc(oval, -90, 360f * progress / MAX_PROGRESS, false, ringPaint);
        }
        float icon = radius * 0.25f;
        if (curState == STATE_RECORDED) {
            Path p = new Path();
            p.moveTo(cx - icon * 0.8f, cy - icon);
            p.lineTo(cx + icon, cy);
            p.lineTo(cx - icon * 0.8f, cy + icon);
            p.close();
            canvas.drawPath(p, iconPaint);
        } else if (curState == STATE_PLAYING) {
            canvas.drawRect(cx - icon * 0.8f, cy - icon, cx - icon * 0.25f, cy + icon, iconPaint);
            canvas.drawRect(cx + icon * 0.25f, cy - icon, cx + icon * 0.8f, cy + icon, iconPaint);
        } else {
            canvas.drawRoundRect(cx - icon * 0.45f, cy - icon, cx + icon * 0.45f, cy + icon * 0.3f,
                    icon * 0.45f, icon * 0.45f, iconPaint);
        }
    }

    public interface StatusChangeListener {
        void onStart();

        void onStop();

        void onFinish();

        void onProgress(int progress);

        void onStartPlay();

        void onStopPlay();
    }
}
