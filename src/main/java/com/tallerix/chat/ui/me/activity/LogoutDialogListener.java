/*
 * Handles the two buttons of the logout confirmation dialog shown from SettingActivity: the left
 * button runs no code, and the right one logs the user out and then records an analytics event.
 */
package com.tallerix.chat.ui.me.activity;

import com.tallerix.chat.dialog.CenterMessageDialog;
import com.tallerix.chat.utils.UmEvent;

/**
 * 退出登录确认弹窗的按钮回调
 */
class LogoutDialogListener implements CenterMessageDialog.DualClickListener {
    final SettingActivity activity;

    LogoutDialogListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public void leftClick() {
    }

    @Override
    public void rightClick() {
        // Logout is started before the event is recorded, so the event is sent even though this
        // screen's session is ending.
        this.activity.auth_logout();
        UmEvent.onEventObject("me_set_logout", "设置-退出登录", "设置-退出登录");
    }
}
