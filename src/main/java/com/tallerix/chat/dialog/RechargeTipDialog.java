package com.tallerix.chat.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tallerix.chat.R;
import com.tallerix.chat.utils.ScreenUtils;

/**
 * Recharge prompt pushed by the server: three lines of text and a recharge button whose action
 * the caller sets. Content may be set before or after show().
 */
public class RechargeTipDialog extends BaseDialog {
    private String text1;
    private String text2;
    private String text3;
    private View.OnClickListener buttonListener;

    public RechargeTipDialog(@NonNull Context context) {
        super(context, 0, ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 60));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_pop_recharge_layout;
    }

    @Override
    protected void initViews() {
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        applyContent();
    }

    /**
     * A dialog that was shown before gets the new content at once.
     */
    private void applyContent() {
        ((TextView) findViewById(R.id.tv_t1)).setText(text1);
        ((TextView) findViewById(R.id.tv_t2)).setText(text2);
        ((TextView) findViewById(R.id.tv_t3)).setText(text3);
        findViewById(R.id.iv_recharge_button).setOnClickListener(buttonListener);
    }

    public void setContentText(String text) {
        this.text1 = text;
        if (contentReady) {
            applyContent();
        }
    }

    public void setContentText2(String text) {
        this.text2 = text;
        if (contentReady) {
            applyContent();
        }
    }

    public void setContentText3(String text) {
        this.text3 = text;
        if (contentReady) {
            applyContent();
        }
    }

    public void setButtonListener(View.OnClickListener listener) {
        this.buttonListener = listener;
        if (contentReady) {
            applyContent();
        }
    }
}
