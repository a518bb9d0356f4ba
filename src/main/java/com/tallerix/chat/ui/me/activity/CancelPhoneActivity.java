/*
 * Shows the account cancellation notice. Only back and the cancel button are wired, and the cancel
 * button opens CancelAccountDialog.
 */
package com.tallerix.chat.ui.me.activity;

import android.view.View;

import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseActivity;
import com.tallerix.chat.dialog.CancelAccountDialog;
import com.tallerix.chat.utils.ClickUtils;

/**
 * Account cancellation: the notice, and the button that opens CancelAccountDialog, where the
 * request is sent.
 */
public class CancelPhoneActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cancel_phone;
    }

    @Override
    protected void init() {
        super.init();
        bindViews();
    }

    public void onClick(View view) {
        if (ClickUtils.noClick()) {
            return;
        }
        // Only iv_back and tv_cancel reach this method, so every other id is the cancel button.
        if (view.getId() == R.id.iv_back) {
            finish();
        } else {
            new CancelAccountDialog(mContext).show();
        }
    }

    private void bindViews() {
        for (int id : new int[]{R.id.iv_back, R.id.tv_cancel}) {
            findViewById(id).setOnClickListener(this::onClick);
        }
    }
}
