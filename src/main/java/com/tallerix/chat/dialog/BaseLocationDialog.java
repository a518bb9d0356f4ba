/*
 * A confirm dialog with fixed layout text that a tap outside cannot close. Its sure button calls
 * the public SureListener and then dismisses, while its close and cancel buttons only dismiss.
 * bindData is empty, so nothing is filled in from data.
 */
package com.tallerix.chat.dialog;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.tallerix.chat.R;
import com.tallerix.chat.utils.ScreenUtils;

public class BaseLocationDialog extends BaseDialog {
    //监听事件
    public SureListener onItemClickListener;

    public BaseLocationDialog(@NonNull Activity context) {
        // Width is the screen width minus 60dp.
        super(context, 0, ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 60));
        // Stops a tap outside the dialog from dismissing it.
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_base_location;
    }

    @Override
    protected void bindData() {

    }

    @OnClick({R.id.mTvCancel, R.id.mTvSure,R.id.mIvClose})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mIvClose:
            case R.id.mTvCancel:
                dismiss();
                break;
            case R.id.mTvSure:
                // The listener runs while the dialog is still showing, and dismiss follows. With
                // no listener set, Sure acts like Cancel.
                if (onItemClickListener!=null){
                    onItemClickListener.onSure();
                }
                dismiss();
                break;
        }
    }

    public SureListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(SureListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface SureListener {
        void onSure();
    }

}
