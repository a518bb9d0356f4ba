package com.tallerix.chat.view.reward;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.OvershootInterpolator;

public class RewardScaleAnimator {
    private Animator animator = null;

    public void start(View paramView) {
        // Listeners are removed first so the old animation's end callbacks do not run. end() then
        // snaps the view to its final scale.
        if (animator != null) {
            animator.removeAllListeners();
            animator.end();
            animator.cancel();
        }
        // Shrinks from 1.6x back to normal size. The overshoot interpolator dips slightly past 1.0
        // before settling.
        ObjectAnimator localObjectAnimator1 = ObjectAnimator.ofFloat(paramView, "scaleX", new float[]{1.6F, 1.0F});
        ObjectAnimator localObjectAnimator2 = ObjectAnimator.ofFloat(paramView, "scaleY", new float[]{1.6F, 1.0F});
        AnimatorSet localAnimatorSet = new AnimatorSet();
        animator = localAnimatorSet;
        localAnimatorSet.setDuration(400L);
        localAnimatorSet.setInterpolator(new OvershootInterpolator());
        localAnimatorSet.playTogether(new Animator[]{localObjectAnimator1, localObjectAnimator2});
        localAnimatorSet.start();
    }
}
