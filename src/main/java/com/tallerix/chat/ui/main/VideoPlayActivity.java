package com.tallerix.chat.ui.main;

import android.content.Context;
import android.content.Intent;

import butterknife.BindView;
import butterknife.OnClick;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseActivity;
import com.tallerix.chat.view.SmallGSYVideoPlayer;

/**
 * Plays one video (a profile or moment video) full screen, starting at once.
 */
public class VideoPlayActivity extends BaseActivity {

    @BindView(R.id.sp_video)
    SmallGSYVideoPlayer spVideo;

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
        spVideo.setUp(getIntent().getStringExtra("url"), true, "");
        spVideo.getStartButton().performClick();
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        spVideo.release();
        GSYVideoManager.releaseAllVideos();
    }
}
