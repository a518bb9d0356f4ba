/*
 * Shows whether location, camera, microphone, storage, notification and overlay access are
 * granted, and lets each row request or open the matching setting. onClick dispatches the rows.
 * Four of them request runtime permissions through RxPermissions; the others open system screens
 * or post OpenWindowEvent. refreshStatus rewrites the status labels on every onResume and after
 * each permission result, so returning from a settings screen also updates them.
 */
package com.tallerix.chat.ui.me.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseActivity;
import com.tallerix.chat.event.OpenWindowEvent;
import com.tallerix.chat.location.LocationHelper;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.JumpSettingUtils;
import com.tallerix.chat.utils.MyPermissionUtil;
import com.tallerix.chat.utils.NotifyUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 系统设置页面
 */
public class SystemSettingActivity extends BaseActivity {

    @BindView(R.id.tv_status_location)
    TextView tvStatusLocation;
    @BindView(R.id.tv_status_camera)
    TextView tvStatusCamera;
    @BindView(R.id.tv_status_voice)
    TextView tvStatusVoice;
    @BindView(R.id.tv_status_save)
    TextView tvStatusSave;
    @BindView(R.id.tv_status_notify)
    TextView tvStatusNotify;
    @BindView(R.id.tv_status_window)
    TextView tvStatusWindow;
    @BindView(R.id.tv_status_background)
    TextView tvStatusBack;
    @BindView(R.id.tv_status_lock)
    TextView tvStatusLock;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_system_setting;
    }

    @Override
    protected void init() {
        // Adds nothing beyond BaseActivity's init. The labels are filled by refreshStatus when
        // onResume runs.
        super.init();
    }

    @OnClick({R.id.iv_back, R.id.cl_location, R.id.cl_camera, R.id.cl_voice, R.id.cl_save, R.id.cl_notify, R.id.cl_window, R.id.cl_background, R.id.cl_lock})
    public void onClick(View view) {
        switch (view.getId()) {
            // Back closes the screen without the click throttle; every other row checks
            // ClickUtils.noClick first.
            case R.id.iv_back:
                finish();
                break;
            case R.id.cl_location:
                if (ClickUtils.noClick()) {
                    return;
                }
                addLocationPermission();

                break;
            case R.id.cl_camera:
                if (ClickUtils.noClick()) {
                    return;
                }
                addCameraPermission();

                break;
            case R.id.cl_voice:
                if (ClickUtils.noClick()) {
                    return;
                }
                addVoicePermission();

                break;
            case R.id.cl_save:
                if (ClickUtils.noClick()) {
                    return;
                }
                addSavePermission();

                break;
            case R.id.cl_notify:
                if (ClickUtils.noClick()) {
                    return;
                }
                NotifyUtils.toSettingActivity(mContext);

                break;
            case R.id.cl_window:
                if (ClickUtils.noClick()) {
                    return;
                }
                // Overlay access is not requested here; this row only posts OpenWindowEvent on
                // EventBus.
                EventBus.getDefault().post(new OpenWindowEvent());

                break;
            case R.id.cl_background:
            // The background and lock rows share one case and open the same settings screen.
            case R.id.cl_lock:
                if (ClickUtils.noClick()) {
                    return;
                }
                JumpSettingUtils.goToSetting(mContext);

                break;
        }
    }


    /**
     * The Disposable returned by subscribe is not kept, which is what the CheckResult suppression
     * covers.
     */
    @SuppressLint("CheckResult")
    private void addLocationPermission() {
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(granted -> {
                    refreshStatus();
                    if (granted) LocationHelper.getInstance().startLocaltion();
                });
    }

    private void addCameraPermission() {
        RxPermissions rxPermission = new RxPermissions(this);
        // The labels refresh whether or not the user grants the permission; the same holds for the
        // voice and storage requests.
        rxPermission.request(Manifest.permission.CAMERA).subscribe(granted -> refreshStatus());
    }

    private void addVoicePermission() {
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission.request(Manifest.permission.RECORD_AUDIO).subscribe(granted -> refreshStatus());
    }

    private void addSavePermission() {
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> refreshStatus());
    }


    @Override
    protected void onResume() {
        super.onResume();
        refreshStatus();
    }

    /**
     * Reads all six states fresh on each call and keeps no state between calls.
     */
    private void refreshStatus() {
        boolean locationPermission = MyPermissionUtil.checkLocationPermission(this);
        boolean cameraPermission = MyPermissionUtil.checkCameraPermission(this);
        boolean savePermission = MyPermissionUtil.checkStorePermission(this);
        boolean voicePermission = MyPermissionUtil.checkAudioPermission(this);
        boolean notifyPermission = NotifyUtils.isNotificationEnabled(mContext);
        boolean windowPermission = MyPermissionUtil.checkOverlayPermission(this);


        setStatusText(tvStatusLocation, locationPermission);
        setStatusText(tvStatusCamera, cameraPermission);
        setStatusText(tvStatusSave, savePermission);
        setStatusText(tvStatusVoice, voicePermission);
        setStatusText(tvStatusNotify, notifyPermission);
        setStatusText(tvStatusWindow, windowPermission);

        // The background and lock rows have no check here, so their labels are always cleared.
        tvStatusBack.setText("");
        tvStatusLock.setText("");
    }

    /**
     * A null TextView is ignored. The selected state follows the permission together with the
     * text, so styling can key on it.
     */
    private void setStatusText(TextView tv, boolean hasPermission) {
        if (tv == null) {
            return;
        }
        if (hasPermission) {
            tv.setText("已允许");
            tv.setSelected(true);
        } else {
            tv.setText("未允许访问");
            tv.setSelected(false);
        }
    }

}
