/*
 * A two-button home pop-up: the close icon only dismisses, while the sure button opens
 * PayMoneyActivity from the stored activity and then dismisses. Both paths go through the dismiss
 * override, which calls the optional DismissCallback after the dialog has closed.
 */
package com.tallerix.chat.dialog;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.tallerix.chat.R;
import com.tallerix.chat.bean.guide.DialogNewRechargeBean;
import com.tallerix.chat.listener.DismissCallback;
import com.tallerix.chat.ui.me.activity.PayMoneyActivity;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.ScreenUtils;

/**
 * Home pop-up offering a new user the first-recharge discount; the button opens the recharge screen.
 * Every dismiss notifies closeListener, so the pop-up queue moves on.
 */
public class NewUserPayFirstDialog extends BaseDialog {
    /**
     * Kept so the recharge screen is started from the activity that owns the dialog.
     */
    private final Activity activity;
    private DismissCallback closeListener;

    public NewUserPayFirstDialog(@NonNull Activity activity, DialogNewRechargeBean rechargeBean) {
        super(activity, 0, ScreenUtils.getScreenWidth(activity) - ScreenUtils.dip2px(activity, 60));
        this.activity = activity;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_new_user_pay_first;
    }

    @Override
    protected void initViews() {
        findViewById(R.id.iv_del).setOnClickListener(v -> dismiss());
        // Guarded by ClickUtils.noClick(); when it is true the tap is dropped and the dialog stays
        // open.
        findViewById(R.id.tv_sure).setOnClickListener(v -> {
            if (ClickUtils.noClick()) {
                return;
            }
            activity.startActivity(new Intent(activity, PayMoneyActivity.class));
            dismiss();
        });
    }

    /**
     * Runs for both buttons; a null closeListener means no one is told of the close.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (closeListener != null) {
            closeListener.onDismiss();
        }
    }

    public void setCloseListener(DismissCallback closeListener) {
        this.closeListener = closeListener;
    }
}
