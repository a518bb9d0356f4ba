/*
 * Starts a local camera preview for adjusting beauty effects, but only when no call is active and
 * video permission is granted. On grant it creates the Agora engine, switches AgoraVideoHelper to
 * local face processing, moves the shared local SurfaceView into flBig, and binds the beauty panel
 * to the helper's data factory when one exists. onDestroy removes the preview views and pauses
 * face processing if the preview was started.
 */
package com.tallerix.chat.ui.face;

import android.app.Activity;
import android.content.Intent;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.faceunity.nama.control.FaceBeautyControlView;
import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseActivity;
import com.tallerix.chat.call.AgoraProxy;
import com.tallerix.chat.call.AgoraVideoHelper;
import com.tallerix.chat.call.ChatConstants;
import com.tallerix.chat.utils.PermissionUtils;
import com.tallerix.chat.utils.ToastUtil;

/**
 * Beauty settings outside a call: the front camera preview through the beauty pipeline with the
 * beauty panel below it.
 */
public class FaceSettingActivity extends BaseActivity {

    FrameLayout flBig;
    FaceBeautyControlView layoutFace;

    private boolean previewing;

    public static void toActivity(Activity activity) {
        activity.startActivity(new Intent(activity, FaceSettingActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_face_setting;
    }

    @Override
    protected void init() {
        super.init();
        bindViews();
        // A call in progress owns the camera.
        if (AgoraProxy.getInstance().getCallState() != -1) {
            ToastUtil.showToast("通话中，请稍后再试");
            return;
        }
        PermissionUtils.checkVideoPermission(this, granted -> {
            if (!granted) {
                ToastUtil.showToast(ChatConstants.micCameraPermissionTip);
                return;
            }
            AgoraProxy.getInstance().createEngine();
            AgoraVideoHelper.getInstance().setFaceLocal();
            // Set before the view steps, so onDestroy pauses face processing whenever the engine
            // was set up, even if no local view came back.
            previewing = true;
            SurfaceView localView = AgoraVideoHelper.getInstance().getLocalView();
            if (localView != null) {
                // The local view may still sit in another layout, and a view that has a parent
                // cannot be added again, so it is detached first.
                AgoraVideoHelper.getInstance().removeViewParent(localView);
                flBig.addView(localView);
            }
            if (AgoraVideoHelper.getInstance().getFaceUnityDataFactory() != null) {
                layoutFace.bindDataFactory(AgoraVideoHelper.getInstance().getFaceUnityDataFactory());
            }
        });
    }

    public void onClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the shared local view so this destroyed layout does not keep holding it and it
        // can be placed elsewhere.
        flBig.removeAllViews();
        if (previewing) {
            AgoraVideoHelper.getInstance().onFacePause();
        }
    }

    private void bindViews() {
        flBig = findViewById(R.id.fl_big);
        layoutFace = findViewById(R.id.layout_face);
        findViewById(R.id.iv_back).setOnClickListener(v -> onClick());
    }
}
