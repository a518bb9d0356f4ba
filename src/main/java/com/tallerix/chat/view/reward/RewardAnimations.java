/*
 * Builds new view animations on each call: an entrance that slides a view in from one of its own
 * widths to the left over 400 ms, slowing as it arrives, and an exit set that moves the view up by
 * its own height while fading it to transparent.
 */
package com.tallerix.chat.view.reward;

import android.content.Context;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

/**
 * Animations of the gift banners: they slide in from the left and drift up while fading out.
 */
public class RewardAnimations {

    public static Animation getInAnimation(Context context) {
        TranslateAnimation in = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        in.setDuration(400);
        in.setInterpolator(new DecelerateInterpolator());
        return in;
    }

    public static AnimationSet getOutAnimation(Context context) {
        AnimationSet out = new AnimationSet(true);
        out.addAnimation(new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f));
        out.addAnimation(new AlphaAnimation(1f, 0f));
        // The set's duration applies to both children, so the move and the fade end together;
        // fill-after keeps the view raised and transparent after the set ends rather than snapping
        // back.
        out.setDuration(400);
        out.setFillAfter(true);
        return out;
    }
}
