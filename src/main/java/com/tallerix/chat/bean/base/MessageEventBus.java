/*
 * Pairs a string tag with an arbitrary Object payload.
 */
package com.tallerix.chat.bean.base;

/*** EventBus 传输对象*/
public class MessageEventBus {

    private String tag;
    /**
     * Typed as Object, so receivers must cast it to use it; a wrong cast fails with
     * ClassCastException at runtime.
     */
    private Object message;

    public MessageEventBus(String tag, Object message) {
        this.tag = tag;
        this.message = message;
    }

    public Object getMessage() {
        return message;
    }

    public String getTag() {
        return tag;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
