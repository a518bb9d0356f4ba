/*
 * Prompt whose title is chosen by type (1 gives the video wording, anything else the voice
 * wording). Cancel closes. Sure goes through onSure, which opens BindPhoneActivity and closes.
 */
package com.tallerix.chat.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tallerix.chat.R;
import com.tallerix.chat.ui.login.BindPhoneActivity;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.ScreenUtils;

/**
 * Fast match refused with 100010: a phone number must be bound first. Sure opens the binding
 * screen. type is the match type, 0 voice and 1 video.
 */
public class FastMatchPhoneDialog extends BaseDialog {
    private final int type;

    public FastMatchPhoneDialog(@NonNull Context context, int type) {
        super(context, 0, ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 60));
        this.type = type;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fast_match_phone;
    }

    @Override
    protected void initViews() {
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(type == 1 ? "绑定手机号后才能使用视频速配哦" : "绑定手机号后才能使用语音速配哦");
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_sure).setOnClickListener(this::onSure);
    }

    /**
     * Ignores the tap when ClickUtils.noClick() reports true, leaving the dialog open. Otherwise
     * it starts the binding screen from the dialog's context and then closes.
     */
    private void onSure(View view) {
        if (ClickUtils.noClick()) {
            return;
        }
        context.startActivity(new Intent(context, BindPhoneActivity.class));
        dismiss();
    }
}
