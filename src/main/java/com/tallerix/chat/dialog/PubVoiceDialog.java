/*
 * A bottom-anchored dialog that lets the user hold a CircleButtonView to record a voice clip, play
 * it back, and then delete it or submit its length and path through OnVoiceSubmitListener. The
 * button's status callbacks drive MediaRecorderUtilsAmr and the player from MediaPlayerUtils. Both
 * report back through the callback interfaces this class implements. Recorder callbacks store
 * allTime and mVoicePath, which playback and submit read later. Every dismissal runs resetVoice(),
 * so the recorder is paused and the player stopped and emptied however the dialog closes.
 */
package com.tallerix.chat.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.tallerix.chat.R;
import com.tallerix.chat.utils.ToastUtil;
import com.tallerix.chat.utils.mediaRecorderUtil.MediaPlayerUtils;
import com.tallerix.chat.utils.mediaRecorderUtil.MediaRecorderUtilsAmr;
import com.tallerix.chat.utils.mediaRecorderUtil.StateAudioObjUtils;
import com.tallerix.chat.view.CircleButtonView;
import com.tallerix.chat.view.LineWaveVoiceView;

import java.io.File;

public class PubVoiceDialog extends AlertDialog implements MediaRecorderUtilsAmr.OnMediaRecorderDisposeInterfa, MediaPlayerUtils.OnMediaPlayerUtilsInterfa {

    /**
     * FILEVOICE is a relative folder resolved by getPath(), and FILENAME is the name handed to the
     * recorder's init.
     */
    private static final String FILEVOICE = "moyu/voice";
    private final String FILENAME = "moyuvoice";
    private View view;
    private MediaRecorderUtilsAmr mMediaRecorderUtils;
    private String mVoicePath;
    private CircleButtonView cbv;
    private TextView tv_time_bottom;
    private ImageView iv_del_big;
    private ImageView iv_sub;
    private TextView tv_test;
    private LineWaveVoiceView lvv;
    private OnVoiceSubmitListener pubVoiceSub;
    /**
     * Holds the last elapsed time from onMediaRecorderTime. It is shown with an "s" suffix, drives
     * the playback countdown and is passed to sub().
     */
    private int allTime;

