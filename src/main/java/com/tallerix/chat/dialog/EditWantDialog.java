/*
 * Single text-input dialog. The sure button trims the text and refuses empty input with a toast,
 * leaving the dialog open. Otherwise it hands the text to the listener, if one is set, and closes.
 * The delete icon closes without any callback.
 */
package com.tallerix.chat.dialog;

import android.content.Context;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.tallerix.chat.R;
import com.tallerix.chat.utils.ScreenUtils;
import com.tallerix.chat.utils.ToastUtil;

/**
 * Asks what the user is looking for ("想找"); sure hands the text to the OnSureListener.
 */
public class EditWantDialog extends BaseDialog {
    /**
     * Optional. If it is unset when sure is tapped, the text is dropped but the dialog still
     * closes.
     */
    private OnSureListener onSureListener;

    public EditWantDialog(@NonNull Context context) {
        super(context, 0, ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 60));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_edit_want;
    }

    @Override
    protected void initViews() {
        EditText edContent = findViewById(R.id.ed_content);
        findViewById(R.id.iv_del).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_sure).setOnClickListener(v -> {
            // Trimming makes input of only spaces count as empty, e.g. "   " becomes "" and
            // triggers the toast.
            String text = edContent.getText().toString().trim();
            if (text.isEmpty()) {
                ToastUtil.showToast("请输入内容哦~");
                return;
            }
            if (onSureListener != null) {
                onSureListener.onSure(text);
            }
            dismiss();
        });
    }

    public void setOnSureListener(OnSureListener onSureListener) {
        this.onSureListener = onSureListener;
    }

    public interface OnSureListener {
        void onSure(String content);
    }
}
