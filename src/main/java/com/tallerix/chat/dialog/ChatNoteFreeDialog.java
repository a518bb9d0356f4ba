/*
 * Shows a notice with two ways forward. The coin button opens EveryRedPackActivity and leaves the
 * dialog up. The pay button opens a PayDialog on the stored activity and closes this one.
 */
package com.tallerix.chat.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.tallerix.chat.R;
import com.tallerix.chat.ui.redPack.EveryRedPackActivity;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.ScreenUtils;

public class ChatNoteFreeDialog extends BaseDialog {

    @BindView(R.id.tv_note)
    TextView mTvNote;
    @BindView(R.id.tv_to_pay)
    TextView mTvToPay;
    @BindView(R.id.tv_get_coin)
    TextView mTvGetCoin;
    /**
     * The constructor takes an Activity rather than any Context, and this copy is what
     * showPayDialog hands to PayDialog.
     */
    private Activity activity;

    public ChatNoteFreeDialog(@NonNull Activity context) {
        super(context, 0, ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 60));
        this.activity = context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_note_chat_free;
    }

    @Override
    protected void initViews() {

    }

    private void showPayDialog() {
        // The argument 2 goes unchanged to PayDialog, the same as in ChatRechargeHintDialog.
        new PayDialog(activity, 2).show();
        dismiss();
    }

    @OnClick({R.id.tv_get_coin, R.id.tv_to_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_get_coin:
                if (ClickUtils.noClick()) return;
                EveryRedPackActivity.toActivity();
                break;
            case R.id.tv_to_pay:
                if (ClickUtils.noClick()) return;
                showPayDialog();
                break;
        }
    }
}
