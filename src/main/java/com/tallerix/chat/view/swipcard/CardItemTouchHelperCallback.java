/*
 * ItemTouchHelper reports drags of the adapter's first item to this callback, onChildDraw tilts
 * that card and reports progress, and a finished swipe, by finger or by handleCardSwipe's
 * animation, goes through removeTop. removeTop drops the first element of dataList, refreshes the
 * adapter and tells the listener. dataList must be the list the adapter shows, because adapter
 * position 0 is taken to be element 0.
 */
package com.tallerix.chat.view.swipcard;

import android.graphics.Canvas;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Swiping of the top card of a CardLayoutManager stack, by finger (left, right or up) or by
 * handleCardSwipe. A swiped card leaves the list; the listener gets it, the new top card (null
 * when none is left) and the direction, and onSwipedClear once the list is empty.
 */
public class CardItemTouchHelperCallback<T> extends ItemTouchHelper.Callback {
    private static final float MAX_ROTATION = 15f;
    private final RecyclerView.Adapter adapter;
    private final List<T> dataList;
    private final CardRecyclerView recyclerView;
    private final SwipeListener<T> listener;

    public CardItemTouchHelperCallback(RecyclerView.Adapter adapter, List<T> dataList,
                                       CardRecyclerView recyclerView, SwipeListener<T> listener) {
        this.adapter = adapter;
        this.dataList = dataList;
        this.recyclerView = recyclerView;
        this.listener = listener;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Only the item at adapter position 0 may move; every other card returns no flags and
        // cannot be swiped.
        if (viewHolder.getAdapterPosition() != 0) {
            return 0;
        }
        return makeMovementFlags(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT | ItemTouchHelper.UP);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        // Drag flags are 0, so no move is ever reported; returning false leaves the list order
        // unchanged.
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        // The helper's own gesture detection is off; swipes start only through startSwipe, which
        // CardLayoutManager calls when the top card is touched.
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        removeTop(viewHolder, direction);
    }

    private void removeTop(RecyclerView.ViewHolder viewHolder, int direction) {
        // With an empty list there is no card to remove, so nothing is notified.
        if (dataList.isEmpty()) {
            return;
        }
        // The view can be rebound to another card after the refresh, so the tilt set in
        // onChildDraw is cleared first.
        viewHolder.itemView.setRotation(0f);
        T removed = dataList.remove(0);
        adapter.notifyDataSetChanged();
        if (listener != null) {
            // The new top is read after the removal: with three cards the old second card is
            // reported; with one card null is reported and onSwipedClear follows.
            listener.onSwiped(viewHolder, removed, dataList.isEmpty() ? null : dataList.get(0), direction);
            if (dataList.isEmpty()) {
                listener.onSwipedClear();
            }
        }
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE) {
            return;
        }
        View itemView = viewHolder.itemView;
        // dX is divided by half the list's width and clamped to [-1, 1]: on a 1000 px wide list a
        // drag of -250 px gives -0.5 and a tilt of -7.5 degrees, and any drag beyond 500 px gives
        // the full 15.
        float ratio = Math.max(-1f, Math.min(1f, dX / (recyclerView.getWidth() / 2f)));
        itemView.setRotation(ratio * MAX_ROTATION);
        if (listener != null) {
            // The sign of dX picks the direction, and dX of exactly 0 counts as up; the progress
            // passed is the absolute ratio, so a purely vertical drag reports 0.
            int direction = dX < 0 ? ItemTouchHelper.LEFT : dX > 0 ? ItemTouchHelper.RIGHT : ItemTouchHelper.UP;
            listener.onSwiping(viewHolder, Math.abs(ratio), direction);
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Whether the swipe completed or the card snapped back, the tilt is removed once the
        // helper lets go of the view.
        viewHolder.itemView.setRotation(0f);
    }

    /**
     * Throws the top card out towards direction (LEFT, RIGHT or UP) in duration ms, after
     * startDelay ms, then removes it as a finger swipe would.
     */
    public void handleCardSwipe(int direction, long duration, Interpolator interpolator, int startDelay) {
        // Only an attached view at position 0 can be thrown; with no layout manager, no such view
        // or an empty list the call does nothing.
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        View top = manager == null ? null : manager.findViewByPosition(0);
        if (top == null || dataList.isEmpty()) {
            return;
        }
        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(top);
        float dx = 0;
        float dy = 0;
        if (direction == ItemTouchHelper.LEFT) {
            // Moving by 1.5 times the list's width carries a centred card fully out of view,
            // whatever its size within the list.
            dx = -recyclerView.getWidth() * 1.5f;
        } else if (direction == ItemTouchHelper.RIGHT) {
            dx = recyclerView.getWidth() * 1.5f;
        } else {
            // Any direction other than LEFT or RIGHT throws the card upward.
            dy = -recyclerView.getHeight() * 1.5f;
        }
        top.animate()
                .translationX(dx)
                .translationY(dy)
                .setDuration(duration)
                .setStartDelay(startDelay)
                .setInterpolator(interpolator)
                .withEndAction(() -> {
                    // Translation is reset before removal so the view, once rebound to the next
                    // card, starts in place; the holder captured before the animation is the one
                    // reported.
                    top.setTranslationX(0f);
                    top.setTranslationY(0f);
                    removeTop(holder, direction);
                })
                .start();
    }
}
