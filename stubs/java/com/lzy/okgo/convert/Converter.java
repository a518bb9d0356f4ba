// Stand-in for OkGo 3's com.lzy.okgo.convert.Converter: turns an OkHttp response into T.
package com.lzy.okgo.convert;

public interface Converter<T> {

    /** Runs on OkHttp's worker thread. */
    T convertResponse(okhttp3.Response response) throws Throwable;
}
