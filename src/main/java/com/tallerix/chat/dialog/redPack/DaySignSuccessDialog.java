/*
 * Shows the reward from a successful daily sign-in and offers a link to the invite page. The
 * RedPackSignBean passed in fills the gift image and the tip when the content is set up. The click
 * handler either closes the dialog or opens the invite link in WebViewActivity.
 */
package com.tallerix.chat.dialog.redPack;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.tallerix.chat.R;
import com.tallerix.chat.bean.redPack.RedPackSignBean;
import com.tallerix.chat.dialog.BaseDialog;
import com.tallerix.chat.ui.web.WebViewActivity;
import com.tallerix.chat.utils.ImageLoadeUtils;
import com.tallerix.chat.utils.ScreenUtils;
import com.tallerix.chat.utils.TxUserControl;

public class DaySignSuccessDialog extends BaseDialog {
    @BindView(R.id.iv_gift)
    ImageView mIvGift;

    @BindView(R.id.tv_note)
    TextView mTvNote;

    @BindView(R.id.tv_note2)
    TextView mTvNote2;

    @BindView(R.id.tv_invitate)
    TextView mTvInvitate;

    private RedPackSignBean signBean;

    public DaySignSuccessDialog(@NonNull Context context, RedPackSignBean signBean) {
        // Width is the screen width less dip2px of 94. signBean may be null, in which case the
        // views keep their layout defaults.
        super(context, 0, ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 94));
        this.signBean = signBean;
    }

    @Override
    protected void setupContent() {
        if (signBean != null) {
            ImageLoadeUtils.loadImage(mContext, signBean.getReward_icon(), mIvGift);
            // String concatenation turns any value into text, so a null tip would display as
            // "null".
            mTvNote.setText("" + signBean.getReward_tip());
        }
    }

    @OnClick({R.id.iv_del, R.id.tv_invitate})
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.iv_del:
                dismiss();
                break;
            case R.id.tv_invitate:
                // When the app config has show_invite_new at 0, the tap is ignored and the dialog
                // stays open. Otherwise the current user's invite link opens in WebViewActivity
                // and this dialog closes.
                if (TxUserControl.getInstance().getAppConfig().getShow_invite_new() == 0) {
                    return;
                }
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("url", TxUserControl.getInstance().getUserInfo().getInvite_link());
                intent.putExtra("title", "邀请有奖");
                mContext.startActivity(intent);
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_sign_success;
    }

}
