/*
 * Shows a prompt that either closes or sends the user to IdentityCardActivity. Clicks are ignored
 * while ClickUtils.noClick() reports true. The confirm button starts the activity and then
 * dismisses the dialog.
 */
package com.tallerix.chat.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.tallerix.chat.R;
import com.tallerix.chat.ui.identity.IdentityCardActivity;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.ScreenUtils;

public class RealNameDialog extends BaseDialog {

    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_FULL = 1;


    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_sure)
    TextView mTvSure;


    /**
     * The width passed to BaseDialog is the screen width less 60dp: if dip2px returns 180 on a
     * 1080px-wide screen, the dialog is 900px wide.
     */
    public RealNameDialog(@NonNull Context context, int type) {
        super(context, 0, ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 60));

    }

    @Override
    protected int setUpLayoutId() {
        return R.layout.dialog_fast_match_card;
    }

    @Override
    protected void initView() {
    }

    @OnClick({R.id.tv_sure, R.id.iv_del})
    public void onClick(View view) {
        if (ClickUtils.noClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.iv_del:
                dismiss();
                break;
            case R.id.tv_sure:
                openIdentityCard();
                dismiss();
                break;
        }
    }

    /**
     * Starts the activity from the dialog's own context, before dismiss runs in onClick.
     */
    private void openIdentityCard() {
        Intent intent = new Intent(mContext, IdentityCardActivity.class);
        mContext.startActivity(intent);
    }

}
