package com.tallerix.chat.view.recyclerview;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LinearLayoutManager of an endless poll list: while the list is on screen it moves on by itself,
 * 2 px every 16 ms, along the orientation set.
 */
public class CustomLinerLayoutManager extends LinearLayoutManager {
    private final RecyclerView recyclerView;

    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            if (getOrientation() == HORIZONTAL) {
                recyclerView.scrollBy(2, 0);
            } else {
                recyclerView.scrollBy(0, 2);
            }
            recyclerView.postDelayed(this, 16);
        }
    };

    public CustomLinerLayoutManager(Context context, RecyclerView recyclerView) {
        super(context);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView.removeCallbacks(poll);
        recyclerView.postDelayed(poll, 16);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        recyclerView.removeCallbacks(poll);
        super.onDetachedFromWindow(view, recycler);
    }
}
