/*
 * Displays a notice whose only action, tv_sure, closes it. The click handler is attached by the
 * matching view binding, and setupViews() adds nothing beyond the layout.
 */
package com.tallerix.chat.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.tallerix.chat.R;
import com.tallerix.chat.utils.ScreenUtils;

/**
 * @Description:心动值
 */
public class TxHeartValueDialog extends BaseDialog {

    @BindView(R.id.tv_sure)
    TextView tv_sure;


    public TxHeartValueDialog(@NonNull Activity context) {
        super(context, 0, ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 60));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_heart_value;
    }

    @Override
    protected void setupViews() {

    }


    @OnClick({R.id.tv_sure})
    public void onClick(View v) {
        // Only tv_sure is handled; any other id falls through the switch with no effect.
        switch (v.getId()) {

            case R.id.tv_sure:
                dismiss();
                break;
        }
    }


}
