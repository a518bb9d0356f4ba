/*
 * Shows a text given at construction; the sure image and the close icon share one handler that
 * only dismisses.
 */
package com.tallerix.chat.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.tallerix.chat.R;
import com.tallerix.chat.utils.ScreenUtils;

/**
 * Details of a welfare offer: the text, and a button that closes it like the close icon.
 */
public class WelfareUserDetailDialog extends BaseDialog {
    @BindView(R.id.tv_text)
    TextView tvText;
    private final String text;

    public WelfareUserDetailDialog(@NonNull Context context, String text) {
        super(context, 0, ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 60));
        this.text = text;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_welfare_user_detail;
    }

    @Override
    protected void initViews() {
        tvText.setText(text);
    }

    /**
     * Bound by ButterKnife to both ids; the view passed in is not checked.
     */
    @OnClick({R.id.iv_sure, R.id.iv_del})
    public void onClick(View view) {
        dismiss();
    }
}
