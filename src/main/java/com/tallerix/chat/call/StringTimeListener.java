/*
 * Callback through which a time value is delivered as a String.
 */
package com.tallerix.chat.call;

public interface StringTimeListener {

    void getTime(String time);
}
