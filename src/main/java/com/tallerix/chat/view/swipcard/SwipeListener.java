/*
 * Callbacks for card swipes: progress as a ratio with direction, the swiped item and the next item
 * when a swipe completes, and a clear signal.
 */
package com.tallerix.chat.view.swipcard;

import androidx.recyclerview.widget.RecyclerView;

public interface SwipeListener<T> {

    void onSwiped(RecyclerView.ViewHolder viewHolder,T swiped,T next,int direction);

    void onSwipedClear();

    void onSwiping(RecyclerView.ViewHolder viewHolder,float ratio,int direction);
}
