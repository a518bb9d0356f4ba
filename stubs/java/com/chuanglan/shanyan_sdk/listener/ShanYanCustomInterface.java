// Stand-in for Shanyan one-key login's com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface:
// the click handler type of a custom view on the sign-in page; the app passes none.
package com.chuanglan.shanyan_sdk.listener;

public interface ShanYanCustomInterface {
}
