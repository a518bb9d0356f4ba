/*
 * Records a short voice greeting, lets the user preview it, uploads it to object storage and
 * manages the greetings already saved on the server. init reads the greeting passed in the
 * launching intent, then wires the views and recorder, fills the list and fetches script texts.
 * The circle button drives the recorder, whose callbacks fill mVoicePath and allTime. Submitting
 * calls upVoice, which uploads the file and, on success, hands the object key to saveInfo.
 * saveInfo and deleteInfo both replace the list with the set the server returns and post an
 * EventBus update.
 */
package com.tallerix.chat.ui.message.activity;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.tallerix.chat.R;
import com.tallerix.chat.adapter.EditVoiceSHAdapter;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.base.BaseActivity;
import com.tallerix.chat.bean.base.MessageEventBus;
import com.tallerix.chat.bean.base.httpbean.SaveSHInfoBean;
import com.tallerix.chat.bean.base.httpbean.SayHelloBean;
import com.tallerix.chat.bean.message.AutoVoiceTextBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.dialog.CommonDialog;
import com.tallerix.chat.utils.AudioPlayManager;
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
 * The activity is also the recorder's listener, registered in initView. In the onMediaRecorder
 * callbacks below, view changes are posted through cbv.post, so they run on the view's thread
 * rather than on the caller's.
 */
