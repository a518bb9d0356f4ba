/*
 * Shows a rule text in a dialog 270 dp wide, with one button that closes it. The text passed to
 * the constructor replaces the layout's text only when it is non-empty.
 */
package com.tallerix.chat.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.tallerix.chat.MyApplication;
import com.tallerix.chat.R;
import com.tallerix.chat.utils.ScreenUtils;

public class AccountRuleDialog extends BaseDialog {
    private String ruleText;

    @BindView(R.id.tv_rule)
    TextView tvRule;

    public AccountRuleDialog(@NonNull Context context, String ruleText) {
        // The width is fixed at 270 dp converted to pixels.
        super(context, 0, ScreenUtils.dip2px(MyApplication.getInstance(), 270));
        this.ruleText = ruleText;
    }
    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_account_rule;
    }

    @Override
    protected void bindContent() {
        // A null or empty rule keeps the text from the layout.
        if(!TextUtils.isEmpty(ruleText)){
            tvRule.setText(ruleText);
        }
    }
    @OnClick({ R.id.tv_sure})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sure:
                dismiss();
                break;
        }
    }
}
