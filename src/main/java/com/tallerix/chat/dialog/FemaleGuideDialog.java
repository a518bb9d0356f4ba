/*
 * Shows a centered guide dialog with a close icon and an open-skill button. When a GuideOkListener
 * is set, the button hands control to it and the dialog stays open. Only when no listener is set
 * does the button start SkillActivity and dismiss, so a listener must close the dialog itself if
 * needed. The layout and a width of 75% of the screen are applied in onCreate.
 */
package com.tallerix.chat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.tallerix.chat.R;
import com.tallerix.chat.ui.me.activity.SkillActivity;

/**
 * 女生打开技能 跳转弹窗
 */
public class FemaleGuideDialog extends Dialog {

    private View contentView;
    private Context context;

    public FemaleGuideDialog(@NonNull Context context) {
        super(context, R.style.CustomDialogStyle);

        this.context = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_female_guide, null);
        contentView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        contentView.findViewById(R.id.btn_open_skill).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a listener set, no dismiss happens here after onClickOk.
                if (FemaleGuideDialog.this.listener != null) {
                    FemaleGuideDialog.this.listener.onClickOk();
                } else {
                    Intent intent = new Intent(FemaleGuideDialog.this.context, SkillActivity.class);
                    FemaleGuideDialog.this.context.startActivity(intent);
                    dismiss();
                }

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
        // For example, a 1440 px wide screen gives a 1080 px wide dialog.
        params.width = (int) (screenWidth * 0.75);

        // 3. 设置 Dialog 的位置到屏幕中央
        params.gravity = Gravity.CENTER;

        window.setAttributes(params);

        // 4. 点击外部区域可关闭 Dialog
        setCanceledOnTouchOutside(true);
    }


    private GuideOkListener listener;

    /**
     * The listener is optional; when it is null, the button falls back to opening SkillActivity.
     */
    public void setOnItemClickLis(GuideOkListener listener) {
        this.listener = listener;
    }


    public interface GuideOkListener {
        void onClickOk();
    }
}
