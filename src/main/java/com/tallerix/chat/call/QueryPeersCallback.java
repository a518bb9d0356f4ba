/*
 * Continues sendInvitation after the RTM online-status query, holding the proxy, the prepared
 * invitation and the caller's callback. On success the invitation is sent whatever the map
 * reports. Error 102 starts a re-login through LoginCallback, and any other error goes to the
 * callback.
 */
package com.tallerix.chat.call;

import com.google.gson.Gson;
import com.tallerix.chat.utils.Shareds;

import com.orhanobut.logger.Logger;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.LocalInvitation;
import io.agora.rtm.ResultCallback;

import java.util.Map;

class QueryPeersCallback implements ResultCallback<Map<String, Boolean>> {
    final AgoraProxy proxy;
    final LocalInvitation invitation;
    final ResultCallback callback;

    QueryPeersCallback(AgoraProxy proxy, LocalInvitation invitation, ResultCallback callback) {
        this.proxy = proxy;
        this.invitation = invitation;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Map<String, Boolean> onlineStatus) {
        Logger.d(" AgoraProxy -->> ", "queryPeers -->> onSuccess = " + new Gson().toJson(onlineStatus));
        // The online map is only logged, so an offline peer still gets the invitation.
        proxy.sendLocalInvitation(invitation, callback);
    }

    // 错误码 102 时重新登录后再发送邀请
    @Override
    public void onFailure(ErrorInfo errorInfo) {
        Logger.d(" AgoraProxy -->> ", "queryPeers -->> onFailure = " + errorInfo.getErrorCode());
        // Error 102 triggers a re-login, then a send. Any other error is reported to the
        // callback.
        if (errorInfo.getErrorCode() == 102) {
            // Logs in again with the stored IM account as the token.
            proxy.rtmClient.login(null, Shareds.getInstance().getImAccount(),
                    new LoginCallback(this));
        } else if (callback != null) {
            callback.onFailure(errorInfo);
        }
    }


}
