package com.tallerix.chat.bean.home;

/**
 * Home pop details: the host application entry and the cancel notice.
 */
public class VoicePopDetailBean {

    private ApplyHostBean apply_host;
    private String cancel_info;

    public ApplyHostBean getApply_host() {
        return apply_host;
    }

    public String getCancel_info() {
        return cancel_info;
    }

    public static class ApplyHostBean {

        private int show;

        public int getShow() {
            return show;
        }
    }
}
