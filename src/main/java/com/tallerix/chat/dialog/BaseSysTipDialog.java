/*
 * Shows a system tip dialog whose title and description come from a SystemTipEvent; its single
 * button dismisses it.
 */
package com.tallerix.chat.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.tallerix.chat.R;
import com.tallerix.chat.event.SystemTipEvent;
import com.tallerix.chat.utils.ScreenUtils;

public class BaseSysTipDialog extends BaseDialog {

    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mTvContent)
    TextView mTvContent;

    SystemTipEvent systemTipEvent;

    public BaseSysTipDialog(@NonNull Context context, SystemTipEvent systemTipEvent) {
        // Width is the screen width minus 100dp. For example, on a 1080px-wide screen where 100dp
        // is 300px, the dialog is 780px wide.
        super(context, 0, ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 100));
        this.systemTipEvent = systemTipEvent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_base_sys_tip;
    }

    @Override
    protected void bindData() {
        // A null event leaves the layout's default title and content in place.
        if (systemTipEvent != null) {
            mTvTitle.setText(systemTipEvent.getTitle());
            mTvContent.setText(systemTipEvent.getDescribe());
        }
    }

    /**
     * mTvKnow is the only click target, so every tap that reaches onClick closes the dialog.
     */
    @OnClick({R.id.mTvKnow})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mTvKnow:
                dismiss();
                break;
        }
    }
}
