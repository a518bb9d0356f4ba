/*
 * A RecyclerView that keeps the Canvas passed to its latest onDraw and hands it out through
 * getCanvas, so other code can draw with it; before the first draw pass getCanvas returns null.
 */
package com.tallerix.chat.view.swipcard;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class CardRecyclerView extends RecyclerView {
    // canvas from the most recent draw pass
    private Canvas canvas;

    public CardRecyclerView(@NonNull Context context) {
        super(context);
    }

    public Canvas getCanvas() {
        return canvas;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Stored before super.onDraw so the field already holds this pass's canvas while the item
        // decorations draw.
        this.canvas = canvas;
        super.onDraw(canvas);
    }

    public CardRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CardRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
