/*
 * Stand-in for Agora RTM 1.x's io.agora.rtm.ResultCallback (not served).
 */
package io.agora.rtm;

public interface ResultCallback<T> {
    void onSuccess(T t);

    void onFailure(ErrorInfo errorInfo);
}
