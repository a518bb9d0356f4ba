/*
 * Centred yes/no dialog whose text, labels and listeners are stored in fields and copied into
 * views once, in initViews() during the first show. The close icon always dismisses, while yes and
 * no only call their listeners.
 */
package com.tallerix.chat.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tallerix.chat.R;
import com.tallerix.chat.utils.ScreenUtils;

/**
 * Question with a yes and a no button. Message and button labels may be set before show(); the
 * listeners decide whether the dialog closes.
 */
public class CommonDialog2 extends BaseDialog {
    private String message;
    private String yesText;
    private String noText;
    private YesClickListener yesListener;
    private NoClickListener noListener;

    public CommonDialog2(@NonNull Context context) {
        super(context, 0, ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 60));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_common;
    }

    /**
     * BaseDialog calls this from onCreate, so setters called after the first show change the
     * fields but not the visible views.
     */
    @Override
    protected void initViews() {
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvOk = findViewById(R.id.tv_ok);
        TextView tvCancel = findViewById(R.id.tv_cancal);
        // The hint line of the shared layout is hidden, so only the title shows the message.
        findViewById(R.id.tv_hint).setVisibility(View.GONE);
        tvTitle.setText(message);
        // A null label keeps the layout's own text.
        if (yesText != null) {
            tvOk.setText(yesText);
        }
        if (noText != null) {
            tvCancel.setText(noText);
        }
        // Without a listener the tap does nothing and the dialog stays open.
        tvOk.setOnClickListener(v -> {
            if (yesListener != null) {
                yesListener.onYesClick();
            }
        });
        tvCancel.setOnClickListener(v -> {
            if (noListener != null) {
                noListener.onNoClick();
            }
        });
        findViewById(R.id.iv_del).setOnClickListener(v -> dismiss());
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Passing null text keeps the default label while still setting the listener.
     */
    public void setYesOnclickListener(String text, YesClickListener listener) {
        this.yesText = text;
        this.yesListener = listener;
    }

    public void setNoOnclickListener(String text, NoClickListener listener) {
        this.noText = text;
        this.noListener = listener;
    }

    public interface YesClickListener {
        void onYesClick();
    }

    public interface NoClickListener {
        void onNoClick();
    }
}
