package com.tallerix.chat.ui.fllowCall;

import android.animation.Animator;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.List;

/**
 * Moves mFrame1 back to the location reported by the activity each time its animation repeats.
 * Start, end and cancel do nothing.
 */
class Frame1RepeatListener implements Animator.AnimatorListener {
    final FllowHeartCallActivity app;

    Frame1RepeatListener(FllowHeartCallActivity app) {
        this.app = app;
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
        List<Integer> loacte = app.getLocate();
        // Index 0 is the left margin and index 1 the top. A null or shorter list, or no frame,
        // skips this repeat.
        if (loacte == null || loacte.size() <= 1 || null == app.mFrame1) return;

        RelativeLayout.LayoutParams layoutParm1 = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParm1.leftMargin = loacte.get(0);
        layoutParm1.topMargin = loacte.get(1);
        layoutParm1.width = app.mFrame1.getWidth();
        layoutParm1.height = app.mFrame1.getHeight();
        app.mFrame1.setLayoutParams(layoutParm1);
    }

}
