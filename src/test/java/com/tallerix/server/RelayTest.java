package com.tallerix.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RelayTest {

    @Test
    public void aMessageFromAReachesBThroughTheRelay() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        Relay.mount(server);
        server.start();
        String before = System.getProperty("tallerix.server");
        System.setProperty("tallerix.server", "http://127.0.0.1:" + server.getAddress().getPort());
        try {
            RongIMClient.init(RuntimeEnvironment.getApplication(), "key");
            List<Message> received = new ArrayList<>();
            List<Boolean> offline = new ArrayList<>();
            RongIMClient.setOnReceiveMessageListener(new RongIMClient.OnReceiveMessageWrapperListener() {
                @Override
                public boolean onReceived(Message message, int left, boolean hasPackage, boolean isOffline) {
                    received.add(message);
                    offline.add(isOffline);
                    return false;
                }
            });

            connect("A");
            Message[] sent = new Message[1];
            RongIMClient.getInstance().sendMessage(Message.obtain("B", Conversation.ConversationType.PRIVATE,
                    TextMessage.obtain("你好")), null, null, new IRongCallback.ISendMessageCallback() {
                @Override
                public void onAttached(Message message) {
                }

                @Override
                public void onSuccess(Message message) {
                    sent[0] = message;
                }

                @Override
                public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                }
            });
            waitFor(() -> sent[0] != null);
            assertEquals(Message.SentStatus.SENT, sent[0].getSentStatus());
            RongIMClient.getInstance().disconnect();

            // B connects later and gets what came in while away, from A, into the conversation with A
            connect("B");
            waitFor(() -> received.size() == 1);
            Message m = received.get(0);
            assertEquals("A", m.getSenderUserId());
            assertEquals("A", m.getTargetId());
            assertEquals(sent[0].getUId(), m.getUId());
            assertEquals("你好", ((TextMessage) m.getContent()).getContent());
            assertTrue(offline.get(0));

            List<List<Conversation>> list = new ArrayList<>();
            RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
                @Override
                public void onSuccess(List<Conversation> conversations) {
                    list.add(conversations);
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                }
            }, Conversation.ConversationType.PRIVATE);
            waitFor(() -> !list.isEmpty());
            assertEquals(1, list.get(0).size());
            assertEquals("A", list.get(0).get(0).getTargetId());
            assertEquals(1, list.get(0).get(0).getUnreadMessageCount());
            RongIMClient.getInstance().disconnect();
        } finally {
            server.stop(0);
            if (before == null) {
                System.clearProperty("tallerix.server");
            } else {
                System.setProperty("tallerix.server", before);
            }
        }
    }

    private static void connect(String user) {
        String[] connected = new String[1];
        RongIMClient.connect(user, new RongIMClient.ConnectCallback() {
            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus code) {
            }

            @Override
            public void onSuccess(String userId) {
                connected[0] = userId;
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode errorCode) {
            }
        });
        waitFor(() -> user.equals(connected[0]));
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
