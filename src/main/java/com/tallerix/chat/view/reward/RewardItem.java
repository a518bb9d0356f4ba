package com.tallerix.chat.view.reward;

/**
 * Ordered through Comparable. Send size is the amount in one send; gift count is the running total
 * shown on screen.
 */
public interface RewardItem extends Comparable<RewardItem> {
    /**
     * 来自
     */
    String getFromIcon();

    int getTheCurrentIndex();

    int getTheGiftCount();

    int getTheGiftId();

    long getTheGiftStay();

    long getTheLatestRefreshTime();

    int getTheSendGiftSize();

    String getTheUserId();

    void setTheGiftCount(int paramInt);

    void setFromIcon(String from);

    void setTheCurrentIndex(int paramInt);

    void setTheGiftId(int paramInt);

    void setTheGiftStay(long paramLong);

    void setTheLatestRefreshTime(long paramLong);

    void setTheSendGiftSize(int paramInt);

    void setTheUserId(String paramString);
}
