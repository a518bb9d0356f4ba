/*
 * Stand-in for the app's backend (the HTTP API behind base.api.ApiUrls and ApiConstants), which
 * this machine has not. A small loopback server: each endpoint does its work on the in-memory
 * Store and answers in the LzyResponse shape {ret, res_info, data, result}.
 */
package com.tallerix.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ChatServer {

    /** The setting that base.api.ApiUrls reads its base address from. */
    public static final String SETTING = "tallerix.server";

    public interface Handler {
        Object handle(Call call) throws ApiError;
    }

    /**
     * An answer with a code other than 0: the app shows res_info or acts on the code, which it
     * reads from result; some codes carry data (an accost note, a price).
     */
    public static class ApiError extends Exception {
        final int ret;
        final Object data;

        public ApiError(int ret, String message) {
            this(ret, message, null);
        }

        public ApiError(int ret, String message, Object data) {
            super(message);
            this.ret = ret;
            this.data = data;
        }
    }

    /** One request: its form or query params and the signed-in user its token names. */
    public static class Call {
        public final Map<String, String> params;
        final String token;
        final Store store;
        public final Map<String, byte[]> files;

        Call(Store store, Map<String, String> params, Map<String, byte[]> files, String token) {
            this.store = store;
            this.params = params;
            this.files = files;
            this.token = token;
        }

        public String get(String key) {
            String v = params.get(key);
            return v == null ? "" : v;
        }

        public int getInt(String key, int def) {
            try {
                return Integer.parseInt(get(key).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The signed-in user, or code 99999, which sends the app back to its login. */
        public Map<String, Object> user() throws ApiError {
            Map<String, Object> u = store.userByToken(token);
            if (u == null) {
                throw new ApiError(99999, "登录已失效，请重新登录");
            }
            return u;
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    private static ChatServer instance;

    public final Store store = new Store();
    private final Map<String, Handler> handlers = new HashMap<>();
    private HttpServer http;
    private String base;

    /** Starts the server once per JVM on a free loopback port and points the app's setting at it. */
    public static synchronized ChatServer start() {
        if (instance == null) {
            ChatServer s = new ChatServer();
            try {
                s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            s.base = "http://127.0.0.1:" + s.http.getAddress().getPort();
            System.setProperty(SETTING, s.base);
            s.http.createContext("/api/", s::serve);
            s.http.createContext(Files.PREFIX, Files::serve);
            s.http.setExecutor(java.util.concurrent.Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "chat-server");
                t.setDaemon(true);
                return t;
            }));
            Relay.mount(s.http);
            Relay.tokenToUser = token -> {
                Map<String, Object> u = s.store.userByImToken(token);
                return u == null ? null : String.valueOf(u.get("user_id"));
            };
            Endpoints.register(s);
            s.http.start();
            instance = s;
        }
        return instance;
    }

    public static ChatServer get() {
        return start();
    }

    public String baseUrl() {
        return base;
    }

    /** Registers the handler of one ApiUrls or ApiConstants address. */
    public void on(String url, Handler handler) {
        handlers.put(path(url), handler);
    }

    static String path(String url) {
        int i = url.indexOf("/api/");
        String p = i >= 0 ? url.substring(i) : url;
        int q = p.indexOf('?');
        return q >= 0 ? p.substring(0, q) : p;
    }

    private void serve(HttpExchange ex) throws IOException {
        Map<String, Object> out = new LinkedHashMap<>();
        try {
            Map<String, String> params = new HashMap<>();
            Map<String, byte[]> files = new HashMap<>();
            parseQuery(ex.getRequestURI().getRawQuery(), params);
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                Multipart.parse(body, type, params, files);
            } else {
                parseQuery(new String(body, StandardCharsets.UTF_8), params);
            }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : params.get("token");
            Handler h = handlers.get(path(ex.getRequestURI().getPath()));
            if (h == null) {
                throw new ApiError(404, "接口不存在: " + ex.getRequestURI().getPath());
            }
            Object data;
            synchronized (store) {
                data = h.handle(new Call(store, params, files, token));
            }
            out.put("ret", 0);
            out.put("res_info", "success");
            out.put("data", encrypt(data));
            out.put("result", 0);
        } catch (ApiError e) {
            out.put("ret", 1);
            out.put("res_info", e.getMessage());
            out.put("data", encrypt(e.data));
            out.put("result", e.ret);
        } catch (RuntimeException e) {
            out.put("ret", 1);
            out.put("res_info", String.valueOf(e));
            out.put("data", "");
            out.put("result", 500);
        }
        byte[] bytes = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /**
     * The protocol carries data as Base64 of AES/CBC/PKCS5Padding over its JSON, under the key and
     * IV of the settings tallerix.aes.key and tallerix.aes.iv that the app decrypts with.
     */
    static String encrypt(Object data) {
        if (data == null) {
            return "";
        }
        try {
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(javax.crypto.Cipher.ENCRYPT_MODE,
                    new javax.crypto.spec.SecretKeySpec(System.getProperty("tallerix.aes.key", "tallerix-aeskey!")
                            .getBytes(StandardCharsets.UTF_8), "AES"),
                    new javax.crypto.spec.IvParameterSpec(System.getProperty("tallerix.aes.iv", "tallerix-aes-iv!")
                            .getBytes(StandardCharsets.UTF_8)));
            byte[] sealed = cipher.doFinal(GSON.toJson(data).getBytes(StandardCharsets.UTF_8));
            return java.util.Base64.getEncoder().encodeToString(sealed);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static void parseQuery(String q, Map<String, String> into) {
        if (q == null || q.isEmpty()) {
            return;
        }
        for (String pair : q.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i >= 0 ? pair.substring(0, i) : pair, StandardCharsets.UTF_8);
            String v = i >= 0 ? URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8) : "";
            into.put(k, v);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
