/*
 * Each time its animation repeats, moves a FastMatchActivity's mFrame3 to a position that the
 * activity supplies. getLocate() gives the coordinates: entry 0 becomes the left margin and entry
 * 1 the top margin, and the frame keeps its current size. The start, end and cancel callbacks do
 * nothing.
 */
package com.tallerix.chat.ui.fastMatch;

import android.animation.Animator;
import android.widget.RelativeLayout;

import java.util.List;

class Frame3AnimListener implements Animator.AnimatorListener {
    final FastMatchActivity activity;

    Frame3AnimListener(FastMatchActivity fastMatchActivity) {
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
        // The move needs both an x and a y entry and a bound mFrame3; otherwise this repeat leaves
        // the frame unchanged.
        if (locate == null || locate.size() <= 1) return;
        if (activity.mFrame3 == null) return;
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = locate.get(0);
        lp.topMargin = locate.get(1);
        // Copying the present width and height keeps the frame's size fixed while its margins
        // change; an unmeasured frame would get 0 by 0.
        lp.width = activity.mFrame3.getWidth();
        lp.height = activity.mFrame3.getHeight();
        activity.mFrame3.setLayoutParams(lp);
    }
}
