package com.tallerix.chat.bean.home;

/**
 * An item of a profile banner: type tells image or video.
 */
public class RotationBean {

    private String link;
    private int type;

    public String getLink() {
        return link;
    }

    public int getType() {
        return type;
    }
}
