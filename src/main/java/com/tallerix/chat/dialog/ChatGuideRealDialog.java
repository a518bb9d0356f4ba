/*
 * Shows a fixed-width guide dialog whose action button starts IdentityCardActivity from the
 * dialog's context and then dismisses; the close icon only dismisses.
 */
package com.tallerix.chat.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.tallerix.chat.MyApplication;
import com.tallerix.chat.R;
import com.tallerix.chat.ui.identity.IdentityCardActivity;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.ScreenUtils;

public class ChatGuideRealDialog extends BaseDialog {
    public ChatGuideRealDialog(@NonNull Context context) {
        // Width is 270dp converted through the application instance, not through the context
        // handed in.
        super(context, 0, ScreenUtils.dip2px(MyApplication.getInstance(), 270));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_chat_guide_real;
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
                // Only the identity branch checks ClickUtils.noClick(), so closing is never held
                // back by it, while a rejected tap returns early and leaves the dialog open.
                if (ClickUtils.noClick()) return;
                //去实名认证
                Intent intent = new Intent(context, IdentityCardActivity.class);
                context.startActivity(intent);
                dismiss();
                break;
        }
    }
}
