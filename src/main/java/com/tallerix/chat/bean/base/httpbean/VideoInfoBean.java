/*
 * Holds height, width and duration as public fields with no accessors.
 */
package com.tallerix.chat.bean.base.httpbean;

public class VideoInfoBean {
    public int height;
    public int width;
    public long duration;
}
