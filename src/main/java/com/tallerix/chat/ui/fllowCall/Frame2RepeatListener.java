/*
 * Repositions the activity's mFrame2 view on every repeat of the animation it listens to. The
 * first two entries of getLocate become the left and top margins, and the view's present width and
 * height are kept. The other animation callbacks are left empty.
 */
package com.tallerix.chat.ui.fllowCall;

import android.animation.Animator;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.List;

class Frame2RepeatListener implements Animator.AnimatorListener {
    final FllowHeartCallActivity activity;

    Frame2RepeatListener(FllowHeartCallActivity activity) {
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
        // A null or one-element list, or a missing mFrame2, leaves the view where it is.
        if (locate == null || locate.size() <= 1 || null == activity.mFrame2) return;

        RelativeLayout.LayoutParams layoutParm2 = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // With locate [40, 200], the frame sits 40 px from the parent's left and 200 px from its
        // top.
        layoutParm2.leftMargin = locate.get(0);
        layoutParm2.topMargin = locate.get(1);
        // Copying the measured size keeps the frame's dimensions across the move.
        layoutParm2.width = activity.mFrame2.getWidth();
        layoutParm2.height = activity.mFrame2.getHeight();
        activity.mFrame2.setLayoutParams(layoutParm2);
    }
}
