package com.tallerix.chat.callback;

/**
 * A server answer whose ret is not 0: its code, message (res_info) and data.
 */
public class MyServerException extends Exception {

    private final int code;
    private final String msg;
    private final Object data;

    public MyServerException(int code, String msg, Object data) {
        super(msg);
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
