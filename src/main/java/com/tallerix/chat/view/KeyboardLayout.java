/*
 * Reports changes in the soft keyboard. While attached, it listens to global layout passes and
 * compares the window's visible frame with the root view's height. It calls the KeyboardListener
 * only when the open state or the height differs from the values it last stored.
 */
package com.tallerix.chat.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Layout that watches its window for the soft keyboard: when the visible part of the window
 * shrinks by more than a quarter of the screen, the keyboard counts as open.
 */
public class KeyboardLayout extends FrameLayout {
    private KeyboardListener keyboardListener;
    private boolean keyboardActive;
    private int keyboardHeight;
    private final Rect visible = new Rect();

    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            getWindowVisibleDisplayFrame(visible);
            int screenHeight = getRootView().getHeight();
            // A root height of 2000 with a visible bottom of 1200 leaves 800 hidden, which is
            // above 2000 / 4 = 500, so the keyboard is open with height 800; a bottom of 1900
            // leaves 100, which counts as closed with height 0.
            int hidden = screenHeight - visible.bottom;
            boolean active = hidden > screenHeight / 4;
            int height = active ? hidden : 0;
            // Layout passes run often, and comparing with the stored state keeps the listener from
            // hearing repeats.
            if (active != keyboardActive || height != keyboardHeight) {
                keyboardActive = active;
                keyboardHeight = height;
                if (keyboardListener != null) {
                    keyboardListener.onKeyboardStateChanged(active, height);
                }
            }
        }
    };

    public KeyboardLayout(Context context) {
        super(context);
    }

    public KeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setKeyboardListener(KeyboardListener listener) {
        this.keyboardListener = listener;
    }

    public boolean isKeyboardActive() {
        return keyboardActive;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered on attach and removed on detach, so the observer does not keep calling into a
        // detached view.
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        super.onDetachedFromWindow();
    }

    public interface KeyboardListener {
        void onKeyboardStateChanged(boolean isActive, int keyboardHeight);
    }
}
