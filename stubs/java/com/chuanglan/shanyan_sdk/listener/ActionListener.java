// Stand-in for Shanyan one-key login's com.chuanglan.shanyan_sdk.listener.ActionListener: told of
// the user's actions on the carrier's sign-in page (the method name is the SDK's own spelling).
package com.chuanglan.shanyan_sdk.listener;

public interface ActionListener {
    void ActionListner(int type, int code, String data);
}
