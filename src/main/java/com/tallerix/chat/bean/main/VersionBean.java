/*
 * Holds version information as plain fields with a getter and setter for each; nothing here checks
 * or converts values, so the int fields read 0 and the strings read null until set.
 */
package com.tallerix.chat.bean.main;

public class VersionBean {

    private String desc;
    /**
     * force, new_guide and update are ints rather than booleans, and this class gives no meaning
     * to their values.
     */
    private int force;
    private String link;
    private int new_guide;
    private String title;
    private int update;
    private String version;

    public String getDesc() {
        return desc;
    }

    public int getForce() {
        return force;
    }

    public String getLink() {
        return link;
    }

    public int getNew_guide() {
        return new_guide;
    }

    public String getTitle() {
        return title;
    }

    public int getUpdate() {
        return update;
    }

    public String getVersion() {
        return version;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setForce(int force) {
        this.force = force;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setNew_guide(int new_guide) {
        this.new_guide = new_guide;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdate(int update) {
        this.update = update;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
