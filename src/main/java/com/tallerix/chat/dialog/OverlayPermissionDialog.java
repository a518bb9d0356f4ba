/*
 * A permission prompt with a fixed message: cancel only closes it, and sure closes it and then
 * calls the OkClickListener if one was set. The dialog opens no settings screen itself; that is
 * left to the listener.
 */
package com.tallerix.chat.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tallerix.chat.R;
import com.tallerix.chat.utils.ScreenUtils;

/**
 * Asks for the "display over other apps" permission that the small floating call window needs.
 * Sure hands over to the OkClickListener, which opens the system setting.
 */
public class OverlayPermissionDialog extends BaseDialog {
    private OkClickListener okClickListener;

    public OverlayPermissionDialog(@NonNull Context context) {
        super(context, 0, ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 60));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_overlay_permission;
    }

    @Override
    protected void initViews() {
        TextView tvContent = findViewById(R.id.tv_content);
        tvContent.setText("小窗口需要开启悬浮窗权限，请在设置中允许显示在其他应用的上层");
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_sure).setOnClickListener(this::onSure);
    }

    /**
     * Dismisses first, then notifies; with no listener set, sure behaves just like cancel.
     */
    private void onSure(View view) {
        dismiss();
        if (okClickListener != null) {
            okClickListener.onClickOk();
        }
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    public void setItemClickListener(OkClickListener listener) {
        this.okClickListener = listener;
    }

    public interface OkClickListener {
        void onClickOk();
    }
}
