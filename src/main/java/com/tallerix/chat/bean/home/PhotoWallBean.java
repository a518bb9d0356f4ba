package com.tallerix.chat.bean.home;

/**
 * One place of the photo wall: type 0 empty, else an image or video at link with its name; status is the review state.
 */
public class PhotoWallBean {

    private int type;
    private String link;
    private String name;
    private int status;

    public PhotoWallBean() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStatus() {
        return status;
    }
}
