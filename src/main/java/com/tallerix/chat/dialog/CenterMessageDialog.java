/*
 * Builds a centered message dialog from comm_center_dialog with a title, content text and two
 * buttons. The constructor inflates the layout, finds the four text views, sizes the window and
 * registers the dialog as its own key listener, so the dialog is usable straight after
 * newInstance. Callers chain the text setters, call setClickListen to attach callbacks to both
 * buttons, then call showDialog. The instance field is set to the dialog itself during
 * construction, so the setters return the same object they were called on. A setter returns null
 * only when its view was not found in the layout.
 */
package com.tallerix.chat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.tallerix.chat.R;
import com.tallerix.chat.utils.ScreenUtils;

/**
 * Message dialog with a title, content and two buttons. Setters return this dialog so
 * calls can be chained after newInstance.
 */
public class CenterMessageDialog extends Dialog implements DialogInterface.OnKeyListener{
    public Context context;
    private boolean dismissOnBack = true;
    public TextView contentView, titleView, leftView, rightView;

    /**
     * Refers to this dialog. isShow, showDialog and the setters' return values use it.
     */
    private CenterMessageDialog instance;


    public CenterMessageDialog(Context context) {
        super(context, R.style.PXDialog);
        this.context = context;
        instance = this;
        initViews();
    }


    private void initViews() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.comm_center_dialog, null);
        setContentView(rootView);
        titleView = findViewById(R.id.mTvTitle);
        contentView = findViewById(R.id.mTvContent);
        leftView = findViewById(R.id.mTvLeft);
        rightView = findViewById(R.id.mTvRight);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Window width is the screen width minus the pixel value ScreenUtils.dip2px gives for
        // 60dp. For example, if that value is 180 on a 1080 px screen, the dialog is 900 px wide.
        layoutParams.width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 60.0F);
        window.setAttributes(layoutParams);
        // Registering here is what lets onKey decide whether Back closes the dialog.
        setOnKeyListener(this);
    }


    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning true consumes Back so the dialog stays open; returning false lets Dialog
        // handle Back as a normal cancel.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && !dismissOnBack) {
            return true;
        }
        return false;
    }


    public static CenterMessageDialog newInstance(Context context) {
        // Each call creates a new dialog.
        return new CenterMessageDialog(context);
    }


    /**
     * Because instance refers to this dialog, the result matches isShowing() on the receiver.
     */
    public boolean isShow() {
        if (null != instance && instance.isShowing()) {
            return true;
        }
        return false;
    }


    public CenterMessageDialog setCanceledOnOutside(boolean canCancel) {
        if (null != instance) {
            // Applies to the receiver, which is also the return value.
            setCanceledOnTouchOutside(canCancel);
            return instance;
        }

        return null;
    }



    /**
     * Like the other text setters, this returns null when the view was missing from the layout, so
     * any call chained after it would throw.
     */
    public CenterMessageDialog setLeftText(String content) {
        if (null != leftView) {
            leftView.setText(content);
            return instance;
        }

        return null;
    }



    public CenterMessageDialog setRightText(String content) {
        if (null != rightView) {
            rightView.setText(content);
            return instance;
        }
        return null;
    }



    public void showDialog() {
        // isShow checks this dialog, so calling this again while it is up does
        // nothing.
        if (null != instance && !instance.isShow()) {
            instance.show();
        }
    }



    public CenterMessageDialog setTitle(String content) {
        if (null != titleView) {
            titleView.setText(content);
            return instance;
        }

        return null;
    }



    public CenterMessageDialog setContent(String content) {
        if (null != contentView) {
            // The view is made visible on every call, so it appears even when the text is empty.
            contentView.setVisibility(View.VISIBLE);
            contentView.setText(content);
            return instance;
        }

        return null;
    }



    /**
     * Replaces any earlier click listeners on both buttons. Each button first calls its listener
     * method, skipping it if the listener is null, and then dismisses the dialog. This order means
     * the callback runs while the dialog is still up.
     */
    public CenterMessageDialog setClickListen(final DualClickListener listener) {
        leftView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener)
                    listener.leftClick();

                // The isShowing check skips dismiss when the callback has already closed the
                // dialog.
                if (CenterMessageDialog.this.isShowing())
                    CenterMessageDialog.this.dismiss();
            }

        });
        rightView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (null != listener)
                    listener.rightClick();

                if (CenterMessageDialog.this.isShowing())
                    CenterMessageDialog.this.dismiss();
            }
        });

        return instance;
    }



    /**
     * leftClick is called for leftView and rightClick for rightView, each before the dialog is
     * dismissed.
     */
    public interface DualClickListener {
        void leftClick();
        void rightClick();
    }
}
