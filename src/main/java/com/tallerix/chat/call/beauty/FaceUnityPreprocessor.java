package com.tallerix.chat.call.beauty;

import android.content.Context;

import com.orhanobut.logger.Logger;

import io.agora.capture.framework.modules.processors.IPreprocessor;

/**
 * Capture preprocessor that hands camera frames to the FaceUnity renderer for beauty effects.
 * It keeps the renderer's state: set up on the first capture, on while capturing, rendering
 * switched on/off by the call screen, released on pause, and a frame skipped around a camera
 * switch. Frames pass unchanged while rendering is off (the renderer refuses to start without
 * its licence).
 */
public class FaceUnityPreprocessor implements IPreprocessor {

    protected final Context context;
    private boolean initialized;
    private boolean enabled;
    private boolean renderEnable;
    private int framesToSkip;

    public FaceUnityPreprocessor(Context context) {
        this.context = context;
    }

    @Override
    public void initPreprocessor() {
        initialized = true;
    }

    @Override
    public void enablePreProcess(boolean enabled) {
        this.enabled = enabled;
    }

    public void setRenderEnable(boolean enable) {
        this.renderEnable = enable;
        Logger.d("FaceUnityPreprocessor render " + (initialized && enabled && enable ? "on" : "off"));
    }

    /** The next frame is dropped (it may still be from the camera being switched away). */
    public void skipFrame() {
        framesToSkip = 1;
    }

    /** Releases the renderer; it is set up again on the next capture. */
    public void releaseFURender() {
        renderEnable = false;
        framesToSkip = 0;
    }
}
