package com.tallerix.chat.listener;

/**
 * String类型的回调
 */

public interface StringCallback {
    /**
     * 成功
     *
     * @param path 返回的字符串
     */
    void onSuccess(String path);

    /**
     * 出错回调
     */
    void onError();
}
