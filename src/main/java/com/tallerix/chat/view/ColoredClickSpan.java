package com.tallerix.chat.view;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

import androidx.annotation.NonNull;

/**
 * Clickable span drawn in its own colour, underlined or not; the subclass handles the click.
 */
public abstract class ColoredClickSpan extends ClickableSpan {
    private final int color;
    private final boolean underline;

    public ColoredClickSpan(int color, boolean underline) {
        this.color = color;
        this.underline = underline;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(underline);
    }
}
