/*
 * Shows a permission prompt with rows for notifications, drawing over other apps and background
 * running, and hides the first two rows when those permissions are already held. Each open button
 * sends the user on. Notifications go to settings through NotifyUtils. The overlay request is
 * posted as an OpenWindowEvent on the default EventBus for a subscriber to handle. Background
 * settings open through JumpSettingUtils, and then the dialog closes.
 */
package com.tallerix.chat.dialog;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.tallerix.chat.MyApplication;
import com.tallerix.chat.R;
import com.tallerix.chat.event.OpenWindowEvent;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.JumpSettingUtils;
import com.tallerix.chat.utils.NotifyUtils;
import com.tallerix.chat.utils.ScreenUtils;

import org.greenrobot.eventbus.EventBus;

public class CallPowerDialog extends BaseDialog {

    @BindView(R.id.ll_notify)
    LinearLayout llNotify;

    @BindView(R.id.ll_window)
    LinearLayout llWindow;

    @BindView(R.id.ll_background)
    LinearLayout llBackground;


    public CallPowerDialog(@NonNull Context context) {
        // Passes the full screen width, measured through the application instance, to the base
        // dialog.
        super(context, 0, ScreenUtils.getScreenWidth(MyApplication.getInstance()));
    }

    @Override
    protected void initViews() {
        // 权限判断
        if (hasOverlayPermission()) {
            llWindow.setVisibility(View.GONE);
        }

        boolean notificationEnabled = NotifyUtils.isNotificationEnabled(context);
        if (notificationEnabled) {
            llNotify.setVisibility(View.GONE);
        }
    }


    public boolean hasOverlayPermission() {
        // Before API 23 overlay permission is granted at install, so this returns true, and the
        // short-circuit keeps Settings.canDrawOverlays, which exists only from API 23, from being
        // called.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(MyApplication.getInstance());
    }


    @OnClick({R.id.iv_del, R.id.tv_open_notify, R.id.tv_open_window, R.id.tv_open_background})
    public void onClick(View view) {
        switch (view.getId()) {
            // Closing skips the ClickUtils.noClick() guard that the other three branches apply.
            case R.id.iv_del:
                dismiss();
                break;

            case R.id.tv_open_notify:
                if (ClickUtils.noClick()) return;
                NotifyUtils.toSettingActivity(context);
                break;

            // The dialog stays open after posting the event, unlike the background branch.
            case R.id.tv_open_window:
                if (ClickUtils.noClick()) return;
                EventBus.getDefault().post(new OpenWindowEvent());
                break;

            case R.id.tv_open_background:
                if (ClickUtils.noClick()) return;
                JumpSettingUtils.goToSetting(context);
                dismiss();
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_call_power;
    }
}
