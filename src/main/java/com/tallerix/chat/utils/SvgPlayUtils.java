package com.tallerix.chat.utils;

import android.app.Activity;

import com.bumptech.glide.Glide;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Plays a gift's SVGA effect on the chat's SVGAImageView. The SVGAImageView here is a plain image
 * view that cannot draw SVGA frames, so the effect is the gift's picture (what Glide can load of
 * the URL) popping up and fading away, like the large gift effect.
 */
public class SvgPlayUtils {

    public static final SvgPlayUtils INSTANCE = new SvgPlayUtils();

    /**
     * @param loops how many times to play; 0 (or no number) plays once
     */
    public static void playAnimation(String url, SVGAImageView imageView, String loops, Activity activity) {
        if (imageView == null || activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        int times;
        try {
            times = Math.max(1, Integer.parseInt(loops));
        } catch (NumberFormatException e) {
            times = 1;
        }
        Glide.with(activity).load(url).into(imageView);
        ObjectAnimatorUtils.play(imageView, times);
    }
}
