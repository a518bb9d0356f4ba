package com.tallerix.chat.utils.mediaRecorderUtil;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import com.orhanobut.logger.Logger;

import java.io.File;

/**
 * Records voice clips as AMR into dir/fileName.amr. While recording it reports the length every
 * 100 ms (in tenths of a second) and every second, and once the set maximum length is reached.
 * pauseRecord ends the take (false when it was shorter than a second or none ran); saveRecord
 * hands the kept file to the listener. Callbacks run on the main thread.
 */
public class MediaRecorderUtilsAmr {

    public interface OnMediaRecorderDisposeInterfa {
        void onMediaRecorderError();

        /** @param time length so far in tenths of a second */
        void onMediaRecorder100Time(int time);

        /** The maximum length is reached; the owner ends and saves the take. */
        void onMediaRecorderLengthTime(boolean isLengthTime);

        void onMediaRecorderOK(File file);

        /** @param time length so far in seconds */
        void onMediaRecorderTime(int time);
    }

    private static final int MIN_TENTHS = 10;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private File file;
    private MediaRecorder recorder;
    private OnMediaRecorderDisposeInterfa listener;
    private int timeLength = 60;
    private int tenths;
    private boolean kept;

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            if (recorder == null) {
                return;
            }
            tenths++;
            if (listener != null) {
                listener.onMediaRecorder100Time(tenths);
                if (tenths % 10 == 0) {
                    listener.onMediaRecorderTime(tenths / 10);
                }
            }
            if (tenths >= timeLength * 10) {
                if (listener != null) {
                    listener.onMediaRecorderLengthTime(true);
                }
                return;
            }
            handler.postDelayed(this, 100);
        }
    };

    public MediaRecorderUtilsAmr init(String dirPath, String fileName) {
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        file = new File(dir, fileName + ".amr");
        return this;
    }

    public MediaRecorderUtilsAmr setOnMediaRecorderDisposeInterfa(OnMediaRecorderDisposeInterfa listener) {
        this.listener = listener;
        return this;
    }

    /** @param seconds the longest take */
    public void setTimeLength(int seconds) {
        this.timeLength = seconds;
    }

    public String getToastText() {
        return "最多只能录制" + timeLength + "秒哦~";
    }

    public void startRecord(Context context) {
        stopRecorder();
        kept = false;
        tenths = 0;
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(file.getPath());
            recorder.prepare();
            recorder.start();
            handler.postDelayed(ticker, 100);
        } catch (Exception e) {
            Logger.d("MediaRecorderUtilsAmr start failed: " + e);
            stopRecorder();
            if (listener != null) {
                listener.onMediaRecorderError();
            }
        }
    }

    /**
     * Ends the take.
     *
     * @return true when a take of at least a second was kept
     */
    public boolean pauseRecord() {
        if (recorder == null) {
            return false;
        }
        boolean ok = stopRecorder() && tenths >= MIN_TENTHS;
        if (!ok && file != null) {
            file.delete();
        }
        kept = ok;
        return ok;
    }

    /** Hands the kept take to the listener. */
    public void saveRecord() {
        if (kept && file != null && file.exists() && listener != null) {
            listener.onMediaRecorderOK(file);
        }
    }

    public void release() {
        stopRecorder();
        listener = null;
    }

    private boolean stopRecorder() {
        handler.removeCallbacks(ticker);
        if (recorder == null) {
            return false;
        }
        boolean stopped = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            stopped = false;
        }
        recorder.release();
        recorder = null;
        return stopped;
    }
}
