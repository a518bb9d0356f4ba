/*
 * Centred dialog, as wide as the screen less 60 dp. Cancel just dismisses it; sure opens the
 * withdrawal screen and then dismisses it.
 */
package com.tallerix.chat.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.tallerix.chat.R;
import com.tallerix.chat.ui.me.activity.WithDrawCashActivity;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.ScreenUtils;

/**
 * A withdrawal account must be bound first; sure opens the withdrawal screen, where it is bound.
 */
public class BindAccountDialog extends BaseDialog {

    public BindAccountDialog(@NonNull Context context) {
        super(context, 0, ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 60));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_bind_acount;
    }

    @Override
    protected void initViews() {
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_sure).setOnClickListener(v -> {
            // When ClickUtils.noClick() reports true, the tap is ignored and the dialog stays
            // open.
            if (ClickUtils.noClick()) {
                return;
            }
            WithDrawCashActivity.toActivity();
            dismiss();
        });
    }
}
