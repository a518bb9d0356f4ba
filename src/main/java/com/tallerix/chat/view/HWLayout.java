/*
 * A RelativeLayout with no behaviour of its own: its three constructors only pass their arguments
 * on, so it lays out its children exactly as RelativeLayout does.
 */
package com.tallerix.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Container of the top banner (pager, default image and title).
 */
public class HWLayout extends RelativeLayout {

    public HWLayout(Context context) {
        super(context);
    }

    public HWLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HWLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
