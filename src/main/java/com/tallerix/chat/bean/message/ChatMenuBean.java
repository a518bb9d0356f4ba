package com.tallerix.chat.bean.message;

/**
 * One action of the chat message menu, posted on the EventBus when picked: type 0 copy, 1 delete,
 * 2 recall, 3 resend, 4 send the question text; position is the message's index in the list.
 */
public class ChatMenuBean {

    private int type;
    private String content;
    private int position;

    public ChatMenuBean(int type, String content, int position) {
        this.type = type;
        this.content = content;
        this.position = position;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public int getPosition() {
        return position;
    }
}
