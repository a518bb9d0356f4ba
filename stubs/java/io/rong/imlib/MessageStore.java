/*
 * Part of the RongCloud IMLib stand-in: the local store of one connected user's conversations and
 * messages (what the real library keeps in its database), held in memory.
 */
package io.rong.imlib;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MessageStore {

    private static final class Conv {
        final Conversation.ConversationType type;
        final String targetId;
        final List<Message> messages = new ArrayList<>();
        boolean top;
        /** False once removed from the list; a new message brings it back. */
        boolean listed;
        int unread;
        long sentTime;
        MessageContent latest;

        Conv(Conversation.ConversationType type, String targetId) {
            this.type = type;
            this.targetId = targetId;
        }

        /** The list entry follows the newest message left. */
        void refresh() {
            if (!messages.isEmpty()) {
                Message last = messages.get(messages.size() - 1);
                latest = last.getContent();
                sentTime = last.getSentTime();
            } else {
                latest = null;
            }
        }

        Conversation snapshot() {
            return new Conversation(targetId, top, sentTime, latest, unread);
        }
    }

    private final Map<String, Conv> convs = new LinkedHashMap<>();
    private int nextId = 1;

    private Conv conv(Conversation.ConversationType type, String targetId, boolean create) {
        String key = type + "/" + targetId;
        Conv c = convs.get(key);
        if (c == null && create) {
            c = new Conv(type, targetId);
            convs.put(key, c);
        }
        return c;
    }

    /**
     * Stores a sent or received message when its type is persisted (it gets a message id) and
     * counts it unread when received and counted.
     */
    synchronized void add(Message m, boolean received, int flag) {
        if ((flag & MessageTag.ISPERSISTED) == 0) {
            return;
        }
        m.setMessageId(nextId++);
        Conv c = conv(m.getConversationType(), m.getTargetId(), true);
        c.messages.add(m);
        c.listed = true;
        c.latest = m.getContent();
        c.sentTime = m.getSentTime();
        if (received && (flag & MessageTag.ISCOUNTED) != 0) {
            c.unread++;
        }
    }

    /** Top conversations first, then the latest activity first. */
    synchronized List<Conversation> conversations(Conversation.ConversationType... types) {
        List<Conv> list = new ArrayList<>();
        for (Conv c : convs.values()) {
            if (c.listed && Arrays.asList(types).contains(c.type)) {
                list.add(c);
            }
        }
        list.sort((a, b) -> a.top != b.top ? (a.top ? -1 : 1) : Long.compare(b.sentTime, a.sentTime));
        List<Conversation> out = new ArrayList<>();
        for (Conv c : list) {
            out.add(c.snapshot());
        }
        return out;
    }

    synchronized int unread(Conversation.ConversationType... types) {
        int n = 0;
        for (Conv c : convs.values()) {
            if (c.listed && Arrays.asList(types).contains(c.type)) {
                n += c.unread;
            }
        }
        return n;
    }

    /**
     * Up to count messages older than oldestId (from the newest when oldestId is 0 or less),
     * newest first, of the given type names (all types when none are given).
     */
    synchronized List<Message> history(Conversation.ConversationType type, String targetId, List<String> objectNames,
                                       int oldestId, int count) {
        List<Message> out = new ArrayList<>();
        Conv c = conv(type, targetId, false);
        if (c == null) {
            return out;
        }
        for (int i = c.messages.size() - 1; i >= 0 && out.size() < count; i--) {
            Message m = c.messages.get(i);
            if ((oldestId <= 0 || m.getMessageId() < oldestId)
                    && (objectNames == null || objectNames.isEmpty() || objectNames.contains(m.getObjectName()))) {
                out.add(m);
            }
        }
        return out;
    }

    /** Deletes the messages sent at or before recordTime; 0 deletes them all. */
    synchronized void clean(Conversation.ConversationType type, String targetId, long recordTime) {
        Conv c = conv(type, targetId, false);
        if (c != null) {
            c.messages.removeIf(m -> recordTime <= 0 || m.getSentTime() <= recordTime);
            c.refresh();
        }
    }

    synchronized boolean clearUnread(Conversation.ConversationType type, String targetId) {
        Conv c = conv(type, targetId, false);
        if (c != null) {
            c.unread = 0;
        }
        return true;
    }

    synchronized boolean deleteAll(Conversation.ConversationType type, String targetId) {
        clean(type, targetId, 0);
        return true;
    }

    synchronized boolean delete(int[] ids) {
        boolean found = false;
        for (Conv c : convs.values()) {
            for (Iterator<Message> it = c.messages.iterator(); it.hasNext(); ) {
                int id = it.next().getMessageId();
                for (int wanted : ids) {
                    if (id == wanted) {
                        it.remove();
                        found = true;
                        break;
                    }
                }
            }
            c.refresh();
        }
        return found;
    }

    /** Takes the conversation off the list; its messages stay. */
    synchronized boolean remove(Conversation.ConversationType type, String targetId) {
        Conv c = conv(type, targetId, false);
        if (c == null || !c.listed) {
            return false;
        }
        c.listed = false;
        c.unread = 0;
        return true;
    }

    synchronized boolean setTop(Conversation.ConversationType type, String targetId, boolean top) {
        conv(type, targetId, true).top = top;
        return true;
    }

    synchronized Message byUId(String uid) {
        for (Conv c : convs.values()) {
            for (Message m : c.messages) {
                if (uid != null && uid.equals(m.getUId())) {
                    return m;
                }
            }
        }
        return null;
    }
}
