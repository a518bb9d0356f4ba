/*
 * Manages the voice signature. The current one can be played or deleted, and a new one is recorded
 * while the button is held, previewed, uploaded and saved. MediaRecorderUtilsAmr does the
 * recording and reports back through the callbacks at the end of this class. Those callbacks set
 * mVoicePath and allTime, which upVoice later reads. CircleButtonView turns press, release and tap
 * into record and preview calls. Both recording and deletion go through saveVoice, which updates
 * the profile and closes the screen.
 */
package com.tallerix.chat.ui.me.activity;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseActivity;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.base.CommonBean;
import com.tallerix.chat.bean.login.LoginBean;
import com.tallerix.chat.bean.message.AutoVoiceTextBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.dialog.CommonDialog;
import com.tallerix.chat.utils.AudioPlayManager;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.IAudioPlayListener;
import com.tallerix.chat.utils.OssUtils;
import com.tallerix.chat.utils.ToastUtil;
import com.tallerix.chat.utils.TxUserControl;
import com.tallerix.chat.utils.mediaRecorderUtil.MediaRecorderUtilsAmr;
import com.tallerix.chat.utils.mediaRecorderUtil.StateAudioObjUtils;
import com.tallerix.chat.view.CircleButtonView;
import com.tallerix.chat.view.LineWaveVoiceView;

import java.io.File;
import java.util.List;

/**
 * The voice signature: the current one (play or delete), and a new one recorded by holding the
 * button while reading a suggested text (changeable), tried out, then uploaded and saved to the
 * profile.
 */
public class VoiceIntroduceActivity extends BaseActivity implements MediaRecorderUtilsAmr.OnMediaRecorderDisposeInterfa {
    /**
     * The recording is written under the app cache directory in this subfolder, with FILE_NAME as
     * its name.
     */
    private static final String FILE_DIR = "voice_intro";
    private static final String FILE_NAME = "voiceintro";

