/*
 * Stand-in for RongCloud IMLib 5.x's io.rong.imlib.RongIMClient (not served): a small working IM
 * client. connect() names the user through the backend stand-in's relay (com.tallerix.server.Relay),
 * each connected user has a local store of conversations and messages (MessageStore), sent messages
 * go to the relay for their target, and what the relay holds for this user is fetched by a
 * background poll and handed to the receive listener on the main thread. Message types are found
 * by their @MessageTag name and rebuilt through their byte[] constructor. Callbacks run on the main
 * thread.
 */
package io.rong.imlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tallerix.server.RelayClient;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.CommandMessage;
import io.rong.message.HQVoiceMessage;
import io.rong.message.RecallNotificationMessage;
import io.rong.message.TextMessage;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All state is static: currentUserId picks the open MessageStore from stores, connect, send and
 * recall make their relay calls one at a time on the single daemon thread im-send, and every
 * callback, status change and log line is posted through onMain. setStatus drops a repeated state,
 * so the status listener only hears changes.
 */
public class RongIMClient {

    public enum ErrorCode {
        RC_NET_CHANNEL_INVALID("未连接"),
        RC_NET_UNAVAILABLE("网络不可用"),
        RC_NETWORK_IS_DOWN_OR_UNREACHABLE("网络不可达"),
        RC_CONN_OTHER_DEVICE_LOGIN("在其他设备上登录"),
        RC_MSG_SIZE_OUT_OF_LIMIT("消息超过最大长度"),
        MSG_SEND_OVERFREQUENCY("发送消息频率过高"),
        RC_MSG_BLOCKED_SENSITIVE_WORD("消息包含敏感词"),
        RC_SIGHT_MSG_DURATION_LIMIT_EXCEED("视频时长超出限制"),
        REJECTED_BY_BLACKLIST("已被对方加入黑名单"),
        RC_RECALL_PARAMETER_INVALID("撤回参数无效"),
        RC_MESSAGE_NOT_FOUND("消息不存在");

        private final String message;

        ErrorCode(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }

    public enum ConnectionErrorCode {
        RC_CONN_TOKEN_INCORRECT, RC_NET_UNAVAILABLE
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback {
        public abstract void onDatabaseOpened(DatabaseOpenStatus code);

        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            CONNECTING, CONNECTED, UNCONNECTED, NETWORK_UNAVAILABLE, TOKEN_INCORRECT,
            KICKED_OFFLINE_BY_OTHER_CLIENT, CONN_USER_BLOCKED
        }

        void onChanged(ConnectionStatus status);
    }

    public abstract static class OnReceiveMessageWrapperListener {
        /**
         * left: how many messages of this batch follow; offline: the message came in while this
         * user was not connected.
         */
        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }

    public interface OnRecallMessageListener {
        boolean onMessageRecalled(Message message, RecallNotificationMessage recallNotificationMessage);
    }