public class AutoWaySettingActivity extends BaseActivity implements MediaRecorderUtilsAmr.OnMediaRecorderDisposeInterfa {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_num_tips)
    TextView tv_num_tips;
    @BindView(R.id.tv_exchange)
    TextView tv_exchange;

    @BindView(R.id.iv_mic)
    ImageView iv_mic;
    @BindView(R.id.iv_del_big)
    ImageView iv_del_big;
    @BindView(R.id.iv_sub)
    ImageView iv_sub;
    @BindView(R.id.tv_test)
    TextView tv_test;
    @BindView(R.id.cbv)
    CircleButtonView cbv;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.lvv)
    LineWaveVoiceView lvv;
    @BindView(R.id.edit_voice)
    TextView edit_voice;
    /** 已经保存过的数据*/
    @BindView(R.id.rv_voice_list)
    RecyclerView mRecyclerView;

    /**
     * Greeting data from the launching intent. It stays null when no extras were passed; the list
     * then starts empty and the count label keeps its layout text.
     */
    private SayHelloBean sayHelloBean;
    private EditVoiceSHAdapter myAdapter;
    /**
     * Rotation counter for the script texts. It is only ever incremented and is taken modulo the
     * list size where it is used, so it cycles through the texts.
     */
    private int voiceTextIndex;
    /**
     * Length of the last recording in seconds, set by onMediaRecorderTime. saveInfo sends it as
     * duration, and it is reset to 0 after a successful upload or a confirmed delete.
     */
    private int allTime;
    /**
     * Path of the last saved recording. Empty or null means there is nothing to submit, which
     * upVoice checks before doing any work.
     */
    private String mVoicePath;
    /**
     * File name handed to the recorder's init together with the directory built by getPath.
     */
    private final String FILENAME = "moyuvoice";
    /**
     * Relative directory that getPath joins to external storage or to the cache dir.
     */
    private static final String FILEVOICE = "moyu/voice";
    /**
     * Created in initView, so it is still null when init skipped setup for lack of network;
     * onDestroy checks for that.
     */
    MediaRecorderUtilsAmr mMediaRecorderUtils;

    /**
     * Script texts from the server. Null until getVoice_text succeeds, and tv_exchange does
     * nothing while it is null or its list is empty.
     */
    private AutoVoiceTextBean mVoiceTextBean;
    /**
     * Holds either the value from the server response or, after a recording, the local file path
     * set in onMediaRecorderOK.
     */
    private String auto_msg_voice;

    public void setBtnSaveUi(boolean isSave) {
    }

    /**
     * Object key of the last successful upload, read back from the request and passed on to
     * saveInfo.
     */
    private String ossName;

    @Override
    protected void init() {
        // Setup runs only with a network connection. Offline, the user gets a toast and no
        // listeners, adapter or recorder are set up. initBundle must run first because initView
        // and initAdapter both read sayHelloBean.
        if (NetworkUtils.isConnected()) {
            initBundle();
            initView();
            initAdapter();
            getVoice_text();
            setBtnSaveUi(false);
        } else {
            ToastUtil.showToast("网络不可用,请检查后重试");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auto_way_setting;
    }

    private void initBundle() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The cast assumes the extra stored under this key is a SayHelloBean.
            sayHelloBean = (SayHelloBean) bundle.getSerializable("sayHelloBean");
            LogUtils.i("initBundle", com.alibaba.fastjson.JSON.toJSON(sayHelloBean));
        }

    }

    private void getVoice_text() {
        // The request is not cached and is tagged with this activity. On success the first text is
        // shown and the whole list is kept so tv_exchange can cycle through it.
        OkGo.<LzyResponse<AutoVoiceTextBean>>post(ApiUrls.AUTO_VOICE_TEXT)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<AutoVoiceTextBean>>() {

                    @Override
                    public void onError(Response<LzyResponse<AutoVoiceTextBean>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<AutoVoiceTextBean>> response) {
                        mVoiceTextBean = response.body().data;
                        // A response without data leaves the screen as it is, and mVoiceTextBean
                        // stays null, so text rotation stays disabled.
                        if (mVoiceTextBean == null) {
                            return;
                        }
                        Logger.d("  Auto_msg_voice = " + mVoiceTextBean.getAuto_msg_voice());
                        //设置文本
                        List<String> voice_text = mVoiceTextBean.getVoice_text();
                        // A missing or empty text list leaves edit_voice with its layout text.
                        if (voice_text != null && voice_text.size() > 0) {
                            edit_voice.setText(voice_text.get(0));
                        }
                        //设置试听url
                        if (!TextUtils.isEmpty(mVoiceTextBean.getAuto_msg_text())) {
                            auto_msg_voice = mVoiceTextBean.getAuto_msg_voice();
                        }
                    }
                });
    }


    private void initAdapter() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        myAdapter = new EditVoiceSHAdapter();
        mRecyclerView.setAdapter(myAdapter);
        // The list is seeded only when the bean has a non-empty msg_arr. Otherwise it starts empty
        // until a save or delete response fills it.
        if (sayHelloBean != null && sayHelloBean.getMsg_voice() != null && sayHelloBean.getMsg_voice().getMsg_arr() != null && sayHelloBean.getMsg_voice().getMsg_arr().size() > 0) {
            myAdapter.setNewData(sayHelloBean.getMsg_voice().getMsg_arr());
        }
        myAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                switch (view.getId()) {
                    case R.id.rl_play_item_vocie:
                        // Gets the wave view of the clicked row. Playback already running is
                        // stopped first, so only one clip plays at a time.
                        LineWaveVoiceView waveView = (LineWaveVoiceView) myAdapter.getViewByPosition(mRecyclerView, i, R.id.lvv_finish_s);
                        waveView.stopPlay();
                        AudioPlayManager.getInstance().stopPlay();
                        Uri uri = Uri.parse(myAdapter.getData().get(i).getContent());
                        boolean isSenderRead = false;
                        // The wave animation follows the player: it starts on onStart only if it
                        // is not already running, and stop, complete and pause all stop it.
                        AudioPlayManager.getInstance().startPlay(mContext, uri, isSenderRead, new IAudioPlayListener() {

                            @Override
                            public void onStart(Uri playedUri) {
                                if (!waveView.isPlaying()) {
                                    waveView.startPlay();
                                }
                            }

                            @Override
                            public void onStop(Uri playedUri) {
                                waveView.stopPlay();
                            }

                            @Override
                            public void onComplete(Uri playedUri) {
                                waveView.stopPlay();
                            }

                            @Override
                            public void onPause(Uri playedUri) {
                                waveView.stopPlay();
                            }


                        });
                        break;
                    case R.id.iv_delete_item:
                        // The id becomes the record_id string. The position lets deleteInfo drop
                        // the row locally before the server list replaces it.
                        deleteInfo(myAdapter.getData().get(i).getId()+"", i);
                        break;
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Playback, the wave animation and the recorder are all halted so none of them keeps
        // running for a closed screen.
        AudioPlayManager.getInstance().stopPlay();
        if (lvv != null && lvv.isPlaying()) {
            lvv.stopPlay();
        }
        if (mMediaRecorderUtils != null)
            mMediaRecorderUtils.pauseRecord();
    }


    private void initView() {
        if (sayHelloBean != null && sayHelloBean.getMsg_voice() != null) {
            // The label shows the saved count out of three, e.g. msg_num 2 gives 2/3.
            tv_num_tips.setText("已设置语音招呼（" + sayHelloBean.getMsg_voice().getMsg_num() + "/3）");
        }
        // The recorder writes into getPath(FILEVOICE) under FILENAME, reports back to this
        // activity and gets a length limit of 15.
        mMediaRecorderUtils = StateAudioObjUtils.getRecorderUtilsAmr(mContext)
                .init(getPath(mContext, FILEVOICE), FILENAME)
                .setOnMediaRecorderDisposeInterfa(this);
        mMediaRecorderUtils.setTimeLength(15);
        iv_del_big.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deleting the unsent recording needs confirmation; cancelling the dialog keeps
                // it.
                CommonDialog delectDialog = new CommonDialog(mContext, "确认删除录音？");
                delectDialog.setOkText("确定");
                delectDialog.setCancelText("手滑了");
                delectDialog.setOnSureListener(new CommonDialog.SureClickListener() {
                    @Override
                    public void onClickOk() {
                        lvv.stopPlay();
                        lvv.setVisibility(View.GONE);
                        iv_mic.setVisibility(View.VISIBLE);
                        iv_del_big.setVisibility(View.GONE);
                        iv_sub.setVisibility(View.GONE);
                        tv_test.setText("按住录制");
                        tv_time.setVisibility(View.GONE);
                        // Button state 0 goes with the hold-to-record UI. State 2 goes with the
                        // recorded, ready-to-preview UI used elsewhere in this class.
                        cbv.setCurState(0);
                        AudioPlayManager.getInstance().stopPlay();
                        // Clearing the path and the time makes upVoice refuse to submit until a
                        // new recording arrives.
                        mVoicePath = "";
                        allTime = 0;
                        if (cbv != null) {
                            // initTimeFormat ignores values of zero or less, so with allTime now 0
                            // this posted call leaves tv_time hidden.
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
                delectDialog.show();
            }
        });
        iv_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submitting resets the UI to the record state before uploading, and onFailure
                // restores the recorded state. mVoicePath is kept here because upVoice reads it.
                lvv.stopPlay();
                lvv.setVisibility(View.GONE);
                iv_mic.setVisibility(View.VISIBLE);
                iv_del_big.setVisibility(View.GONE);
                iv_sub.setVisibility(View.GONE);
                tv_test.setText("按住录制");
                tv_time.setVisibility(View.GONE);
                cbv.setCurState(0);
                AudioPlayManager.getInstance().stopPlay();
                upVoice();
            }
        });
        //录音 和试听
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
                // A false result from pauseRecord is treated as no usable take. The UI goes back
                // to the record state and nothing is saved.
                if (!mMediaRecorderUtils.pauseRecord()) {
                    cbv.setCurState(0);
                    lvv.setVisibility(View.GONE);
                    iv_mic.setVisibility(View.VISIBLE);
                    iv_del_big.setVisibility(View.GONE);
                    iv_sub.setVisibility(View.GONE);
                    tv_time.setVisibility(View.GONE);
                    tv_test.setText("按住录制");
                    return;
                }
                lvv.setVisibility(View.VISIBLE);
                iv_mic.setVisibility(View.GONE);
                iv_del_big.setVisibility(View.VISIBLE);
                iv_sub.setVisibility(View.VISIBLE);
                tv_test.setVisibility(View.VISIBLE);
                tv_test.setText("点击试听");
                // saveRecord runs only after a successful pause. onMediaRecorderOK is where
                // mVoicePath and the ready state are set.
                mMediaRecorderUtils.saveRecord();
            }

            @Override
            public void onFinish() {
                Logger.i("cbv", "onFinish");
                ToastUtil.showToast("试听完成了");
                tv_test.setText("点击试听");
            }

            @Override
            public void onProgress(int time) {
                Logger.i("cbv", time);
            }

            @Override
            public void onStartPlay() {
                Logger.i("cbv", "onStartPlay");
                // Preview plays the file at mVoicePath while lvv animates. On completion the
                // prompt, the recorded length and button state 2 are restored, so the take can be
                // heard again or submitted.
                Uri uri = Uri.parse(mVoicePath);
                AudioPlayManager.getInstance().startPlay(mContext, uri, new IAudioPlayListener() {

                    @Override
                    public void onStart(Uri playedUri) {
                        Logger.i("AudioPlayManager", "onStart");
                    }

                    @Override
                    public void onStop(Uri playedUri) {
                        Logger.i("AudioPlayManager", "onStop");
                    }

                    @Override
                    public void onComplete(Uri playedUri) {
                        //播放完成的回调
                        Logger.i("AudioPlayManager", "onComplete" + "=" + playedUri);
                        tv_test.setText("点击试听");
                        if (lvv != null) {
                            lvv.stopPlay();
                        }
                        // Shows the recorded length again, e.g. allTime 7 shows 7 followed by the
                        // seconds suffix.
                        initTimeFormat(allTime);
                        if (cbv != null) {
                            cbv.setCurState(2);
                        }
                    }

                    @Override
                    public void onPause(Uri playedUri) {
                        Logger.i("AudioPlayManager", "onPause");
                    }
                });
                tv_test.setText("试听中");
                lvv.startPlay();
            }

            @Override
            public void onStopPlay() {
                Logger.i("cbv", "onStopPlay");
                // Stopping the preview halts both the player and the wave animation together.
                AudioPlayManager.getInstance().stopPlay();
                lvv.stopPlay();
            }
        });
        tv_exchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The modulo wraps the counter. With three texts, clicks one to four show indexes
                // 1, 2, 0 and 1.
                voiceTextIndex++;
                if (mVoiceTextBean == null || mVoiceTextBean.getVoice_text() == null || mVoiceTextBean.getVoice_text().isEmpty()) {
                    return;
                }
                edit_voice.setText(mVoiceTextBean.getVoice_text().get(voiceTextIndex % mVoiceTextBean.getVoice_text().size()));
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    //显示录音时长（秒）
    private void initTimeFormat(int time) {
        Logger.i("initTimeFormat", time);
        // Zero or less means there is no recording, so tv_time keeps its state; the reset paths
        // hide it beforehand.
        if (time <= 0) {
            return;
        }
        tv_time.setVisibility(View.VISIBLE);
        tv_time.setText(time + "秒");
    }

    /**
     * Uploads the file at mVoicePath asynchronously, with a loading dialog until the result
     * arrives. The object key is the user id, an underscore, a timestamp and the file extension;
     * e.g. id 42, stamp 1700 and a path ending in .amr give 42_1700.amr.
     */
    public void upVoice() {
        Logger.d(" upVoice -->> ");
        // No path yet means the recorder has not delivered a file, so the user is asked to wait
        // and nothing is uploaded.
        if (TextUtils.isEmpty(mVoicePath)) {
            ToastUtil.showToast("正在缓冲,请稍等");
            return;
        }
        showLoadingDialog();

        OSSCustomSignerCredentialProvider credentialProvider = new OSSCustomSignerCredentialProvider() {
            @Override
            public String signContent(String content) {
                //注意这里计算签名的方法使用的是OSSUtils提供的默认实现，该实现仅供参考，AK SK的存放请自行选择合适的位置，请勿存放于移动设备端
                return OSSUtils.sign("YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET", content);
            }
        };
        String endpoint = "oss-cn-shenzhen.aliyuncs.com";
        String bucketName = "agst-voice";

        OSS oss = new OSSClient(mContext, endpoint, credentialProvider);

        // The extension is cut from the last dot, so mVoicePath must contain one.
        String voice_key = Shareds.getInstance().getUserId() + "_" + Utils.currentTimeStamp() + mVoicePath.substring(mVoicePath.lastIndexOf("."));
        Logger.d(" voice_key =  " + voice_key);
        PutObjectRequest put = new PutObjectRequest(bucketName, voice_key, mVoicePath);

        //设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Logger.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });

        //异步上传
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Logger.d("PutObject -->> ", "UploadSuccess");
                Logger.d("ETag", result.getETag());
                Logger.d("RequestId", result.getRequestId());
                // The stored key is read back from the request, so it matches what was uploaded.
                ossName = request.getObjectKey();
                Logger.d(" ossName -- >> " + ossName);
                Logger.d(" allTime -- >> " + allTime);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        closeLoadingDialog();

                        // saveInfo reads allTime while building its parameters, so it must run
                        // before allTime is reset to 0 below.
                        saveInfo(ossName);

                        lvv.stopPlay();
                        lvv.setVisibility(View.GONE);
                        iv_mic.setVisibility(View.VISIBLE);
                        iv_del_big.setVisibility(View.GONE);
                        iv_sub.setVisibility(View.GONE);
                        tv_test.setText("按住录制");
                        tv_time.setVisibility(View.GONE);
                        cbv.setCurState(0);

                        // Clearing the path blocks a second submit of the same file; allTime 0
                        // keeps tv_time hidden through initTimeFormat.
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
                    }
                });
            }

            // On failure the loading dialog is closed, the user is told, and the recorded state is
            // shown again so it can be resubmitted; mVoicePath and allTime are kept.
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        closeLoadingDialog();
                        ToastUtil.showToast("上传失败,请重试");
                        lvv.setVisibility(View.VISIBLE);
                        iv_mic.setVisibility(View.GONE);
                        iv_del_big.setVisibility(View.VISIBLE);
                        iv_sub.setVisibility(View.VISIBLE);
                        tv_test.setText("点击试听");
                        cbv.setCurState(2);
                        initTimeFormat(allTime);
                    }
                });
                // Exceptions are only logged here; the user-facing handling is the block posted
                // above.
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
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

    @Override
    protected void onPause() {
        super.onPause();

        // Playback is paused whenever the screen leaves the foreground.
        AudioPlayManager.getInstance().pause();
    }

    @Override
    public void onMediaRecorderOK(File voiceFile) {
        // The path is stored in the field that both preview and upload read, and is also recorded
        // as auto_msg_voice.
        mVoicePath = voiceFile.getPath();
        Logger.d("  mVoicePath = " + mVoicePath);
        auto_msg_voice = mVoicePath;
        cbv.post(new Runnable() {
            @Override
            public void run() {
                // Button state 2 is the ready-to-preview state, with lvv shown in place of the mic
                // icon.
                cbv.setCurState(2);
                lvv.setVisibility(View.VISIBLE);
                iv_mic.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onMediaRecorderError() {

    }

    //录音结束之后的时间
    @Override
    public void onMediaRecorderTime(int time) {
        // allTime is set at once, so a submit made right after sees the new length even before the
        // label updates.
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

    //按住录制的时间
    @Override
    public void onMediaRecorder100Time(int time) {
        // Progress ticks are dropped once the activity is finishing or destroyed, so no redraw is
        // posted to a dead screen.
        if (mContext != null && !isDestroyed() && !isFinishing()) {
            if (cbv != null) {
                cbv.post(new Runnable() {
                    @Override
                    public void run() {
                        if (cbv != null) {
                            // Passes the current recording time to the button so it can redraw its
                            // progress.
                            cbv.doInvalidate(time);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onMediaRecorderLengthTime(boolean longTime) {
        //录音时间到
        if (cbv != null) {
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


    /**
     * 删除
     *
     * @param record_id
     */
    private void deleteInfo(String record_id, int position) {
        // Deletes one voice greeting by record_id. On success the list and the count label are
        // rebuilt from the server's remaining greetings, and a SAY_HELLO_INFO_UPDATE event carries
        // the response data to EventBus subscribers.
        OkGo.<LzyResponse<SaveSHInfoBean>>post(ApiUrls.DELETE_SAY_HELLO)
                .cacheMode(CacheMode.NO_CACHE)
                .params("msg_type", "voice")
                .params("record_id", record_id)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<SaveSHInfoBean>>() {

                    @Override
                    public void onError(Response<LzyResponse<SaveSHInfoBean>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<SaveSHInfoBean>> response) {
                        // The position is checked against the current size before the row is
                        // removed. The server list set right after replaces the contents anyway.
                        if (position >= 0 && position < myAdapter.getData().size()) {
                            myAdapter.getData().remove(position);
                        }
                        myAdapter.setNewData(response.body().data.getMsg_content());
                        myAdapter.notifyDataSetChanged();
                        // The count comes from the returned list, e.g. two remaining greetings
                        // show 2/3.
                        tv_num_tips.setText("已设置语音招呼（" + response.body().data.getMsg_content().size() + "/3）");
                        LogUtils.i("SAVE_TEXT_INFO", com.alibaba.fastjson.JSON.toJSON(response));
                        EventBus.getDefault().post(new MessageEventBus("SAY_HELLO_INFO_UPDATE", response.body().data));
                    }
                });
    }

    /**
     * 保存信息
     * 语音招呼
     * <p>
     * 参数	说明
     * msg_type	语音打招呼：voice
     * msg_content	上传到oss后的对象键
     * duration	音频长度(秒)
     *
     * @param msg_content
     */
    private void saveInfo(String msg_content) {
        // Runs only from a successful upload, with the object key as msg_content. duration is
        // allTime at the moment of the call, turned into a string.
        OkGo.<LzyResponse<SaveSHInfoBean>>post(ApiUrls.SAVE_SAY_HELLO)
                .cacheMode(CacheMode.NO_CACHE)
                .params("msg_type", "voice")
                .params("msg_content", msg_content)
                .params("duration", allTime + "")
                .tag(this)
                .execute(new JsonCallback<LzyResponse<SaveSHInfoBean>>() {

                    @Override
                    public void onError(Response<LzyResponse<SaveSHInfoBean>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<SaveSHInfoBean>> response) {
                        //重新刷新列表
                        myAdapter.setNewData(response.body().data.getMsg_content());
                        myAdapter.notifyDataSetChanged();
                        tv_num_tips.setText("已设置语音招呼（" + response.body().data.getMsg_content().size() + "/3）");
                        LogUtils.i("SAVE_TEXT_INFO", com.alibaba.fastjson.JSON.toJSON(response));
                        EventBus.getDefault().post(new MessageEventBus("SAY_HELLO_INFO_UPDATE", response.body().data));
                    }
                });

    }

    private String getPath(Context context, String path) {
        // Uses external storage when it is mounted and the app cache dir otherwise; e.g. mounted
        // storage and moyu/voice give the external root followed by /moyu/voice.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return Environment.getExternalStorageDirectory() + "/" + path;
        }
        return context.getCacheDir() + "/" + path;
    }
}
