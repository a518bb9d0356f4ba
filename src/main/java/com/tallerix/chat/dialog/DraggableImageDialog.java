/*
 * Shows a centered action dialog offering a choice between selecting an image and deleting one.
 * Each tap forwards to ImageSelectListener and then dismisses the dialog. Views are wired in the
 * constructor, and the layout is attached and the gravity set in onCreate, on the first show.
 * setOnItemClickLis must be called before either option is tapped, because the handlers call the
 * listener without a null check.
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

public class DraggableImageDialog extends Dialog {

    private TextView selectView, deleteView;
    private View contentView;


    public DraggableImageDialog(@NonNull Context context) {
        super(context, R.style.CustomDialogStyle);
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_draggable_image, null);
        selectView = contentView.findViewById(R.id.tv_select_image);
        selectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs first and the dialog is dismissed afterwards.
                DraggableImageDialog.this.listener.onClickSelect();
                dismiss();
            }
        });
        deleteView = contentView.findViewById(R.id.tv_del_image);
        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DraggableImageDialog.this.listener.onClickDel();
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

        // 3. 设置 Dialog 的位置到屏幕中央
        params.gravity = Gravity.CENTER;

        // No width is set, so the window keeps the width the style gives it.
        window.setAttributes(params);

        // 4. 点击外部区域可关闭 Dialog
        setCanceledOnTouchOutside(true);
    }


    /**
     * Hiding uses GONE, so a hidden delete option takes no layout space.
     */
    public void setShowDeleteButton(boolean isShow) {
        if (isShow) {
            deleteView.setVisibility(View.VISIBLE);
        }else {
            deleteView.setVisibility(View.GONE);
        }
    }

    private ImageSelectListener listener;

    public void setOnItemClickLis(ImageSelectListener listener) {
        this.listener = listener;
    }

    /**
     * onClickSelect is called for tv_select_image and onClickDel for tv_del_image.
     */
    public interface ImageSelectListener {
        void onClickSelect();
        void onClickDel();
    }
}
