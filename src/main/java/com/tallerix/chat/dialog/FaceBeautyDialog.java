/*
 * Full-width panel holding a FaceBeautyControlView that is bound to the data factory the caller
 * passes in. Changes made in the panel therefore act on that same factory instance.
 */
package com.tallerix.chat.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.faceunity.nama.control.FaceBeautyControlView;
import com.faceunity.nama.data.FaceBeautyDataFactory;
import com.tallerix.chat.R;
import com.tallerix.chat.utils.ScreenUtils;

/**
 * Beauty settings panel at the bottom of the video call, working on the call's beauty data.
 */
public class FaceBeautyDialog extends BaseDialog {
    /**
     * Owned by the caller and handed as is to the control view in initViews.
     */
    private final FaceBeautyDataFactory dataFactory;

    public FaceBeautyDialog(@NonNull Context context, FaceBeautyDataFactory dataFactory) {
        super(context, 1, ScreenUtils.getScreenWidth(context));
        this.dataFactory = dataFactory;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_face_beauty;
    }

    @Override
    protected void initViews() {
        FaceBeautyControlView controlView = findViewById(R.id.layout_face);
        controlView.bindDataFactory(dataFactory);
    }
}
