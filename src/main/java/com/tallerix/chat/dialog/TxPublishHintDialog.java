/*
 * Shows a publish hint with sure and cancel buttons. Clicks arrive through onClick(View), which
 * the view binding attaches to both ids. Cancel dismisses and then notifies the optional listener,
 * while sure only dismisses.
 */
package com.tallerix.chat.dialog;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.tallerix.chat.R;
import com.tallerix.chat.utils.ScreenUtils;

/**
 * @Description: 动态发布提示
 */
public class TxPublishHintDialog extends BaseDialog {

    public OnCancelListener listener;


    public TxPublishHintDialog(@NonNull Activity context) {
        super(context, 0, ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 60));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_publish_hint;
    }

    @Override
    protected void setupViews() {

    }

    public OnCancelListener getOnItemClickListener() {
        return listener;
    }

    @OnClick({R.id.tv_sure, R.id.tv_cancel})
    public void onClick(View v) {
        switch (v.getId()) {

            // Dismiss runs before the callback, so the listener is called while the dialog is
            // already closing.
            case R.id.tv_cancel:
                dismiss();
                if (listener!= null){
                    listener.onCancel();
                }
                break;

            // The listener is not informed of this choice.
            case R.id.tv_sure:
                dismiss();

                break;


        }
    }


    /**
     * 接口
     */
    public interface OnCancelListener {
        void onCancel();
    }
    public void setOnItemClickListener(OnCancelListener listener) {
        this.listener = listener;
    }


}
