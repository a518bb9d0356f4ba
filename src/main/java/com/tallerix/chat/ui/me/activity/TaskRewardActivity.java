/*
 * Shows a task reward card that, when tapped, claims the reward from the server, flips the card
 * over to reveal the amount, and plays a sound. The caller starts it through launch with a
 * serialized TaskRewardEvent, which supplies the title and the task id sent with the claim. A
 * successful claim sets the open flag, runs the flip animation if a reward amount came back, and
 * then reloads the user's info so the task profile can be posted on EventBus and stored in
 * TxUserControl. The flip's midpoint swaps the background and text and starts the MediaPlayer,
 * which onDestroy releases.
 */
package com.tallerix.chat.ui.me.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tallerix.chat.R;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.login.LoginBean;
import com.tallerix.chat.bean.login.TaskProfileBean;
import com.tallerix.chat.bean.me.BaseStringBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.event.TaskRewardEvent;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.SoundUtils;
import com.tallerix.chat.utils.TxUserControl;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

public class TaskRewardActivity extends AppCompatActivity {
    private TextView mTvTitle;
    private TextView mTvReward;
    private FrameLayout mRlBg;
    private TaskRewardEvent mBean;
    private MediaPlayer mMediaPlayer;
    /**
     * Set by the first successful claim. From then on, taps on the card are ignored, even if no
     * reward amount came back and the card never flipped.
     */
    private boolean open = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_reward);
        mTvTitle = findViewById(R.id.mTvTitle);
        mTvReward = findViewById(R.id.mTvReward);
        // The extra is read without a null check, so the activity must be started with a "bean"
        // extra, as launch does.
        mBean = (TaskRewardEvent) getIntent().getSerializableExtra("bean");
        mTvTitle.setText(mBean.getTitle());
        mRlBg = findViewById(R.id.mRlBg);
        // This is the closed-card image. openAnim swaps in the opened image at the flip's
        // midpoint.
        mRlBg.setBackgroundResource(R.mipmap.tx_icon_get_award_bg1);
        findViewById(R.id.mIvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        findViewById(R.id.mRlBg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (open) return;
                // A second guard against rapid repeat taps. The open flag alone cannot stop them,
                // because it is only set once a response arrives.
                if (ClickUtils.noClick()) return;
                PostRequest<LzyResponse<BaseStringBean>> httpRequest = OkGo.<LzyResponse<BaseStringBean>>post(ApiUrls.RECEIVE_TASK_REWARD)
                        .params("task_id", mBean.getTask_id());
                httpRequest.tag(this);

                httpRequest.execute(new JsonCallback<LzyResponse<BaseStringBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<BaseStringBean>> response) {
                        if (isFinishing()) return;
                        open = true;

                        // With no reward amount, the card stays closed and silent, but the user
                        // info is still refreshed.
                        if (!TextUtils.isEmpty(response.body().data.getReward_num())) {
                            // For example, a reward_num of "50" renders as 恭喜获得50金币. The %1s pads
                            // to a minimum width of 1, so non-empty values are unchanged.
                            mTvReward.setText(String.format("恭喜获得%1s金币", response.body().data.getReward_num()));
                            openAnim();
                        }
                        // Runs whether or not the card flipped, so listeners receive the updated
                        // task profile after any successful claim.
                        getUserInfo();
                    }

                    @Override
                    public void onError(Response<LzyResponse<BaseStringBean>> response) {
                        super.onError(response);
                    }
                });
            }
        });
    }

    /**
     * Fetches the current user without caching, so the task profile reflects the reward just
     * claimed.
     */
    private void getUserInfo() {
        PostRequest<LzyResponse<LoginBean.UserInfoBean>> httpRequest = OkGo.<LzyResponse<LoginBean.UserInfoBean>>post(ApiUrls.USER_INFO)
                .cacheMode(CacheMode.NO_CACHE);
        httpRequest.tag(this);

        httpRequest.execute(new JsonCallback<LzyResponse<LoginBean.UserInfoBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<LoginBean.UserInfoBean>> response) {
                if (isFinishing()) return;
                // The returned task profile is broadcast and stored, or an empty TaskProfileBean
                // when the server returns none.
                if (response.body().data.getTask_profile() == null) {
                    EventBus.getDefault().post(new TaskProfileBean());
                    TxUserControl.getInstance().setTaskProfile(new TaskProfileBean());
                } else {
                    EventBus.getDefault().post(response.body().data.getTask_profile());
                    TxUserControl.getInstance().setTaskProfile(response.body().data.getTask_profile());
                }
            }

            @Override
            public void onError(Response<LzyResponse<LoginBean.UserInfoBean>> response) {
                super.onError(response);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Nulling the field lets initMp create a fresh player if startRing runs again.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        super.onDestroy();
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity context, such as an application or service
     * context, start this screen. A null context makes this a no-op.
     */
    public static void launch(Context context, TaskRewardEvent event) {
        if (context == null) return;
        context.startActivity(new Intent(context, TaskRewardActivity.class)
                .putExtra("bean", event)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    // Flips the card to its edge, swaps in the opened background, then flips it back
    private void openAnim() {
        // The flip has two halves. The first turns the card from 0° to 90° (edge-on) in 500 ms
        // with acceleration. The second then turns it from -90° to 0° with deceleration, so the
        // new face appears from the opposite edge.
        ObjectAnimator openAnim = ObjectAnimator.ofFloat(mRlBg, "rotationY", 0f, 90f);
        ObjectAnimator closeAnim = ObjectAnimator.ofFloat(mRlBg, "rotationY", -90f, 0);
        openAnim.setInterpolator(new AccelerateInterpolator(2));
        closeAnim.setInterpolator(new DecelerateInterpolator(2));
        openAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // If the activity is closing when the first half ends, the second half, the face
                // swap and the sound are all skipped.
                if (isFinishing()) return;
                closeAnim.setDuration(500).start();
                // The background changes while the second half starts at -90°, when the card is
                // edge-on, so the change is hidden.
                mRlBg.setBackgroundResource(R.mipmap.tx_icon_get_award_bg2);
                mTvReward.setVisibility(View.VISIBLE);
                mTvTitle.setVisibility(View.GONE);
                startRing();
            }
        });
        openAnim.setDuration(500).start();
    }

    /**
     * Plays the bundled task_reward sound once. Setup order matters: initMp must run before
     * setDataSource, and prepareAsync hands the start to the prepared listener.
     */
    protected void startRing() {
        try {
            initMp();
            AssetFileDescriptor file = getResources().openRawResourceFd(R.raw.task_reward);
            mMediaPlayer.setDataSource(file.getFileDescriptor(),
                    file.getStartOffset(), file.getLength());
            // The descriptor can be closed once setDataSource has taken the offset and length.
            file.close();
            // AudioAttributes exists only from Lollipop on. Older devices use the legacy stream
            // type, and both paths route the sound as music.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                AudioAttributes audioAttributes = new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build();
                mMediaPlayer.setAudioAttributes(audioAttributes);
            } else {
                mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            }
            mMediaPlayer.prepareAsync();
            // Volume adjustment comes from the app's SoundUtils. It runs right after the async
            // prepare is queued, before playback starts.
            SoundUtils.getInstance().setCallRingVolume();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
        }
    }

    /**
     * Creates the player lazily and only once. Its prepared listener starts non-looping playback
     * as soon as prepareAsync completes.
     */
    private void initMp() {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setOnPreparedListener(mediaPlayer -> {
                if (mediaPlayer != null) {
                    try {
                        mediaPlayer.setLooping(false);
                        mediaPlayer.start();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
