package com.tallerix.chat.listener;

/**
 * 结束回调
 */
public interface FinishCallback {
    /**
     * 结束回调
     */
    void onFinish();
}
