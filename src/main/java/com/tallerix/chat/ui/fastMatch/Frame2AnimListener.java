/*
 * Each time its animation repeats, moves a FastMatchActivity's mFrame2 to a position that the
 * activity supplies. getLocate() gives the coordinates: entry 0 becomes the left margin and entry
 * 1 the top margin, and the frame keeps its current size. The start, end and cancel callbacks do
 * nothing.
 */
package com.tallerix.chat.ui.fastMatch;

import android.animation.Animator;
import android.widget.RelativeLayout;

import java.util.List;

class Frame2AnimListener implements Animator.AnimatorListener {
    final FastMatchActivity activity;

    Frame2AnimListener(FastMatchActivity fastMatchActivity) {
        this.activity = fastMatchActivity;
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        List<Integer> locate = activity.getLocate();
        // Two entries, x then y, are needed. A null or one-element list, or an mFrame2 already
        // cleared by unbind, skips the move for this repeat.
        if (locate == null || locate.size() <= 1) return;
        if (activity.mFrame2 == null) return;
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = locate.get(0);
        lp.topMargin = locate.get(1);
        // Width and height copy the frame's current size rather than keeping WRAP_CONTENT, so only
        // the position changes; before the first layout both are 0.
        lp.width = activity.mFrame2.getWidth();
        lp.height = activity.mFrame2.getHeight();
        activity.mFrame2.setLayoutParams(lp);
    }
}
