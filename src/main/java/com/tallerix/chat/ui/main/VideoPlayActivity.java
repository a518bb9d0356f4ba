/*
 * Plays one remote video in a SmallGSYVideoPlayer, with the URL passed in the intent. Playback
 * starts automatically and is released when the screen is destroyed.
 */
package com.tallerix.chat.ui.main;

import android.content.Context;
import android.content.Intent;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseActivity;
import com.tallerix.chat.view.SmallGSYVideoPlayer;

/**
 * Plays one video (a profile or moment video) full screen, starting at once.
 */
public class VideoPlayActivity extends BaseActivity {

    SmallGSYVideoPlayer spVideo;

    /**
     * Callers must open the screen through this method, because init reads the same "url" extra.
     */
    public static void toVideoActivity(Context context, String url) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_play;
    }

    @Override
    protected void init() {
        super.init();
        bindViews();
        // Sets up the URL with caching on and an empty title.
        spVideo.setUp(getIntent().getStringExtra("url"), true, "");
        // A simulated tap on the start button begins playback without the user pressing play.
        spVideo.getStartButton().performClick();
    }

    public void onClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        spVideo.release();
        // Also clears GSYVideoManager's shared player, so no video keeps playing after this screen
        // is gone.
        GSYVideoManager.releaseAllVideos();
    }

    private void bindViews() {
        spVideo = findViewById(R.id.sp_video);
        findViewById(R.id.iv_back).setOnClickListener(v -> onClick());
    }
}
