/*
 * Makes RoundedImagView square: onMeasure passes the width spec for both dimensions, so the height
 * is measured by the same rule as the width. For example, an exact 100 dp width gives 100 × 100
 * dp, and the rounded clipping is inherited.
 */
package com.tallerix.chat.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Rounded-corner image that is always as tall as it is wide.
 */
public class RoundedImagSquareView extends RoundedImagView {

    public RoundedImagSquareView(Context context) {
        super(context);
    }

    public RoundedImagSquareView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedImagSquareView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
