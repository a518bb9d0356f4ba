// Stand-in for Shanyan one-key login's com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener: told of the number prefetch.
package com.chuanglan.shanyan_sdk.listener;

public interface GetPhoneInfoListener {
    void getPhoneInfoStatus(int code, String result);
}
