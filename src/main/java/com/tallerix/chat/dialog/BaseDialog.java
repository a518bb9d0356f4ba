package com.tallerix.chat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.tallerix.chat.utils.ScreenUtils;

import butterknife.ButterKnife;

/**
 * Base of the app's dialogs. The content is built on first show: the layout from
 * getLayoutId()/getLayoutRes()/setUpLayoutId() (whichever the subclass overrides), the
 * ButterKnife bind, then the subclass's init hook, then onReady(). gravity 1 puts the dialog at the bottom, 0 in
 * the centre; width is in px.
 */
public abstract class BaseDialog extends Dialog {

    protected Context context;
    protected Context mContext;
    protected boolean contentReady;
    private final int gravity;
    private final int width;

    public BaseDialog(@NonNull Context context) {
        this(context, 0, ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 60));
    }

    public BaseDialog(@NonNull Context context, int gravity, int width) {
        super(context);
        this.context = context;
        this.mContext = context;
        this.gravity = gravity;
        this.width = width;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutId();
        if (layoutId == 0) {
            layoutId = getLayoutRes();
        }
        if (layoutId == 0) {
            layoutId = setUpLayoutId();
        }
        setContentView(layoutId);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = width;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = gravity == 1 ? Gravity.BOTTOM : Gravity.CENTER;
            window.setAttributes(params);
        }
        ButterKnife.bind(this);
        initViews();
        setupViews();
        bindData();
        bindContent();
        initView();
        setupContent();
        contentReady = true;
        onReady();
    }

    protected int getLayoutId() {
        return 0;
    }

    protected int getLayoutRes() {
        return 0;
    }

    protected int setUpLayoutId() {
        return 0;
    }

    protected void initViews() {
    }

    protected void setupViews() {
    }

    protected void bindData() {
    }

    protected void bindContent() {
    }

    protected void initView() {
    }

    protected void setupContent() {
    }

    /** Called once the content exists and its views are bound. */
    protected void onReady() {
    }
}
