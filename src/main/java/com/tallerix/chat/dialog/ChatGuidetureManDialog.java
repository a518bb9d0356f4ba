/*
 * Shows a guide dialog sized to the screen width minus a side margin. Its action button passes the
 * context to IdentityHeadActivity.toActivity and then dismisses, while the close icon only
 * dismisses.
 */
package com.tallerix.chat.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.tallerix.chat.R;
import com.tallerix.chat.ui.identity.IdentityHeadActivity;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.ScreenUtils;

public class ChatGuidetureManDialog extends BaseDialog {
    public ChatGuidetureManDialog(@NonNull Context context) {
        // The 60dp total margin is converted with the same context that is passed to the base
        // dialog.
        super(context, 0, ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 60));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_chat_guide_ture_man;
    }

    @Override
    protected void initViews() {

    }

    @OnClick({R.id.iv_del, R.id.tv_to_identity})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_del:
                dismiss();
                break;
            case R.id.tv_to_identity:
                // A tap rejected by ClickUtils.noClick() returns before dismiss(), which keeps the
                // dialog on screen.
                if (ClickUtils.noClick()) return;
                IdentityHeadActivity.toActivity(context);
                dismiss();
                break;
        }
    }
}
