/*
 * Declares one callback that reports a single boolean result to implementers.
 */
package com.tallerix.chat.listener;

/**
 * 状态回调
 */
public interface StateCallback {
    void onState(boolean res);
}
