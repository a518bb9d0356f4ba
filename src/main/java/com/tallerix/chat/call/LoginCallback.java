/*
 * Finishes the retry path started by QueryPeersCallback when the online query fails with error
 * 102. It holds that query callback so it can reuse its proxy, invitation and original callback
 * after the fresh login.
 */
package com.tallerix.chat.call;

import com.orhanobut.logger.Logger;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;

/**
 * Sends the held invitation once re-login succeeds. A failed login is logged and reported to the
 * original callback.
 */
class LoginCallback implements ResultCallback<Void> {
    final QueryPeersCallback queryPeersCallback;

    LoginCallback(QueryPeersCallback queryPeersCallback) {
        this.queryPeersCallback = queryPeersCallback;
    }

    @Override
    public void onSuccess(Void aVoid) {
        Logger.d(" AgoraProxy -->> ", "mRtmClient -->>", "login success!");
        // Sends the same invitation and passes the original callback, so the caller hears the
        // final send result.
        queryPeersCallback.proxy.sendLocalInvitation(queryPeersCallback.invitation, queryPeersCallback.callback);
    }

    @Override
    public void onFailure(ErrorInfo errorInfo) {
        Logger.e(" AgoraProxy -->> ", "mRtmClient -->> ", "login failure! errorInfo="
                + errorInfo.getErrorDescription());
        if (queryPeersCallback.callback != null) {
            queryPeersCallback.callback.onFailure(errorInfo);
        }
    }
}
