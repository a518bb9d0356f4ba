/*
 * Tracks, per user id and time string, whether a reminder was already given; isRemind filters the
 * stored flag against current values before reporting it.
 */
package com.tallerix.chat.bean.accost;

import android.text.TextUtils;

import com.tallerix.chat.utils.DateUtils;
import com.tallerix.chat.utils.Shareds;

/*** 男士搭讪解锁小礼盒的显示Model*/
public class ManAccostShowBean{

    private int userId;
    private String time;
    private boolean isRemind;   // 是否已经提醒过了

    public ManAccostShowBean(int userId, String time, boolean isRemind) {
        this.userId = userId;
        this.time = time;
        this.isRemind = isRemind;
    }

    public String getTime() {
        return time;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isRemind() {
        // A zero id, or one differing from the id Shareds returns, yields false, so a record from
        // another account never reports true.
        if (userId == 0 || userId != Shareds.getInstance().getUserId())
            return false;
        /**
         * 如果不是同一天的数据直接返回false
         */
        if(TextUtils.isEmpty(time) || !time.equals(DateUtils.formatTime())) {
            // Also false when time is empty or differs from DateUtils.formatTime(); the stored
            // flag is not cleared, only hidden until both checks pass.
            return false;
        }
        return isRemind;
    }

    public void setRemind(boolean remind) {
        isRemind = remind;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
