/*
 * The message and call-signalling relay of the backend stand-in: what the IM service (RongCloud)
 * and the call-signalling service (Agora RTM) carry between phones, and the channel membership
 * that Agora RTC reports. It keeps a mailbox per address ("im:<user>", "rtm:<user>",
 * "rtc:<uid>"), the invitations in flight, the channels' members and who is online, all in memory.
 * It also takes the face-check vendor's report of a passed check (/rpverify) to the backend.
 * The phone side (the io.rong, io.agora and RPVerify stand-ins) reaches it over HTTP under /relay/; the
 * runner and the tests act as another user through the static methods.
 */
package com.tallerix.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;

public final class Relay {

    /** Maps the IM token that connect() gets to the IM user id; the server sets it. */
    public static volatile Function<String, String> tokenToUser = token -> token;

    /** An unanswered invitation fails after this long, as the signalling service lets it expire. */
    static final long INVITATION_TTL = 60_000;
    /** The failure code the caller and the callee get for an expired invitation. */
    static final int INVITATION_EXPIRED = 3;
    /** A user who polled within this time counts as online. */
    static final long ONLINE_WINDOW = 30_000;

    private static final Object LOCK = new Object();
    private static final Map<String, Deque<JsonObject>> boxes = new HashMap<>();
    private static final Map<String, Long> lastSeen = new HashMap<>();
    private static final Map<String, Boolean> loggedIn = new HashMap<>();
    private static final Map<String, Invitation> invitations = new LinkedHashMap<>();
    /** channel -> (uid -> whether that member sends video) */
    private static final Map<String, Map<Integer, Boolean>> channels = new HashMap<>();
    private static long seq;
    /** The poller that owns each mailbox: the latest to start. An older one is told to stop. */
    private static final Map<String, String> owners = new HashMap<>();
    /** The user of the latest IM connect: the phone's own user, whom the runner's users talk to. */
    private static volatile String phoneUser;

    private static final class Invitation {
        String id;
        String from, to, channel, content;
        long created = System.currentTimeMillis();
        boolean delivered;
        /** The caller's uid to join the channel with once accepted, when the relay plays the caller. */
        int callerUid;
    }

    private Relay() {
    }

    /** Registers the relay's HTTP paths on the server. */
    public static void mount(HttpServer server) {
        server.createContext("/relay/", Relay::serve);
    }

    // ---- the runner's and the tests' side: acting as another user ---------------------------

    /**
     * One runner step "as USER ACTION": "say TEXT" sends a text message to the phone's user,
     * "call video|voice" invites the phone's user, "accept" and "refuse" answer the invitation to
     * USER, "hangup" cancels USER's invitation or leaves USER's channel, "login" signs USER in on
     * another phone, which ends USER's earlier sessions and takes over USER's IM.
     */
    public static void act(String user, String action) {
        String[] w = action.trim().split("\\s+", 2);
        if ((w[0].equals("say") || w[0].equals("call")) && phoneUser == null) {
            throw new IllegalStateException("no phone user has connected");
        }
        switch (w[0]) {
            case "say":
                sendText(user, phoneUser, w.length > 1 ? w[1] : "");
                break;
            case "call":
                call(user, phoneUser, w.length > 1 && w[1].startsWith("video"));
                break;
            case "accept":
                if (accept(user, uidOf(user)) == null) {
                    throw new IllegalStateException("no invitation to " + user);
                }
                break;
            case "refuse":
                if (!refuse(user)) {
                    throw new IllegalStateException("no invitation to " + user);
                }
                break;
            case "hangup":
                if (!cancel(user)) {
                    leaveAll(uidOf(user));
                }
                break;
            case "login": {
                Store store = ChatServer.get().store;
                synchronized (store) {
                    if (store.user(user) == null) {
                        throw new IllegalArgumentException("no user " + user);
                    }
                    store.signOutAll(Store.id(user));
                    store.session(store.user(user));
                }
                synchronized (LOCK) {
                    owners.put("im:" + user, UUID.randomUUID().toString());
                    LOCK.notifyAll();
                }
                break;
            }
            default:
                throw new IllegalArgumentException("unknown action: " + action);
        }
    }

    /** A text message (RongCloud's RC:TxtMsg) from one user to another; returns its UId. */
    public static String sendText(String from, String to, String text) {
        return sendText(from, to, text, null);
    }

