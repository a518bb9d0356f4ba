package com.tallerix.chat.view.reward;

import android.animation.ValueAnimator;
import android.widget.TextView;

/**
 * Counts a gift number up on screen.
 */
public class RewardNumbers {

    /**
     * Counts the text from 1 up to num, about 100 ms a step and at most 1.5 s, with a pop on each
     * step.
     */
    public static void scaleNum(TextView textView, int num) {
        if (num <= 1) {
            textView.setText(String.valueOf(num));
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(1, num);
        animator.setDuration(Math.min(1500L, num * 100L));
        animator.addUpdateListener(animation -> {
            String value = String.valueOf(animation.getAnimatedValue());
            if (!value.contentEquals(textView.getText())) {
                textView.setText(value);
                new RewardScaleAnimator().start(textView);
            }
        });
        animator.start();
    }
}
