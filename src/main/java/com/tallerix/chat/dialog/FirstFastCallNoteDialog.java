/*
 * Fixed notice with a title line set in code and one button that closes it. It takes nothing
 * besides the context.
 */
package com.tallerix.chat.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tallerix.chat.R;
import com.tallerix.chat.utils.ScreenUtils;

/**
 * Note shown at the first fast-matched video call.
 */
public class FirstFastCallNoteDialog extends BaseDialog {

    public FirstFastCallNoteDialog(@NonNull Context context) {
        super(context, 0, ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 60));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fast_first_call_note;
    }

    @Override
    protected void initViews() {
        TextView tvTitle = findViewById(R.id.tv_title);
        // Set in code each time the views are built, replacing whatever text tv_title holds in the
        // layout.
        tvTitle.setText("速配通话按分钟计费，请文明聊天哦");
        findViewById(R.id.tv_sure).setOnClickListener(v -> dismiss());
    }
}
