/*
 * Dialog for entering an account number tied to the real name passed in. accountType chooses the
 * hint, label, title and empty-input message. Unlike the bound dialogs, it looks up its views
 * itself in initViews. tv_save hands the typed text to the OnSureListener and closes; tv_cancel
 * just closes.
 */
package com.tallerix.chat.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.tallerix.chat.R;
import com.tallerix.chat.utils.ScreenUtils;
import com.tallerix.chat.utils.ToastUtil;

//绑定支付宝或银行卡
public class TxAddAccountDialog extends BaseDialog {
    /**
     * These fields are filled by findViewById in initViews, so they are null until initViews has
     * run.
     */
    private TextView nameView;
    private EditText accountEdit;
    private TextView accountLabelView;
    private TextView titleView;

    private int accountType; //0 支付宝  1 银行卡
    private String realName;


    public TxAddAccountDialog(@NonNull Activity context, String name, int type) {
        super(context, 0, ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 60));
        this.realName = name;
        this.accountType = type;
    }

    @Override
    protected void initViews() {
        nameView = findViewById(R.id.tv_name);
        nameView.setText("实名人：" + realName);

        accountEdit = findViewById(R.id.ed_acount);
        // Only accountType 0 selects the first wording; 1 and any other value fall to the second.
        accountEdit.setHint(accountType == 0 ? "请输入支付宝账号" : "请输入银联账号");

        accountLabelView = findViewById(R.id.tv_acount_text);
        accountLabelView.setText(accountType == 0 ? "支付宝账号" : "银行卡号");

        titleView = findViewById(R.id.mTvTitle);
        titleView.setText(accountType == 0 ? "绑定支付宝" : "绑定银行卡");
    }

    @OnClick({R.id.tv_cancel, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_save:
                // accountEdit is assigned in initViews, so this branch relies on initViews having
                // run before any click.
                String account = accountEdit.getText().toString();
                // Empty input shows a type-specific toast and returns without dismissing, so the
                // dialog stays open for correction. Whitespace-only text is not empty and passes
                // through.
                if (TextUtils.isEmpty(account)) {
                    if (accountType == 0) {
                        ToastUtil.showToast("请输入支付宝账号");
                    } else {
                        ToastUtil.showToast("请输入银行账号");
                    }
                    return;
                }
                if (listener != null) {
                    // The listener receives the text exactly as typed, untrimmed. With no listener
                    // set, the dialog still closes.
                    listener.onSure(account);
                }
                dismiss();
                break;
            default:
                break;
        }
    }


    public OnSureListener getOnItemClickListener() {
        return listener;
    }

    public void setOnItemClickListener(OnSureListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_add_account;
    }

    /**
     * This is the same field the getter and setter read and write.
     */
    public OnSureListener listener;

    public interface OnSureListener {
        void onSure(String account);

    }
}
