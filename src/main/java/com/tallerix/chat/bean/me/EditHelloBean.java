package com.tallerix.chat.bean.me;

/**
 * A greeting edited by the user: type HELLO_TEXT or HELLO_VOICE, the text or voice file name, and the voice length.
 */
public class EditHelloBean {

    private String type;
    private String string;
    private int time;

    public EditHelloBean(String type, String string) {
        this.type = type;
        this.string = string;
    }

    public EditHelloBean(String type, String string, int time) {
        this.type = type;
        this.string = string;
        this.time = time;
    }

    public String getType() {
        return type;
    }

    public String getString() {
        return string;
    }

    public int getTime() {
        return time;
    }
}
