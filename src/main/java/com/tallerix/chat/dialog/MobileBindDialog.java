/*
 * A two-button confirm dialog: cancel only closes it, while sure opens the phone-binding screen
 * from the dialog's context and then closes it.
 */
package com.tallerix.chat.dialog;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.tallerix.chat.R;
import com.tallerix.chat.ui.login.BindPhoneActivity;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.ScreenUtils;

/**
 * The server refused with 100010: a phone number must be bound first. Sure opens the binding
 * screen.
 */
public class MobileBindDialog extends BaseDialog {

    /**
     * The width passed to BaseDialog is the screen width less dip2px(60); e.g. on a
     * 1080-pixel-wide screen where dip2px(60) returns 180, the dialog is 900 pixels wide.
     */
    public MobileBindDialog(@NonNull Context context) {
        super(context, 0, ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 60));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_mobile_bind;
    }

    @Override
    protected void initViews() {
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        // Returns without acting when ClickUtils.noClick() is true; otherwise the binding screen
        // is started first and the dialog closes after it.
        findViewById(R.id.tv_sure).setOnClickListener(v -> {
            if (ClickUtils.noClick()) {
                return;
            }
            context.startActivity(new Intent(context, BindPhoneActivity.class));
            dismiss();
        });
    }
}
