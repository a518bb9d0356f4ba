/*
 * Gives a text view a pill-shaped outline on demand. The first setStrokeColor call on the inner
 * delegate creates a transparent GradientDrawable and installs it as the background. After that,
 * onSizeChanged keeps its corner radius at half the height; until a colour is set, the view keeps
 * its original background.
 */
package com.tallerix.chat.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView drawn on a rounded (half-height radius) shape whose outline colour is set through
 * getDelegate().
 */
public class RoundTextView extends AppCompatTextView {
    private final RoundViewDelegate delegate;

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        delegate = new RoundViewDelegate();
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The shape exists only after a first stroke colour, so earlier size changes have nothing
        // to update.
        if (delegate.shape != null) {
            delegate.shape.setCornerRadius(h / 2f);
        }
    }

    /**
     * Holds the shape of the view. The first colour set replaces the background with the shape.
     */
    public class RoundViewDelegate {
        /**
         * An inner non-static class, so it can reach the view's resources, background and
         * invalidate.
         */
        private GradientDrawable shape;

        public void setStrokeColor(int strokeColor) {
            ensureShape();
            // The stroke is about 1 dp and never under 1 px: density 0.75 rounds to 1 and density
            // 2.75 rounds to 3.
            shape.setStroke(Math.max(1, Math.round(getResources().getDisplayMetrics().density)), strokeColor);
            invalidate();
        }

        private void ensureShape() {
            if (shape == null) {
                shape = new GradientDrawable();
                // Height is still 0 if this runs before layout; onSizeChanged then sets the real
                // radius.
                shape.setCornerRadius(getHeight() / 2f);
                shape.setColor(Color.TRANSPARENT);
                setBackground(shape);
            }
        }
    }
}
