package com.tallerix.chat.call.beauty;

import com.tallerix.chat.MyApplication;

/**
 * The app's beauty preprocessor, given to the CameraVideoManager: the FaceUnity one on the
 * application context.
 */
public class BeautyPreprocessor extends FaceUnityPreprocessor {

    public BeautyPreprocessor(MyApplication application) {
        super(application);
    }
}
