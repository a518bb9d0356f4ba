/*
 * Stand-in for RongCloud IMLib's io.rong.imlib.RongCommonDefine (not served).
 */
package io.rong.imlib;

public class RongCommonDefine {

    /** Which way history is read from the given message: FRONT is towards older messages. */
    public enum GetMessageDirection {
        FRONT
    }
}
