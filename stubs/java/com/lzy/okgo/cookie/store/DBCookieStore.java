// Stand-in for OkGo 3's com.lzy.okgo.cookie.store.DBCookieStore: cookies kept per host, in memory
// and written through to SharedPreferences so they outlive the process.
package com.lzy.okgo.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class DBCookieStore implements CookieStore {

    private final SharedPreferences prefs;
    /** host -> (name;domain;path -> cookie) */
    private final Map<String, Map<String, Cookie>> cookies = new HashMap<>();

    public DBCookieStore(Context context) {
        prefs = context.getSharedPreferences("okgo_cookie", Context.MODE_PRIVATE);
    }

    private Map<String, Cookie> hostCookies(HttpUrl url) {
        String host = url.host();
        Map<String, Cookie> map = cookies.get(host);
        if (map == null) {
            map = new LinkedHashMap<>();
            for (String stored : prefs.getStringSet(host, new HashSet<String>())) {
                Cookie cookie = Cookie.parse(url, stored);
                if (cookie != null) {
                    map.put(key(cookie), cookie);
                }
            }
            cookies.put(host, map);
        }
        return map;
    }

    private static String key(Cookie cookie) {
        return cookie.name() + ";" + cookie.domain() + ";" + cookie.path();
    }

    private void write(HttpUrl url, Map<String, Cookie> map) {
        Set<String> lines = new HashSet<>();
        for (Cookie cookie : map.values()) {
            if (cookie.persistent()) {
                lines.add(cookie.toString());
            }
        }
        prefs.edit().putStringSet(url.host(), lines).apply();
    }

    @Override
    public synchronized void saveCookie(HttpUrl url, List<Cookie> list) {
        Map<String, Cookie> map = hostCookies(url);
        for (Cookie cookie : list) {
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                map.remove(key(cookie));
            } else {
                map.put(key(cookie), cookie);
            }
        }
        write(url, map);
    }

    @Override
    public synchronized List<Cookie> loadCookie(HttpUrl url) {
        Map<String, Cookie> map = hostCookies(url);
        List<Cookie> result = new ArrayList<>();
        boolean expired = false;
        for (Cookie cookie : new ArrayList<>(map.values())) {
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                map.remove(key(cookie));
                expired = true;
            } else if (cookie.matches(url)) {
                result.add(cookie);
            }
        }
        if (expired) {
            write(url, map);
        }
        return result;
    }
}
