/*
 * Collects nine public static final String constants, each holding text identical to its own field
 * name, for use as shared tag keys. Because the values are literals, renaming a field does not
 * change the string it holds, and the class has no instance state.
 */
package com.tallerix.chat.event;

public class EventTag {

    public static final String CHAT_FRAGMENT = "CHAT_FRAGMENT";
    public static final String PAY_DG_SUCCESS_EVENT = "PAY_DG_SUCCESS_EVENT";
    public static final String SHOW_GIFTS_POP_EVENT = "SHOW_GIFTS_POP_EVENT";
    public static final String SEND_G_EVENT = "SEND_G_EVENT";
    public static final String PLAY_SVGA_G_EVENT = "PLAY_SVGA_G_EVENT";
    public static final String PLAY_NORMAL_ZOOM_EVENT = "PLAY_NORMAL_ZOOM_EVENT";
    public static final String REFRESH_DDRED_EVENT = "REFRESH_DDRED_EVENT";
    public static final String SAY_HELLO_AUTO_EVENT = "SAY_HELLO_AUTO_EVENT";
    public static final String SAY_HELLO_INFO_UPDATE = "SAY_HELLO_INFO_UPDATE";
}