    /** A text message with its extra (the JSON text the app reads from TextMessage.getExtra), or none. */
    public static String sendText(String from, String to, String text, String extra) {
        JsonObject content = new JsonObject();
        content.addProperty("content", text);
        if (extra != null) {
            content.addProperty("extra", extra);
        }
        return sendMessage(from, to, "PRIVATE", "RC:TxtMsg", content.toString(), null);
    }

    /**
     * Any IM message: content is what the message type's encode() gives (JSON text); type is the
     * conversation type (PRIVATE or SYSTEM). Returns the message's UId.
     */
    public static String sendMessage(String from, String to, String type, String objectName,
                                     String content, Map<String, String> expansion) {
        JsonObject e = new JsonObject();
        e.addProperty("kind", "im");
        e.addProperty("uid", UUID.randomUUID().toString());
        e.addProperty("from", from);
        e.addProperty("type", type == null ? "PRIVATE" : type);
        e.addProperty("objectName", objectName);
        e.addProperty("content", content);
        e.addProperty("sentTime", System.currentTimeMillis());
        if (expansion != null) {
            JsonObject x = new JsonObject();
            expansion.forEach(x::addProperty);
            e.add("expansion", x);
        }
        post("im:" + to, e);
        return e.get("uid").getAsString();
    }

    /**
     * A call invitation from one user to another on the given channel. When callerUid is above 0,
     * the caller joins the channel with it as soon as the callee accepts. Returns the invitation id.
     */
    public static String invite(String from, String to, String channel, String content, int callerUid) {
        return invite(UUID.randomUUID().toString(), from, to, channel, content, callerUid);
    }

    private static String invite(String id, String from, String to, String channel, String content, int callerUid) {
        synchronized (LOCK) {
            Invitation inv = new Invitation();
            inv.id = id;
            inv.from = from;
            inv.to = to;
            inv.channel = channel;
            inv.content = content == null ? "" : content;
            inv.callerUid = callerUid;
            invitations.put(inv.id, inv);
            JsonObject e = event("invite", inv);
            e.addProperty("from", from);
            e.addProperty("channel", inv.channel);
            e.addProperty("content", inv.content);
            post("rtm:" + to, e);
            return inv.id;
        }
    }

    /** Cancels the open invitation that the user sent; false when there is none. */
    public static boolean cancel(String from) {
        synchronized (LOCK) {
            Invitation inv = find(from, null);
            if (inv != null) {
                // The caller's phone tells the server it gave up (STOP_CALL): the ring is missed.
                stopRing(inv, true);
            }
            return inv != null && cancelInvitation(inv.id);
        }
    }

    /**
     * Accepts the open invitation to the user and, when uid is above 0, joins its channel with
     * that uid, as the callee's phone does. Returns the channel, or null when nothing was open.
     */
    public static String accept(String user, int uid) {
        String channel;
        synchronized (LOCK) {
            Invitation inv = find(null, user);
            if (inv == null) {
                return null;
            }
            markDelivered(inv);
            channel = inv.channel;
            // The callee's phone tells the server it answered (CHECK_CALL_MONEY): the call talks.
            Store store = ChatServer.get().store;
            synchronized (store) {
                Map<String, Object> a = store.user(inv.from);
                Map<String, Object> b = store.user(inv.to);
                Map<String, Object> call = a == null || b == null ? null : CallApi.active(store, a, b);
                if (call != null) {
                    CallApi.talk(call);
                }
            }
            answer(inv.id, true, "");
        }
        if (uid > 0) {
            joinChannel(channel, uid, isVideo(channel));
        }
        return channel;
    }

    /** Refuses the open invitation to the user; false when there is none. */
    public static boolean refuse(String user) {
        synchronized (LOCK) {
            Invitation inv = find(null, user);
            if (inv == null) {
                return false;
            }
            markDelivered(inv);
            // The callee's phone tells the server it refused (STOP_CALL): the ring is refused.
            stopRing(inv, false);
            return answer(inv.id, false, "");
        }
    }

