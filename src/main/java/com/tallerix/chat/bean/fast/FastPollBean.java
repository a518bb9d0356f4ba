/*
 * Wraps one list of avatar strings, read through its single getter.
 */
package com.tallerix.chat.bean.fast;

import java.util.List;

/**
 * Avatars scrolled while matching.
 */
public class FastPollBean {

    private List<String> list;

    public List<String> getList() {
        return list;
    }
}
