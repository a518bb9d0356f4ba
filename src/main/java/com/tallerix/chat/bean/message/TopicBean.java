/*
 * Holds a single text value, and getText returns an empty string in place of null.
 */
package com.tallerix.chat.bean.message;

public class TopicBean {

    /**
     * text : 掌声送给自己
     */
    private String text;

    public String getText() {
        return  text == null?"":text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public TopicBean(String text) {
        this.text = text;
    }
    public TopicBean() {
    }
}
