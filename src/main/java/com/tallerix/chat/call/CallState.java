/*
 * Process-wide call status kept in mutable static fields that all callers share.
 */
package com.tallerix.chat.call;

public class CallState {
    public static int callTimer;
    public static boolean inCall = false;
    public static int callState = 0;
}
