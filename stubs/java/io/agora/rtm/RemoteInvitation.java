/*
 * Stand-in for Agora RTM 1.x's io.agora.rtm.RemoteInvitation (not served): a call invitation this
 * user got, and how far it has gone (getState).
 */
package io.agora.rtm;

public class RemoteInvitation {
    static final int RECEIVED = 1;
    static final int REFUSED = 3;
    static final int ACCEPTED = 4;
    static final int CANCELED = 5;
    static final int FAILURE = 6;

    final String id;
    private final String callerId;
    private final String channelId;
    private final String content;
    volatile int state = RECEIVED;

    RemoteInvitation(String id, String callerId, String channelId, String content) {
        this.id = id;
        this.callerId = callerId;
        this.channelId = channelId;
        this.content = content;
    }

    public String getCallerId() {
        return callerId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getContent() {
        return content;
    }

    public int getState() {
        return state;
    }
}
