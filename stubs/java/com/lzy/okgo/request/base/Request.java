// Stand-in for OkGo 3's com.lzy.okgo.request.base.Request: the builder of one request and its run
// on OkHttp (onStart, convertResponse on OkHttp's worker thread, then the result and onFinish on
// the main thread; retries on IOException; the in-memory body cache of the cache modes).
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.HttpUrl;

public abstract class Request<T, R extends Request> {

    /** Last converted body per cache key, with the time it was stored. */
    private static final Map<String, Object[]> CACHE = new ConcurrentHashMap<>();

    protected final String url;
    protected final HttpParams params = new HttpParams();
    protected final LinkedHashMap<String, String> headers = new LinkedHashMap<>();
    protected Object tag;
    protected CacheMode cacheMode;
    protected String cacheKey;
    protected long cacheTime;
    protected int retryCount;

    public Request(String url) {
        this.url = url;
        OkGo okGo = OkGo.getInstance();
        params.put(okGo.getCommonParams());
        cacheMode = okGo.getCacheMode();
        cacheTime = okGo.getCacheTime();
        retryCount = okGo.getRetryCount();
    }

    @SuppressWarnings("unchecked")
    private R self() {
        return (R) this;
    }

    public R params(String key, String value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return self();
    }

    public R params(String key, int value, boolean... isReplace) {
        params.put(key, String.valueOf(value), isReplace);
        return self();
    }

    public R params(String key, long value, boolean... isReplace) {
        params.put(key, String.valueOf(value), isReplace);
        return self();
    }

    public R params(String key, double value, boolean... isReplace) {
        params.put(key, String.valueOf(value), isReplace);
        return self();
    }

    public R params(String key, boolean value, boolean... isReplace) {
        params.put(key, String.valueOf(value), isReplace);
        return self();
    }

    public R params(Map<String, String> values, boolean... isReplace) {
        for (Map.Entry<String, String> e : values.entrySet()) {
            params.put(e.getKey(), e.getValue(), isReplace);
        }
        return self();
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return self();
    }

    public R tag(Object tag) {
        this.tag = tag;
        return self();
    }

    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return self();
    }

    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return self();
    }

    /** Milliseconds a cached body stays usable; -1 keeps it for good. */
    public R cacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
        return self();
    }

    /** The OkHttp request with the url, the headers, the tag and the body of this kind of request. */
    protected abstract okhttp3.Request generateRequest();

    protected okhttp3.Request.Builder requestBuilder() {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(url).tag(tag);
        for (Map.Entry<String, String> e : headers.entrySet()) {
            builder.header(e.getKey(), e.getValue());
        }
        return builder;
    }

    private String effectiveCacheKey() {
        if (cacheKey != null) {
            return cacheKey;
        }
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) {
            return url;
        }
        HttpUrl.Builder builder = parsed.newBuilder();
        for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
            for (String value : e.getValue()) {
                builder.addQueryParameter(e.getKey(), value);
            }
        }
        return builder.build().toString();
    }

    public void execute(final Callback<T> callback) {
        // This stub runs onStart here on the calling thread before execute returns, while OkGo
        // posts it to the main thread.
        callback.onStart(this);
        final okhttp3.Request request = generateRequest();
        final String key = effectiveCacheKey();
        final Call call = OkGo.getInstance().getOkHttpClient().newCall(request);

        if (cacheMode == CacheMode.FIRST_CACHE_THEN_REQUEST) {
            Object[] entry = CACHE.get(key);
            if (entry != null && (cacheTime < 0 || System.currentTimeMillis() - (Long) entry[1] <= cacheTime)) {
                @SuppressWarnings("unchecked")
                final Response<T> cached = Response.success(true, (T) entry[0], call, null);
                runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        callback.onCacheSuccess(cached);
                    }
                });
            }
        }

        call.enqueue(new okhttp3.Callback() {
            private int retried;

            @Override
            public void onFailure(Call failed, IOException e) {
                if (!failed.isCanceled() && retried < retryCount) {
                    retried++;
                    failed.clone().enqueue(this);
                    return;
                }
                finish(callback, Response.<T>error(false, failed, null, e));
            }

            @Override
            public void onResponse(Call done, okhttp3.Response response) {
                int code = response.code();
                if (code == 404 || code >= 500) {
                    response.close();
                    finish(callback, Response.<T>error(false, done, response,
                            new IOException("HTTP " + code + " " + response.message() + " for " + request.url())));
                    return;
                }
                try {
                    T body = callback.convertResponse(response);
                    if (cacheMode != CacheMode.NO_CACHE) {
                        // This stub keeps cached bodies only in a static in-memory map, so they
                        // are lost when the process ends, while OkGo stores its cache in a SQLite
                        // database that outlives restarts.
                        CACHE.put(key, new Object[]{body, System.currentTimeMillis()});
                    }
                    finish(callback, Response.success(false, body, done, response));
                } catch (Throwable t) {
                    finish(callback, Response.<T>error(false, done, response, t));
                } finally {
                    response.close();
                }
            }
        });
    }

    private void finish(final Callback<T> callback, final Response<T> response) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (response.getException() == null) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
                callback.onFinish();
            }
        });
    }

    private static void runOnMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
