/*
 * The phone's side of the relay (see Relay): what the IM and call-signalling stand-ins use to
 * reach it over HTTP at the address of the tallerix.server setting. Only JDK types cross this
 * class's surface (JSON goes as text), so it works whichever class loader the caller runs in.
 */
package com.tallerix.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

public final class RelayClient {

    /** How long one poll waits on the relay for something to arrive. */
    static final int POLL_WAIT_MS = 5000;
    /** The last event each relay's mailbox has handed to this phone, so a new poller goes on from there. */
    private static final Map<String, Long> delivered = new ConcurrentHashMap<>();

    private RelayClient() {
    }

    static String base() {
        return System.getProperty("tallerix.server", "http://127.0.0.1:8080");
    }

    /**
     * POSTs a JSON body to a path under /relay and returns the answer's JSON text. A refusal comes
     * back as JSON with an "error" key; only a relay that cannot be reached throws.
     */
    public static String call(String path, String json) throws IOException {
        return request(path, json, 10_000);
    }

    private static String request(String path, String json, int readTimeout) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(base() + "/relay" + path).openConnection();
        c.setConnectTimeout(5000);
        c.setReadTimeout(readTimeout);
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestMethod("POST");
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream os = c.getOutputStream()) {
                os.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        try {
            InputStream in = c.getResponseCode() >= 400 ? c.getErrorStream() : c.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; in != null && (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8);
        } finally {
            c.disconnect();
        }
    }

    /**
     * Polls a mailbox on a background thread until the returned Runnable is run. Each batch of
     * events goes to onEvents as a JSON array, with true for the first poll (which does not wait,
     * so it holds what arrived while this phone was away). onReachable hears when the relay stops
     * or starts answering. A newer poller of the same mailbox ends this one.
     */
    public static Runnable poll(String box, BiConsumer<String, Boolean> onEvents, Consumer<Boolean> onReachable) {
        return poll(box, onEvents, onReachable, () -> { });
    }

    /** As above; onTakenOver hears when another phone's poller took the mailbox over from this one. */
    public static Runnable poll(String box, BiConsumer<String, Boolean> onEvents, Consumer<Boolean> onReachable,
                                Runnable onTakenOver) {
        AtomicBoolean stopped = new AtomicBoolean();
        String session = UUID.randomUUID().toString();
        String key = base() + "/" + box;
        Thread t = new Thread(() -> {
            boolean first = true;
            Boolean up = null;
            while (!stopped.get()) {
                try {
                    String q = "/poll?box=" + URLEncoder.encode(box, StandardCharsets.UTF_8) + "&session=" + session
                            + "&first=" + (first ? 1 : 0) + "&after=" + delivered.getOrDefault(key, 0L)
                            + "&wait=" + (first ? 0 : POLL_WAIT_MS);
                    String answer = request(q, null, POLL_WAIT_MS + 10_000);
                    JsonObject json;
                    try {
                        json = JsonParser.parseString(answer).getAsJsonObject();
                    } catch (RuntimeException e) {
                        throw new IOException("relay: " + answer, e);
                    }
                    if (json.has("error") && "superseded".equals(json.get("error").getAsString())) {
                        synchronized (stopped) {
                            if (!stopped.get()) {
                                onTakenOver.run();
                            }
                        }
                        break;
                    }
                    JsonArray events = json.getAsJsonArray("events");
                    if (events == null) {
                        throw new IOException("relay: " + answer);
                    }
                    synchronized (stopped) {
                        if (stopped.get()) {
                            break;
                        }
                        if (events.size() > 0) {
                            onEvents.accept(events.toString(), first);
                            delivered.put(key, events.get(events.size() - 1).getAsJsonObject().get("seq").getAsLong());
                        }
                    }
                    first = false;
                    if (up != Boolean.TRUE && !stopped.get()) {
                        up = true;
                        onReachable.accept(true);
                    }
                } catch (IOException e) {
                    if (up != Boolean.FALSE && !stopped.get()) {
                        up = false;
                        onReachable.accept(false);
                    }
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException ie) {
                        return;
                    }
                }
            }
        }, "relay-poll-" + box);
        t.setDaemon(true);
        t.start();
        return () -> {
            synchronized (stopped) {
                stopped.set(true);
            }
        };
    }
}
