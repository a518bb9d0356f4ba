package com.tallerix.chat.view.popup;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Popup sized to its content that closes on a touch outside it.
 */
public class BasePopWindow extends PopupWindow {

    protected Context context;

    public BasePopWindow(Context context) {
        this(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    protected BasePopWindow(Context context, int width, int height) {
        super(width, height);
        this.context = context;
        setFocusable(true);
        setOutsideTouchable(true);
    }
}
