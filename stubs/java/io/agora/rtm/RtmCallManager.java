/*
 * Stand-in for Agora RTM 1.x's io.agora.rtm.RtmCallManager (not served): sends, cancels and
 * answers call invitations through the relay, and turns what the relay delivers (invitations
 * from others, answers to ours, expiries) into RtmCallEventListener calls on the main thread.
 * Answering or cancelling is also reported to this side's own listener, as the service does.
 */
package io.agora.rtm;

import java.io.IOException;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RtmCallManager {
    private final RtmClient client;
    private volatile RtmCallEventListener listener;
    /** Invitations sent and not yet answered, by relay id. */
    private final Map<String, LocalInvitation> sent = new ConcurrentHashMap<>();
    /** Invitations received and not yet answered, by relay id. */
    private final Map<String, RemoteInvitation> received = new ConcurrentHashMap<>();

    RtmCallManager(RtmClient client) {
        this.client = client;
    }

    public void setEventListener(RtmCallEventListener listener) {
        this.listener = listener;
    }

    public LocalInvitation createLocalInvitation(String calleeId) {
        return new LocalInvitation(calleeId);
    }

    public void sendLocalInvitation(final LocalInvitation invitation, final ResultCallback<Void> callback) {
        final String user = client.userId();
        if (user == null) {
            client.fail(callback, RtmClient.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        invitation.id = UUID.randomUUID().toString();
        sent.put(invitation.id, invitation);
        client.io.execute(() -> {
            try {
                client.call("/rtm/invite", new JSONObject().put("id", invitation.id).put("from", user)
                        .put("to", invitation.calleeId).put("channel", invitation.getChannelId())
                        .put("content", invitation.getContent()));
                if (callback != null) {
                    client.main.post(() -> callback.onSuccess(null));
                }
            } catch (IOException | JSONException e) {
                sent.remove(invitation.id);
                client.fail(callback, RtmClient.ERR_FAILURE, "invitation not sent: " + e.getMessage());
            }
        });
    }

    public void cancelLocalInvitation(final LocalInvitation invitation, final ResultCallback<Void> callback) {
        answer("/rtm/cancel", invitation.id, callback, () -> {
            sent.remove(invitation.id);
            RtmCallEventListener l = listener;
            if (l != null) {
                l.onLocalInvitationCanceled(invitation);
            }
        });
    }

    public void acceptRemoteInvitation(final RemoteInvitation invitation, final ResultCallback<Void> callback) {
        answer("/rtm/accept", invitation.id, callback, () -> {
            received.remove(invitation.id);
            invitation.state = RemoteInvitation.ACCEPTED;
            RtmCallEventListener l = listener;
            if (l != null) {
                l.onRemoteInvitationAccepted(invitation);
            }
        });
    }

    public void refuseRemoteInvitation(final RemoteInvitation invitation, final ResultCallback<Void> callback) {
        answer("/rtm/refuse", invitation.id, callback, () -> {
            received.remove(invitation.id);
            invitation.state = RemoteInvitation.REFUSED;
            RtmCallEventListener l = listener;
            if (l != null) {
                l.onRemoteInvitationRefused(invitation);
            }
        });
    }

    /** Tells the relay; on success the callback hears first, then this side's listener. */
    private void answer(String path, String id, ResultCallback<Void> callback, Runnable done) {
        client.io.execute(() -> {
            try {
                // Only the invitation id goes to the relay, so an accept or refuse carries no
                // response text from this side. In the service, a response the callee sets on the
                // remote invitation reaches the caller's onLocalInvitationAccepted or
                // onLocalInvitationRefused.
                client.call(path, new JSONObject().put("id", id));
                client.main.post(() -> {
                    if (callback != null) {
                        callback.onSuccess(null);
                    }
                    done.run();
                });
            } catch (IOException | JSONException e) {
                client.fail(callback, RtmClient.ERR_FAILURE, "invitation not open: " + e.getMessage());
            }
        });
    }

    /** A batch of relay events for this user; runs on the main thread. */
    void onEvents(String events) {
        RtmCallEventListener l = listener;
        try {
            JSONArray list = new JSONArray(events);
            for (int i = 0; i < list.length(); i++) {
                JSONObject e = list.getJSONObject(i);
                String id = e.getString("id");
                switch (e.getString("kind")) {
                    case "invite": {
                        RemoteInvitation r = new RemoteInvitation(id, e.getString("from"), e.optString("channel"),
                                e.optString("content"));
                        received.put(id, r);
                        if (l != null) {
                            l.onRemoteInvitationReceived(r);
                        }
                        break;
                    }
                    case "canceled":
                    case "remote_failure": {
                        RemoteInvitation r = received.remove(id);
                        if (r != null && l != null) {
                            if (e.getString("kind").equals("canceled")) {
                                r.state = RemoteInvitation.CANCELED;
                                l.onRemoteInvitationCanceled(r);
                            } else {
                                r.state = RemoteInvitation.FAILURE;
                                l.onRemoteInvitationFailure(r, e.optInt("code"));
                            }
                        }
                        break;
                    }
                    case "received": {
                        LocalInvitation s = sent.get(id);
                        if (s != null && l != null) {
                            l.onLocalInvitationReceivedByPeer(s);
                        }
                        break;
                    }
                    case "accepted":
                    case "refused":
                    case "local_failure": {
                        LocalInvitation s = sent.remove(id);
                        if (s != null && l != null) {
                            if (e.getString("kind").equals("accepted")) {
                                l.onLocalInvitationAccepted(s, e.optString("response"));
                            } else if (e.getString("kind").equals("refused")) {
                                l.onLocalInvitationRefused(s, e.optString("response"));
                            } else {
                                l.onLocalInvitationFailure(s, e.optInt("code"));
                            }
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        } catch (JSONException e) {
            // a batch the relay did not write: nothing in it can be trusted
        }
    }
}
