package com.tallerix.chat.ui.fllowCall;

import android.animation.Animator;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.List;

/**
 * Moves mFrame3 back to the location from getLocate on each repeat of the animation it listens to.
 * Other callbacks do nothing.
 */
class Frame3RepeatListener implements Animator.AnimatorListener {
    final FllowHeartCallActivity app;

    Frame3RepeatListener(FllowHeartCallActivity app) {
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
        // Needs at least two values, left then top, and a frame. Otherwise this repeat is skipped.
        if (loacte == null || loacte.size() <= 1 || null == app.mFrame3) return;
        RelativeLayout.LayoutParams layoutParm3 = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParm3.leftMargin = loacte.get(0);
        layoutParm3.topMargin = loacte.get(1);
        layoutParm3.width = app.mFrame3.getWidth();
        layoutParm3.height = app.mFrame3.getHeight();
        app.mFrame3.setLayoutParams(layoutParm3);
    }
}
