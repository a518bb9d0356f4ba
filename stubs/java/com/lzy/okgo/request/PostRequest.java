// Stand-in for OkGo 3's com.lzy.okgo.request.PostRequest: a form-encoded POST of the params.
package com.lzy.okgo.request;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.base.Request;

import java.util.List;
import java.util.Map;

import okhttp3.FormBody;

/**
 * The builder methods return a raw PostRequest: callers chain OkGo.post(url) without a type
 * argument (T is then Object) and cast or assign the chain to the PostRequest of their body type.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class PostRequest<T> extends Request<T, PostRequest<T>> {

    public PostRequest(String url) {
        super(url);
    }

    @Override
    public PostRequest params(String key, String value, boolean... isReplace) {
        return super.params(key, value, isReplace);
    }

    @Override
    public PostRequest params(String key, int value, boolean... isReplace) {
        return super.params(key, value, isReplace);
    }

    @Override
    public PostRequest params(String key, long value, boolean... isReplace) {
        return super.params(key, value, isReplace);
    }

    @Override
    public PostRequest params(String key, double value, boolean... isReplace) {
        return super.params(key, value, isReplace);
    }

    @Override
    public PostRequest params(String key, boolean value, boolean... isReplace) {
        return super.params(key, value, isReplace);
    }

    @Override
    public PostRequest params(Map<String, String> values, boolean... isReplace) {
        return super.params(values, isReplace);
    }

    @Override
    public PostRequest headers(String key, String value) {
        return super.headers(key, value);
    }

    @Override
    public PostRequest tag(Object tag) {
        return super.tag(tag);
    }

    @Override
    public PostRequest cacheMode(CacheMode cacheMode) {
        return super.cacheMode(cacheMode);
    }

    @Override
    public PostRequest cacheKey(String cacheKey) {
        return super.cacheKey(cacheKey);
    }

    @Override
    public PostRequest cacheTime(long cacheTime) {
        return super.cacheTime(cacheTime);
    }

    @Override
    protected okhttp3.Request generateRequest() {
        // This stub always sends a form-encoded body built from the params; OkGo's PostRequest can
        // also send multipart, string or JSON bodies when files or an up-body are set.
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
            for (String value : e.getValue()) {
                body.add(e.getKey(), value);
            }
        }
        return requestBuilder().post(body.build()).build();
    }
}
