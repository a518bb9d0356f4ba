package com.tallerix.chat.event;

/**
 * Carries the action of a tapped action-banner entry to the home screens.
 */
public class BannerActionEvent {
    private String action;

    public BannerActionEvent(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
