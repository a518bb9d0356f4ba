/*
 * Shows a blocking notice whose single sure button dismisses the dialog and then finishes the
 * activities tracked by ActivityUtils. The width passed to the base dialog is the screen width
 * minus dip2px(60), both computed from the application instance.
 */
package com.tallerix.chat.dialog;

import android.app.Activity;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.tallerix.chat.MyApplication;
import com.tallerix.chat.R;
import com.tallerix.chat.utils.ScreenUtils;

public class TxRootDialog extends BaseDialog {

    @BindView(R.id.mTvSure)
    TextView mTvSure;

    public TxRootDialog(@NonNull Activity context) {
        super(context, 0, ScreenUtils.getScreenWidth(MyApplication.getInstance()) - ScreenUtils.dip2px(MyApplication.getInstance(), 60));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_close_root;
    }

    @Override
    protected void setupViews() {
        mTvSure.setOnClickListener(v -> {
            dismiss();
            // Runs after dismiss(), so the dialog is closed before its owning activity is
            // finished.
            ActivityUtils.finishAllActivities();
        });
    }
}