    public interface RCLogInfoListener {
        void onRCLogInfoOccurred(String log);
    }

    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final Map<String, Class<? extends MessageContent>> types = new ConcurrentHashMap<>();
    private static final Map<String, MessageStore> stores = new HashMap<>();
    private static final ExecutorService io = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "im-send");
        t.setDaemon(true);
        return t;
    });
    private static volatile Handler main;
    private static Context context;
    private static String appKey;
    private static ConnectionStatusListener statusListener;
    private static OnReceiveMessageWrapperListener receiveListener;
    private static OnRecallMessageListener recallListener;
    private static RCLogInfoListener logListener;
    private static ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
    private static volatile String currentUserId;
    private static Runnable stopPolling;

    static {
        for (Class<? extends MessageContent> c : List.of(TextMessage.class, HQVoiceMessage.class,
                CommandMessage.class, RecallNotificationMessage.class)) {
            types.put(c.getAnnotation(MessageTag.class).value(), c);
        }
    }

    private RongIMClient() {
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /**
     * appKey is kept but never used here, unlike RongCloud, where it names the app whose servers
     * the client joins.
     */
    public static void init(Context context, String appKey) {
        RongIMClient.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        RongIMClient.appKey = appKey;
    }

    /** Makes a message type known by its @MessageTag name; it needs a public byte[] constructor. */
    public static void registerMessageType(Class<? extends MessageContent> type) throws Exception {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        if (tag == null) {
            throw new IllegalArgumentException(type.getName() + " has no @MessageTag");
        }
        type.getConstructor(byte[].class);
        types.put(tag.value(), type);
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        statusListener = listener;
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        receiveListener = listener;
    }

    public static void setOnRecallMessageListener(OnRecallMessageListener listener) {
        recallListener = listener;
    }

    public static void setRCLogInfoListener(RCLogInfoListener listener) {
        logListener = listener;
    }

    /**
     * Connects with the IM token: the relay names its user, whose store opens and whose mailbox is
     * polled from then on. Connecting again as the connected user only reports success.
     */
    public static void connect(final String token, final ConnectCallback callback) {
        setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTING);
        io.execute(() -> {
            String user;
            try {
                JSONObject answer = new JSONObject(RelayClient.call("/connect", new JSONObject().put("token", token).toString()));
                if (answer.has("error")) {
                    log("connect refused: " + answer.optString("error"));
                    setStatus(ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
                    onMain(() -> callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT));
                    return;
                }
                user = answer.getString("user");
            } catch (IOException | JSONException e) {
                log("connect failed: " + e);
                setStatus(ConnectionStatusListener.ConnectionStatus.NETWORK_UNAVAILABLE);
                onMain(() -> callback.onError(ConnectionErrorCode.RC_NET_UNAVAILABLE));
                return;
            }
            synchronized (RongIMClient.class) {
                if (!user.equals(currentUserId) || stopPolling == null) {
                    stopPolling();
                    currentUserId = user;
                    final MessageStore store = stores.computeIfAbsent(user, k -> new MessageStore());
                    stopPolling = RelayClient.poll("im:" + user,
                            (events, first) -> receive(store, events, first),
                            up -> setStatus(up ? ConnectionStatusListener.ConnectionStatus.CONNECTED
                                    : ConnectionStatusListener.ConnectionStatus.NETWORK_UNAVAILABLE),
                            () -> setStatus(ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT));
                }
            }
            log("connected as " + user);
            setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
            onMain(() -> {
                callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
                callback.onSuccess(user);
            });
        });
    }

    public void logout() {
        disconnect();
    }

    public void disconnect() {
        synchronized (RongIMClient.class) {
            stopPolling();
            currentUserId = null;
        }
        log("disconnected");
        setStatus(ConnectionStatusListener.ConnectionStatus.UNCONNECTED);
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public void getConversationList(ResultCallback<List<Conversation>> callback, Conversation.ConversationType... types) {
        MessageStore store = store(callback);
        if (store != null) {
            List<Conversation> list = store.conversations(types);
            onMain(() -> callback.onSuccess(list));
        }
    }

    public void getUnreadCount(ResultCallback<Integer> callback, Conversation.ConversationType... types) {
        MessageStore store = store(callback);
        if (store != null) {
            int n = store.unread(types);
            onMain(() -> callback.onSuccess(n));
        }
    }

    public void getHistoryMessages(Conversation.ConversationType type, String targetId, List<String> objectNames,
                                   int oldestMessageId, int count, RongCommonDefine.GetMessageDirection direction,
                                   ResultCallback<List<Message>> callback) {
        MessageStore store = store(callback);
        if (store != null) {
            // direction is ignored and history is always read towards older messages, unlike
            // RongCloud, which also reads newer ones when asked.
            List<Message> list = store.history(type, targetId, objectNames, oldestMessageId, count);
            onMain(() -> callback.onSuccess(list));
        }
    }

    /**
     * Deletes the local messages sent up to recordTime (0: all). The relay keeps no history once
     * delivered, so there is nothing remote to clean.
     */
    public void cleanHistoryMessages(Conversation.ConversationType type, String targetId, long recordTime,
                                     boolean cleanRemote, OperationCallback callback) {
        MessageStore store = currentStore();
        if (store == null) {
            onMain(() -> callback.onError(ErrorCode.RC_NET_CHANNEL_INVALID));
            return;
        }
        store.clean(type, targetId, recordTime);
        onMain(callback::onSuccess);
    }

    /** The relay keeps no history once delivered, so the remote side has nothing left to clean. */
    public void cleanRemoteHistoryMessages(Conversation.ConversationType type, String targetId, long recordTime,
                                           OperationCallback callback) {
        if (currentStore() == null) {
            onMain(() -> callback.onError(ErrorCode.RC_NET_CHANNEL_INVALID));
            return;
        }
        onMain(callback::onSuccess);
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId,
                                          ResultCallback<Boolean> callback) {
        MessageStore store = store(callback);
        if (store != null) {
            boolean done = store.clearUnread(type, targetId);
            onMain(() -> callback.onSuccess(done));
        }
    }

    public void deleteMessages(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        MessageStore store = store(callback);
        if (store != null) {
            boolean done = store.deleteAll(type, targetId);
            onMain(() -> callback.onSuccess(done));
        }
    }

    public void deleteMessages(int[] messageIds, ResultCallback<Boolean> callback) {
        MessageStore store = store(callback);
        if (store != null) {
            boolean done = store.delete(messageIds);
            onMain(() -> callback.onSuccess(done));
        }
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        MessageStore store = store(callback);
        if (store != null) {
            boolean done = store.remove(type, targetId);
            onMain(() -> callback.onSuccess(done));
        }
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean top,
                                     ResultCallback<Boolean> callback) {
        MessageStore store = store(callback);
        if (store != null) {
            boolean done = store.setTop(type, targetId, top);
            onMain(() -> callback.onSuccess(done));
        }
    }

    /** Sets keys of a stored message's expansion map, the message found by its UId. */
    public void updateMessageExpansion(Map<String, String> expansion, String messageUId, OperationCallback callback) {
        MessageStore store = currentStore();
        Message m = store == null ? null : store.byUId(messageUId);
        if (m == null) {
            onMain(() -> callback.onError(store == null ? ErrorCode.RC_NET_CHANNEL_INVALID : ErrorCode.RC_MESSAGE_NOT_FOUND));
            return;
        }
        // Only the local stored copy changes and nothing goes to the relay, so the other side
        // never sees this update, unlike RongCloud, which syncs the expansion to the other party.
        synchronized (m) {
            HashMap<String, String> merged = m.getExpansion() == null ? new HashMap<>() : new HashMap<>(m.getExpansion());
            merged.putAll(expansion);
            m.setExpansion(merged);
        }
        onMain(callback::onSuccess);
    }

    public void sendMessage(Message message, String pushContent, String pushData,
                            IRongCallback.ISendMessageCallback callback) {
        // pushContent and pushData are dropped because this client sends no push notifications,
        // unlike RongCloud, which uses them for offline pushes.
        send(message, callback);
    }

    /** The media is the sender's own file: its address becomes the remote one before sending. */
    public void sendMediaMessage(Message message, String pushContent, String pushData,
                                 IRongCallback.ISendMediaMessageCallback callback) {
        // Nothing is uploaded here: the local path becomes the media URL and progress jumps
        // straight to 100, unlike RongCloud, which uploads the file and reports progress along the
        // way.
        if (message.getContent() instanceof HQVoiceMessage) {
            HQVoiceMessage voice = (HQVoiceMessage) message.getContent();
            if (voice.getMediaUrl() == null) {
                voice.setMediaUrl(voice.getLocalPath());
            }
        }
        onMain(() -> callback.onProgress(message, 100));
        send(message, callback);
    }

    /** Stores the message (onAttached), then hands it to the relay for its target (onSuccess). */
    private void send(final Message message, final IRongCallback.ISendMessageCallback callback) {
        final String user = currentUserId;
        MessageStore store = user == null ? null : stores.get(user);
        message.setSenderUserId(user);
        message.setSentTime(System.currentTimeMillis());
        message.setSentStatus(Message.SentStatus.SENDING);
        if (store != null) {
            store.add(message, false, flagOf(message.getContent()));
        }
        onMain(() -> callback.onAttached(message));
        if (store == null) {
            message.setSentStatus(Message.SentStatus.FAILED);
            onMain(() -> callback.onError(message, ErrorCode.RC_NET_CHANNEL_INVALID));
            return;
        }
        io.execute(() -> {
            try {
                message.setUId(relaySend(user, message, message.getObjectName(), message.getContent(),
                        message.isCanIncludeExpansion() ? message.getExpansion() : null));
                message.setSentStatus(Message.SentStatus.SENT);
                onMain(() -> callback.onSuccess(message));
            } catch (IOException | JSONException e) {
                log("send failed: " + e);
                message.setSentStatus(Message.SentStatus.FAILED);
                onMain(() -> callback.onError(message, ErrorCode.RC_NET_UNAVAILABLE));
            }
        });
    }

    /**
     * Takes back a sent message: a recall notice goes to the other side, where it replaces the
     * message, and here the stored message takes it as its content too.
     */
    public void recallMessage(final Message message, String pushContent,
                              final ResultCallback<RecallNotificationMessage> callback) {
        final String user = currentUserId;
        final MessageStore store = currentStore();
        if (store == null || message.getUId() == null) {
            onMain(() -> callback.onError(store == null ? ErrorCode.RC_NET_CHANNEL_INVALID
                    : ErrorCode.RC_RECALL_PARAMETER_INVALID));
            return;
        }
        // pushContent is ignored here, unlike RongCloud, which uses it for the push sent about the
        // recall.
        final RecallNotificationMessage notice = new RecallNotificationMessage(user, System.currentTimeMillis(),
                message.getObjectName(), message.getUId());
        io.execute(() -> {
            try {
                relaySend(user, message, "RC:RcNtf", notice, null);
                Message stored = store.byUId(message.getUId());
                if (stored != null) {
                    stored.setContent(notice);
                }
                onMain(() -> callback.onSuccess(notice));
            } catch (IOException | JSONException e) {
                log("recall failed: " + e);
                onMain(() -> callback.onError(ErrorCode.RC_NET_UNAVAILABLE));
            }
        });
    }

    /** Hands a content to the relay for the message's target; returns the UId it got. */
    private static String relaySend(String user, Message message, String objectName, MessageContent content,
                                    Map<String, String> expansion) throws IOException, JSONException {
        JSONObject body = new JSONObject();
        body.put("from", user);
        body.put("to", message.getTargetId());
        body.put("type", message.getConversationType().name());
        body.put("objectName", objectName);
        body.put("content", new String(content.encode(), StandardCharsets.UTF_8));
        if (expansion != null) {
            body.put("expansion", new JSONObject(expansion));
        }
        JSONObject answer = new JSONObject(RelayClient.call("/im/send", body.toString()));
        if (answer.has("error")) {
            throw new IOException(answer.optString("error"));
        }
        return answer.getString("uid");
    }

    /**
     * A batch from the relay: each message is rebuilt, stored in its conversation (the sender's),
     * then handed to the receive listener on the main thread. A recall notice replaces the content
     * of the message it names and goes to the recall listener instead.
     */
    private static void receive(MessageStore store, String events, boolean offline) {
        try {
            JSONArray list = new JSONArray(events);
            for (int i = 0; i < list.length(); i++) {
                JSONObject e = list.getJSONObject(i);
                Class<? extends MessageContent> type = types.get(e.optString("objectName"));
                if (!"im".equals(e.optString("kind")) || type == null) {
                    log("skipped message of unknown type " + e.optString("objectName"));
                    continue;
                }
                MessageContent content;
                try {
                    content = type.getConstructor(byte[].class).newInstance(e.optString("content").getBytes(StandardCharsets.UTF_8));
                } catch (ReflectiveOperationException ex) {
                    log("cannot decode " + type.getName() + ": " + ex);
                    continue;
                }
                Message m = Message.obtain(e.getString("from"),
                        Conversation.ConversationType.valueOf(e.optString("type", "PRIVATE")), content);
                m.setSenderUserId(e.getString("from"));
                m.setUId(e.getString("uid"));
                m.setSentTime(e.getLong("sentTime"));
                m.setSentStatus(Message.SentStatus.SENT);
                JSONObject x = e.optJSONObject("expansion");
                if (x != null) {
                    HashMap<String, String> expansion = new HashMap<>();
                    for (Iterator<String> k = x.keys(); k.hasNext(); ) {
                        String key = k.next();
                        expansion.put(key, x.isNull(key) ? null : x.getString(key));
                    }
                    m.setExpansion(expansion);
                    m.setCanIncludeExpansion(true);
                }
                if (content instanceof RecallNotificationMessage) {
                    Message recalled = store.byUId(((RecallNotificationMessage) content).getMessageUId());
                    if (recalled != null) {
                        recalled.setContent(content);
                        onMain(() -> {
                            if (recallListener != null) {
                                recallListener.onMessageRecalled(recalled, (RecallNotificationMessage) content);
                            }
                        });
                    }
                    continue;
                }
                store.add(m, true, flagOf(content));
                final int left = list.length() - 1 - i;
                onMain(() -> {
                    if (receiveListener != null) {
                        // hasPackage is always false here, unlike RongCloud, which sets it while
                        // more offline batches remain to be fetched.
                        receiveListener.onReceived(m, left, false, offline);
                    }
                });
            }
        } catch (JSONException e) {
            log("bad batch from relay: " + e);
        }
    }

    private static int flagOf(MessageContent content) {
        MessageTag tag = content == null ? null : content.getClass().getAnnotation(MessageTag.class);
        return tag == null ? 0 : tag.flag();
    }

    private static void stopPolling() {
        if (stopPolling != null) {
            stopPolling.run();
            stopPolling = null;
        }
    }

    private static MessageStore currentStore() {
        String user = currentUserId;
        synchronized (RongIMClient.class) {
            return user == null ? null : stores.get(user);
        }
    }

    /** The connected user's store, or null after telling the callback there is no connection. */
    private static MessageStore store(ResultCallback<?> callback) {
        MessageStore store = currentStore();
        if (store == null) {
            onMain(() -> callback.onError(ErrorCode.RC_NET_CHANNEL_INVALID));
        }
        return store;
    }

    private static void setStatus(ConnectionStatusListener.ConnectionStatus next) {
        synchronized (RongIMClient.class) {
            if (status == next) {
                return;
            }
            status = next;
        }
        onMain(() -> {
            if (statusListener != null) {
                statusListener.onChanged(next);
            }
        });
    }

    private static void log(String line) {
        onMain(() -> {
            if (logListener != null) {
                logListener.onRCLogInfoOccurred(line);
            }
        });
    }

    private static void onMain(Runnable r) {
        Handler h = main;
        if (h == null) {
            main = h = new Handler(Looper.getMainLooper());
        }
        h.post(r);
    }
}
