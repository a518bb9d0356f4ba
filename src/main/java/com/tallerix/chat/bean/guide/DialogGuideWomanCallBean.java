package com.tallerix.chat.bean.guide;

/**
 * Invitation to call the user user_id: its text and button label.
 */
public class DialogGuideWomanCallBean {

    private int user_id;
    private String text;
    private String button_text;

    public int getUser_id() {
        return user_id;
    }

    public String getText() {
        return text;
    }

    public String getButton_text() {
        return button_text;
    }
}
