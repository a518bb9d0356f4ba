/*
 * Stand-in for Agora RTC 3.x's io.agora.rtc.RtcEngine (the served 3.4.0 lacks
 * enableContentInspect and ContentInspectConfig): a media engine without media. Channel
 * membership goes through the backend stand-in's relay (com.tallerix.server.Relay), so joining
 * reports onJoinChannelSuccess, the other members joining or leaving report onUserJoined and
 * onUserOffline, and a member's video going on or off reports onRemoteVideoStateChanged.
 * Renderer views are plain SurfaceViews; camera, audio, beauty and inspection settings are
 * accepted and change nothing visible. Events run on the main thread.
 */
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

import com.tallerix.server.RelayClient;

import io.agora.rtc.mediaio.IVideoSource;
import io.agora.rtc.models.ContentInspectConfig;
import io.agora.rtc.video.BeautyOptions;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.io.IOException;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RtcEngine {
    /** joinChannel while already in a channel. */
    private static final int ERR_JOIN_CHANNEL_REJECTED = -17;
    private static final int ROUTE_EARPIECE = 1, ROUTE_SPEAKERPHONE = 3;
    private static final int REMOTE_VIDEO_STOPPED = 0, REMOTE_VIDEO_DECODING = 2;
    private static final int REASON_REMOTE_MUTED = 5, REASON_REMOTE_UNMUTED = 6;

    private final IRtcEngineEventHandler handler;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ExecutorService io = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "rtc");
        t.setDaemon(true);
        return t;
    });

    private String channel;
    private int uid;
    private long joinedAt;
    private Runnable stopPolling;
    private IVideoSource videoSource;
    private boolean videoEnabled;
    private boolean localVideo = true;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    public static RtcEngine create(RtcEngineConfig config) throws Exception {
        return new RtcEngine(config.mEventHandler);
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    /** Joins with the given uid, or a random one for 0; the relay tells the other members. */
    public synchronized int joinChannel(String token, final String channelId, String optionalInfo, int uid) {
        if (channel != null) {
            return ERR_JOIN_CHANNEL_REJECTED;
        }
        channel = channelId;
        this.uid = uid != 0 ? uid : 1 + new Random().nextInt(Integer.MAX_VALUE - 1);
        joinedAt = System.currentTimeMillis();
        startVideoSource();
        final int me = this.uid;
        final boolean video = sendsVideo();
        io.execute(() -> {
            try {
                JSONArray members = call("/rtc/join", new JSONObject().put("channel", channelId).put("uid", me)
                        .put("video", video)).getJSONArray("members");
                synchronized (this) {
                    if (!channelId.equals(channel)) {
                        return;
                    }
                    stopPolling = RelayClient.poll("rtc:" + me, (events, first) -> main.post(() -> onEvents(events)), up -> { });
                }
                main.post(() -> {
                    if (handler != null) {
                        handler.onJoinChannelSuccess(channelId, me, elapsed());
                    }
                    for (int i = 0; i < members.length(); i++) {
                        JSONObject m = members.optJSONObject(i);
                        userJoined(m.optInt("uid"), m.optBoolean("video"));
                    }
                });
            } catch (IOException | JSONException e) {
                synchronized (this) {
                    if (channelId.equals(channel)) {
                        channel = null;
                    }
                }
            }
        });
        return 0;
    }

    /** Leaves the channel; the other members see this user go offline. */
    public synchronized int leaveChannel() {
        if (channel == null) {
            return 0;
        }
        final String left = channel;
        final int me = uid;
        channel = null;
        if (stopPolling != null) {
            stopPolling.run();
            stopPolling = null;
        }
        if (videoSource != null) {
            videoSource.onStop();
        }
        io.execute(() -> {
            try {
                call("/rtc/leave", new JSONObject().put("channel", left).put("uid", me));
            } catch (IOException | JSONException e) {
                // the relay is gone, and the channel with it
            }
        });
        return 0;
    }

    public synchronized int enableVideo() {
        videoEnabled = true;
        videoStateChanged();
        return 0;
    }

    public synchronized int enableLocalVideo(boolean enabled) {
        localVideo = enabled;
        videoStateChanged();
        return 0;
    }

    /*
     * Without a microphone, camera, encoder or renderer, the audio, camera, encoder, view, beauty
     * and inspection settings below are accepted and change nothing; no inspection service is
     * here, so no inspection result comes either.
     */

    public int enableLocalAudio(boolean enabled) {
        return 0;
    }

    /** Switches between earpiece and speakerphone; in a channel the new route is reported. */
    public synchronized int setEnableSpeakerphone(boolean enabled) {
        if (channel != null && handler != null) {
            main.post(() -> handler.onAudioRouteChanged(enabled ? ROUTE_SPEAKERPHONE : ROUTE_EARPIECE));
        }
        return 0;
    }

    public int setChannelProfile(int profile) {
        return 0;
    }

    public int setClientRole(int role) {
        return 0;
    }

    public int setAudioProfile(int profile, int scenario) {
        return 0;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration configuration) {
        return 0;
    }

    /** A custom source instead of the camera; the one it replaces is disposed of. */
    public synchronized int setVideoSource(IVideoSource source) {
        if (videoSource != null && videoSource != source) {
            videoSource.onStop();
            videoSource.onDispose();
        }
        videoSource = source;
        if (channel != null) {
            startVideoSource();
        }
        return 0;
    }

    public int setupLocalVideo(VideoCanvas canvas) {
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        return 0;
    }

    public int startPreview() {
        return 0;
    }

    public int stopPreview() {
        return 0;
    }

    public int switchCamera() {
        return 0;
    }

    public int setBeautyEffectOptions(boolean enabled, BeautyOptions options) {
        return 0;
    }

    public int enableContentInspect(boolean enabled, ContentInspectConfig config) {
        return 0;
    }

    private boolean sendsVideo() {
        return videoEnabled && localVideo;
    }

    private void startVideoSource() {
        if (videoSource != null && videoSource.onInitialize()) {
            videoSource.onStart();
        }
    }

    /** In a channel, tells the other members whether this user's video is on. */
    private void videoStateChanged() {
        if (channel == null) {
            return;
        }
        final String ch = channel;
        final int me = uid;
        final boolean on = sendsVideo();
        io.execute(() -> {
            try {
                call("/rtc/video", new JSONObject().put("channel", ch).put("uid", me).put("on", on));
            } catch (IOException | JSONException e) {
                // the relay is gone, and the channel with it
            }
        });
    }

    /** Relay events for this uid; runs on the main thread. Events of another channel are old. */
    private void onEvents(String events) {
        try {
            JSONArray list = new JSONArray(events);
            for (int i = 0; i < list.length(); i++) {
                JSONObject e = list.getJSONObject(i);
                synchronized (this) {
                    if (!e.optString("channel").equals(channel)) {
                        continue;
                    }
                }
                int other = e.getInt("uid");
                switch (e.getString("kind")) {
                    case "joined":
                        userJoined(other, e.optBoolean("video"));
                        break;
                    case "offline":
                        if (handler != null) {
                            handler.onUserOffline(other, e.optInt("reason"));
                        }
                        break;
                    case "video":
                        if (handler != null) {
                            boolean on = e.optBoolean("on");
                            handler.onRemoteVideoStateChanged(other, on ? REMOTE_VIDEO_DECODING : REMOTE_VIDEO_STOPPED,
                                    on ? REASON_REMOTE_UNMUTED : REASON_REMOTE_MUTED, elapsed());
                        }
                        break;
                    default:
                        break;
                }
            }
        } catch (JSONException e) {
            // a batch the relay did not write: nothing in it can be trusted
        }
    }

    private void userJoined(int other, boolean video) {
        if (handler == null) {
            return;
        }
        handler.onUserJoined(other, elapsed());
        if (video) {
            handler.onRemoteVideoStateChanged(other, REMOTE_VIDEO_DECODING, REASON_REMOTE_UNMUTED, elapsed());
        }
    }

    private int elapsed() {
        return (int) (System.currentTimeMillis() - joinedAt);
    }

    private static JSONObject call(String path, JSONObject body) throws IOException, JSONException {
        JSONObject answer = new JSONObject(RelayClient.call(path, body.toString()));
        if (answer.has("error")) {
            throw new IOException(answer.getString("error"));
        }
        return answer;
    }
}
