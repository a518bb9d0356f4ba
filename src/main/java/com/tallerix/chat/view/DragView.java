/*
 * Holds BaseDragView, a frame that claims every touch inside it so its children never see them. It
 * follows the finger once the touch slop is passed, stays within its parent, and turns a touch
 * that never moved into a click, delivered to a DragClickListener through the standard click path.
 */
package com.tallerix.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Draggable containers of the call screen.
 */
public class DragView {

    /**
     * Small window (the other party's or one's own video) that can be moved by the finger. A touch
     * that does not move is a click, reported to the DragClickListener.
     */
    public static class BaseDragView extends FrameLayout {
        private float downRawX, downRawY, startX, startY;
        private boolean dragging;

        public BaseDragView(Context context) {
            super(context);
        }

        public BaseDragView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public BaseDragView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        public void setOnClickListener(DragClickListener listener) {
            // Wraps the no-argument listener in a View.OnClickListener so that performClick on an
            // unmoved touch reaches it; null clears the click listener.
            super.setOnClickListener(listener == null ? null : v -> listener.onClick());
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            // Intercepting every event sends the whole gesture to onTouchEvent, so a touch on the
            // content still drags the frame.
            return true;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downRawX = event.getRawX();
                    downRawY = event.getRawY();
                    startX = getX();
                    startY = getY();
                    dragging = false;
                    // Returning true on down is what makes the frame receive the rest of the
                    // gesture.
                    return true;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getRawX() - downRawX;
                    float dy = event.getRawY() - downRawY;
                    int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                    if (dragging || Math.abs(dx) > slop || Math.abs(dy) > slop) {
                        dragging = true;
                        View parent = (View) getParent();
                        // If the view is larger than its parent, the upper bound goes negative and
                        // max pins the position at 0.
                        setX(Math.max(0, Math.min(startX + dx, parent.getWidth() - getWidth())));
                        setY(Math.max(0, Math.min(startY + dy, parent.getHeight() - getHeight())));
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    if (!dragging) {
                        performClick();
                    }
                    return true;
                default:
                    // Cancel and any other action are consumed and do nothing, so a cancelled
                    // touch never clicks.
                    return true;
            }
        }

        public interface DragClickListener {
            void onClick();
        }
    }
}
