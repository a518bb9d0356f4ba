package com.tallerix.chat.listener;

/**
 * Int类型的回调接口
 */
public interface IntCallback {
    /**
     * 成功回调
     *
     * @param data int类型数据
     */
    void onSuccess(int data);

    /**
     * 出错回调
     */
    void onError();
}
