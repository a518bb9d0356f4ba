package com.tallerix.chat.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.cookie.store.DBCookieStore;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The OkGo stand-in against a loopback server that echoes what it got. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OkGoStandInTest {

    private HttpServer server;
    private String base;
    private int hits;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            hits++;
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String reply = ex.getRequestHeaders().getFirst("Authorization") + "|" + ex.getRequestHeaders().getFirst("Cookie") + "|" + body + "|" + hits;
            ex.getResponseHeaders().add("Set-Cookie", "sid=abc; Path=/; Max-Age=3600");
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(ex.getRequestURI().getPath().equals("/fail") ? 500 : 200, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        HttpParams common = new HttpParams();
        common.put("appid", 601);
        OkGo.getInstance().init(RuntimeEnvironment.getApplication())
                .setOkHttpClient(new okhttp3.OkHttpClient.Builder()
                        .cookieJar(new CookieJarImpl(new DBCookieStore(RuntimeEnvironment.getApplication()))).build())
                .setCacheMode(CacheMode.NO_CACHE)
                .setRetryCount(1)
                .addCommonParams(common);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static class Recorder extends AbsCallback<String> {
        final List<String> log = new ArrayList<>();
        volatile boolean finished;

        @Override
        public String convertResponse(okhttp3.Response response) throws Throwable {
            return response.body().string();
        }

        @Override
        public void onStart(Request<String, ? extends Request> request) {
            request.headers("Authorization", "Bearer t1");
        }

        @Override
        public void onSuccess(Response<String> response) {
            log.add("success " + response.code() + " " + response.body() + " main=" + (Looper.myLooper() == Looper.getMainLooper()));
        }

        @Override
        public void onCacheSuccess(Response<String> response) {
            log.add("cache " + response.body());
        }

        @Override
        public void onError(Response<String> response) {
            log.add("error " + response.code() + " " + response.getException().getClass().getSimpleName());
        }

        @Override
        public void onFinish() {
            log.add("finish");
            finished = true;
        }
    }

    private static List<String> run(com.lzy.okgo.request.PostRequest<String> request) throws Exception {
        Recorder callback = new Recorder();
        request.execute(callback);
        long end = System.currentTimeMillis() + 10000;
        while (!callback.finished && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return callback.log;
    }

    @Test
    public void postsFormWithCommonParamsHeaderAndCookies() throws Exception {
        List<String> first = run(OkGo.<String>post(base + "/a").params("name", "小明 &").params("n", 5));
        assertEquals("[success 200 Bearer t1|null|appid=601&name=%E5%B0%8F%E6%98%8E%20%26&n=5|1 main=true, finish]", first.toString());
        List<String> second = run(OkGo.<String>post(base + "/a"));
        assertEquals("[success 200 Bearer t1|sid=abc|appid=601|2 main=true, finish]", second.toString());
    }

    @Test
    public void firstCacheThenRequestDeliversTheStoredBodyFirst() throws Exception {
        run(OkGo.<String>post(base + "/c").params("k", "v").cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST));
        List<String> log = run(OkGo.<String>post(base + "/c").params("k", "v").cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST));
        assertTrue(log.toString(), log.get(0).startsWith("cache ") && log.get(0).endsWith("|1"));
        assertTrue(log.toString(), log.get(1).startsWith("success 200 ") && log.get(1).contains("|2 "));
    }

    @Test
    public void serverErrorsAndRefusedConnectionsEndInOnError() throws Exception {
        assertEquals("[error 500 IOException, finish]", run(OkGo.<String>post(base + "/fail")).toString());
        server.stop(0);
        assertEquals("[error -1 ConnectException, finish]", run(OkGo.<String>post(base + "/gone")).toString());
    }
}
