/*
 * Verification prompt whose close icon and action button both end in dismiss. The overridden
 * dismiss calls closeListener after the window closes. So a close by either button, or a dismiss
 * called by a caller, reaches the callback.
 */
package com.tallerix.chat.dialog;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.tallerix.chat.R;
import com.tallerix.chat.listener.DismissCallback;
import com.tallerix.chat.ui.identity.IdentityCenterActivity;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.ScreenUtils;

/**
 * Home pop-up asking the host to complete her verifications; the button opens the verification
 * centre. Every dismiss notifies closeListener, so the pop-up queue moves on.
 */
public class GuideCompleteIdentityDialog extends BaseDialog {
    private final Activity activity;
    /**
     * Optional. A close that happens while it is null goes unreported.
     */
    private DismissCallback closeListener;

    public GuideCompleteIdentityDialog(@NonNull Activity activity) {
        super(activity, 0, ScreenUtils.getScreenWidth(activity) - ScreenUtils.dip2px(activity, 60));
        this.activity = activity;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_identity;
    }

    @Override
    protected void initViews() {
        findViewById(R.id.iv_del).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_toIdentity).setOnClickListener(v -> {
            if (ClickUtils.noClick()) {
                return;
            }
            // The verification centre is requested before dismiss, so the callback fires after
            // that launch.
            activity.startActivity(new Intent(activity, IdentityCenterActivity.class));
            dismiss();
        });
    }

    @Override
    public void dismiss() {
        // super runs first so the window is already closed when the listener reacts. No flag
        // guards this, so each dismiss call notifies the listener again.
        super.dismiss();
        if (closeListener != null) {
            closeListener.onDismiss();
        }
    }

    public void setCloseListener(DismissCallback closeListener) {
        this.closeListener = closeListener;
    }
}
