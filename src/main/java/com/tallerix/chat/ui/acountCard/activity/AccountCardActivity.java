/*
 * Loads the withdrawal accounts from URL_WITHDRAW_INFO and rebuilds a plain list of text rows from
 * them. init binds the container, the empty-state text and the back button, and the success
 * callback relies on those views. Each load clears the container, adds one padded TextView per
 * account, and shows the empty text only when no row was added.
 */
package com.tallerix.chat.ui.acountCard.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseActivity;
import com.tallerix.chat.base.api.ApiConstants;
import com.tallerix.chat.bean.me.WithdrawBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;

/**
 * The payout accounts bound for withdrawals, one line each.
 */
public class AccountCardActivity extends BaseActivity {

    LinearLayout llAccount;
    TextView tvNull;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_card;
    }

    @Override
    protected void init() {
        super.init();
        bindViews();
    }

    @Override
    protected void initData() {
        super.initData();
        OkGo.<LzyResponse<WithdrawBean>>post(ApiConstants.URL_WITHDRAW_INFO)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<WithdrawBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<WithdrawBean>> response) {
                        // Skips a response that arrives after the activity began finishing, and
                        // one with no data, leaving the current rows untouched.
                        if (isFinishing() || response.body().data == null) {
                            return;
                        }
                        llAccount.removeAllViews();
                        if (response.body().data.getAccount_list() != null) {
                            for (WithdrawBean.Account account : response.body().data.getAccount_list()) {
                                TextView row = new TextView(mContext);
                                row.setPadding(32, 24, 32, 24);
                                // With title "A", account "123" and name "B", the row reads
                                // "A：123（B）", using full-width colon and parentheses.
                                row.setText(account.getTitle() + "：" + account.getAccount() + "（" + account.getReal_name() + "）");
                                llAccount.addView(row);
                            }
                        }
                        tvNull.setVisibility(llAccount.getChildCount() == 0 ? View.VISIBLE : View.GONE);
                    }
                });
    }

    public void onClick() {
        finish();
    }

    private void bindViews() {
        llAccount = findViewById(R.id.ll_account);
        tvNull = findViewById(R.id.tv_null);
        findViewById(R.id.iv_back).setOnClickListener(v -> onClick());
    }
}
