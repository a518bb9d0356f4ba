package com.tallerix.chat.bean.message;

/**
 * One feature entry held in ChatBean.functions, distinguished by its type string.
 */
public class ChatLockBean {
    private String type;
    /**
     * show and locked are independent int flags, so an entry can be shown and locked at the same
     * time.
     */
    private int show;
    private int locked;
    private String tip;
    /**
     * Kept as a String while ChatBean holds its close values as doubles, so comparing them needs a
     * parse first.
     */
    private String lock_close_value;

    /**
     * 获取靠近值
     * @return lock_close_value
     */
    public String getLock_close_value() {
        return lock_close_value;
    }

    /**
     * 获取是否被锁住
     * @return locked
     */
    public int getLocked() {
        return locked;
    }

    /**
     * 获取是否显示
     * @return show
     */
    public int getShow() {
        return show;
    }

    /**
     * 获取提示文字
     * @return tip
     */
    public String getTip() {
        return tip;
    }

    /**
     * 获取类型
     * @return type
     */
    public String getType() {
        return type;
    }

    /**
     * 设置靠近值
     * @param lock_close_value 靠近值
     */
    public void setLock_close_value(String lock_close_value) {
        this.lock_close_value = lock_close_value;
    }

    /**
     * 设置是否被锁住
     * @param locked 是否被锁住
     */
    public void setLocked(int locked) {
        this.locked = locked;
    }

    /**
     * 设置是否显示
     * @param show 是否显示
     */
    public void setShow(int show) {
        this.show = show;
    }

    /**
     * 设置提示文字
     * @param tip 提示文字
     */
    public void setTip(String tip) {
        this.tip = tip;
    }

    /**
     * 设置类型
     * @param type 类型
     */
    public void setType(String type) {
        this.type = type;
    }
}
