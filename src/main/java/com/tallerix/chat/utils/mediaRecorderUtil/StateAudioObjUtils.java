package com.tallerix.chat.utils.mediaRecorderUtil;

import android.content.Context;

/**
 * Hands out the AMR voice recorder.
 */
public class StateAudioObjUtils {

    public static MediaRecorderUtilsAmr getRecorderUtilsAmr(Context context) {
        return new MediaRecorderUtilsAmr();
    }
}