    /** What STOP_CALL from the caller's phone (byCaller) or from the callee's does to the invitation's call. */
    private static void stopRing(Invitation inv, boolean byCaller) {
        Store store = ChatServer.get().store;
        synchronized (store) {
            Map<String, Object> a = store.user(inv.from);
            Map<String, Object> b = store.user(inv.to);
            Map<String, Object> call = a == null || b == null ? null : CallApi.active(store, a, b);
            if (call != null) {
                CallApi.stop(call, byCaller);
            }
        }
    }

    /** Joins a channel; the members already there and those joining later see each other. */
    public static JsonArray joinChannel(String channel, int uid, boolean video) {
        synchronized (LOCK) {
            Map<Integer, Boolean> members = channels.computeIfAbsent(channel, k -> new LinkedHashMap<>());
            JsonArray others = new JsonArray();
            for (Map.Entry<Integer, Boolean> m : members.entrySet()) {
                if (m.getKey() != uid) {
                    JsonObject o = new JsonObject();
                    o.addProperty("uid", m.getKey());
                    o.addProperty("video", m.getValue());
                    others.add(o);
                    JsonObject e = rtc("joined", channel, uid);
                    e.addProperty("video", video);
                    post("rtc:" + m.getKey(), e);
                }
            }
            members.put(uid, video);
            return others;
        }
    }

    /** Leaves a channel; the other members see the user go offline (reason 0: quit). */
    public static void leaveChannel(String channel, int uid) {
        synchronized (LOCK) {
            Map<Integer, Boolean> members = channels.get(channel);
            if (members == null || members.remove(uid) == null) {
                return;
            }
            for (Integer other : members.keySet()) {
                JsonObject e = rtc("offline", channel, uid);
                e.addProperty("reason", 0);
                post("rtc:" + other, e);
            }
            if (members.isEmpty()) {
                channels.remove(channel);
            }
        }
    }

    /** Turns a member's video on or off; the other members see the remote video state change. */
    public static void setVideo(String channel, int uid, boolean on) {
        synchronized (LOCK) {
            Map<Integer, Boolean> members = channels.get(channel);
            if (members == null || !members.containsKey(uid)) {
                return;
            }
            members.put(uid, on);
            for (Integer other : members.keySet()) {
                if (other != uid) {
                    JsonObject e = rtc("video", channel, uid);
                    e.addProperty("on", on);
                    post("rtc:" + other, e);
                }
            }
        }
    }

    /** Takes every mailbox from its poller: the pollers of the phones gone stop at their next poll. */
    public static void dropPollers() {
        synchronized (LOCK) {
            owners.clear();
            LOCK.notifyAll();
        }
    }

    public static void login(String user) {
        synchronized (LOCK) {
            loggedIn.put(user, true);
        }
    }

    public static void logout(String user) {
        synchronized (LOCK) {
            loggedIn.remove(user);
            lastSeen.remove(user);
        }
    }

    /** Online while logged in to signalling or while its phone polls. */
    public static boolean isOnline(String user) {
        synchronized (LOCK) {
            Long seen = lastSeen.get(user);
            return loggedIn.containsKey(user)
                    || (seen != null && System.currentTimeMillis() - seen < ONLINE_WINDOW);
        }
    }

    // ---- the relay's own work -----------------------------------------------------------------

    private static void call(String from, String to, boolean video) {
        JsonObject content = new JsonObject();
        Map<String, Object> u;
        Store store = ChatServer.get().store;
        synchronized (store) {
            u = store.user(from);
        }
        content.addProperty("im_account", from);
        content.addProperty("nick_name", u == null ? from : String.valueOf(u.get("nick_name")));
        content.addProperty("avatar", u == null ? "" : String.valueOf(u.get("avatar")));
        content.addProperty("chat_user_id", uidOf(from));
        content.addProperty("call_type", video ? 100 : 0);
        content.addProperty("call_from", 0);
        content.addProperty("call_support_face", true);
        String channel = from + "|" + to + "|" + System.currentTimeMillis() / 1000 + (video ? "|1" : "");
        invite(from, to, channel, content.toString(), uidOf(from));
    }

    /** The app names a video call's channel "caller|callee|time|1", a voice call's without "|1". */
    private static boolean isVideo(String channel) {
        return channel != null && channel.split("\\|").length > 3;
    }

