/*
 * Declares one no-argument callback, onDismiss, for implementers to supply.
 */
package com.tallerix.chat.listener;

/**
 * 消失回调
 */
public interface DismissCallback {
    void onDismiss();
}
