/*
 * Stand-in for FaceBeautyControlView of the FaceUnity beauty module (a module of a demo project,
 * not an artifact): the panel of beauty settings, here a plain view that holds the settings it
 * is bound to (the renderer they would drive is not licensed here, see FURenderer).
 */
package com.faceunity.nama.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.faceunity.nama.data.FaceBeautyDataFactory;

public class FaceBeautyControlView extends View {
    private FaceBeautyDataFactory dataFactory;

    public FaceBeautyControlView(Context context) {
        super(context);
    }

    public FaceBeautyControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FaceBeautyControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void bindDataFactory(FaceBeautyDataFactory dataFactory) {
        this.dataFactory = dataFactory;
    }
}
