package com.tallerix.chat.call.video;

import com.orhanobut.logger.Logger;

import io.agora.rtc.mediaio.IVideoSource;

/**
 * The engine's custom video source: the frames of the app's own camera capture
 * (CameraVideoManager, with the beauty preprocessor) instead of the engine's camera. Capture
 * itself is started and stopped by AgoraVideoHelper.
 */
public class VideoSourceImpl implements IVideoSource {

    @Override
    public boolean onInitialize() {
        return true;
    }

    @Override
    public boolean onStart() {
        Logger.d("VideoSourceImpl started");
        return true;
    }

    @Override
    public void onStop() {
        Logger.d("VideoSourceImpl stopped");
    }

    @Override
    public void onDispose() {
        Logger.d("VideoSourceImpl disposed");
    }
}
