package com.tallerix.chat.view;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

/**
 * Small in-list video player (moments, profile banners, the call screen's preview). It keeps the
 * video's address, size and list position; the start button of the base player plays it.
 */
public class SmallGSYVideoPlayer extends GSYVideoPlayer {
    private String url;
    private String title;
    private boolean cacheWithPlay;
    private int videoWidth;
    private int videoHeight;
    private int duration;
    private int playPosition = -1;
    private String playTag = "";

    public SmallGSYVideoPlayer(Context context) {
        super(context);
    }

    public SmallGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the address to play; cacheWithPlay asks for caching while playing.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.cacheWithPlay = cacheWithPlay;
        this.title = title;
        return url != null && url.length() > 0;
    }

    /**
     * The video's own size, so the view can keep its aspect ratio.
     */
    public void setParams(int width, int height) {
        this.videoWidth = width;
        this.videoHeight = height;
        requestLayout();
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    /**
     * This player reports to no callback; callers clear it before releasing.
     */
    public void setVideoAllCallBack(Object callBack) {
    }

    public void release() {
        url = null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (videoWidth > 0 && videoHeight > 0 && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int width = getMeasuredWidth();
            setMeasuredDimension(width, width * videoHeight / videoWidth);
        }
    }
}
