// Stand-in for OkGo 3's com.lzy.okgo.cache.CacheMode: how a request uses the response cache.
package com.lzy.okgo.cache;

public enum CacheMode {
    /** Only the network answers. */
    NO_CACHE,
    /** The last stored body for the same request is delivered first, then the network answers. */
    FIRST_CACHE_THEN_REQUEST
}
