package com.tallerix.chat.view.popup;

import android.content.Context;

/**
 * BasePopWindow of a given width and height in px (or a ViewGroup.LayoutParams size).
 */
public class SizedPopWindow extends BasePopWindow {

    public SizedPopWindow(Context context, int width, int height) {
        super(context, width, height);
    }
}
