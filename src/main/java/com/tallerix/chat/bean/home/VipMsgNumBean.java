package com.tallerix.chat.bean.home;

/**
 * Messages left today; is_view 1 shows the count.
 */
public class VipMsgNumBean {

    private int is_view;
    private int surplus_num;

    public int getIs_view() {
        return is_view;
    }

    public int getSurplus_num() {
        return surplus_num;
    }
}
