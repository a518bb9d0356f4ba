/*
 * Declares the state a reward entry exposes: gift id, user id and icon, gift counts, a current
 * index, a stay value and a latest refresh time, each with a getter and setter, and entries
 * compare to one another.
 */
package com.tallerix.chat.view.reward;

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

    void setTheGiftCount(int count);

    void setFromIcon(String from);

    void setTheCurrentIndex(int index);

    void setTheGiftId(int giftId);

    void setTheGiftStay(long stay);

    void setTheLatestRefreshTime(long time);

    void setTheSendGiftSize(int size);

    void setTheUserId(String userId);
}
