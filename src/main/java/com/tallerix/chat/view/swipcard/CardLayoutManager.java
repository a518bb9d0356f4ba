/*
 * Lays out at most three cards of the adapter, centred, adding them from the lowest up so that
 * position 0 is added last and lies on top. Each card below is scaled down by 5 % per step and
 * pushed down by 5 % of its height per step. The top card's touch listener hands the card to the
 * ItemTouchHelper on touch down, which is how a swipe begins, since the callback turns off the
 * helper's own swipe detection.
 */
package com.tallerix.chat.view.swipcard;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the first cards of the adapter out as a stack, centred, the first one on top and each
 * lower card a little smaller and lower. Touching the top card starts its swipe.
 */
public class CardLayoutManager extends RecyclerView.LayoutManager {
    private static final int SHOW_COUNT = 3;
    private static final float SCALE_GAP = 0.05f;
    private final CardRecyclerView recyclerView;
    private final ItemTouchHelper touchHelper;

    public CardLayoutManager(CardRecyclerView recyclerView, ItemTouchHelper touchHelper) {
        this.recyclerView = recyclerView;
        this.touchHelper = touchHelper;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every layout starts over: all views are scrapped and the shown ones fetched again, so
        // after the top card is removed the next cards take its place.
        detachAndScrapAttachedViews(recycler);
        int shown = Math.min(SHOW_COUNT, getItemCount());
        for (int position = shown - 1; position >= 0; position--) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int width = getDecoratedMeasuredWidth(view);
            int height = getDecoratedMeasuredHeight(view);
            int left = (getWidth() - width) / 2;
            int top = (getHeight() - height) / 2;
            layoutDecoratedWithMargins(view, left, top, left + width, top + height);
            float scale = 1f - SCALE_GAP * position;
            view.setScaleX(scale);
            view.setScaleY(scale);
            // A 600 px tall card at position 2 is scaled to 0.9 and moved down by 60 px, so its
            // lower edge shows 30 px below the top card's.
            view.setTranslationY(height * SCALE_GAP * position);
            if (position == 0) {
                view.setOnTouchListener((v, event) -> {
                    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                        touchHelper.startSwipe(recyclerView.getChildViewHolder(v));
                    }
                    // Returning false lets the touch carry on to the view's other handlers while
                    // the helper drives the swipe.
                    return false;
                });
            } else {
                // Views are reused across positions, so a card that is no longer on top loses the
                // listener.
                view.setOnTouchListener(null);
            }
        }
    }
}
