/*
 * Shows a centered dialog from dialog_common_two with a title, an optional hint and a single
 * button. Tapping the button calls OkClickListener.onClickOk, if one is set, and then dismisses
 * the dialog. Views are wired in the constructor, while the layout is attached and the window set
 * to 75% of the screen width in onCreate, on the first show. Tapping outside also dismisses the
 * dialog, without calling the listener.
 */
package com.tallerix.chat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tallerix.chat.R;

public class CommonTwoButtonDialog extends Dialog {

    private TextView titleView, hintView, cancelView;
    private View contentView;


    public CommonTwoButtonDialog(@NonNull Context context, String title) {
        super(context, R.style.CustomDialogStyle);
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_common_two, null);
        titleView = contentView.findViewById(R.id.tv_title);
        titleView.setText(title);
        hintView = contentView.findViewById(R.id.tv_hint);
        // This single button is the only one that reports to okListener.
        cancelView = contentView.findViewById(R.id.tv_cancal);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonTwoButtonDialog.this.okListener != null) {
                    CommonTwoButtonDialog.this.okListener.onClickOk();
                }
                dismiss();
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupWindow();
    }

    private void setupWindow() {
        setContentView(contentView);
        // 1. 获取当前的 Window 对象
        Window window = getWindow();

        // 2. 设置 Window 的布局参数
        WindowManager.LayoutParams params = window.getAttributes();
        // 设置 Dialog 的宽度为屏幕宽度的 75%
        int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        // For example, a 720 px wide screen gives (int) 540.0 = 540 px.
        params.width = (int) (screenWidth * 0.75);

        // 3. 设置 Dialog 的位置到屏幕中央
        params.gravity = Gravity.CENTER;

        window.setAttributes(params);

        // 4. 点击外部区域可关闭 Dialog
        setCanceledOnTouchOutside(true);
    }

    /**
     * Sets the label of the single button and returns this dialog so calls can be chained.
     */
    public CommonTwoButtonDialog setCancalText(String text) {
        cancelView.setText(text);
        return this;
    }

    public CommonTwoButtonDialog setShowHint(String value) {
        this.hintView.setVisibility(View.VISIBLE);
        hintView.setText(value);
        return this;
    }

    private OkClickListener okListener;

    /**
     * The listener is optional; when none is set, the button only dismisses the dialog.
     */
    public void setOnItemClickLis(OkClickListener listener) {
        this.okListener = listener;
    }

    public interface OkClickListener {
        void onClickOk();
    }
}
