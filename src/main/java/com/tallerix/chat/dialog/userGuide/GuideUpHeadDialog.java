package com.tallerix.chat.dialog.userGuide;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.tallerix.chat.R;
import com.tallerix.chat.bean.guide.DialogCompleteHeadBean;
import com.tallerix.chat.dialog.BaseDialog;
import com.tallerix.chat.ui.home.UserEditInfoActivity;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.ScreenUtils;

/**
 * Asks a user without a real avatar to upload one; the button opens the profile editor.
 */
public class GuideUpHeadDialog extends BaseDialog {
    private final Activity activity;

    public GuideUpHeadDialog(@NonNull Activity activity, DialogCompleteHeadBean headBean) {
        super(activity, 0, ScreenUtils.getScreenWidth(activity) - ScreenUtils.dip2px(activity, 60));
        this.activity = activity;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_guide_up_head;
    }

    @Override
    protected void initViews() {
        findViewById(R.id.iv_del).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_sure).setOnClickListener(v -> {
            if (ClickUtils.noClick()) {
                return;
            }
            activity.startActivity(new Intent(activity, UserEditInfoActivity.class));
            dismiss();
        });
    }
}