    private static int uidOf(String user) {
        try {
            return Integer.parseInt(user);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static void leaveAll(int uid) {
        synchronized (LOCK) {
            for (String channel : new java.util.ArrayList<>(channels.keySet())) {
                leaveChannel(channel, uid);
            }
        }
    }

    /** The latest open invitation from or to a user. */
    private static Invitation find(String from, String to) {
        sweep();
        Invitation found = null;
        for (Invitation inv : invitations.values()) {
            if ((from == null || from.equals(inv.from)) && (to == null || to.equals(inv.to))) {
                found = inv;
            }
        }
        return found;
    }

    private static boolean cancelInvitation(String id) {
        Invitation inv = invitations.remove(id);
        if (inv == null) {
            return false;
        }
        post("rtm:" + inv.to, event("canceled", inv));
        return true;
    }

    private static boolean answer(String id, boolean accepted, String response) {
        sweep();
        Invitation inv = invitations.remove(id);
        if (inv == null) {
            return false;
        }
        JsonObject e = event(accepted ? "accepted" : "refused", inv);
        e.addProperty("response", response == null ? "" : response);
        post("rtm:" + inv.from, e);
        if (accepted && inv.callerUid > 0) {
            joinChannel(inv.channel, inv.callerUid, isVideo(inv.channel));
        }
        return true;
    }

    private static void markDelivered(Invitation inv) {
        if (!inv.delivered) {
            inv.delivered = true;
            post("rtm:" + inv.from, event("received", inv));
        }
    }

    /** Fails the invitations left unanswered too long, on both sides. */
    private static void sweep() {
        long now = System.currentTimeMillis();
        for (Iterator<Invitation> it = invitations.values().iterator(); it.hasNext(); ) {
            Invitation inv = it.next();
            if (now - inv.created > INVITATION_TTL) {
                it.remove();
                JsonObject local = event("local_failure", inv);
                local.addProperty("code", INVITATION_EXPIRED);
                post("rtm:" + inv.from, local);
                JsonObject remote = event("remote_failure", inv);
                remote.addProperty("code", INVITATION_EXPIRED);
                post("rtm:" + inv.to, remote);
            }
        }
    }

    private static JsonObject event(String kind, Invitation inv) {
        JsonObject e = new JsonObject();
        e.addProperty("kind", kind);
        e.addProperty("id", inv.id);
        return e;
    }

    private static JsonObject rtc(String kind, String channel, int uid) {
        JsonObject e = new JsonObject();
        e.addProperty("kind", kind);
        e.addProperty("channel", channel);
        e.addProperty("uid", uid);
        return e;
    }

    private static void post(String box, JsonObject event) {
        synchronized (LOCK) {
            event.addProperty("seq", ++seq);
            boxes.computeIfAbsent(box, k -> new ArrayDeque<>()).add(event);
            LOCK.notifyAll();
        }
    }

    /**
     * Drops the events up to `after` (the poller has them), then answers what is left, waiting up
     * to waitMs for something to arrive. A poller's first poll makes it the mailbox's owner; a
     * poll of a poller no longer owning it gets null (a phone that went away left it running).
     */
    private static JsonArray poll(String box, String session, boolean first, long after, long waitMs)
            throws InterruptedException {
        long end = System.currentTimeMillis() + waitMs;
        synchronized (LOCK) {
            if (first) {
                owners.put(box, session);
                LOCK.notifyAll();
            } else if (session != null && !session.equals(owners.get(box))) {
                return null;
            }
            int colon = box.indexOf(':');
            String user = box.substring(colon + 1);
            Deque<JsonObject> q = boxes.computeIfAbsent(box, k -> new ArrayDeque<>());
            while (!q.isEmpty() && q.peek().get("seq").getAsLong() <= after) {
                q.poll();
            }
            for (long left; q.isEmpty() && (left = end - System.currentTimeMillis()) > 0; ) {
                if (session != null && !session.equals(owners.get(box))) {
                    return null;
                }
                if (!box.startsWith("rtc:")) {
                    lastSeen.put(user, System.currentTimeMillis());
                }
                sweep();
                LOCK.wait(Math.min(left, 1000));
            }
            if (!box.startsWith("rtc:")) {
                lastSeen.put(user, System.currentTimeMillis());
            }
            JsonArray out = new JsonArray();
            for (JsonObject e : q) {
                if ("invite".equals(e.get("kind").getAsString())) {
                    Invitation inv = invitations.get(e.get("id").getAsString());
                    if (inv == null) {
                        continue; // answered or cancelled before this phone polled: nothing rings
                    }
                    markDelivered(inv);
                }
                out.add(e);
            }
            return out;
        }
    }

    // ---- HTTP ---------------------------------------------------------------------------------

    private static void serve(HttpExchange ex) throws IOException {
        int status = 200;
        JsonObject out = new JsonObject();
        try {
            String path = ex.getRequestURI().getPath().substring("/relay".length());
            Map<String, String> query = new HashMap<>();
            ChatServer.parseQuery(ex.getRequestURI().getRawQuery(), query);
            String body = new String(ChatServer.readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
            JsonObject in = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
            switch (path) {
                case "/poll": {
                    JsonArray events = poll(query.get("box"), query.get("session"), "1".equals(query.get("first")),
                            Long.parseLong(query.getOrDefault("after", "0")),
                            Math.min(Long.parseLong(query.getOrDefault("wait", "0")), 30_000));
                    if (events == null) {
                        status = 409;
                        out.addProperty("error", "superseded");
                    } else {
                        out.add("events", events);
                    }
                    break;
                }
                case "/connect": {
                    String user = tokenToUser.apply(str(in, "token"));
                    if (user == null) {
                        status = 403;
                        out.addProperty("error", "token incorrect");
                    } else {
                        synchronized (LOCK) {
                            phoneUser = user;
                        }
                        out.addProperty("user", user);
                    }
                    break;
                }
                case "/login":
                    login(str(in, "user"));
                    break;
                case "/logout":
                    logout(str(in, "user"));
                    break;
                case "/online": {
                    JsonObject status2 = new JsonObject();
                    for (JsonElement u : in.getAsJsonArray("users")) {
                        status2.addProperty(u.getAsString(), isOnline(u.getAsString()));
                    }
                    out.add("status", status2);
                    break;
                }
                case "/im/send": {
                    Map<String, String> expansion = null;
                    if (in.has("expansion")) {
                        expansion = new LinkedHashMap<>();
                        for (Map.Entry<String, JsonElement> x : in.getAsJsonObject("expansion").entrySet()) {
                            expansion.put(x.getKey(), x.getValue().isJsonNull() ? null : x.getValue().getAsString());
                        }
                    }
                    out.addProperty("uid", sendMessage(str(in, "from"), str(in, "to"), str(in, "type"),
                            str(in, "objectName"), str(in, "content"), expansion));
                    out.addProperty("sentTime", System.currentTimeMillis());
                    break;
                }
                case "/rtm/invite":
                    out.addProperty("id", invite(str(in, "id"), str(in, "from"), str(in, "to"),
                            str(in, "channel"), str(in, "content"), 0));
                    break;
                case "/rtm/cancel":
                case "/rtm/accept":
                case "/rtm/refuse": {
                    boolean ok;
                    synchronized (LOCK) {
                        ok = path.equals("/rtm/cancel") ? cancelInvitation(str(in, "id"))
                                : answer(str(in, "id"), path.equals("/rtm/accept"), str(in, "response"));
                    }
                    if (!ok) {
                        status = 409;
                        out.addProperty("error", "invitation not open");
                    }
                    break;
                }
                case "/rtc/join":
                    out.add("members", joinChannel(str(in, "channel"), in.get("uid").getAsInt(),
                            in.has("video") && in.get("video").getAsBoolean()));
                    break;
                case "/rtc/leave":
                    leaveChannel(str(in, "channel"), in.get("uid").getAsInt());
                    break;
                case "/rtc/video":
                    setVideo(str(in, "channel"), in.get("uid").getAsInt(), in.get("on").getAsBoolean());
                    break;
                case "/rpverify":
                    if (!ProfileApi.facePassed(ChatServer.get().store, str(in, "token"))) {
                        status = 404;
                        out.addProperty("error", "no such verification");
                    }
                    break;
                default:
                    status = 404;
                    out.addProperty("error", "no such path");
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            status = 503;
            out.addProperty("error", "stopping");
        } catch (RuntimeException e) {
            status = 400;
            out.addProperty("error", String.valueOf(e));
        }
        byte[] bytes = out.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static String str(JsonObject in, String key) {
        JsonElement e = in.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
