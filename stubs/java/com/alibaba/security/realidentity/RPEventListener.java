// Stand-in for Alibaba RPVerify's com.alibaba.security.realidentity.RPEventListener: told how a
// verification ended, with the reason code and text when it was not completed.
package com.alibaba.security.realidentity;

public abstract class RPEventListener {
    public abstract void onFinish(RPResult result, String code, String msg);
}
