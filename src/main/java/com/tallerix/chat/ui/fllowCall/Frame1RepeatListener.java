/*
 * Moves the activity's mFrame1 view each time the listened-to animation repeats. It reads left and
 * top offsets from the activity's getLocate list and keeps the view's current size. Start, end and
 * cancel events do nothing.
 */
package com.tallerix.chat.ui.fllowCall;

import android.animation.Animator;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.List;

class Frame1RepeatListener implements Animator.AnimatorListener {
    final FllowHeartCallActivity activity;

    Frame1RepeatListener(FllowHeartCallActivity activity) {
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
        // Skips the move when the list is null, has fewer than two entries, or the frame is not
        // set, so a list like [120] changes nothing.
        if (locate == null || locate.size() <= 1 || null == activity.mFrame1) return;

        // Fresh params replace the view's old ones, so no earlier layout rules carry over.
        RelativeLayout.LayoutParams layoutParm1 = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParm1.leftMargin = locate.get(0);
        layoutParm1.topMargin = locate.get(1);
        // The measured size overrides WRAP_CONTENT; before layout, getWidth and getHeight return
        // 0.
        layoutParm1.width = activity.mFrame1.getWidth();
        layoutParm1.height = activity.mFrame1.getHeight();
        activity.mFrame1.setLayoutParams(layoutParm1);
    }

}
