package com.tallerix.chat.bean.home;

/**
 * Number of free call coupons the user has.
 */
public class HasCallCouponBean {

    private int free_call_coupon;

    public int getFree_call_coupon() {
        return free_call_coupon;
    }
}
