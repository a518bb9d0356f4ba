/*
 * Shows a recharge hint as wide as the screen, offering a coin page through EveryRedPackActivity
 * or a PayDialog that replaces this dialog.
 */
package com.tallerix.chat.dialog;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.tallerix.chat.R;
import com.tallerix.chat.ui.redPack.EveryRedPackActivity;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.ScreenUtils;

public class ChatRechargeHintDialog extends BaseDialog {

    private Activity activity;

    public ChatRechargeHintDialog(@NonNull Activity context) {
        // Passes 1 where the other dialogs here pass 0, along with the full screen width; the
        // Activity is kept for PayDialog.
        super(context, 1, ScreenUtils.getScreenWidth(context));
        this.activity = context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_hint_recharge;
    }

    @Override
    protected void initViews() {

    }


    private void showPayDialog() {
        new PayDialog(activity, 2).show();
        dismiss();

    }

    @OnClick({R.id.tv_get_coin, R.id.tv_to_pay})
    public void onClick(View view) {
        // One noClick check covers both buttons before the switch; the coin branch leaves the
        // dialog open.
        if (ClickUtils.noClick()) return;
        switch (view.getId()) {
            case R.id.tv_get_coin:
                EveryRedPackActivity.toActivity();
                break;
            case R.id.tv_to_pay:
                showPayDialog();
                break;
        }
    }
}
