package com.tallerix.chat.bean.me;

/**
 * Teenager mode: status and its description.
 */
public class TeenagerBean {

    private int status;
    private String content;

    public int getStatus() {
        return status;
    }

    public String getContent() {
        return content;
    }
}
