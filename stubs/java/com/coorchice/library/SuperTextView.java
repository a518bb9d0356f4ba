// Stand-in for SuperTextView (com.coorchice.library): a TextView whose setSolid fills its
// background with a colour.
package com.coorchice.library;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

public class SuperTextView extends TextView {

    public SuperTextView(Context context) {
        super(context);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * This replaces the whole background with a square-cornered fill; the library's SuperTextView
     * also applies its corner and stroke settings.
     */
    public SuperTextView setSolid(int color) {
        GradientDrawable solid = new GradientDrawable();
        solid.setColor(color);
        setBackground(solid);
        return this;
    }
}
