// Stand-in for AndroidVideoCache's com.danikula.videocache.HttpProxyCacheServer. The app only builds
// it (MyApplication.getProxy) and never asks it for a proxied url, so it keeps its settings only.
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {

    private final Context context;
    private final long maxCacheSize;

    private HttpProxyCacheServer(Builder builder) {
        context = builder.context;
        maxCacheSize = builder.maxCacheSize;
    }

    public static final class Builder {

        private final Context context;
        private long maxCacheSize;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder maxCacheSize(long maxSize) {
            maxCacheSize = maxSize;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(this);
        }
    }
}
