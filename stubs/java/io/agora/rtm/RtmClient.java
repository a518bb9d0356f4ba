/*
 * Stand-in for Agora RTM 1.x's io.agora.rtm.RtmClient (not served): call signalling through the
 * backend stand-in's relay (com.tallerix.server.Relay). login() makes the user online there and
 * starts polling its mailbox, whose invitations and answers go to the RtmCallManager; logout()
 * stops both. Callbacks run on the main thread.
 */
package io.agora.rtm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tallerix.server.RelayClient;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RtmClient {
    /** Connection states and reasons reported to onConnectionStateChanged. */
    static final int STATE_DISCONNECTED = 1, STATE_CONNECTING = 2, STATE_CONNECTED = 3;
    static final int REASON_LOGIN = 1, REASON_LOGIN_SUCCESS = 2, REASON_LOGIN_FAILURE = 3, REASON_LOGOUT = 6;
    /** Error codes: the relay failed or refused, and the call needs a logged-in user. */
    static final int ERR_FAILURE = 1, ERR_NOT_LOGGED_IN = 102;

    final Handler main = new Handler(Looper.getMainLooper());
    final ExecutorService io = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "rtm");
        t.setDaemon(true);
        return t;
    });
    /**
     * No peer messages, token expiry or peer online status changes are ever reported to this
     * listener here, unlike the service, which delivers them.
     */
    private final RtmClientListener listener;
    private final RtmCallManager callManager = new RtmCallManager(this);
    private volatile String userId;
    private Runnable stopPolling;

    private RtmClient(RtmClientListener listener) {
        this.listener = listener;
    }

    public static RtmClient createInstance(Context context, String appId, RtmClientListener listener) throws Exception {
        // The context and appId are ignored, so any app id is accepted here, unlike the service,
        // which uses the App ID and throws when it is invalid.
        return new RtmClient(listener);
    }

    public RtmCallManager getRtmCallManager() {
        return callManager;
    }

    String userId() {
        return userId;
    }

    /** The token is not checked; the user id names the mailbox. */
    public void login(String token, final String userId, final ResultCallback<Void> callback) {
        main.post(() -> listener.onConnectionStateChanged(STATE_CONNECTING, REASON_LOGIN));
        io.execute(() -> {
            try {
                JSONObject answer = call("/login", new JSONObject().put("user", userId));
                synchronized (this) {
                    // A second login replaces the first here: the old mailbox stops being polled
                    // and the new user takes over, unlike the service, which refuses a login while
                    // already logged in.
                    stopPolling();
                    this.userId = userId;
                    stopPolling = RelayClient.poll("rtm:" + userId,
                            (events, first) -> main.post(() -> callManager.onEvents(events)), up -> { });
                }
                main.post(() -> {
                    listener.onConnectionStateChanged(STATE_CONNECTED, REASON_LOGIN_SUCCESS);
                    if (callback != null) {
                        callback.onSuccess(null);
                    }
                });
            } catch (IOException | JSONException e) {
                fail(callback, ERR_FAILURE, "login failed: " + e.getMessage());
                main.post(() -> listener.onConnectionStateChanged(STATE_DISCONNECTED, REASON_LOGIN_FAILURE));
            }
        });
    }

    public void logout(final ResultCallback<Void> callback) {
        final String user;
        synchronized (this) {
            user = userId;
            stopPolling();
            userId = null;
        }
        io.execute(() -> {
            try {
                if (user != null) {
                    call("/logout", new JSONObject().put("user", user));
                }
                main.post(() -> {
                    listener.onConnectionStateChanged(STATE_DISCONNECTED, REASON_LOGOUT);
                    if (callback != null) {
                        callback.onSuccess(null);
                    }
                });
            } catch (IOException | JSONException e) {
                fail(callback, ERR_FAILURE, "logout failed: " + e.getMessage());
            }
        });
    }

    /** Whether each peer is online, as the relay sees it. */
    public void queryPeersOnlineStatus(final Set<String> peerIds, final ResultCallback<Map<String, Boolean>> callback) {
        if (userId == null) {
            fail(callback, ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        io.execute(() -> {
            try {
                JSONObject status = call("/online", new JSONObject().put("users", new JSONArray(peerIds)))
                        .getJSONObject("status");
                Map<String, Boolean> out = new HashMap<>();
                for (Iterator<String> k = status.keys(); k.hasNext(); ) {
                    String peer = k.next();
                    out.put(peer, status.getBoolean(peer));
                }
                main.post(() -> callback.onSuccess(out));
            } catch (IOException | JSONException e) {
                fail(callback, ERR_FAILURE, "query failed: " + e.getMessage());
            }
        });
    }

    /** One relay call; a refusal by the relay throws as well. */
    JSONObject call(String path, JSONObject body) throws IOException, JSONException {
        JSONObject answer = new JSONObject(RelayClient.call(path, body.toString()));
        if (answer.has("error")) {
            throw new IOException(answer.getString("error"));
        }
        return answer;
    }

    void fail(ResultCallback<?> callback, int code, String description) {
        if (callback != null) {
            main.post(() -> callback.onFailure(new ErrorInfo(code, description)));
        }
    }

    private void stopPolling() {
        if (stopPolling != null) {
            stopPolling.run();
            stopPolling = null;
        }
    }
}
