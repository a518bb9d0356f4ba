/*
 * Centres a left icon and its single-line text as one unit: onDraw measures the icon, padding and
 * text, then shifts the whole base drawing right by half of the free width.
 */
package com.tallerix.chat.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that centres its left drawable and its text together as one block.
 */
public class TxSkinCenterTextView extends AppCompatTextView {

    public TxSkinCenterTextView(Context context) {
        super(context);
    }

    public TxSkinCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TxSkinCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable left = getCompoundDrawables()[0];
        if (left != null) {
            float textWidth = getPaint().measureText(getText().toString());
            float blockWidth = textWidth + left.getIntrinsicWidth() + getCompoundDrawablePadding();
            // With width 300, 20 px padding on each side, text 100, icon 24 and drawable padding
            // 8, the block is 132, the free width is 128 and the shift is 64.
            float free = getWidth() - getPaddingLeft() - getPaddingRight() - blockWidth;
            canvas.save();
            // max stops a block wider than the content area from shifting the drawing left.
            canvas.translate(Math.max(0, free / 2), 0);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }
}
