package com.tallerix.chat.bean.login;

/**
 * A third-party account: its type and whether it is bound (status).
 */
public class BindOtherAccountBean {

    private String type;
    private int status;

    public String getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }
}
