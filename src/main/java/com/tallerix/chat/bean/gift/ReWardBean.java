/*
 * Implements RewardItem for one gift reward: sender id and name, avatar, gift id, name, icon and
 * quantity. It also holds state the interface exposes, namely a gift count, a current index, the
 * latest refresh time and a stay value that starts at 3000. It maps the interface's getThe and
 * setThe accessors onto its own snake_case fields, orders items by latest refresh time, and
 * supports shallow cloning.
 */
package com.tallerix.chat.bean.gift;

import androidx.annotation.NonNull;

import com.tallerix.chat.view.reward.RewardItem;

public class ReWardBean implements RewardItem,Cloneable {
    private String sender_id;//发送人id
    private String sender_name;//发送人姓名
    private int gift_id;//礼物id
    private String gift_name;//礼物名称
    private String icon;//礼物图片
    private int gift_num;//礼物数量

    /**
     * This backs getTheGiftCount, while gift_num backs getTheSendGiftSize, and the two are easy to
     * mix up when mapping data.
     */
    private int sendGiftCount;
    private long latestRefreshTime;// 最后更新时间
    private int currentIndex = 0;
    private String avatar;
    private long giftStayTime = 3000;

    @Override
    public String getTheUserId() {
        // A null sender id comes back as an empty string, so comparing ids needs no null check.
        return sender_id == null ? "" : sender_id;
    }

    @Override
    public void setTheUserId(String userId) {
        sender_id = userId;
    }

    @Override
    public String getFromIcon() {
        return avatar == null ? "" : avatar;
    }


    @Override
    public int getTheGiftId() {
        return gift_id;
    }

    @Override
    public void setTheGiftId(int giftId) {
        gift_id = giftId;
    }

    @Override
    public int getTheSendGiftSize() {
        return gift_num;
    }

    @Override
    public void setTheSendGiftSize(int sendGiftSize) {
        gift_num = sendGiftSize;
    }

    @Override
    public int getTheGiftCount() {
        return sendGiftCount;
    }

    @Override
    public void setTheGiftCount(int giftCount) {
        sendGiftCount = giftCount;
    }

    @Override
    public long getTheLatestRefreshTime() {
        return latestRefreshTime;
    }

    @Override
    public void setTheLatestRefreshTime(long latestRefreshTime) {
        this.latestRefreshTime = latestRefreshTime;
    }

    @Override
    public int getTheCurrentIndex() {
        return currentIndex;
    }

    @Override
    public void setTheCurrentIndex(int index) {
        currentIndex = index;
    }

    @Override
    public void setFromIcon(String fromAvatar) {
        avatar = fromAvatar;
    }

    @Override
    public void setTheGiftStay(long stayValue) {
        giftStayTime = stayValue;
    }

    @Override
    public long getTheGiftStay() {
        return giftStayTime;
    }

    /**
     * Long.compare avoids the overflow that subtracting two long times and casting the result to
     * int could cause.
     */
    @Override
    public int compareTo(@NonNull RewardItem o) {
        // Orders items by latest refresh time, earlier first. For example, 1000 against 4000 gives
        // a negative value.
        return Long.compare(getTheLatestRefreshTime(), o.getTheLatestRefreshTime());
    }

    /**
     * Object.clone makes a shallow copy: primitives are copied and String fields are shared.
     * Implementing Cloneable is what keeps super.clone from throwing.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public String getSender_name() {
        return sender_name;
    }

    public String getGift_name() {
        return gift_name;
    }

    /**
     * Returns the gift image, not the sender avatar that getFromIcon returns.
     */
    public String getIcon() {
        return icon;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setSender_name(String sender_name) {
        this.sender_name = sender_name;
    }
}
