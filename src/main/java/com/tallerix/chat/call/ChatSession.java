/*
 * Holds the current call's type, channel, peer user id and local-origin flag in one shared
 * instance.
 */
package com.tallerix.chat.call;

public class ChatSession {

    private int callType;
    private String channelId;
    private int userId;
    private boolean formLocal;

    private static ChatSession sInstance;

    public static ChatSession getInstance() {
        if (sInstance == null) {
            synchronized (ChatSession.class) {
                sInstance = new ChatSession();
            }
        }
        return sInstance;
    }

    /**
     * Resets the peer and channel but keeps callType; channelId becomes an empty string, not null.
     */
    public void clearData(){
        userId = 0;
        formLocal = false;
        channelId = "";
    }

    public int getCallType() {
        // Collapses the stored type to two values: 0 stays 0, and any other value, such as 2,
        // returns 1.
        return (callType == 0 ? 0 : 1);
    }

    public String getChannel_id() {
        return channelId;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isFormLocal() {
        return formLocal;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public void setChannel_id(String channel_id) {
        this.channelId = channel_id;
    }

    public void setFormLocal(boolean formLocal) {
        this.formLocal = formLocal;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
