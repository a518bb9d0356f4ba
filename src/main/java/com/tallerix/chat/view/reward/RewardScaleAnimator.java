/*
 * Plays a 400 ms pop on a view, scaling X and Y together from 1.6 down to 1.0 with an overshoot,
 * and keeps the running set so that the next start on the same instance stops the previous one
 * first.
 */
package com.tallerix.chat.view.reward;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.OvershootInterpolator;

public class RewardScaleAnimator {
    private Animator animator = null;

    public void start(View view) {
        // Listeners are removed before end() so ending the old set fires none of its callbacks;
        // end() snaps the view to its final 1.0 scale before the new run begins.
        if (animator != null) {
            animator.removeAllListeners();
            animator.end();
            animator.cancel();
        }
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", new float[]{1.6F, 1.0F});
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", new float[]{1.6F, 1.0F});
        AnimatorSet animatorSet = new AnimatorSet();
        animator = animatorSet;
        animatorSet.setDuration(400L);
        animatorSet.setInterpolator(new OvershootInterpolator());
        animatorSet.playTogether(new Animator[]{scaleX, scaleY});
        animatorSet.start();
    }
}
