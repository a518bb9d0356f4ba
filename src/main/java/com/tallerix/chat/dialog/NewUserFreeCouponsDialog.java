/*
 * A two-button home pop-up: the close icon only dismisses, while the coupon button asks
 * FastMatchActivity for a match and then dismisses. Both paths end in the dismiss override, so the
 * callback set through setCloseListener fires once for either button.
 */
package com.tallerix.chat.dialog;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.tallerix.chat.R;
import com.tallerix.chat.bean.guide.DialogNewCallDetailBean;
import com.tallerix.chat.listener.DismissCallback;
import com.tallerix.chat.ui.fastMatch.FastMatchActivity;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.ScreenUtils;

/**
 * Home pop-up giving a new user a free video call coupon; the button starts a video fast match.
 * Every dismiss notifies closeListener, so the pop-up queue moves on.
 */
public class NewUserFreeCouponsDialog extends BaseDialog {
    private DismissCallback closeListener;

    public NewUserFreeCouponsDialog(@NonNull Activity activity, DialogNewCallDetailBean detailBean) {
        super(activity, 0, ScreenUtils.getScreenWidth(activity) - ScreenUtils.dip2px(activity, 60));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_new_user_free_coupons;
    }

    @Override
    protected void initViews() {
        findViewById(R.id.iv_del).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_sure).setOnClickListener(v -> {
            if (ClickUtils.noClick()) {
                return;
            }
            // Fast match type 1 is passed here; the welfare dialog uses the same 1 for its video
            // tile. The match is requested before dismiss, so the DismissCallback fires after it.
            FastMatchActivity.toActivity(1, false);
            dismiss();
        });
    }

    @Override
    public void dismiss() {
        // super.dismiss() runs first, so the callback sees the dialog already closed; a null
        // callback is skipped.
        super.dismiss();
        if (closeListener != null) {
            closeListener.onDismiss();
        }
    }

    public void setCloseListener(DismissCallback closeListener) {
        this.closeListener = closeListener;
    }
}
