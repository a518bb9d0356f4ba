/*
 * Lets the user record a short greeting voice clip, play it back, and upload it to object storage,
 * then passes the stored key and duration on through EventBus and closes. On start it asks the
 * server for suggested texts to read aloud, and it sets up a recorder with this activity as its
 * listener. The round button cbv drives recording: its start and stop callbacks begin and pause
 * the recorder. The recorder's callbacks fill mVoicePath and allTime and redraw the button,
 * posting view work through cbv. Submitting uploads the file at mVoicePath; confirming delete, or
 * a successful upload, returns the views, mVoicePath and allTime to the idle state.
 */
package com.tallerix.chat.ui.message.activity;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider;
import com.alibaba.sdk.android.oss.common.utils.OSSUtils;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseActivity;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.me.EditHelloBean;
import com.tallerix.chat.bean.message.AutoVoiceTextBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.dialog.CommonDialog;
import com.tallerix.chat.utils.AudioPlayManager;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.IAudioPlayListener;
import com.tallerix.chat.utils.Shareds;
import com.tallerix.chat.utils.ToastUtil;
import com.tallerix.chat.utils.Utils;
import com.tallerix.chat.utils.mediaRecorderUtil.MediaRecorderUtilsAmr;
import com.tallerix.chat.utils.mediaRecorderUtil.StateAudioObjUtils;
import com.tallerix.chat.view.CircleButtonView;
import com.tallerix.chat.view.LineWaveVoiceView;

import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Registers itself as the recorder's listener, so the onMediaRecorder* methods below are how
 * recording progress, duration and the saved file reach this screen.
 */
