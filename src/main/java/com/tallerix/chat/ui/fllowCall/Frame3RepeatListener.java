/*
 * On each repeat of its animation, moves the activity's mFrame3 view to the offsets held in
 * getLocate, index 0 as left margin and index 1 as top margin. The current measured size is kept.
 * Nothing happens on start, end or cancel.
 */
package com.tallerix.chat.ui.fllowCall;

import android.animation.Animator;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.List;

class Frame3RepeatListener implements Animator.AnimatorListener {
    final FllowHeartCallActivity activity;

    Frame3RepeatListener(FllowHeartCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {

    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        List<Integer> locate = activity.getLocate();
        // Lists shorter than two entries, a null list or an unset mFrame3 make the repeat a no-op.
        if (locate == null || locate.size() <= 1 || null == activity.mFrame3) return;
        // New params drop any rules the old ones held, leaving only margins and size.
        RelativeLayout.LayoutParams layoutParm3 = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParm3.leftMargin = locate.get(0);
        layoutParm3.topMargin = locate.get(1);
        // If the view has not been laid out yet, this gives a width and height of 0.
        layoutParm3.width = activity.mFrame3.getWidth();
        layoutParm3.height = activity.mFrame3.getHeight();
        activity.mFrame3.setLayoutParams(layoutParm3);
    }
}
