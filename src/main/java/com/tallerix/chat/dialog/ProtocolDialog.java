/*
 * Shows a consent dialog whose body text carries two tappable links, one for the user service
 * agreement and one for the privacy policy, each opening WebViewActivity with a URL read from
 * Shareds. Taps on cancel and agree go to an optional OnProtocolActionListener. Only cancel
 * dismisses the dialog, so the host must close it after onSure if it should go away.
 */
package com.tallerix.chat.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.tallerix.chat.R;
import com.tallerix.chat.ui.web.WebViewActivity;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.ScreenUtils;
import com.tallerix.chat.utils.Shareds;

import com.orhanobut.logger.Logger;

/**
 * 用于获取用户用户协议的弹窗
 */
public class ProtocolDialog extends BaseDialog {

    private OnProtocolActionListener listener;

    @BindView(R.id.tv_agree)
    TextView tvAgree;

    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    @BindView(R.id.tv_content) TextView tvContent;

    public ProtocolDialog(@NonNull Context context) {
        super(context, 1, ScreenUtils.getScreenWidth(context));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_protocol;
    }

    /**
     * Formats the app name into protocol_private, then makes the first 《…》 pair the agreement link
     * and the last pair the privacy link. Each end index adds 1 so the closing 》 is inside the
     * span. For "x《A》y《B》", the first span covers indexes 1–3 and the second covers 5–7. The text
     * must contain the brackets: without 《, indexOf returns -1 and setSpan rejects the range. With
     * only one pair, both spans fall on the same text.
     */
    private SpannableStringBuilder buildProtocolText() {
        String agrement = String.format(getContext().getString(R.string.protocol_private), getContext().getString(R.string.app_name));
        SpannableStringBuilder tvContextNew = new SpannableStringBuilder(agrement);
        tvContextNew.setSpan(new ProtocolLinkSpan(ProtocolLinkSpan.TYPE_AGREEMENT), agrement.indexOf("《"), agrement.indexOf("》") + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContextNew.setSpan(new ProtocolLinkSpan(ProtocolLinkSpan.TYPE_PRIVATE), agrement.lastIndexOf("《"),
                agrement.lastIndexOf("》") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return tvContextNew;
    }

    @Override
    protected void setupViews() {
        tvContent.setText(buildProtocolText());
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @OnClick({ R.id.tv_cancel, R.id.tv_agree })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                // Only the cancel path returns early when ClickUtils.noClick() is true; agree taps
                // skip this check.
                if(ClickUtils.noClick()){
                    return;
                }
                if (listener != null) {
                    listener.onCancel();
                }
                dismiss();
                break;
            // Agree notifies the listener but leaves the dialog open.
            case R.id.tv_agree:
                if (listener != null) {
                    listener.onSure();
                }
                break;
        }
    }

    public interface OnProtocolActionListener {
        void onCancel();
        void onSure();
    }

    /**
     * Replaces any earlier listener. With none set, cancel only dismisses and agree does nothing.
     */
    public void setOnItemClickListener(OnProtocolActionListener listener) {
        this.listener = listener;
    }

    /**
     * This is an inner, non-static class so it can use the dialog's getContext() to start
     * WebViewActivity.
     */
    public class ProtocolLinkSpan extends ClickableSpan {
        static final int TYPE_AGREEMENT = 1;
        static final int TYPE_PRIVATE = 0;
        private int linkType;

        public ProtocolLinkSpan(int type) {
            super();
            linkType = type;
        }

        @Override
        public void onClick(@NonNull View widget) {
            Logger.d(" onClick ");
            // TYPE_PRIVATE opens the privacy link. Any other type, TYPE_AGREEMENT included, opens
            // the protocol link. Either URL is passed as the "url" extra.
            if (linkType == TYPE_PRIVATE) {
                //隐私协议
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("url", Shareds.getInstance().getPrivate_link());
                getContext().startActivity(intent);
            } else {
                //用户服务协议
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("url", Shareds.getInstance().getProtocol_link());
                getContext().startActivity(intent);
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            // Colour and bold are applied only while mContext is set. The underline that
            // ClickableSpan draws by default is turned off in both cases.
            if (mContext != null) {
                ds.setColor(mContext.getResources().getColor(R.color.mei_main));// 设置链接文字的颜色
                ds.setTypeface(Typeface.DEFAULT_BOLD); //给字体加粗
            }
            ds.setUnderlineText(false);
        }
    }
}
