package com.tallerix.chat.event;

/**
 * Asks the main screen to switch to the named tab.
 */
public class HomeTabEvent {
    private String tab;

    public HomeTabEvent(String tab) {
        this.tab = tab;
    }

    public String getTab() {
        return tab;
    }
}
