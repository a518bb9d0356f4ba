/*
 * Shows a centered confirm dialog from dialog_common with a title, an optional hint, OK and cancel
 * buttons and a close icon. The constructor inflates the layout and wires the click handlers right
 * away. The layout is only attached, and the window sized, in onCreate, which Dialog runs on the
 * first show. The OK and cancel buttons call their optional listener and then dismiss, while the
 * close icon only dismisses. show() returns without displaying anything when the context is null,
 * or when it is an Activity that is finishing or destroyed.
 */
package com.tallerix.chat.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tallerix.chat.R;

public class CommonDialog extends Dialog {

    private Context context;
    private TextView titleView, hintView, okView, cancelView;
    private ImageView closeView;
    private View contentView;

    public CommonDialog(@NonNull Context context, String title) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
        // The layout is inflated with no parent and attached later in setupWindow. Until then the
        // dialog has no content, so the views are looked up on contentView rather than on the
        // dialog.
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_common, null);
        titleView = contentView.findViewById(R.id.tv_title);
        titleView.setText(title);
        hintView = contentView.findViewById(R.id.tv_hint);
        okView = contentView.findViewById(R.id.tv_ok);
        cancelView = contentView.findViewById(R.id.tv_cancal);
        closeView = contentView.findViewById(R.id.iv_del);
        // The listener is read at click time, so setOnSureListener works whether it is called
        // before or after show.
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonDialog.this.sureListener != null) {
                    CommonDialog.this.sureListener.onClickOk();
                }
                dismiss();
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonDialog.this.cancelListener != null) {
                    CommonDialog.this.cancelListener.onClick();
                }
                dismiss();
            }
        });

        // Closing with the icon does not notify cancelListener.
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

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
        // The width is 75% of the screen width, truncated to an int. For example, a 1080 px screen
        // gives (int) 810.0 = 810 px.
        params.width = (int) (screenWidth * 0.75);

        // 3. 设置 Dialog 的位置到屏幕中央
        params.gravity = Gravity.CENTER;

        window.setAttributes(params);

        // 4. 点击外部区域可关闭 Dialog
        setCanceledOnTouchOutside(true);
    }


    /**
     * Hiding uses GONE, so the hidden button takes no layout space.
     */
    public void showLeftButton(boolean isShow) {
        if (cancelView != null) {
            cancelView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    public void showRightButton(boolean isShow) {
        if (okView != null) {
            okView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void show() {
        // Returning before super.show() leaves the dialog unshown, so nothing is displayed over an
        // Activity that is finishing or destroyed.
        if (context == null) {
            return;
        }
        if (context instanceof Activity) {

            Activity activity = (Activity) context;
            if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
        }
        super.show();
    }

    public CommonDialog setCancelText(String text) {
        cancelView.setText(text);
        return this;
    }

    public CommonDialog setOkText(String text) {
        okView.setText(text);
        return this;
    }

    /**
     * The hint is made visible on every call, even when the text is empty.
     */
    public CommonDialog setShowHint(String value) {
        this.hintView.setVisibility(View.VISIBLE);
        hintView.setText(value);
        return this;
    }


    /**
     * Both listeners are optional; the button handlers check each one for null before calling it.
     */
    private SureClickListener sureListener;
    private CancelClickListener cancelListener;

    public void setOnSureListener(SureClickListener listener) {
        this.sureListener = listener;
    }

    public void setOnCancelListener(CancelClickListener listener) {
        this.cancelListener = listener;
    }


    public interface SureClickListener {
        void onClickOk();
    }

    public interface CancelClickListener {
        void onClick();
    }
}
