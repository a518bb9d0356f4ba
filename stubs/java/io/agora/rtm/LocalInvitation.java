/*
 * Stand-in for Agora RTM 1.x's io.agora.rtm.LocalInvitation (not served): a call invitation this
 * user sends: the callee, the channel to meet in and free text content.
 */
package io.agora.rtm;

public class LocalInvitation {
    final String calleeId;
    /** The relay's id, set when sent. */
    String id;
    private String channelId;
    private String content;

    LocalInvitation(String calleeId) {
        this.calleeId = calleeId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
