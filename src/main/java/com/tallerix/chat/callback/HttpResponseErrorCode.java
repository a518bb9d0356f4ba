/*
 * Server error codes that JsonCallback.errorRoute switches on.
 */
package com.tallerix.chat.callback;

public class HttpResponseErrorCode {

    /**
     * 99999 未登录 返回登录页
     * 100009 钻石不足
     */

    public static final int ERROR_CODE_BACK_APP = 99999;
    /**
     * Routed by JsonCallback to an ExitAppEvent.
     */
    public static final int ERROR_CODE_EXIT_APP = 91111;
    public static final int ERROR_CODE_100009 = 100009;


}
