package com.tallerix.chat.bean.home;

/**
 * A discount shown in the animation.
 */
public class DiscountAnimBean {

    private String discount;

    public String getDiscount() {
        return discount;
    }
}
