/*
 * Declares a no-argument success callback paired with a no-argument error callback.
 */
package com.tallerix.chat.listener;

/**
 * 无参数返回的回调
 */
public interface VoidCallback {
    void onSuccess();

    void onError();
}
