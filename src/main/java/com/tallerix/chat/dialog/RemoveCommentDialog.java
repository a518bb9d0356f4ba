/*
 * Confirms deleting a comment. The constructor inflates the layout and wires the buttons: delete
 * passes the comment entity given at construction to the listener and then dismisses, while cancel
 * only dismisses. The content view and window size are applied in onCreate, when the window
 * exists.
 */
package com.tallerix.chat.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.tallerix.chat.R;
import com.tallerix.chat.bean.dynamic.CommentListBean;

/**
 * Description:
 * 删除评论提示对话框
 */
public class RemoveCommentDialog extends AlertDialog {
    /**
     * The layout inflated in the constructor, kept until onCreate installs it as the content view.
     */
    private View view;
    private TextView tv_del;
    private View v_line;
    private TextView tv_cancal;

    private OnDeleteClickListener actionDialogClick;

    /**
     * Receives the same entity object that was handed to the constructor, when delete is tapped.
     */
    public interface OnDeleteClickListener {
        void onDeleteClick(CommentListBean.ListEntity listEntity);
    }


    public RemoveCommentDialog(Context context, CommentListBean.ListEntity listEntity, OnDeleteClickListener deleteClickListener) {
        super(context, R.style.CustomDialogStyle);
        view = LayoutInflater.from(context).inflate(R.layout.remove_comment_dialog, null);

        tv_del = view.findViewById(R.id.tv_del);
        tv_del.setOnClickListener(new View.OnClickListener() {//删除
            @Override
            public void onClick(View v) {
                deleteClickListener.onDeleteClick(listEntity);
                dismiss();
            }
        });

        v_line = view.findViewById(R.id.v_line);

        tv_cancal = view.findViewById(R.id.tv_cancal);
        tv_cancal.setOnClickListener(new View.OnClickListener() {//取消
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Width is 70% of the screen width, truncated to int: 1080px gives 756px. Tapping outside the
     * dialog cancels it.
     */
    private void init() {
        setContentView(view);
        Window window = getWindow();

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.7);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

}
