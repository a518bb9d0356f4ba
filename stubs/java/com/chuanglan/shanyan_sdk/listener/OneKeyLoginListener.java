// Stand-in for Shanyan one-key login's com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener: told of the one-key sign-in on that page.
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
