/*
 * Shows the app's version name on a simple screen with a back button.
 */
package com.tallerix.chat.ui.me.activity;

import android.widget.TextView;

import com.tallerix.chat.BuildConfig;
import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseActivity;

/**
 * About the app: its name and version.
 */
public class AboutAppActivity extends BaseActivity {

    TextView tvVersion;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_app;
    }

    @Override
    protected void init() {
        super.init();
        bindViews();
        // The version comes from BuildConfig, the same value the build stamps into the package.
        tvVersion.setText("版本号：" + BuildConfig.VERSION_NAME);
    }

    public void onClick() {
        finish();
    }

    private void bindViews() {
        tvVersion = findViewById(R.id.tv_version);
        findViewById(R.id.iv_back).setOnClickListener(v -> onClick());
    }
}
