/*
 * Stand-in for RongCloud IMLib's io.rong.imlib.model.Conversation (not served): one entry of the
 * connected user's conversation list, as the local store sees it when asked.
 */
package io.rong.imlib.model;

public class Conversation {

    public enum ConversationType {
        PRIVATE, SYSTEM
    }

    private final String targetId;
    private final boolean top;
    private final long sentTime;
    private final MessageContent latestMessage;
    private final int unreadMessageCount;

    public Conversation(String targetId, boolean top, long sentTime, MessageContent latestMessage,
                        int unreadMessageCount) {
        this.targetId = targetId;
        this.top = top;
        this.sentTime = sentTime;
        this.latestMessage = latestMessage;
        this.unreadMessageCount = unreadMessageCount;
    }

    public String getTargetId() {
        return targetId;
    }

    public boolean isTop() {
        return top;
    }

    /** When the latest message was sent. */
    public long getSentTime() {
        return sentTime;
    }

    public MessageContent getLatestMessage() {
        return latestMessage;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }
}
