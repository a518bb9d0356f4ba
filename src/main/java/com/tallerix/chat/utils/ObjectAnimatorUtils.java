/*
 * Loads the gift picture into the view with Glide and runs play on it once. play chains a scale
 * pop and a delayed fade in one AnimatorSet and, when the set ends, either repeats with one fewer
 * round or hides the view.
 */
package com.tallerix.chat.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * The large gift effect: the gift picture pops up in the middle of the screen, stays a moment
 * and fades away.
 */
public class ObjectAnimatorUtils {

    public static void starGiftLargeAnimation(Context context, ImageView imageView, String url) {
        if (imageView == null) {
            return;
        }
        // Glide will not start a load for a destroyed activity, so the effect is skipped there.
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
        play(imageView, 1);
    }

    /** Pops view up, holds it and fades it out, times times over, then hides it. */
    static void play(View view, int times) {
        view.setVisibility(View.VISIBLE);
        view.setAlpha(1f);
        // The scale overshoots to 1.2 and settles at 1, which gives the pop.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0f, 1.2f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0f, 1.2f, 1f);
        scaleX.setDuration(600);
        scaleY.setDuration(600);
        ObjectAnimator fade = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
        fade.setStartDelay(1500);
        fade.setDuration(500);
        AnimatorSet set = new AnimatorSet();
        set.play(scaleX).with(scaleY);
        // The fade's 1500 ms delay counts from the end of the 600 ms scale, so one round lasts 600
        // + 1500 + 500 = 2600 ms.
        set.play(fade).after(scaleX);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (times > 1) {
                    play(view, times - 1);
                } else {
                    view.setVisibility(View.GONE);
                    // Alpha is reset to 1 after hiding, so the view is opaque the next time it is
                    // shown.
                    view.setAlpha(1f);
                }
            }
        });
        set.start();
    }
}
