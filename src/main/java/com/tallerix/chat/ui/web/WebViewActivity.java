/*
 * Sets up a WebView screen: init binds the views, reads the extras, enables JavaScript and DOM
 * storage, and then loads the URL. A chrome client moves the progress bar and fills the header
 * from the page title. The back arrow and the system back key share one path, and onDestroy tears
 * the WebView down.
 */
package com.tallerix.chat.ui.web;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseActivity;

/**
 * Shows the page of the "url" extra (protocols, notices, banners, invitations) under the "title"
 * extra, or under the page's own title when none is given. Back goes back in the page history
 * first.
 */
public class WebViewActivity extends BaseActivity {

    WebView mWebView;
    ProgressBar mProgressBar;
    AppCompatTextView mTvTitle;

    /**
     * Kept as a field so that onReceivedTitle can tell whether the caller gave a title, which then
     * wins over the page's own title.
     */
    private String title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_web_view;
    }

    @Override
    protected void init() {
        super.init();
        bindViews();
        String url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            mTvTitle.setText(title);
        }
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A default WebViewClient keeps link taps inside this WebView instead of handing them to
        // another app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mProgressBar.setProgress(newProgress);
                // The bar hides once progress reaches 100 and shows again when a later navigation
                // reports progress below that.
                mProgressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(pageTitle)) {
                    mTvTitle.setText(pageTitle);
                }
            }
        });
        // With no "url" extra nothing is loaded, and the screen stays blank under the title.
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The back arrow goes through onBackPressed, so it steps back in page history just as the
     * system back key does.
     */
    public void onClick() {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // mWebView is null only if init never reached bindViews.
            mWebView.destroy();
        }
        super.onDestroy();
    }

    private void bindViews() {
        mWebView = findViewById(R.id.wv_web_view);
        mProgressBar = findViewById(R.id.progressBar1);
        mTvTitle = findViewById(R.id.tv_title);
        findViewById(R.id.iv_back).setOnClickListener(v -> onClick());
    }
}
