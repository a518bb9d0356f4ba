package com.tallerix.chat.utils;

/**
 * Guards against double taps: a tap within MIN_CLICK_DELAY_TIME of the last accepted one is
 * rejected.
 */
public class ClickUtils {

    private static final int MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime;

    /**
     * @return true when this tap comes too soon after the last accepted one and is to be ignored
     */
    public static synchronized boolean noClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
