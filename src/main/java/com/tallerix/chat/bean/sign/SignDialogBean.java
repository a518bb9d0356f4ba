/*
 * Holds a user id and a time string, and decides from them whether this record counts as signed
 * for the current user right now.
 */
package com.tallerix.chat.bean.sign;

import android.text.TextUtils;

import com.tallerix.chat.utils.DateUtils;
import com.tallerix.chat.utils.Shareds;

public class SignDialogBean {
    private String time;
    private int userId;

    public String getTime() {
        return this.time;
    }

    public int getUserId() {
        return this.userId;
    }

    public boolean isSign() {
        // True only when userId equals the id stored in Shareds, and time is non-empty and equals,
        // as a string, what DateUtils.formatTime() returns at call time.
        return Shareds.getInstance().getUserId() == this.userId && !TextUtils.isEmpty(this.time) && this.time.equals(DateUtils.formatTime());
    }

    public void setTime(String str) {
        this.time = str;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
