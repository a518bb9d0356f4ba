// Stand-in for GSYVideoPlayer's GSYVideoManager (com.shuyu.gsyvideoplayer): the player views of
// this stand-in play nothing, so no list position is ever playing and there is nothing to pause.
package com.shuyu.gsyvideoplayer;

public class GSYVideoManager {
    private static GSYVideoManager sInstance;

    /** The list position of the playing video, or -1 when none plays. */
    private int mPlayPosition = -1;

    public static synchronized GSYVideoManager instance() {
        if (sInstance == null) {
            sInstance = new GSYVideoManager();
        }
        return sInstance;
    }

    public int getPlayPosition() {
        return mPlayPosition;
    }

    public static void onPause() {
    }

    public static void releaseAllVideos() {
        instance().mPlayPosition = -1;
    }
}