public class EditHelloVoiceActivity extends BaseActivity implements MediaRecorderUtilsAmr.OnMediaRecorderDisposeInterfa {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_exchange)
    TextView tv_exchange;
    @BindView(R.id.edit_voice)
    TextView edit_voice;
    @BindView(R.id.cbv)
    CircleButtonView cbv;
    @BindView(R.id.iv_del_big)
    ImageView iv_del_big;
    @BindView(R.id.lvv)
    LineWaveVoiceView lvv;
    @BindView(R.id.iv_mic)
    ImageView iv_mic;
    @BindView(R.id.iv_sub)
    ImageView iv_sub;
    @BindView(R.id.tv_test)
    TextView tv_test;
    @BindView(R.id.tv_time)
    TextView tv_time;
    /**
     * Counts taps on tv_exchange and picks a text modulo the list size, so it only ever grows and
     * is never reset.
     */
    private int voiceTextIndex;
    MediaRecorderUtilsAmr mMediaRecorderUtils;
    /**
     * An empty value means nothing is ready to upload; upVoice, delete and a successful upload all
     * rely on this.
     */
    private String mVoicePath; //选中语音本地地址  未上传至oss
    private String ossName;//上传至oss生成的地址
    /**
     * Last duration reported by onMediaRecorderTime; it is sent with the upload result and set
     * back to 0 when the clip is deleted or sent.
     */
    private int allTime;

    /**
     * File name handed to the recorder together with the directory built from FILEVOICE by
     * getPath.
     */
    private final String FILENAME = "moyuvoice";
    private static final String FILEVOICE = "moyu/voice";
    private AutoVoiceTextBean mVoiceTextBean;
    /**
     * Holds the server's voice value when a text is present, then is overwritten with the local
     * path once a recording is saved.
     */
    private String auto_msg_voice;

    @Override
    protected int getLayoutId() {
        return R.layout.edit_hello_voice_activity;
    }

    @Override
    protected void init() {
        super.init();
        // The request is asynchronous, so initView still runs before the reply fills edit_voice.
        getVoice_text();
        initView();
    }

    /**
     * 查询打招呼语音文案
     */
    private void getVoice_text() {
        // NO_CACHE means each opening of the screen asks the server afresh instead of reusing an
        // earlier reply.
        OkGo.<LzyResponse<AutoVoiceTextBean>>post(ApiUrls.GET_VOICE_TEXT)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<AutoVoiceTextBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<AutoVoiceTextBean>> response) {
                        // Errors go only to JsonCallback's own handling; edit_voice keeps its
                        // layout text.
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<AutoVoiceTextBean>> response) {
                        mVoiceTextBean = response.body().data;
                        // A null data payload leaves edit_voice and mVoiceTextBean's dependants
                        // unchanged, and tv_exchange then does nothing.
                        if (mVoiceTextBean != null) {
                            Logger.d("" + "  Auto_msg_voice = " + mVoiceTextBean.getAuto_msg_voice());
                            List<String> voice_text = mVoiceTextBean.getVoice_text();
                            if (voice_text != null && voice_text.size() > 0) {
                                // Shows index 0 first; because tv_exchange increments before
                                // reading, its first tap moves on to index 1.
                                edit_voice.setText(voice_text.get(0));
                            }
                            if (!TextUtils.isEmpty(mVoiceTextBean.getAuto_msg_text())) {
                                auto_msg_voice = mVoiceTextBean.getAuto_msg_voice();
                            }

                        }
                    }
                });
    }

    @Override
    protected void initData() {
        super.initData();
    }

    private String getPath(Context context, String fileName) {
        // Uses the external storage root when it is mounted, else the app cache directory; with
        // FILEVOICE this gives either <external root>/moyu/voice or <cache dir>/moyu/voice.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            return Environment.getExternalStorageDirectory() + "/" + fileName;
        } else {
            return context.getCacheDir() + "/" + fileName;
        }
    }

    private void initView() {
        // The recorder is fetched, pointed at the voice directory and file name, and given this
        // activity as listener, in that chained order.
        mMediaRecorderUtils = StateAudioObjUtils.getRecorderUtilsAmr(mContext)
                .init(getPath(mContext, FILEVOICE), FILENAME)
                .setOnMediaRecorderDisposeInterfa(this);
        // Caps recording at a length of 15 in the recorder's own unit.
        mMediaRecorderUtils.setTimeLength(15);

        // Delete only asks for confirmation; the clip is dropped solely in the dialog's OK
        // callback, and cancelling keeps everything.
        iv_del_big.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonDialog commonDialog = new CommonDialog(mContext, "确认删除录音？");
                commonDialog.setOkText("确定");
                commonDialog.setCancelText("手滑了");
                commonDialog.setOnSureListener(new CommonDialog.SureClickListener() {
                    @Override
                    public void onClickOk() {
                        // 清除录音
                        lvv.stopPlay();
                        // Returns to the idle layout: wave hidden, mic shown, delete and submit
                        // hidden, prompt reset, button state 0 and shared playback stopped.
                        lvv.setVisibility(View.GONE);
                        iv_mic.setVisibility(View.VISIBLE);

                        iv_del_big.setVisibility(View.GONE);
                        iv_sub.setVisibility(View.GONE);

                        tv_test.setText("按住开始录制");
                        tv_time.setVisibility(View.GONE);
                        cbv.setCurState(0);
                        AudioPlayManager.getInstance().stopPlay();
                        // Clearing the path makes a later submit show the wait toast instead of
                        // uploading the deleted file.
                        mVoicePath = "";
                        allTime = 0;
                        if (cbv != null) {
                            // With allTime already 0, initTimeFormat changes nothing here, so
                            // tv_time stays hidden as set above.
                            cbv.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (tv_time != null) {
                                        initTimeFormat(allTime);
                                    }
                                }
                            });
                        }
                    }
                });
                commonDialog.show();
            }
        });

        // Submit switches the layout to idle before the upload starts; upVoice's failure callback
        // restores the recorded layout.
        iv_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lvv.stopPlay();
                lvv.setVisibility(View.GONE);
                iv_mic.setVisibility(View.VISIBLE);

                iv_del_big.setVisibility(View.GONE);
                iv_sub.setVisibility(View.GONE);

                tv_test.setText("按住开始录制");
                tv_time.setVisibility(View.GONE);
                cbv.setCurState(0);
                AudioPlayManager.getInstance().stopPlay();
                // mVoicePath and allTime are not cleared here because upVoice reads both.
                upVoice();
            }
        });

        cbv.setOnStatusChangeListener(new CircleButtonView.StatusChangeListener() {
            @Override
            public void onStart() {
                Logger.i("cbv", "onStart");
                tv_test.setText("录制中");
                iv_mic.setVisibility(View.GONE);
                mMediaRecorderUtils.startRecord(mContext);

            }

            @Override
            public void onStop() {
                Logger.i("cbv", "onStop");
                // The boolean from pauseRecord picks the outcome: true shows the recorded layout
                // with delete and submit, then calls saveRecord; false drops back to the idle
                // layout with button state 0.
                if (mMediaRecorderUtils.pauseRecord()) {
                    lvv.setVisibility(View.VISIBLE);
                    iv_mic.setVisibility(View.GONE);

                    iv_del_big.setVisibility(View.VISIBLE);
                    iv_sub.setVisibility(View.VISIBLE);

                    tv_test.setVisibility(View.VISIBLE);
                    tv_test.setText("点击试听");
                    mMediaRecorderUtils.saveRecord();
                } else {
                    cbv.setCurState(0);
                    lvv.setVisibility(View.GONE);
                    iv_mic.setVisibility(View.VISIBLE);

                    iv_del_big.setVisibility(View.GONE);
                    iv_sub.setVisibility(View.GONE);

                    tv_time.setVisibility(View.GONE);
                    tv_test.setText("按住开始录制");
                }


            }

            @Override
            public void onFinish() {
                Logger.i("cbv", "onFinish");
                ToastUtil.showToast("试听完成了");
                // Resets the prompt to the tap-to-listen text so the clip can be played again.
                tv_test.setText("点击试听");

            }

            @Override
            public void onProgress(int progress) {
                Logger.i("cbv", progress);
            }

            @Override
            public void onStartPlay() {
                Logger.i("cbv", "onStartPlay");
                // Plays the file at mVoicePath through the shared player; its onComplete resets
                // the prompt, stops the wave and reshows the stored duration.
                Uri uri = Uri.parse(mVoicePath);
                AudioPlayManager.getInstance().startPlay(mContext,
                        uri, new IAudioPlayListener() {
                            @Override
                            public void onComplete(Uri uri) {
                                Logger.i("AudioPlayManager", "onComplete=" + uri);
                                tv_test.setText("点击试听");
                                if (lvv != null) {
                                    lvv.stopPlay();
                                }
                                initTimeFormat(allTime);
                            }

                            @Override
                            public void onStart(Uri uri) {
                                Logger.i("AudioPlayManager", "onStart");

                            }

                            @Override
                            public void onStop(Uri uri) {
                                Logger.i("AudioPlayManager", "onStop");
                            }

                            @Override
                            public void onPause(Uri uri) {
                                Logger.i("AudioPlayManager", "onPause");
                            }
                        });
                // Prompt and wave animation are switched to playback right after startPlay
                // returns, without waiting for the player's onStart.
                tv_test.setText("试听中");
                lvv.startPlay();
            }

            @Override
            public void onStopPlay() {
                Logger.i("cbv", "onStopPlay");
                // Stops the player and the wave together so the animation never runs without
                // sound.
                AudioPlayManager.getInstance().stopPlay();
                lvv.stopPlay();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // AudioPlayManager is reached through getInstance, so playback is stopped here explicitly
        // rather than left to end with the activity.
        AudioPlayManager.getInstance().stopPlay();
        // lvv is null-checked because this runs after super.onDestroy, and the wave is stopped
        // only if it is still animating.
        if (lvv != null && lvv.isPlaying()) {
            lvv.stopPlay();
        }
        if (mMediaRecorderUtils != null) {
            // Pausing stops any recording still in progress when the screen goes away.
            mMediaRecorderUtils.pauseRecord();
        }

    }

    @Override
    public void onMediaRecorderError() {

    }

    @Override
    public void onMediaRecorderLengthTime(final boolean isLengthTime) {
        //留意view空指针
        if (cbv != null) {
            // View changes are posted through cbv; reaching the length limit shows the same
            // recorded layout as a manual release, pauses and saves, and shows the recorder's own
            // toast text.
            cbv.post(new Runnable() {
                @Override
                public void run() {
                    iv_del_big.setVisibility(View.VISIBLE);
                    iv_sub.setVisibility(View.VISIBLE);
                    tv_test.setVisibility(View.VISIBLE);
                    tv_test.setText("点击试听");
                    mMediaRecorderUtils.pauseRecord();
                    mMediaRecorderUtils.saveRecord();
                    ToastUtil.showToast(mMediaRecorderUtils.getToastText());
                }
            });
        }

    }

    @Override
    public void onMediaRecorder100Time(final int time) {
        //留意view空指针  && UI可见时候才能处理动画
        if (mContext == null || isDestroyed() || isFinishing()) {
            // Skips the redraw once the activity is finishing or destroyed, since the animation
            // only matters while the screen is up.
            return;
        }
        if (cbv != null) {
            cbv.post(new Runnable() {
                @Override
                public void run() {
                    if (cbv != null) {
                        // Passes the recorder's tick value to cbv so the button redraws its
                        // progress.
                        cbv.doInvalidate(time);
                    }
                }
            });
        }
    }

    @Override
    public void onMediaRecorderOK(File voiceFile) {
        // From here on mVoicePath is non-empty, which is what lets playback and upVoice use the
        // file.
        mVoicePath = voiceFile.getPath();
        Logger.d("" + "  mVoicePath = " + mVoicePath);
        auto_msg_voice = mVoicePath;
        // Switches the button to state 2 and shows the wave on cbv's thread.
        cbv.post(new Runnable() {
            @Override
            public void run() {
                cbv.setCurState(2);
                lvv.setVisibility(View.VISIBLE);
                iv_mic.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public void onMediaRecorderTime(final int time) {
        // Stored before posting, so allTime is current even if the posted update runs later; a
        // tick of 7 shows 7 followed by the seconds suffix.
        allTime = time;
        if (cbv != null) {
            cbv.post(new Runnable() {
                @Override
                public void run() {
                    if (tv_time != null) {
                        initTimeFormat(time);
                    }
                }
            });
        }
    }

    private void initTimeFormat(int time) {
        // Only positive times are shown; 0 or less leaves tv_time's visibility and text as they
        // were, so callers hide it themselves when resetting.
        if (time > 0) {
            tv_time.setVisibility(View.VISIBLE);
            tv_time.setText(time + "秒");
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Pauses shared playback when the screen leaves the foreground; onDestroy later stops it
        // fully.
        AudioPlayManager.getInstance().pause();
    }

    @OnClick({R.id.iv_back, R.id.tv_exchange})
    public void onViewClick(View view) {
        // Taps that ClickUtils.noClick reports as too soon are ignored.
        if (ClickUtils.noClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_exchange:
                // Incremented before use, so with three texts successive taps show index 1, 2, 0,
                // 1 and so on; with no texts loaded the counter still advances but nothing is
                // shown.
                voiceTextIndex++;
                if (mVoiceTextBean != null && mVoiceTextBean.getVoice_text() != null && !mVoiceTextBean.getVoice_text().isEmpty()) {
                    edit_voice.setText(mVoiceTextBean.getVoice_text().get(voiceTextIndex % mVoiceTextBean.getVoice_text().size()));
                }
                break;
        }
    }

    public void upVoice() {
        Logger.d(" upVoice -->> ");
        // No path means no saved recording yet, so the user gets the wait toast and nothing is
        // sent.
        if (TextUtils.isEmpty(mVoicePath)) {
            ToastUtil.showToast("正在缓冲,请稍等");
            return;
        }
        // The loading dialog opened here is closed in both the success and the failure callback.
        showLoadingDialog();

        String AccessKeyId = "YOUR_ACCESS_KEY_ID";

        // Each request's content is signed on the device by OSSUtils.sign with the key id and
        // secret.
        OSSCustomSignerCredentialProvider credentialProvider = new OSSCustomSignerCredentialProvider() {
            @Override
            public String signContent(String content) {
                // 用本地算法对内容加签
                return OSSUtils.sign(AccessKeyId, "YOUR_ACCESS_KEY_SECRET", content);
            }
        };
        // A new client is built for every upload and is not kept after this method.
        OSS oss = new OSSClient(mContext, "oss-cn-shenzhen.aliyuncs.com", credentialProvider);
        int userId = Shareds.getInstance().getUserId();
        String time_stamp = Utils.currentTimeStamp() + "";
        // Suffix runs from the last dot to the end, dot included; a path ending in clip.amr gives
        // .amr.
        String fileSuffix = mVoicePath.substring(mVoicePath.lastIndexOf("."));
        // Key is user id, underscore, timestamp, suffix; user 42 at timestamp 1700000000 with .amr
        // gives 42_1700000000.amr.
        String voice_key = userId + "_" + time_stamp + fileSuffix;
        Logger.d(" voice_key =  " + voice_key);
        // Uploads the local file at mVoicePath under voice_key in the fixed bucket.
        PutObjectRequest put = new PutObjectRequest("agst-voice", voice_key, mVoicePath);
        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Logger.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });

        // The call returns at once, and results reach the views only through runOnUiThread.
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Logger.d("PutObject -->> ", "UploadSuccess");
                Logger.d("ETag", result.getETag());
                Logger.d("RequestId", result.getRequestId());
                // The object key, not a full address, is what is passed on as ossName.
                ossName = request.getObjectKey();
                Logger.d(" ossName -- >> " + ossName);
                Logger.d(" allTime -- >> " + allTime);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        closeLoadingDialog();
                        // Posts type, key and duration to EventBus for subscribers elsewhere;
                        // allTime is read here before it is reset below.
                        EventBus.getDefault().post(new EditHelloBean("HELLO_VOICE", ossName, allTime));
                        lvv.stopPlay();
                        lvv.setVisibility(View.GONE);
                        iv_mic.setVisibility(View.VISIBLE);

                        iv_del_big.setVisibility(View.GONE);
                        iv_sub.setVisibility(View.GONE);

                        tv_test.setText("按住开始录制");
                        tv_time.setVisibility(View.GONE);
                        cbv.setCurState(0);
                        mVoicePath = "";
                        allTime = 0;
                        if (cbv != null) {
                            cbv.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (tv_time != null) {
                                        initTimeFormat(allTime);
                                    }
                                }
                            });
                        }
                        // Closes the screen only after the event is posted and the local state is
                        // cleared.
                        finish();
                    }
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // On failure, the loading dialog is closed, the user is told, and the recorded
                // layout is restored. mVoicePath and allTime are kept, and the screen stays open.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        closeLoadingDialog();
                        ToastUtil.showToast("上传失败,请重试");
                        cbv.setCurState(2);
                        lvv.setVisibility(View.VISIBLE);
                        iv_mic.setVisibility(View.GONE);
                        iv_del_big.setVisibility(View.VISIBLE);
                        iv_sub.setVisibility(View.VISIBLE);
                        tv_test.setText("点击试听");
                        initTimeFormat(allTime);
                    }
                });
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                // Service errors carry server details, which are only logged; the user sees the
                // generic toast posted above.
                if (serviceException != null) {
                    // 服务异常
                    Logger.d("ErrorCode", serviceException.getErrorCode());
                    Logger.d("RequestId", serviceException.getRequestId());
                    Logger.d("HostId", serviceException.getHostId());
                    Logger.d("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }

}
