/*
 * Builds a message with two clickable titles inside it, each a LinkSpan holding the URL read from
 * Shareds when the views are set up. Tapping a title opens WebViewActivity with that URL while the
 * dialog stays open. Agree and cancel both dismiss and then report to the optional
 * ProtocolDialogListener.
 */
package com.tallerix.chat.dialog;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tallerix.chat.R;
import com.tallerix.chat.ui.web.WebViewActivity;
import com.tallerix.chat.utils.ScreenUtils;
import com.tallerix.chat.utils.Shareds;

/**
 * Asks a user who has not ticked the agreement box to agree to the user agreement and the
 * privacy policy before signing in. Both titles open their page.
 */
public class ProtocolDialog2 extends BaseDialog {
    private ProtocolDialogListener listener;

    public ProtocolDialog2(@NonNull Activity activity) {
        super(activity, 0, ScreenUtils.getScreenWidth(activity) - ScreenUtils.dip2px(activity, 60));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_protocol;
    }

    @Override
    protected void initViews() {
        TextView tvContent = findViewById(R.id.tv_content);
        String agreement = "《用户服务协议》";
        String privacy = "《隐私政策》";
        String text = "请阅读并同意" + agreement + "和" + privacy + "后再登录";
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // Span bounds come from indexOf on the assembled text: the prefix before the agreement
        // title is 6 characters, so the 8-character agreement title covers 6 to 14, the
        // one-character joiner sits at 14, and the 6-character privacy title covers 15 to 21.
        // EXCLUSIVE_EXCLUSIVE keeps any text inserted at either edge out of the span.
        int start = text.indexOf(agreement);
        // Each span captures its link at this point, so a later change in Shareds does not reach a
        // dialog that is already built.
        builder.setSpan(new LinkSpan(Shareds.getInstance().getProtocol_link()), start, start + agreement.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        start = text.indexOf(privacy);
        builder.setSpan(new LinkSpan(Shareds.getInstance().getPrivate_link()), start, start + privacy.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.setText(builder);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans, and
        // the titles would not open.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        findViewById(R.id.tv_agree).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onClickOk();
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onClickCancel();
            }
        });
    }

    public void setOnItemClickListener(ProtocolDialogListener listener) {
        this.listener = listener;
    }

    public interface ProtocolDialogListener {
        void onClickOk();

        void onClickCancel();
    }

    /**
     * An inner class so it can reach the dialog's getContext() and mContext.
     */
    private class LinkSpan extends ClickableSpan {
        private final String url;

        LinkSpan(String url) {
            this.url = url;
        }

        @Override
        public void onClick(@NonNull View widget) {
            Intent intent = new Intent(getContext(), WebViewActivity.class);
            intent.putExtra("url", url);
            getContext().startActivity(intent);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(mContext.getResources().getColor(R.color.mei_main));
            ds.setUnderlineText(false);
        }
    }
}
