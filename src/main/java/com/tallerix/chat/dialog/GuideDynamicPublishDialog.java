/*
 * Two controls. The close icon dismisses. The action button, unless ClickUtils.noClick() drops the
 * tap, opens PublishDynamicActivity from the given activity and then dismisses.
 */
package com.tallerix.chat.dialog;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.tallerix.chat.R;
import com.tallerix.chat.ui.dynamic.activity.PublishDynamicActivity;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.ScreenUtils;

/**
 * Guide on the moments page that invites the user to publish a moment.
 */
public class GuideDynamicPublishDialog extends BaseDialog {
    /**
     * Held to launch the publish screen.
     */
    private final Activity activity;

    public GuideDynamicPublishDialog(@NonNull Activity activity) {
        super(activity, 0, ScreenUtils.getScreenWidth(activity) - ScreenUtils.dip2px(activity, 60));
        this.activity = activity;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_guide_dynamic_publish;
    }

    @Override
    protected void initViews() {
        findViewById(R.id.iv_del).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_sure).setOnClickListener(v -> {
            if (ClickUtils.noClick()) {
                return;
            }
            // The launch comes before dismiss. A dropped tap does neither and keeps the dialog
            // open.
            activity.startActivity(new Intent(activity, PublishDynamicActivity.class));
            dismiss();
        });
    }
}
