/*
 * Shows a prompt built from caller-supplied text and reports acceptance through an optional
 * callback. The constructor passes the base dialog the screen width minus dip2px(100) and stores
 * the text. setupViews() fills in the message and wires both buttons: sure calls the listener and
 * then dismisses, and cancel only dismisses.
 */
package com.tallerix.chat.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.tallerix.chat.MyApplication;
import com.tallerix.chat.R;
import com.tallerix.chat.utils.ScreenUtils;

/**
 * @Description: 推广弹窗
 */
public class TxExtensionShareDialog extends BaseDialog {

    @BindView(R.id.mTvContent)
    TextView mTvContent;
    @BindView(R.id.mTvSure)
    TextView mTvSure;
    @BindView(R.id.mTvCancel)
    TextView mTvCancel;

    /**
     * Public and also reachable through the item-click getter and setter below, which only read
     * and write this field.
     */
    public OnSureListener listener;

    private String content = "";

    public TxExtensionShareDialog(@NonNull Activity context, String content) {
        // The width comes from the application instance rather than from the passed activity.
        super(context, 0, ScreenUtils.getScreenWidth(MyApplication.getInstance()) - ScreenUtils.dip2px(MyApplication.getInstance(), 100));
        this.content = content;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_extension_share;
    }

    @Override
    protected void setupViews() {
        // The width-1 specifier pads an empty content to a single space, and a null content is
        // printed as "null".
        mTvContent.setText(String.format("您的%1s成员收入已下载完成是否分享到微信", content));
        mTvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is optional; without one, sure only closes the dialog.
                if (listener != null) {
                    listener.onSure();
                }
                dismiss();
            }
        });

        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public OnSureListener getOnItemClickListener() {
        return listener;
    }

    /**
     * 接口
     */
    public interface OnSureListener {
        void onSure();
    }

    public void setOnItemClickListener(OnSureListener listener) {
        this.listener = listener;
    }

}
