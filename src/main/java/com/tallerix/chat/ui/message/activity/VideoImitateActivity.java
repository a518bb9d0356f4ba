/*
 * Shows an outgoing video-call waiting screen that loads the callee's profile, plays a looping
 * ring and closes itself on a countdown. init starts the profile request, a one-second timer and
 * the ring; the request's success callback fills the header, cover and scrolling tip list. The
 * timer shows a hint dialog midway and finishes the activity at the end. finish and onDestroy
 * share the cleanup that releases the player, cancels vibration and stops the timer, and callers
 * open the screen through launch with a hint text and a target user id.
 */
package com.tallerix.chat.ui.message.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;

import butterknife.BindView;

import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseActivity;
import com.tallerix.chat.base.api.ApiConstants;
import com.tallerix.chat.bean.base.CallUserInfoBean;
import com.tallerix.chat.call.ChatConstants;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.dialog.CommonDialog2;
import com.tallerix.chat.dialog.CommonTwoButtonDialog;
import com.tallerix.chat.ui.voice.adapter.NotePollAdapter;
import com.tallerix.chat.utils.ImageLoadeUtils;
import com.tallerix.chat.utils.SoundUtils;
import com.tallerix.chat.utils.StatusBarUtils;
import com.tallerix.chat.utils.TxUserControl;
import com.tallerix.chat.view.AutoPollRecyclerView;
import com.tallerix.chat.view.CirImageView;
import com.tallerix.chat.view.SmallGSYVideoPlayer;
import com.tallerix.chat.view.recyclerview.ScrollSpeedLinearLayoutManger;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class VideoImitateActivity extends BaseActivity {


    @BindView(R.id.rv_top_note)
    AutoPollRecyclerView mRvTopNote;
    @BindView(R.id.iv_user_head)
    CirImageView mIvUserHead;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_age)
    TextView mTvAge;
    @BindView(R.id.tv_city)
    TextView mTvCity;

    @BindView(R.id.iv_cover)
    ImageView mIvCover;
    @BindView(R.id.sp_video)
    SmallGSYVideoPlayer smallPlayer;
    @BindView(R.id.tv_calling_cost)
    TextView mTvCallingCost;

    private CallUserInfoBean mCallUserInfoBean;
    private NotePollAdapter mNotePollAdapter;
    private Timer mTimer;
    private Vibrator mVibrator;
    private MediaPlayer mMediaPlayer;
    /**
     * Default hint for the midway dialog; init overwrites it with the "hint" extra, which is null
     * when the caller did not supply one.
     */
    private String mHint = "对方正忙或者手机不在身边哦~";
    private CommonTwoButtonDialog commonDialog;

    private String mToUser;

    /**
     * The two extras set here are the ones init reads back, so their keys must match there.
     */
    public static void launch(Context context, String hint, String toUserId) {
        Intent intent = new Intent(context, VideoImitateActivity.class);
        context.startActivity(intent.putExtra("hint", hint).putExtra("toUserId", toUserId));
    }

    /**
     * The task runs first at once and then every second, decrementing before it checks: the tick
     * at 0 s gives 39, the tick at 19 s gives 20 and shows the dialog, and the tick at 39 s gives
     * 0 and finishes. Each call schedules another task on the same timer.
     */
    public void recordTime() {
        if (mTimer == null) {
            mTimer = new Timer();
        }
        TimerTask timerTask = new TimerTask() {
            private int countdown = 40;

            @Override
            public void run() {
                countdown--;
                if (countdown <= 0) {
                    // Closing touches the dialog, player and timer, so it runs on the UI thread.
                    runOnUiThread(() -> {
                        if (commonDialog != null && commonDialog.isShowing()) {
                            commonDialog.dismiss();
                        }
                        finish();
                    });
                } else if (countdown == 20) {
                    runOnUiThread(() -> {
                        commonDialog = new CommonTwoButtonDialog(mContext, "温馨提示");
                        commonDialog.setShowHint(mHint);
                        commonDialog.show();
                    });
                }
            }
        };
        mTimer.schedule(timerTask, 0, 1000);
    }

    /**
     * The player is created once by initMp, fed the raw ringtone and prepared asynchronously;
     * playback begins in the prepared listener. Any exception is only logged, leaving the screen
     * silent but still counting down.
     */
    public void startRing() {
        try {
            initMp();
            // Vibration runs only when the user's show_sys_call setting equals 1.
            if (TxUserControl.getInstance().getUserInfo().getShow_sys_call() == 1) {
                startVibrator();
            }
            AssetFileDescriptor afd = getResources().openRawResourceFd(R.raw.voip_acceptor);
            mMediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            // The descriptor is closed right after setDataSource, which the platform permits once
            // that call has returned.
            afd.close();
            // API 21 and later describe the stream through AudioAttributes; older versions take a
            // stream type instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                AudioAttributes attrs = new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build();
                mMediaPlayer.setAudioAttributes(attrs);
            } else {
                mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            }
            // prepareAsync returns at once; the listener set in initMp starts looping playback
            // when preparation ends.
            mMediaPlayer.prepareAsync();
            SoundUtils.getInstance().setCallRingVolume();
        } catch (Exception e) {
            e.printStackTrace();
            Logger.d(" startRing Exception = " + e.toString());
        }
    }


    /**
     * Cancelling any vibration already running keeps repeated calls from stacking patterns.
     */
    protected void startVibrator() {
        if (mVibrator == null) {
            mVibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        } else {
            mVibrator.cancel();
        }
        // The pattern waits 500 ms, vibrates 1000 ms, and repeat index 0 restarts it from the
        // start until cancel is called.
        mVibrator.vibrate(new long[]{500, 1000}, 0);
    }

    /**
     * Calling this twice does nothing extra, because the player is nulled after release and every
     * step checks for null.
     */
    @SuppressLint("MissingPermission")
    protected void stopRing() {
        try {
            if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            if (mMediaPlayer != null) {
                // reset and release free the native player; nulling the field makes the next
                // initMp build a fresh one.
                mMediaPlayer.reset();
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
            if (mVibrator != null) {
                mVibrator.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.d(" stopRing Exception = " + e.toString());
        }
    }

    /**
     * Created lazily so repeated startRing calls reuse one player and register the prepared
     * listener only once.
     */
    private void initMp() {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    if (mediaPlayer != null) {
                        try {
                            mediaPlayer.setLooping(true);
                            mediaPlayer.start();
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    /**
     * Posts the target user id with is_caller set to 1; the request is tagged with this activity
     * so it can be cancelled by tag.
     */
    private void getToUserInfo() {
        com.lzy.okgo.request.PostRequest request = com.lzy.okgo.OkGo.post(ApiConstants.CALL_USER_INFO)
                .cacheMode(CacheMode.NO_CACHE)
                .params("chat_user_id", mToUser)
                .params("is_caller", 1);
        request.params("call_from", ChatConstants.noneCode);
        request.params("from_sys", 0);
        request.tag(this)
                .execute(new JsonCallback<LzyResponse<CallUserInfoBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<CallUserInfoBean>> response) {
                        super.onError(response);
                        Logger.d("  onError -- > ");
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<CallUserInfoBean>> response) {
                        // The callback can arrive after the user left, so the UI is filled only
                        // while the activity is alive and data is present.
                        if (mContext != null && !isFinishing() && !isDestroyed() && response != null && response.body().data != null) {
                            mCallUserInfoBean = response.body().data;
                            initTopNote();
                            initHead();
                        }
                    }
                });
    }

    /**
     * Does nothing until the profile has loaded; an empty city falls back to the fixed text.
     */
    private void initHead() {
        if (mCallUserInfoBean == null) {
            return;
        }
        ImageLoadeUtils.loadImage(mCallUserInfoBean.getAvatar(), mIvUserHead);
        mTvName.setText(mCallUserInfoBean.getNick_name());
        if (!TextUtils.isEmpty(mCallUserInfoBean.getCity())) {
            mTvCity.setText(mCallUserInfoBean.getCity());
        } else {
            mTvCity.setText("保密");
        }
        mTvAge.setText(mCallUserInfoBean.getAge() + "岁");
        // The video player stays hidden in both branches; a non-empty background image shows the
        // cover view, otherwise both are hidden. Errors here are swallowed so the cost text below
        // still gets set.
        try {
            if (!TextUtils.isEmpty(mCallUserInfoBean.getBg_image())) {
                smallPlayer.setVisibility(View.GONE);
                mIvCover.setVisibility(View.VISIBLE);
                ImageLoadeUtils.loadImage(mCallUserInfoBean.getBg_image(), mIvCover);
            } else {
                mIvCover.setVisibility(View.GONE);
                smallPlayer.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
        mTvCallingCost.setText(mCallUserInfoBean.getCoin_setting());

    }

    /**
     * A null or empty tip list returns early and leaves any earlier list as it was.
     */
    private void initTopNote() {
        if (mCallUserInfoBean != null) {
            if (mCallUserInfoBean.getCall_tip() == null || mCallUserInfoBean.getCall_tip().size() == 0) {
                return;
            }
            // Polling is stopped before the data changes and restarted at the end, so the list
            // never scrolls while it is being replaced.
            if (mRvTopNote.isRunning()) {
                mRvTopNote.stop();
            }
            mRvTopNote.setAutoPollTime(20);
            List<String> call_tip = mCallUserInfoBean.getCall_tip();
            // The layout manager and adapter are built on the first load only; later loads swap
            // the list into the existing adapter.
            if (mNotePollAdapter == null) {
                ScrollSpeedLinearLayoutManger linearLayoutManager = new ScrollSpeedLinearLayoutManger(mContext);
                linearLayoutManager.setSmoothScrollbarEnabled(true);
                linearLayoutManager.setAutoMeasureEnabled(true);
                mRvTopNote.setLayoutManager(linearLayoutManager);
                mRvTopNote.setHasFixedSize(true);
                mRvTopNote.setNestedScrollingEnabled(false);
                mRvTopNote.setItemAnimator(new DefaultItemAnimator());
                mNotePollAdapter = new NotePollAdapter(call_tip, mContext);
                mRvTopNote.setAdapter(mNotePollAdapter);
            } else {
                mNotePollAdapter.setList(call_tip);
                mNotePollAdapter.notifyDataSetChanged();
            }
            mRvTopNote.start();
        }
    }


    /**
     * Reached from the cancel button, the back dialog and the timer; cleanup follows super.finish
     * so the ring stops as the screen closes.
     */
    @Override
    public void finish() {
        super.finish();
        stopRing();
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * The extras must be read before the request and timer start, because getToUserInfo uses
     * mToUser and the dialog uses mHint.
     */
    @Override
    protected void init() {
        super.init();
        mHint = getIntent().getStringExtra("hint");
        mToUser = getIntent().getStringExtra("toUserId");
        StatusBarUtils.setWindowStatusFullWithWhiteFont(mContext);
        getToUserInfo();
        recordTime();
        startRing();
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            finish();
        });

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_imitate;
    }

    /**
     * Back does not call super: the screen closes only when the user confirms, and the negative
     * button just dismisses the dialog.
     */
    @Override
    public void onBackPressed() {
        final CommonDialog2 cancelDialog = new CommonDialog2(mContext);
        cancelDialog.setMessage("是否取消邀请通话？");
        cancelDialog.setNoOnclickListener("取消", () -> {
            cancelDialog.dismiss();
        });
        cancelDialog.setYesOnclickListener(mContext.getResources().getString(R.string.sure), () -> {
            finish();
        });
        cancelDialog.show();
    }

    /**
     * Repeats the finish cleanup for destruction that does not pass through finish; stopRing and
     * the null check make the repeat harmless.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopRing();
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }
}
