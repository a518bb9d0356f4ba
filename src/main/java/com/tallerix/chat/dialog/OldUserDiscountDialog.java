/*
 * A returning-user discount pop-up with a fixed note and two pay-method tiles. Both tiles call
 * toRecharge, which opens PayMoneyActivity without passing the chosen method, so the recharge
 * screen opens the same way from either tile.
 */
package com.tallerix.chat.dialog;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tallerix.chat.R;
import com.tallerix.chat.ui.me.activity.PayMoneyActivity;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.ScreenUtils;

/**
 * Home pop-up offering a returning user a recharge discount; either pay method opens the
 * recharge screen.
 */
public class OldUserDiscountDialog extends BaseDialog {
    private final Activity activity;

    public OldUserDiscountDialog(@NonNull Activity activity) {
        super(activity, 0, ScreenUtils.getScreenWidth(activity) - ScreenUtils.dip2px(activity, 60));
        this.activity = activity;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_discount_pay;
    }

    @Override
    protected void initViews() {
        ((TextView) findViewById(R.id.tv_note)).setText("老朋友回归专享充值优惠，选择支付方式立即充值");
        // The close icon dismisses without the ClickUtils guard.
        findViewById(R.id.iv_del).setOnClickListener(v -> dismiss());
        findViewById(R.id.fl_alipay).setOnClickListener(v -> toRecharge());
        findViewById(R.id.fl_wechat).setOnClickListener(v -> toRecharge());
    }

    /**
     * Shared by both tiles, so one ClickUtils.noClick() check covers them; the recharge screen
     * starts before the dialog closes.
     */
    private void toRecharge() {
        if (ClickUtils.noClick()) {
            return;
        }
        activity.startActivity(new Intent(activity, PayMoneyActivity.class));
        dismiss();
    }
}
