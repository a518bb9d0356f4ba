/*
 * Shows an invite-reward dialog with two percentages from DialogAuchorInviteBean, each shown
 * twice: once bare and once inside a sentence. The invite button opens WebViewActivity on the
 * current user's invite link and then dismisses. dismiss is overridden so that every dismiss()
 * call on this dialog, including the two from onClick, also notifies the optional close listener.
 */
package com.tallerix.chat.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.tallerix.chat.MyApplication;
import com.tallerix.chat.R;
import com.tallerix.chat.bean.guide.DialogAuchorInviteBean;
import com.tallerix.chat.listener.DismissCallback;
import com.tallerix.chat.ui.web.WebViewActivity;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.ScreenUtils;
import com.tallerix.chat.utils.TxUserControl;

public class AuchorInviteDialog extends BaseDialog {

    @BindView(R.id.mTvPercent1)
    TextView mTvPercent1;
    @BindView(R.id.mTvPercent2)
    TextView mTvPercent2;
    @BindView(R.id.mTvPercent3)
    TextView mTvPercent3;
    @BindView(R.id.mTvPercent4)
    TextView mTvPercent4;
    @BindView(R.id.tv_to_invite)
    TextView tv_to_invite;
    //关闭监听
    private DismissCallback closeListener;
    private DialogAuchorInviteBean inviteBean;
    public AuchorInviteDialog(@NonNull Context context,DialogAuchorInviteBean inviteBean) {
        // Width is taken from the application instance rather than the passed context: the screen
        // width minus 54dp.
        super(context, 0, ScreenUtils.getScreenWidth(MyApplication.getInstance())-ScreenUtils.dip2px(MyApplication.getInstance(),54));
        this.inviteBean=inviteBean;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_auchor_invite;
    }

    @Override
    protected void bindData() {
        if (inviteBean==null){
            return;
        }
        // "%1s" sets a minimum width of one character, so any non-empty value is shown unchanged.
        mTvPercent1.setText(String.format("%1s",inviteBean.getRecharge_percent()));
        mTvPercent2.setText(String.format("最高得%1s返利",inviteBean.getRecharge_percent()));
        // The income percent fills the third and fourth views, just as the recharge percent fills
        // the first two.
        mTvPercent3.setText(String.format("%1s",inviteBean.getIncome_percent()));
        mTvPercent4.setText(String.format("提现得%1s提成",inviteBean.getIncome_percent()));
    }
    @OnClick({R.id.tv_to_invite,R.id.iv_del})
    public void onClick(View view) {
        // When ClickUtils.noClick() returns true the tap is dropped entirely, on top of the
        // binding's own debouncing.
        if (ClickUtils.noClick()){return;}
        switch (view.getId()) {
            case R.id.iv_del:
                dismiss();
                break;
            case R.id.tv_to_invite:
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                // The link is read from TxUserControl's user info at tap time, not from
                // inviteBean.
                intent.putExtra("url", TxUserControl.getInstance().getUserInfo().getInvite_link());
                intent.putExtra("title", "邀请有奖");
                getContext().startActivity(intent);
                dismiss();
                break;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (closeListener!=null){
            closeListener.onDismiss();
        }
    }

    public DismissCallback getCloseListener() {
        return closeListener;
    }

    public void setCloseListener(DismissCallback closeListener) {
        this.closeListener = closeListener;
    }
}
