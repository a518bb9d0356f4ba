/*
 * Callback through which a time value is delivered as an int.
 */
package com.tallerix.chat.call;

public interface IntTimeListener {
    void getTime(int time);
}
