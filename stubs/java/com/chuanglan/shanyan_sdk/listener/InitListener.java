// Stand-in for Shanyan one-key login's com.chuanglan.shanyan_sdk.listener.InitListener: told of the SDK's initialization.
package com.chuanglan.shanyan_sdk.listener;

public interface InitListener {
    void getInitStatus(int code, String result);
}
