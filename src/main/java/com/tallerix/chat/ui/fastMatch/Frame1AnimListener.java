/*
 * Each time its animation repeats, moves a FastMatchActivity's mFrame1 to a position that the
 * activity supplies. getLocate() gives the coordinates: entry 0 becomes the left margin and entry
 * 1 the top margin, and the frame keeps its current size. The start, end and cancel callbacks do
 * nothing.
 */
package com.tallerix.chat.ui.fastMatch;

import android.animation.Animator;
import android.widget.RelativeLayout;

import java.util.List;

class Frame1AnimListener implements Animator.AnimatorListener {
    final FastMatchActivity activity;

    Frame1AnimListener(FastMatchActivity fastMatchActivity) {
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
        // At least two entries (x, then y) are needed. A null or shorter list, or a frame already
        // cleared by unbind, leaves the frame where it is.
        if (locate == null || locate.size() <= 1) return;
        if (activity.mFrame1 == null) return;
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = locate.get(0);
        lp.topMargin = locate.get(1);
        // The current measured size replaces WRAP_CONTENT so the move doesn't resize the frame; a
        // frame not yet laid out reports 0 for both.
        lp.width = activity.mFrame1.getWidth();
        lp.height = activity.mFrame1.getHeight();
        activity.mFrame1.setLayoutParams(lp);
    }
}
