/*
 * Two-button prompt with the same four bound views as TxBaseSureDialog. Each button dismisses
 * first and then calls onCancel or onSure on an optional BindAccountListener. There are no text
 * setters and initViews is empty, so all wording comes from dialog_bind_account.
 */
package com.tallerix.chat.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.tallerix.chat.MyApplication;
import com.tallerix.chat.R;
import com.tallerix.chat.utils.ScreenUtils;

public class TxBindAccountDialog extends BaseDialog {
    @BindView(R.id.mTvTittle)
    TextView mTvTittle;
    @BindView(R.id.mTvContent)
    TextView mTvContent;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_sure)
    TextView tv_sure;


    public TxBindAccountDialog(@NonNull Activity context) {
        // The third argument is the screen width less ScreenUtils.dip2px(80), both taken from the
        // application instance.
        super(context, 0, ScreenUtils.getScreenWidth(MyApplication.getInstance()) - ScreenUtils.dip2px(MyApplication.getInstance(), 80));
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_bind_account;
    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onClick(View view) {
        // Both branches dismiss before the callback. A null listener just closes the dialog.
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                if (listener != null)
                    listener.onCancel();
                break;
            case R.id.tv_sure:
                dismiss();
                if (listener != null)
                    listener.onSure();
                break;
            default:
                break;
        }
    }

    public BindAccountListener getOnItemClickListener() {
        return listener;
    }

    public void setOnItemClickListener(BindAccountListener listener) {
        this.listener = listener;
    }

    /**
     * Optional listener; the getter and setter read and write this same field.
     */
    public BindAccountListener listener;

    public interface BindAccountListener {
        void onSure();

        void onCancel();
    }


}
