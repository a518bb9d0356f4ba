/*
 * Stand-in for CameraVideoManager of Agora's camera-capture module (a module of a demo project,
 * not an artifact): a camera without a sensor. It keeps the capture settings, runs the
 * preprocessor's lifecycle, and starting capture reports a first frame of the picture size;
 * stopping reports the camera closed. Listener calls run on the main thread. No picture reaches
 * the preview view.
 */
package io.agora.capture.video.camera;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

import io.agora.capture.framework.modules.processors.IPreprocessor;

public class CameraVideoManager {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final IPreprocessor preprocessor;
    private VideoCapture.VideoCaptureStateListener listener;
    private boolean preprocessorReady;
    private boolean capturing;
    private int width = 1280, height = 720;

    public CameraVideoManager(Context context, IPreprocessor preprocessor) {
        this.preprocessor = preprocessor;
    }

    public IPreprocessor getPreprocessor() {
        return preprocessor;
    }

    public void setCameraStateListener(VideoCapture.VideoCaptureStateListener listener) {
        this.listener = listener;
    }

    public void setPictureSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /*
     * Facing, frame rate, preview view and mirroring only shape the picture, which this camera
     * does not take: they are accepted and change nothing.
     */

    public void setFacing(int facing) {
    }

    public void setFrameRate(int frameRate) {
    }

    public void setLocalPreview(SurfaceView view) {
    }

    public void setLocalPreviewMirror(int mode) {
    }

    public void switchCamera() {
    }

    public void startCapture() {
        if (capturing) {
            return;
        }
        capturing = true;
        if (preprocessor != null) {
            if (!preprocessorReady) {
                preprocessor.initPreprocessor();
                preprocessorReady = true;
            }
            preprocessor.enablePreProcess(true);
        }
        final int w = width, h = height;
        main.post(() -> {
            if (listener != null) {
                listener.onFirstCapturedFrame(w, h);
            }
        });
    }

    public void stopCapture() {
        if (!capturing) {
            return;
        }
        capturing = false;
        if (preprocessor != null) {
            preprocessor.enablePreProcess(false);
        }
        main.post(() -> {
            if (listener != null) {
                listener.onCameraClosed();
            }
        });
    }
}
