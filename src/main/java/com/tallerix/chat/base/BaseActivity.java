/*
 * Subclasses supply only a layout id and optional init() and initData() hooks; mContext points at
 * the activity itself, and both loading-dialog helpers go through the LoadingDialogUtil singleton.
 */
package com.tallerix.chat.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.tallerix.chat.utils.LoadingDialogUtil;

import butterknife.ButterKnife;

/**
 * Base of the app's activities: inflates getLayoutId(), binds the ButterKnife views, then calls
 * init() and initData().
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected AppCompatActivity mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayoutId());
        // Binding must follow setContentView, because ButterKnife looks the views up in the
        // content just set; init() can then use the bound fields.
        ButterKnife.bind(this);
        init();
        initData();
    }

    protected abstract int getLayoutId();

    protected void init() {
    }

    protected void initData() {
    }

    public void showLoadingDialog() {
        LoadingDialogUtil.getInstance().showLoadingDialog(this);
    }

    public void closeLoadingDialog() {
        LoadingDialogUtil.getInstance().closeLoadingDialog();
    }
}
