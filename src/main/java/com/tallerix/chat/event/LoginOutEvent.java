package com.tallerix.chat.event;

/**
 * Posted when the server says the user is signed out; msg is the server's message.
 */
public class LoginOutEvent {
    private String msg;

    public LoginOutEvent(String msg) {
        this.msg = msg;
    }
}
