/*
 * Hint dialog with two buttons. tv_cancel dismisses and then calls onCancel on an optional
 * CancelListener, while tv_sure only dismisses. initViews is empty, so all content comes from
 * dialog_edit_data_hint.
 */
package com.tallerix.chat.dialog;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.tallerix.chat.R;
import com.tallerix.chat.utils.ScreenUtils;

public class TxEditDataHintDialog extends BaseDialog {
    public TxEditDataHintDialog(@NonNull Activity context) {
        // Passes 0 and the screen width less ScreenUtils.dip2px(context, 60) to BaseDialog.
        super(context, 0, ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 60));
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_edit_data_hint;
    }

    /**
     * tv_sure has no callback, and the listener interface has only onCancel, so callers are told
     * only about tv_cancel taps.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                if (listener != null)
                    listener.onCancel();
                break;
            case R.id.tv_sure:
                dismiss();
                break;
            default:
                break;
        }
    }

    public CancelListener getOnItemClickListener() {
        return listener;
    }

    public void setOnItemClickListener(CancelListener listener) {
        this.listener = listener;
    }

    /**
     * Null is allowed; a cancel tap then just closes the dialog.
     */
    public CancelListener listener;

    public interface CancelListener {
        void onCancel();
    }
}
