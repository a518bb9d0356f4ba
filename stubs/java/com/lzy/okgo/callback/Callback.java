// Stand-in for OkGo 3's com.lzy.okgo.callback.Callback: what Request.execute reports to.
package com.lzy.okgo.callback;

import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public interface Callback<T> extends Converter<T> {

    /** On the calling thread, before the request is built and sent. */
    void onStart(Request<T, ? extends Request> request);

    /** On the main thread. */
    void onSuccess(Response<T> response);

    /** On the main thread, with the stored body, before the network answers. */
    void onCacheSuccess(Response<T> response);

    /** On the main thread. */
    void onError(Response<T> response);

    /** On the main thread, after onSuccess or onError. */
    void onFinish();
}
