/*
 * Stand-in for VideoCapture of Agora's camera-capture module (a module of a demo project, not an
 * artifact): only its state listener is used.
 */
package io.agora.capture.video.camera;

public abstract class VideoCapture {

    public interface VideoCaptureStateListener {
        void onFirstCapturedFrame(int width, int height);

        void onCameraCaptureError(int error, String message);

        void onCameraClosed();
    }
}
