package com.tallerix.chat.bean.gift;

/**
 * A point of a pager indicator; select marks the current one.
 */
public class PointBean {

    private boolean select;

    public boolean isSelect() {
        return select;
    }
}
