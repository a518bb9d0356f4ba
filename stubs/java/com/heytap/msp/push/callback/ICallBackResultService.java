// Stand-in for HeyTap (OPPO) push's com.heytap.msp.push.callback.ICallBackResultService: told the
// results of the push service's calls.
package com.heytap.msp.push.callback;

public interface ICallBackResultService {

    void onRegister(int code, String registerId);

    void onUnRegister(int code);

    void onGetPushStatus(int code, int status);

    void onGetNotificationStatus(int code, int status);

    void onSetPushTime(int code, String result);
}
