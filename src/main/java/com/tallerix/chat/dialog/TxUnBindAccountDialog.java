/*
 * Asks for confirmation before unbinding a withdrawal account, showing the account holder's name,
 * the account number and a type icon. The constructor stores the type and account. setupViews()
 * looks up three views by id and fills them. The close and sure clicks arrive through the view
 * binding; both dismiss the dialog, and sure also notifies the optional listener afterwards.
 */
package com.tallerix.chat.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.tallerix.chat.R;
import com.tallerix.chat.bean.me.WithdrawBean;
import com.tallerix.chat.utils.ScreenUtils;

/**
 * @Description: 解绑提现账号
 */
public class TxUnBindAccountDialog extends BaseDialog {

    public OnUnbindSureListener listener;

    private TextView nameView;//姓名
    private TextView accountView;//账号

    /**
     * The three view fields are set by findViewById in setupViews(), not by the binding, so they
     * are null until setupViews() runs.
     */
    private ImageView typeIcon;
    private WithdrawBean.Account account;
    private int type;//0：支付宝  其他：银行卡

    /**
     * The account must be non-null, since setupViews() calls its getters without a check.
     */
    public TxUnBindAccountDialog(@NonNull Activity context, int type, WithdrawBean.Account account) {
        super(context, 0, ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 60));
        this.account = account;
        this.type = type;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_unbind_account;
    }

    @Override
    protected void setupViews() {
        typeIcon = findViewById(R.id.iv_type);
        nameView = findViewById(R.id.tv_name);
        accountView = findViewById(R.id.tv_zhanghao);
        // Null getter results are shown as "null" after the label.
        nameView.setText("姓名： " + account.getReal_name());
        accountView.setText("账号：" + account.getAccount());

        // A type of 0 selects the icon_acount_zhifb_new image, and any other value, for example 1
        // or -1, selects icon_acount_yinlian_new.
        if (type == 0) {
            typeIcon.setImageResource(R.mipmap.icon_acount_zhifb_new);
        } else {
            typeIcon.setImageResource(R.mipmap.icon_acount_yinlian_new);
        }
    }


    public OnUnbindSureListener getOnItemClickListener() {
        return listener;
    }

    @OnClick({R.id.mIvClose, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mIvClose: {
                dismiss();
                break;
            }
            case R.id.tv_sure: {
                // Dismiss runs before the callback, matching the order used for cancel in the
                // publish hint dialog.
                dismiss();
                if (listener != null) {
                    listener.onSure();
                }
                break;
            }


        }
    }


    /**
     * 接口
     */
    public interface OnUnbindSureListener {
        void onSure();
    }

    public void setOnItemClickListener(OnUnbindSureListener listener) {
        this.listener = listener;
    }

}
