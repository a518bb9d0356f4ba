/*
 * Lets a text view be dragged around its parent while still acting as a normal clickable text
 * view. On down it records the finger and the view position, on move it follows the finger once
 * the touch slop is passed, and on up it either swallows a drag or hands the gesture to the base
 * class for its usual click handling.
 */
package com.tallerix.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Floating text button that can be dragged inside its parent. A touch that does not move counts as
 * a click.
 */
public class DragTV extends AppCompatTextView {
    private float downRawX, downRawY, startX, startY;
    private boolean dragging;

    public DragTV(Context context) {
        super(context);
    }

    public DragTV(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragTV(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because the view itself moves during the drag,
                // which would shift view-relative coordinates under the finger.
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                startX = getX();
                startY = getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                // Once the slop is crossed, dragging stays set until the next down, so later small
                // moves still follow the finger.
                if (dragging || Math.abs(dx) > slop || Math.abs(dy) > slop) {
                    dragging = true;
                    View parent = (View) getParent();
                    // Kept within [0, parent width − own width]: with parent 1080, view 200, start
                    // 900 and dx 100, min(1000, 880) gives 880.
                    setX(Math.max(0, Math.min(startX + dx, parent.getWidth() - getWidth())));
                    setY(Math.max(0, Math.min(startY + dy, parent.getHeight() - getHeight())));
                }
                return true;
            case MotionEvent.ACTION_UP:
                // Consuming the up after a drag keeps the base class from firing a click.
                if (dragging) {
                    setPressed(false);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }
}
