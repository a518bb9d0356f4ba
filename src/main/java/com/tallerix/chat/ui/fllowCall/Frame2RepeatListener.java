package com.tallerix.chat.ui.fllowCall;

import android.animation.Animator;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.List;

/**
 * Moves mFrame2 back to the activity's current location on each animation repeat. The other
 * callbacks are left empty.
 */
class Frame2RepeatListener implements Animator.AnimatorListener {
    final FllowHeartCallActivity app;

    Frame2RepeatListener(FllowHeartCallActivity app) {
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
        // The list needs a left value at index 0 and a top value at index 1. Otherwise this repeat
        // is skipped.
        if (loacte == null || loacte.size() <= 1 || null == app.mFrame2) return;

        RelativeLayout.LayoutParams layoutParm2 = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParm2.leftMargin = loacte.get(0);
        layoutParm2.topMargin = loacte.get(1);
        layoutParm2.width = app.mFrame2.getWidth();
        layoutParm2.height = app.mFrame2.getHeight();
        app.mFrame2.setLayoutParams(layoutParm2);
    }
}
