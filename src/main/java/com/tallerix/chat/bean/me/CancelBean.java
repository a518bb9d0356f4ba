package com.tallerix.chat.bean.me;

/**
 * State of an account cancellation (result).
 */
public class CancelBean {

    private int result;

    public int getResult() {
        return result;
    }
}
