package com.tallerix.chat.ui.me.activity;

import butterknife.OnClick;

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

    @OnClick({R.id.iv_back, R.id.tv_cancel})
    public void onClick(View view) {
        if (ClickUtils.noClick()) {
            return;
        }
        if (view.getId() == R.id.iv_back) {
            finish();
        } else {
            new CancelAccountDialog(mContext).show();
        }
    }
}
