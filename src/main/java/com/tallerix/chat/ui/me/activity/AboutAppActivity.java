package com.tallerix.chat.ui.me.activity;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tallerix.chat.BuildConfig;
import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseActivity;

/**
 * About the app: its name and version.
 */
public class AboutAppActivity extends BaseActivity {

    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_app;
    }

    @Override
    protected void init() {
        super.init();
        tvVersion.setText("版本号：" + BuildConfig.VERSION_NAME);
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
