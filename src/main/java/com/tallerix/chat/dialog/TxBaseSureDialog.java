/*
 * Generic two-button confirmation dialog with a title, a content line and relabelable buttons.
 * Callers set text through the setters and attach a SureCancelListener. Either button dismisses
 * the dialog first and then calls onCancel or onSure if a listener is set. initViews does nothing,
 * so all text comes from the layout or the setters.
 */
package com.tallerix.chat.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.tallerix.chat.MyApplication;
import com.tallerix.chat.R;
import com.tallerix.chat.utils.ScreenUtils;

public class TxBaseSureDialog extends BaseDialog {
    @BindView(R.id.mTvTittle)
    TextView mTvTittle;
    @BindView(R.id.mTvContent)
    TextView mTvContent;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_sure)
    TextView tv_sure;


    public TxBaseSureDialog(@NonNull Activity context) {
        // The third argument is the screen width less ScreenUtils.dip2px(100), both taken from
        // MyApplication.getInstance() rather than from the Activity passed in.
        super(context, 0, ScreenUtils.getScreenWidth(MyApplication.getInstance()) - ScreenUtils.dip2px(MyApplication.getInstance(), 100));
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_publish_hint;
    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onClick(View view) {
        // dismiss runs before the callback, so the listener runs with this dialog already
        // dismissed.
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                if (listener != null)
                    listener.onCancel();
                break;
            case R.id.tv_sure:
                dismiss();
                if (listener != null)
                    listener.onSure();
                break;
            default:
                break;
        }
    }

    public SureCancelListener getOnItemClickListener() {
        return listener;
    }

    public void setOnItemClickListener(SureCancelListener listener) {
        this.listener = listener;
    }

    public SureCancelListener listener;

    public interface SureCancelListener {
        void onSure();

        void onCancel();
    }

    /**
     * Each setter does nothing while its view field is null, so text set before the views are
     * bound, or after unbind, is dropped rather than queued.
     */
    public void setTittle(String content) {
        if (mTvTittle != null) {
            mTvTittle.setText(content);
        }
    }

    public void setContent(String content) {
        if (mTvContent != null) {
            // Besides setting the text, this makes the content line visible.
            mTvContent.setVisibility(View.VISIBLE);
            mTvContent.setText(content);
        }
    }

    public void setCancel(String text) {
        if (tv_cancel != null) {
            tv_cancel.setText(text);
        }
    }

    public void setSure(String text) {
        if (tv_sure != null) {
            tv_sure.setText(text);
        }
    }
}