    public PubVoiceDialog(final Context context, OnVoiceSubmitListener pubVoiceSub) {
        super(context, R.style.CustomDialogStyle2);
        this.pubVoiceSub = pubVoiceSub;
        // The layout is inflated with no parent and attached only in init() during onCreate, so
        // the listeners below are wired before the dialog is shown.
        view = LayoutInflater.from(context).inflate(R.layout.dialog_pub_voice, null);
        cbv = view.findViewById(R.id.cbv);
        tv_time_bottom = view.findViewById(R.id.tv_time_bottom);
        iv_del_big = view.findViewById(R.id.iv_del_big);
        iv_sub = view.findViewById(R.id.iv_sub);
        tv_test = view.findViewById(R.id.tv_test);
        lvv = view.findViewById(R.id.lvv);
        //删除录音
        iv_del_big.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deleting asks for confirmation first. Only on OK does the UI return to idle
                // (button state 0, "0s") and the player get stopped and emptied before the dialog
                // closes.
                CommonDialog dialog = new CommonDialog(context, "确认删除录音？");
                dialog.setOkText("确定");
                dialog.setCancelText("手滑了");
                dialog.setOnSureListener(new CommonDialog.SureClickListener() {
                    @Override
                    public void onClickOk() {
                        lvv.stopPlay();
                        lvv.setVisibility(View.GONE);
                        iv_del_big.setVisibility(View.GONE);
                        iv_sub.setVisibility(View.GONE);
                        tv_test.setText("按住说话");
                        tv_time_bottom.setText("0s");
                        cbv.setCurState(0);
                        MediaPlayerUtils.getMediaPlayerUtils().stop();
                        MediaPlayerUtils.getMediaPlayerUtils().empty();
                        superDismiss();
                    }
                });
                dialog.show();
            }
        });
        //完成按钮
        iv_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lvv.stopPlay();
                lvv.setVisibility(View.GONE);
                iv_del_big.setVisibility(View.GONE);
                iv_sub.setVisibility(View.GONE);
                tv_test.setText("按住说话");
                tv_time_bottom.setText("0s");
                cbv.setCurState(0);
                MediaPlayerUtils.getMediaPlayerUtils().stop();
                MediaPlayerUtils.getMediaPlayerUtils().empty();
                PubVoiceDialog.this.pubVoiceSub.sub(allTime, mVoicePath);
                dismiss();
            }
        });
        // The recorder is set up with the resolved folder and file name, and this dialog is
        // registered for recorder callbacks and on the player returned by getMediaPlayerUtils().
        mMediaRecorderUtils = StateAudioObjUtils.getRecorderUtilsAmr(context).init(getPath(context, FILEVOICE), FILENAME).setOnMediaRecorderDisposeInterfa(this);
        MediaPlayerUtils.getMediaPlayerUtils().setOnMediaPlayerUtilsInterfa(this);
        cbv.setOnStatusChangeListener(new CircleButtonView.StatusChangeListener() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onStart() {
                tv_time_bottom.setVisibility(View.VISIBLE);
                tv_time_bottom.setText("0s");
                tv_test.setVisibility(View.INVISIBLE);
                // setTimeLength(15) is applied again before every recording starts.
                mMediaRecorderUtils.setTimeLength(15);
                mMediaRecorderUtils.startRecord(context);
            }

            @Override
            public void onStartPlay() {
                // Plays the clip at mVoicePath; the time label then counts down through
                // onMediaPlayerTime.
                MediaPlayerUtils.getMediaPlayerUtils().play(context, mVoicePath);
                tv_time_bottom.setVisibility(View.VISIBLE);
                tv_test.setVisibility(View.INVISIBLE);
                tv_time_bottom.setText("0s");
                lvv.startPlay();
            }

            @Override
            public void onStop() {
                // The result of pauseRecord() decides the outcome. True shows the listen, delete
                // and submit controls and saves the clip. False returns the button to state 0,
                // shows the prompt again and saves nothing.
                if (mMediaRecorderUtils.pauseRecord()) {
                    lvv.setVisibility(View.VISIBLE);
                    iv_del_big.setVisibility(View.VISIBLE);
                    iv_sub.setVisibility(View.VISIBLE);
                    tv_test.setVisibility(View.VISIBLE);
                    tv_test.setText("点击试听");
                    tv_time_bottom.setVisibility(View.INVISIBLE);
                    mMediaRecorderUtils.saveRecord();
                } else {
                    cbv.setCurState(0);
                    tv_time_bottom.setVisibility(View.INVISIBLE);
                    tv_test.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onStopPlay() {
                MediaPlayerUtils.getMediaPlayerUtils().stop();
                lvv.stopPlay();
            }
        });
    }

    /**
     * Puts fileName under the external storage root when storage is mounted, otherwise under the
     * app cache directory. For example, "moyu/voice" becomes "<external root>/moyu/voice".
     */
    private String getPath(Context context, String fileName) {
        String storageState = android.os.Environment.getExternalStorageState();
        if (storageState.equals(Environment.MEDIA_MOUNTED)) {// 判断是否有SD卡
            return Environment.getExternalStorageDirectory() + "/" + fileName;// 获取根目录
        } else {
            return context.getCacheDir() + "/" + fileName;// 使用缓存目录
        }
    }

    private void init() {
        setContentView(view);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // The window spans the full display width and sits at the bottom of the screen.
        lp.width = getContext().getResources().getDisplayMetrics().widthPixels; // 宽度
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
    }

    /**
     * Dismisses this voice dialog from inside the confirmation callback, which also runs
     * resetVoice() through the dismiss listener.
     */
    private void superDismiss() {
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        // The listener is registered in onCreate, so resetVoice() runs on every dismissal,
        // including after delete and submit.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                resetVoice();
            }
        });
    }

    @Override
    public void onMediaPlayerError() {

    }

    @Override
    public void onMediaRecorderError() {

    }

    @Override
    public void onMediaPlayerOk() {
        // Callbacks post through cbv so the view changes run on the main thread. When playback
        // ends, the wave stops and the button moves to state 2.
        cbv.post(new Runnable() {
            @Override
            public void run() {
                lvv.stopPlay();
                cbv.setCurState(2);
            }
        });
    }

    @Override
    public void onMediaPlayerTime(final int time) {
        cbv.post(new Runnable() {
            @Override
            public void run() {
                // Counts down from the recorded length: with allTime 10 and time 3 the label reads
                // "7s".
                tv_time_bottom.setText(allTime - time + "s");
            }
        });
    }

    @Override
    public void onMediaRecorder100Time(final int time) {
        cbv.post(new Runnable() {
            @Override
            public void run() {
                cbv.doInvalidate(time);
            }
        });
    }

    @Override
    public void onMediaRecorderLengthTime(boolean isLengthTime) {
        // Runs the same pause-and-save steps as a successful onStop, then shows the recorder's
        // toast text. isLengthTime is not read.
        cbv.post(new Runnable() {
            @Override
            public void run() {
                iv_del_big.setVisibility(View.VISIBLE);
                iv_sub.setVisibility(View.VISIBLE);
                tv_test.setVisibility(View.VISIBLE);
                tv_test.setText("点击试听");
                tv_time_bottom.setVisibility(View.INVISIBLE);
                mMediaRecorderUtils.pauseRecord();
                mMediaRecorderUtils.saveRecord();
                ToastUtil.showToast(mMediaRecorderUtils.getToastText());
            }
        });
    }

    @Override
    public void onMediaRecorderOK(File voiceFile) {
        // mVoicePath is set on the calling thread before the UI update is posted, so a later play
        // or submit uses this file.
        mVoicePath = voiceFile.getPath();
        cbv.post(new Runnable() {
            @Override
            public void run() {
                cbv.setCurState(2);
                lvv.setVisibility(View.VISIBLE);
            }
        });

    }

    @Override
    public void onMediaRecorderTime(final int time) {
        allTime = time;
        // Both views are null-checked before use, including inside the posted update.
        if (cbv != null) {
            cbv.post(new Runnable() {
                @Override
                public void run() {
                    if (tv_time_bottom != null) {
                        tv_time_bottom.setText(time + "s");
                    }
                }
            });
        }
    }

    /**
     * The boolean from pauseRecord() is ignored here; the call only pauses any recording still
     * running.
     */
    public void resetVoice() {
        mMediaRecorderUtils.pauseRecord();
        MediaPlayerUtils.getMediaPlayerUtils().stop();
        MediaPlayerUtils.getMediaPlayerUtils().empty();
    }

    public interface OnVoiceSubmitListener {
        void sub(int length, String path);
    }

}
