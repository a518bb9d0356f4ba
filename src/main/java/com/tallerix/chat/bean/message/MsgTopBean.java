package com.tallerix.chat.bean.message;

/**
 * A conversation with unread messages offered at the bottom of the chat screen: its IM account,
 * the other user's avatar and the unread count.
 */
public class MsgTopBean {

    private String targetId;
    private String img;
    private int unReadCount;

    public MsgTopBean(String targetId, String img, int unReadCount) {
        this.targetId = targetId;
        this.img = img;
        this.unReadCount = unReadCount;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getImg() {
        return img;
    }

    public int getUnReadCount() {
        return unReadCount;
    }
}
