/*
 * Keeps the details of one call in a single object shared by the whole process: a CallBean, two
 * int codes for the call's origin and type, a fromSmall flag and a list of photo strings. All
 * callers use getInstance(), so each of them sees the same values until a setter replaces them or
 * destory() clears part of them.
 */
package com.tallerix.chat.ui.fastMatch;

import com.tallerix.chat.bean.message.CallBean;

import java.util.List;

public class CallState {
    /**
     * Created by the first getInstance() call and kept for the life of the process; nothing here
     * sets it back to null.
     */
    private static CallState instance;

    private CallBean callBean;

    private int callFrom;

    private int callType;

    private boolean fromSmall;

    private List<String> matchPhoto;

    public static CallState getInstance() {
        if (instance == null) {
            synchronized (CallState.class) {
                if (instance == null) {
                    instance = new CallState();
                }
            }
        }
        return instance;
    }

    /**
     * Puts callFrom and callType back to 0 and drops callBean, but fromSmall and matchPhoto keep
     * their last values, so a later reader can still see them.
     */
    public void destory() {
        callFrom = 0;
        callType = 0;
        callBean = null;
    }

    public CallBean getCallBean() {
        return callBean;
    }

    public int getCallFrom() {
        return callFrom;
    }

    public int getCallType() {
        return callType;
    }

    public List<String> getMatchPhoto() {
        return matchPhoto;
    }

    public void setCallBean(CallBean callBean) {
        this.callBean = callBean;
    }

    public void setCallFrom(int callFrom) {
        this.callFrom = callFrom;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public boolean isFromSmall() {
        return fromSmall;
    }

    public void setFromSmall(boolean fromSmall) {
        this.fromSmall = fromSmall;
    }

    public void setMatchPhoto(List<String> matchPhoto) {
        this.matchPhoto = matchPhoto;
    }
}
