/*
 * Shows the user's balance and withdrawal account, and lets the user request a withdrawal. Each
 * onResume calls initData, which posts to the account endpoint and fills in the balance, remarks
 * and rules. It also resets the withdraw button, keeps the cash account in mBean, and sets
 * mHasAccount from whether account, name and id are all non-empty. A withdraw tap then either
 * posts the withdrawal through withDraw or, with no account, shows a dialog whose confirm opens
 * ExtensionPayTypeActivity with mBean. The account row opens the same screen directly. Both
 * requests are tagged with the activity.
 */
package com.tallerix.chat.ui.me.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseActivity;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.me.BaseEmptyBean;
import com.tallerix.chat.bean.me.ExtensionAccountBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.dialog.TxBindAccountDialog;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.StatusBarUtils;
import com.tallerix.chat.utils.ToastUtil;

import com.lzy.okgo.model.Response;

/**
 * 公会余额
 */
public class ExtensionAccountActivity extends BaseActivity {
    @BindView(R.id.mTvAll)
    TextView mTvAll;
    @BindView(R.id.mtvRule)
    TextView mtvRule;
    @BindView(R.id.mTvWithDraw)
    TextView mTvWithDraw;
    @BindView(R.id.mTvAdd)
    TextView mTvAdd;
    @BindView(R.id.mLlAccount)
    ConstraintLayout mLlAccount;
    @BindView(R.id.iv_type)
    ImageView iv_type;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_account_number)
    TextView tv_account_number;
    @BindView(R.id.mTv2)
    TextView mTv2;
    /**
     * Created on the first withdraw tap made without an account, then reused. onDestroy dismisses
     * it and drops the reference.
     */
    private TxBindAccountDialog dialog;


    /**
     * True only after a reply whose cash account has account, account name and id all non-empty.
     * It decides between calling withDraw and showing the bind dialog.
     */
    private boolean mHasAccount = false;
    /**
     * Cash account from the last successful reply. Both paths that open ExtensionPayTypeActivity
     * first replace a null value with an empty cashBean, so that screen always receives an object.
     */
    private ExtensionAccountBean.cashBean mBean;
    @Override
    protected void init() {
        super.init();
        StatusBarUtils.setWindowStatusFullWithWhiteFont(this);

    }

    @Override
    protected void initData() {
        ((com.lzy.okgo.request.PostRequest) com.lzy.okgo.OkGo.post(ApiUrls.extensionAccountUrl)
                .tag(this))
                .execute(new JsonCallback<LzyResponse<ExtensionAccountBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<ExtensionAccountBean>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<ExtensionAccountBean>> response) {
                        // Views are checked for null before use, because unbind may already have
                        // set those fields to null by the time the reply arrives.
                        if (response != null && response.body().data != null) {
                            if (mTvAll != null) {
                                mTvAll.setText(response.body().data.getGuild_coin());
                            }
                            if (mTv2 != null) {
                                mTv2.setText(response.body().data.getRemarks());
                            }
                            if (mtvRule != null) {
                                mtvRule.setText(response.body().data.getRules());
                            }
                            // Each load puts the button back to enabled and unselected, undoing
                            // the submitted state that withDraw sets.
                            if (mTvWithDraw != null) {
                                mTvWithDraw.setText("申请提现");
                                mTvWithDraw.setSelected(false);
                                mTvWithDraw.setEnabled(true);
                            }
                            mBean = response.body().data.getCash_account();
                            // If any one of account, account name or id is empty, there is no
                            // account. For example, an account with a name but an empty id shows
                            // the add prompt and hides the account row.
                            if (TextUtils.isEmpty(mBean.getAccount()) || TextUtils.isEmpty(mBean.getAccount_name()) || TextUtils.isEmpty(mBean.getId())) {
                                mHasAccount = false;
                                mTvAdd.setVisibility(View.VISIBLE);
                                mLlAccount.setVisibility(View.GONE);
                            } else {
                                mHasAccount = true;
                                mTvAdd.setVisibility(View.GONE);
                                mLlAccount.setVisibility(View.VISIBLE);
                                // Account type "1" picks one icon, and any other value picks the
                                // other. This includes null, since equals is called on the
                                // literal.
                                iv_type.setImageResource("1".equals(mBean.getAccount_type()) ? R.mipmap.icon_acount_zhifb : R.mipmap.icon_acount_yinlian);
                                // %1s prints the value as a string at least one character wide, so
                                // an empty name becomes a single space.
                                tv_name.setText(String.format("姓名：%1s", mBean.getAccount_name()));
                                tv_account_number.setText(String.format("账号：%1s", mBean.getAccount()));
                            }
                        }
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_extension_account;
    }

    /**
     * One handler serves four ids, and ExtensionAccountActivity_ViewBinding routes each of those
     * clicks here.
     */
    @OnClick({R.id.iv_back, R.id.mTvWithDraw, R.id.mTvDetail, R.id.mLlLayout2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.mTvDetail:
                startActivity(new Intent(this, ExtensionAccountDetailActivity.class));
                break;
            case R.id.mTvWithDraw:
                // When ClickUtils.noClick() reports true, the tap is ignored, with no request and
                // no dialog.
                if (ClickUtils.noClick()) {
                    return;
                }
                if (mHasAccount) {
                    withDraw();
                } else {
                    // The listener is attached only once, when the dialog is built. Later taps
                    // reuse the same dialog and listener.
                    if (dialog == null) {
                        dialog = new TxBindAccountDialog(this);
                        dialog.setOnItemClickListener(new TxBindAccountDialog.BindAccountListener() {
                            @Override
                            public void onCancel() {
                                dialog.dismiss();
                            }

                            @Override
                            public void onSure() {
                                if (mBean == null) {
                                    mBean = new ExtensionAccountBean.cashBean();
                                }
                                ExtensionPayTypeActivity.launch(ExtensionAccountActivity.this,mBean);
                            }
                        });
                    }
                    dialog.show();
                }
                break;
            case R.id.mLlLayout2:
                // The account row opens the pay type screen whether or not an account exists.
                if (mBean == null) {
                    mBean = new ExtensionAccountBean.cashBean();
                }
                ExtensionPayTypeActivity.launch(ExtensionAccountActivity.this,mBean);

                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume, not just once, keeps the balance and account in step after
        // returning from another screen.
        initData();
    }

    /**
     * Posts with no parameters. On success, the button is locked in its submitted state and the
     * balance text is set to zero until the next initData call resets both.
     */
    public void withDraw() {
        ((com.lzy.okgo.request.PostRequest) com.lzy.okgo.OkGo.post(ApiUrls.withDrawUrl)
                .tag(this))
                .execute(new JsonCallback<LzyResponse<BaseEmptyBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<BaseEmptyBean>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<BaseEmptyBean>> response) {
                        ToastUtil.showToast("已申请成功，请等待到账~");
                        if (mTvWithDraw != null) {
                            mTvWithDraw.setText("申请已提交");
                            mTvWithDraw.setSelected(true);
                            mTvWithDraw.setEnabled(false);
                        }
                        if (mTvAll != null) {
                            mTvAll.setText("00.00");
                        }

                    }
                });
    }
}
