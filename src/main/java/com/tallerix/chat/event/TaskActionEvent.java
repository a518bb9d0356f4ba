/*
 * Holds one action String; getAction turns a null action into an empty string, so callers never
 * see null.
 */
package com.tallerix.chat.event;

public class TaskActionEvent {

    public TaskActionEvent(String action) {
        this.action = action;
    }

    private String action;

    public String getAction() {
        return action == null ? "" : action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
