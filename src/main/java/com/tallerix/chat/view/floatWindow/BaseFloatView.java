/*
 * Shows a movable floating box in its own system overlay window. show() moves the subclass's
 * content into this frame, builds window parameters anchored at the screen's top-left, attaches a
 * drag listener that rewrites those parameters, and adds the frame to the window manager.
 * dismiss() removes the window and empties the frame, and a static counter shared by every
 * instance keeps isFloatShowing true while at least one instance counts as showing.
 */
package com.tallerix.chat.view.floatWindow;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.orhanobut.logger.Logger;
import com.tallerix.chat.utils.ScreenUtils;

/**
 * Floating box shown above every app window. The subclass inflates its content into mFloatView
 * (or floatView) and sizes it with mViewWidth / mViewPadding; show() puts the content in this
 * frame and adds the frame at the right edge, where it can be dragged, and a tap reports to the
 * OnFloatClickListener.
 */
public abstract class BaseFloatView extends FrameLayout {

    /** True while any float view is on screen. */
    public static boolean isFloatShowing;

    /**
     * Instances counted as showing; each instance adds at most one, tracked by its own counted
     * flag.
     */
    private static int showingCount;

    public interface OnFloatClickListener {
        void onClick();
    }

    protected Context mContext;
    protected View mFloatView;
    protected View floatView;
    protected boolean isShowing;
    /**
     * isShowing and isShow are always set together in setShowing and hold the same value.
     */
    protected boolean isShow;
    protected int mViewWidth;
    protected int mViewPadding;

    private WindowManager mWindowManager;
    private WindowManager.LayoutParams mParams;
    /**
     * True only between a successful addView and dismiss; it prevents adding the window twice or
     * removing one that was never added.
     */
    private boolean attached;
    private boolean counted;
    private OnFloatClickListener onFloatClickListener;

    public BaseFloatView(Context context) {
        super(context);
        this.mContext = context;
        this.mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    public void setOnFloatClickListener(OnFloatClickListener listener) {
        this.onFloatClickListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    public void show() {
        View view = mFloatView != null ? mFloatView : floatView;
        // With no content, or while already attached, show does nothing.
        if (view == null || attached) {
            return;
        }
        removeAllViews();
        // A view can have only one parent, so content left in another container, such as this
        // frame from an earlier show, is detached first or addView would throw.
        if (view.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) view.getParent()).removeView(view);
        }
        addView(view);
        mParams = new WindowManager.LayoutParams();
        // TYPE_APPLICATION_OVERLAY from Android O onward, TYPE_PHONE on earlier versions.
        mParams.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        mParams.format = PixelFormat.RGBA_8888;
        // Not focusable, so key input keeps going to the windows below; no layout limits lets the
        // window be dragged partly off screen.
        mParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        mParams.gravity = Gravity.START | Gravity.TOP;
        mParams.width = mViewWidth > 0 ? mViewWidth : WindowManager.LayoutParams.WRAP_CONTENT;
        mParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        int screenWidth = ScreenUtils.getScreenWidth(mContext);
        // Top-left gravity makes x and y offsets from the screen's top-left: a 1080 screen and
        // width 300 give x 780, flush with the right edge. Without a set width, the window wraps
        // its content at x 0.
        mParams.x = mViewWidth > 0 ? screenWidth - mViewWidth : 0;
        mParams.y = mViewPadding;
        setOnTouchListener(new DragTouchListener());
        try {
            // If the window manager refuses the window, the exception is only logged, attached
            // stays false and the counter is unchanged.
            mWindowManager.addView(this, mParams);
            attached = true;
            setShowing(true);
        } catch (Exception e) {
            Logger.e("float view not shown: " + e);
        }
    }

    public void dismiss() {
        if (attached) {
            try {
                mWindowManager.removeViewImmediate(this);
            } catch (Exception e) {
                Logger.e("float view not removed: " + e);
            }
            // Cleared even if removal threw, so a later show can try again.
            attached = false;
        }
        // Releasing the content lets the next show add it again.
        removeAllViews();
        setShowing(false);
    }

    private void setShowing(boolean showing) {
        isShowing = showing;
        isShow = showing;
        // Only a real change moves the counter: two instances showing give 2, dismissing one
        // leaves 1 with isFloatShowing still true, and dismissing the same one again changes
        // nothing.
        if (showing != counted) {
            counted = showing;
            showingCount += showing ? 1 : -1;
        }
        isFloatShowing = showingCount > 0;
    }

    private class DragTouchListener implements View.OnTouchListener {
        private float downX, downY;
        private int startX, startY;
        private boolean moved;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    downY = event.getRawY();
                    // The drag starts from the window's own offsets; raw screen coordinates are
                    // used because the window moves under the finger.
                    startX = mParams.x;
                    startY = mParams.y;
                    moved = false;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getRawX() - downX;
                    float dy = event.getRawY() - downY;
                    int slop = ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
                    if (moved || Math.abs(dx) > slop || Math.abs(dy) > slop) {
                        moved = true;
                        // The offsets are not clamped, so the window can follow the finger off
                        // screen.
                        mParams.x = startX + (int) dx;
                        mParams.y = startY + (int) dy;
                        if (attached) {
                            mWindowManager.updateViewLayout(BaseFloatView.this, mParams);
                        }
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    // A touch that never passed the slop counts as a tap.
                    if (!moved && onFloatClickListener != null) {
                        onFloatClickListener.onClick();
                    }
                    return true;
                default:
                    // Cancel and any other action are not consumed.
                    return false;
            }
        }
    }
}