    @BindView(R.id.cbv)
    CircleButtonView cbv;
    @BindView(R.id.iv_voice_del)
    ImageView ivVoiceDel;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_del_big)
    ImageView iv_del_big;
    @BindView(R.id.iv_mic)
    ImageView iv_mic;
    @BindView(R.id.iv_sub)
    ImageView iv_sub;
    @BindView(R.id.ll_voice_history)
    LinearLayout llVoiceHistory;
    @BindView(R.id.ll_voice)
    LinearLayout llVoiceTop;
    @BindView(R.id.lvv)
    LineWaveVoiceView lvv;
    @BindView(R.id.lvv_top)
    LineWaveVoiceView lvvTop;
    @BindView(R.id.tv_voice_time)
    TextView tvVoiceTime;
    @BindView(R.id.tv_exchange)
    ImageView tv_exchange;
    @BindView(R.id.tv_test)
    TextView tv_test;
    @BindView(R.id.tv_text_content)
    EditText tv_text_content;
    @BindView(R.id.tv_time)
    TextView tv_time;

    private MediaRecorderUtilsAmr mMediaRecorderUtils;
    /**
     * Empty until the recorder reports a saved file. upVoice and preview both refuse to act
     * without it.
     */
    private String mVoicePath;
    /**
     * The last time value the recorder reported; upVoice sends it as the duration.
     */
    private int allTime;
    /**
     * Grows by one on each text change; the shown text is this index taken modulo the list size.
     */
    private int voiceTextIndex;
    private List<String> voiceTexts;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_voice_introduce;
    }

    @Override
    protected void init() {
        super.init();
        bindViews();
        // The recorder instance comes from StateAudioObjUtils and has this activity registered as
        // its listener, so its callbacks arrive here.
        mMediaRecorderUtils = StateAudioObjUtils.getRecorderUtilsAmr(mContext)
                .init(new File(getCacheDir(), FILE_DIR).getPath(), FILE_NAME)
                .setOnMediaRecorderDisposeInterfa(this);
        // Hitting this limit triggers onMediaRecorderLengthTime.
        mMediaRecorderUtils.setTimeLength(60);
        showHistory();
        resetRecord();
        getVoiceText();
        cbv.setOnStatusChangeListener(new CircleButtonView.StatusChangeListener() {
            @Override
            public void onStart() {
                tv_test.setText("录制中");
                iv_mic.setVisibility(View.GONE);
                mMediaRecorderUtils.startRecord(mContext);
            }

            @Override
            public void onStop() {
                // A false result from pauseRecord resets the screen instead of showing preview and
                // submit controls.
                if (mMediaRecorderUtils.pauseRecord()) {
                    lvv.setVisibility(View.VISIBLE);
                    iv_del_big.setVisibility(View.VISIBLE);
                    iv_sub.setVisibility(View.VISIBLE);
                    tv_test.setText("点击试听");
                    // mVoicePath is filled later, when the recorder calls onMediaRecorderOK, not
                    // by this call.
                    mMediaRecorderUtils.saveRecord();
                } else {
                    resetRecord();
                }
            }

            @Override
            public void onFinish() {
                tv_test.setText("点击试听");
            }

            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onStartPlay() {
                // Tapping to preview before the file is ready does nothing.
                if (TextUtils.isEmpty(mVoicePath)) {
                    return;
                }
                play(mVoicePath, lvv);
                tv_test.setText("试听中");
            }

            @Override
            public void onStopPlay() {
                AudioPlayManager.getInstance().stopPlay();
                lvv.stopPlay();
            }
        });
    }

    /**
     * The saved voice signature, if there is one.
     */
    private void showHistory() {
        LoginBean.UserInfoBean user = TxUserControl.getInstance().getUserInfo();
        // A voice signature counts as present only when the user, its voice object and a non-empty
        // link all exist.
        boolean has = user != null && user.getVoice() != null && !TextUtils.isEmpty(user.getVoice().getLink());
        llVoiceHistory.setVisibility(has ? View.VISIBLE : View.GONE);
        if (has) {
            // Two apostrophes follow the duration number as the seconds mark.
            tvVoiceTime.setText(user.getVoice().getDuration() + "''");
        }
    }

    private void resetRecord() {
        cbv.setCurState(0);
        lvv.stopPlay();
        lvv.setVisibility(View.GONE);
        iv_mic.setVisibility(View.VISIBLE);
        iv_del_big.setVisibility(View.GONE);
        iv_sub.setVisibility(View.GONE);
        tv_time.setVisibility(View.GONE);
        tv_test.setText("按住开始录制");
        // Clearing the path and time here makes upVoice and preview refuse until a new recording
        // completes.
        mVoicePath = "";
        allTime = 0;
    }

    private void getVoiceText() {
        OkGo.<LzyResponse<AutoVoiceTextBean>>post(ApiUrls.GET_VOICE_TEXT).cacheMode(CacheMode.NO_CACHE).tag(this)
                .execute(new JsonCallback<LzyResponse<AutoVoiceTextBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<AutoVoiceTextBean>> response) {
                        if (isFinishing() || response.body().data == null) return;
                        voiceTexts = response.body().data.getVoice_text();
                        // The first suggested text is shown at once, and the exchange button
                        // cycles through the rest.
                        if (voiceTexts != null && !voiceTexts.isEmpty()) {
                            tv_text_content.setText(voiceTexts.get(0));
                        }
                    }
                });
    }

    /**
     * Plays a local or remote URI and animates the given wave view. The same method serves the new
     * recording (lvv) and the saved one (lvvTop).
     */
    private void play(String path, LineWaveVoiceView wave) {
        AudioPlayManager.getInstance().startPlay(mContext, Uri.parse(path), new IAudioPlayListener() {
            @Override
            public void onStart(Uri uri) {
            }

            @Override
            public void onStop(Uri uri) {
                wave.stopPlay();
            }

            @Override
            public void onPause(Uri uri) {
            }

            @Override
            public void onComplete(Uri uri) {
                wave.stopPlay();
                // Only the new-recording wave resets the preview label; the saved signature's row
                // has no label to reset.
                if (wave == lvv) {
                    tv_test.setText("点击试听");
                }
            }
        });
        // The wave animation starts right after playback is requested, and the listener above
        // stops it on stop or completion.
        wave.startPlay();
    }

    public void onClick(View view) {
        if (ClickUtils.noClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_exchange:
                voiceTextIndex++;
                if (voiceTexts != null && !voiceTexts.isEmpty()) {
                    // With three texts, taps show index 1, 2, 0, 1 and so on. Taps before the
                    // texts load still move the index.
                    tv_text_content.setText(voiceTexts.get(voiceTextIndex % voiceTexts.size()));
                }
                break;
            case R.id.iv_del_big:
                CommonDialog dialog = new CommonDialog(mContext, "确认删除录音？");
                dialog.setOkText("确定");
                dialog.setCancelText("手滑了");
                // Playback stops first so the reset does not leave audio running for a discarded
                // file.
                dialog.setOnSureListener(() -> {
                    AudioPlayManager.getInstance().stopPlay();
                    resetRecord();
                });
                dialog.show();
                break;
            case R.id.iv_sub:
                upVoice();
                break;
            case R.id.ll_voice:
                LoginBean.UserInfoBean user = TxUserControl.getInstance().getUserInfo();
                if (user != null && user.getVoice() != null && !TextUtils.isEmpty(user.getVoice().getLink())) {
                    play(user.getVoice().getLink(), lvvTop);
                }
                break;
            case R.id.iv_voice_del:
                // An empty link with zero duration tells the server to remove the signature.
                saveVoice("", 0);
                break;
        }
    }

    /**
     * Uploads the recording and saves it as the voice signature.
     */
    private void upVoice() {
        // An empty path means the recorder has not reported a saved file yet, so the user is asked
        // to wait.
        if (TextUtils.isEmpty(mVoicePath)) {
            ToastUtil.showToast("正在缓冲,请稍等");
            return;
        }
        AudioPlayManager.getInstance().stopPlay();
        showLoadingDialog();
        // The duration is captured before the upload, so a reset during the upload cannot change
        // what is sent.
        int duration = allTime;
        // The audio file goes through the OSS video upload call, and its callbacks are moved onto
        // the UI thread.
        OssUtils.putOneVideo(mContext, mVoicePath, new OssUtils.LoadCallBack() {
            @Override
            public void onSuccess(String url) {
                runOnUiThread(() -> {
                    closeLoadingDialog();
                    saveVoice(url, duration);
                });
            }

            @Override
            public void onError(String msg) {
                runOnUiThread(() -> {
                    closeLoadingDialog();
                    ToastUtil.showToast("语音上传失败");
                });
            }
        });
    }

    /**
     * An empty link removes the voice signature.
     */
    private void saveVoice(String link, int duration) {
        // Only the voice fields are posted here; the other profile fields are not part of this
        // request.
        OkGo.<LzyResponse<CommonBean>>post(ApiUrls.UPDATE_USER_INFO)
                .params("voice", link)
                .params("voice_duration", duration)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CommonBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<CommonBean>> response) {
                        // On either success the screen closes, so the history row is not refreshed
                        // here.
                        ToastUtil.showToast(TextUtils.isEmpty(link) ? "语音已删除" : "语音签名已提交");
                        finish();
                    }
                });
    }

    @Override
    public void onMediaRecorderError() {
        Logger.d(" onMediaRecorderError ");
    }

    @Override
    public void onMediaRecorderLengthTime(boolean isLengthTime) {
        // Recorder callbacks may come off the UI thread, so view changes are posted through cbv.
        cbv.post(() -> {
            iv_del_big.setVisibility(View.VISIBLE);
            iv_sub.setVisibility(View.VISIBLE);
            tv_test.setText("点击试听");
            // At the limit the recording is paused and saved just as on a normal release, and the
            // recorder supplies the toast text.
            mMediaRecorderUtils.pauseRecord();
            mMediaRecorderUtils.saveRecord();
            ToastUtil.showToast(mMediaRecorderUtils.getToastText());
        });
    }

    @Override
    public void onMediaRecorder100Time(int time) {
        cbv.post(() -> {
            // Redraw requests after the screen starts finishing are skipped.
            if (!isFinishing()) cbv.doInvalidate(time);
        });
    }

    @Override
    public void onMediaRecorderOK(File voiceFile) {
        // The path is set right away and not inside the post, so it is ready even before the UI
        // update runs.
        mVoicePath = voiceFile.getPath();
        cbv.post(() -> {
            cbv.setCurState(2);
            lvv.setVisibility(View.VISIBLE);
            iv_mic.setVisibility(View.GONE);
        });
    }

    @Override
    public void onMediaRecorderTime(int time) {
        allTime = time;
        cbv.post(() -> {
            // A zero time leaves the counter hidden, as resetRecord set it.
            if (time > 0) {
                tv_time.setVisibility(View.VISIBLE);
                tv_time.setText(time + "秒");
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen pauses any playback instead of letting it run in the background.
        AudioPlayManager.getInstance().pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AudioPlayManager.getInstance().stopPlay();
        if (mMediaRecorderUtils != null) {
            // The recorder is paused on destroy so recording stops when the screen goes away.
            mMediaRecorderUtils.pauseRecord();
        }
    }

    private void bindViews() {
        // The recording button is driven by its status listener in init, not by this click list.
        for (int id : new int[]{R.id.iv_back, R.id.tv_exchange, R.id.iv_del_big, R.id.iv_sub, R.id.ll_voice, R.id.iv_voice_del}) {
            findViewById(id).setOnClickListener(this::onClick);
        }
    }
}
