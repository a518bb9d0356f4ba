// Stand-in for Shanyan one-key login's com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener: told of whether the carrier's sign-in page opened.
package com.chuanglan.shanyan_sdk.listener;

public interface OpenLoginAuthListener {
    void getOpenLoginAuthStatus(int code, String result);
}
