/*
 * Withdraw screen that moves income to an Alipay or bank-card account. Each resume posts for
 * withdraw info, and dataToView splits the returned accounts into the two channels, fills the
 * rules, balance and amount grid, and calls setView to draw the selected channel. The shared field
 * mType (0 Alipay, 1 bank card) picks what setView shows and is sent as account_type with every
 * bind, unbind and withdraw request. Picking a grid amount stores choiceMoney and shows the fee
 * note, and submit checks the agreement box and the amount before posting the withdraw request. A
 * successful bind or unbind reloads the screen through getData, and a successful withdraw
 * broadcasts an event and closes the screen.
 */
package com.tallerix.chat.ui.me.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tallerix.chat.MyApplication;
import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseActivity;
import com.tallerix.chat.base.api.ApiConstants;
import com.tallerix.chat.bean.account.AccountBindBean;
import com.tallerix.chat.bean.base.CommonBean;
import com.tallerix.chat.bean.main.MessageEvent;
import com.tallerix.chat.bean.me.CashItemBean;
import com.tallerix.chat.bean.me.WithdrawBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.callback.MyServerException;
import com.tallerix.chat.dialog.BindWechatDialog;
import com.tallerix.chat.dialog.TxAddAccountDialog;
import com.tallerix.chat.dialog.TxUnBindAccountDialog;
import com.tallerix.chat.eventbean.EventBean;
import com.tallerix.chat.ui.acountCard.activity.AccountCardActivity;
import com.tallerix.chat.ui.me.adapter.WithDrawCashItemAdapter;
import com.tallerix.chat.ui.web.WebViewActivity;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.ToastUtil;
import com.tallerix.chat.view.TxSkinCenterTextView;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class WithDrawCashActivity extends BaseActivity {
    @BindView(R.id.tv_zhanghao)
    TextView tv_zhanghao;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.rv_choice)
    RecyclerView rvChoice;
    @BindView(R.id.tv_hint_5)
    TextView tv_hint_5;
    private WithDrawCashItemAdapter cashAdapter;
    /**
     * Amount string of the chosen grid item; null until one is picked, and toCash refuses to
     * submit while it is empty.
     */
    private String choiceMoney;

    /**
     * Last result of getData; null until the first success, and read by dataToView, the fee
     * calculation and the protocol link.
     */
    private WithdrawBean withdrawBean;
    @BindView(R.id.tv_cost_note)
    TextView tvCostNote;
    @BindView(R.id.cb_check)
    CheckBox cbCheck;
    @BindView(R.id.tv_current_money)
    TextView tvCurrentMoney;
    @BindView(R.id.iv_type)
    ImageView ivType;

    @BindView(R.id.mRlAccount)
    RelativeLayout mRlAccount;
    @BindView(R.id.mIvBank)
    TxSkinCenterTextView mIvBank;
    @BindView(R.id.mIvAli)
    TxSkinCenterTextView mIvAli;
    @BindView(R.id.mTvAddAccount)
    TextView mTvAddAccount;

    /**
     * Selected channel, 0 for Alipay and 1 for bank card; changed by the channel taps and forced
     * to 1 by dataToView when a non-empty account list has no Alipay entry.
     */
    private int mType = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_cash;
    }

    public static void toActivity() {
        // Started from the application context rather than an activity, which is why
        // FLAG_ACTIVITY_NEW_TASK is added.
        Intent intent = new Intent(MyApplication.getInstance(), WithDrawCashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.getInstance().startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        // Creates the grid adapter up front; later calls from initChoiceCash only reuse it because
        // of its null check.
        initCashAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so balance and accounts are current whenever the screen comes
        // back to the front.
        getData();
    }

    private void getData() {
        showLoadingDialog();

        com.lzy.okgo.OkGo.<LzyResponse<WithdrawBean>>post(ApiConstants.URL_WITHDRAW_INFO)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<WithdrawBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<WithdrawBean>> response) {
                        closeLoadingDialog();
                        // data may be null; dataToView reports that case with a toast instead of
                        // drawing.
                        withdrawBean = response.body().data;
                        dataToView();
                    }

                    @Override
                    public void onFinish() {
                        closeLoadingDialog();
                    }

                    @Override
                    public void onError(Response<LzyResponse<WithdrawBean>> response) {
                        super.onError(response);
                        closeLoadingDialog();
                    }
                });

    }



    /**
     * Unbinds the account of the currently selected channel, then reloads so the cleared account
     * disappears; no loading dialog is shown for this request.
     */
    private void unBind() {
        com.lzy.okgo.OkGo.<LzyResponse<AccountBindBean>>post(ApiConstants.URL_UNBIND_ACCOUNT)
                .params("account_type", mType + "")
                .tag(this)
                .execute(new JsonCallback<LzyResponse<AccountBindBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<AccountBindBean>> response) {
                        ToastUtil.showToast("解绑成功");
                        getData();
                    }

                    @Override
                    public void onError(Response<LzyResponse<AccountBindBean>> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * Binds the account text entered in the add dialog to the current channel and reloads on
     * success.
     */
    private void saveInfo(String info) {
        showLoadingDialog();

        com.lzy.okgo.OkGo.<LzyResponse<AccountBindBean>>post(ApiConstants.URL_BIND_ACCOUNT)
                .params("account", info)
                .params("account_type", mType + "")
                .tag(this)
                .execute(new JsonCallback<LzyResponse<AccountBindBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<AccountBindBean>> response) {
                        closeLoadingDialog();
                        ToastUtil.showToast("绑定成功");
                        getData();
                    }

                    @Override
                    public void onError(Response<LzyResponse<AccountBindBean>> response) {
                        super.onError(response);
                        closeLoadingDialog();
                    }
                });
    }

    /**
     * Accounts found for each channel on the last load; null means that channel's button is
     * hidden.
     */
    private WithdrawBean.Account mAliAccount;
    private WithdrawBean.Account mBankAccount;
    /**
     * Last non-empty real name from any account; it is not reset between loads, so a name from an
     * earlier load is kept.
     */
    private String mRealName;
    private void dataToView() {
        // The response can arrive after the activity has begun closing, so nothing is drawn then.
        if (isFinishing() || isDestroyed()) return;

        if (withdrawBean == null) {
            ToastUtil.showToast(R.string.msg_error_is_loading_data);
            return;
        }

        // Reset before scanning so an account removed on the server also vanishes after a reload.
        mAliAccount = null;
        mBankAccount = null;
        if (withdrawBean.getAccount_list().size() > 0) {
            // Accounts are matched by title; if two share a title, the later one in the list wins.
            for (WithdrawBean.Account account : withdrawBean.getAccount_list()) {
                if ("银行卡".equals(account.getTitle())) {
                    mIvBank.setVisibility(View.VISIBLE);
                    mBankAccount = account;
                }
                if ("支付宝".equals(account.getTitle())) {
                    mIvAli.setVisibility(View.VISIBLE);
                    mAliAccount = account;
                }

                if (!TextUtils.isEmpty(account.getReal_name())) {
                    mRealName = account.getReal_name();
                }
            }

            // Example: a list with only a bank-card entry sets mType to 1 so the bank card is
            // shown; with an empty list mType keeps its previous value.
            if (mAliAccount == null) {
                mType = 1;
            }
        }
        // setView recomputes both button visibilities, replacing those set inside the loop.
        setView();

        if (!TextUtils.isEmpty(withdrawBean.getRules())) {
            tv_hint_5.setText(withdrawBean.getRules());
        } else {
            tv_hint_5.setVisibility(View.GONE);
        }
        // The balance is shown exactly as returned, with no formatting.
        tvCurrentMoney.setText(String.valueOf(withdrawBean.getIncome_coin()));
        initChoiceCash(withdrawBean.getWithdraw_list());
    }

    /**
     * Draws the selected channel: an account that is missing or has an empty number shows the add
     * button, otherwise the name and number panel. Values of mType other than 0 or 1 change
     * nothing here.
     */
    private void setView() {
        // 是否显示对应渠道
        mIvAli.setVisibility(mAliAccount == null ? View.GONE : View.VISIBLE);
        mIvBank.setVisibility(mBankAccount == null ? View.GONE : View.VISIBLE);

        // 当前选中渠道的账户详情
        if (mType == 0) { // type = 0 支付宝
            mIvAli.setSelected(true);
            mIvBank.setSelected(false);
            if (mAliAccount == null || TextUtils.isEmpty(mAliAccount.getAccount())) {
                mTvAddAccount.setVisibility(View.VISIBLE);
                mRlAccount.setVisibility(View.GONE);
            } else {
                mTvAddAccount.setVisibility(View.GONE);
                mRlAccount.setVisibility(View.VISIBLE);
                ivType.setImageResource(R.mipmap.icon_acount_zhifb_new);
                tv_name.setText("姓名："+mAliAccount.getReal_name());
                tv_zhanghao.setText("账号："+mAliAccount.getAccount());
            }
        } else if (mType == 1) { // type = 1 银行卡
            mIvAli.setSelected(false);
            mIvBank.setSelected(true);
            if (mBankAccount == null || TextUtils.isEmpty(mBankAccount.getAccount())) {
                mTvAddAccount.setVisibility(View.VISIBLE);
                mRlAccount.setVisibility(View.GONE);
            } else {
                mTvAddAccount.setVisibility(View.GONE);
                mRlAccount.setVisibility(View.VISIBLE);
                ivType.setImageResource(R.mipmap.icon_acount_yinlian_new);
                tv_name.setText("姓名："+mBankAccount.getReal_name());
                tv_zhanghao.setText("账号："+mBankAccount.getAccount());
            }
        }
    }

    /**
     * A null or empty list falls back to one locally built item, so the grid is never left empty.
     */
    private void initChoiceCash(List<CashItemBean> list) {
        if (list != null && list.size() > 0) {
            initCashAdapter();
            if (cashAdapter != null) {
                cashAdapter.updateItems(list);
            }
        } else {
            List<CashItemBean> beans = new ArrayList<>();
            CashItemBean bean = new CashItemBean("1", "10", false);
            beans.add(bean);
            initCashAdapter();
            if (cashAdapter != null) {
                cashAdapter.updateItems(beans);
            }
        }
    }

    /**
     * Fee note from the latest choice, rebuilt each time an amount is picked.
     */
    private String costNoteText = "";

    private void initCashAdapter() {
        if (cashAdapter == null) {
            cashAdapter = new WithDrawCashItemAdapter(mContext);
            // Amount items are laid out three per row.
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
            rvChoice.setLayoutManager(layoutManager);
            rvChoice.setAdapter(cashAdapter);
            cashAdapter.setOnItemClickListener(new WithDrawCashItemAdapter.OnChoiceListener() {
                @Override
                public void onChoice(String cash) {
                    choiceMoney = cash;
                    // A non-numeric amount makes new BigDecimal throw; the empty catch then leaves
                    // the note unchanged.
                    try {
                        if (withdrawBean != null && !TextUtils.isEmpty(choiceMoney)) {
                            // Payout = amount × (1 − fee_percent), rounded half-up to one decimal.
                            // For example, "50" with fee_percent 0.07 gives 46.5. The product is
                            // computed in decimal, so a result of x.x5 rounds up.
                            BigDecimal bigDecimal = new BigDecimal(choiceMoney).multiply(
                                    BigDecimal.ONE.subtract(BigDecimal.valueOf(withdrawBean.getFee_percent())));
                            // Example: "10" with a fee_percent of 0 gives 10.0, which is printed
                            // as "10.0".
                            double payout = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
                            if (tvCostNote != null) {
                                tvCostNote.setVisibility(View.VISIBLE);
                                costNoteText = withdrawBean.getFee_tip() + ",本次提现到账" + payout + "元";
                                // The pattern %1s only sets a minimum width of one, so the note
                                // text is unchanged and simply wrapped in parentheses.
                                tvCostNote.setText(String.format("(%1s)", costNoteText));
                            }
                        } else {
                            Logger.d(" " + " withdrawBean " + " = null");
                        }
                    } catch (Exception e) {
                    }
                }
            });
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_sub, R.id.tv_mingxi, R.id.tv_xieyi,
            R.id.mRlAccount, R.id.mIvBank, R.id.mIvAli, R.id.mTvAddAccount
    })
    public void onClick(View view) {
        // When ClickUtils.noClick() returns true, the click is dropped before any action runs.
        if (ClickUtils.noClick()) return;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_sub:
                toCash();
                break;
            case R.id.tv_mingxi:
                toCostDetailActivity();
                break;
            case R.id.tv_xieyi:
                // The protocol page opens only when a load has supplied a link, which also keeps
                // withdrawBean non-null for toXieYi.
                if (withdrawBean == null || TextUtils.isEmpty(withdrawBean.getProtocol_link())) {
                    return;
                }
                toXieYi();
                break;


            case R.id.mTvAddAccount: {
                // Adding an account needs the real name taken from an earlier load; without it the
                // dialog is not opened.
                if (TextUtils.isEmpty(mRealName)) {
                    ToastUtil.showToast("未能获取到真实名字~");
                    return;
                }
                TxAddAccountDialog dialog = new TxAddAccountDialog(this, mRealName, mType);
                // The dialog's text goes to saveInfo, which sends it with the mType in effect when
                // the request is made.
                dialog.setOnItemClickListener( info -> saveInfo(info));
                dialog.show();
            }
            break;
            case R.id.mRlAccount: {
                // Tapping the account panel offers to unbind the account of the selected channel,
                // if one was loaded.
                if (mType == 0) {
                    if (mAliAccount == null) return;
                    TxUnBindAccountDialog dialog = new TxUnBindAccountDialog(this, mType, mAliAccount);
                    dialog.setOnItemClickListener(() -> unBind());
                    dialog.show();
                } else if (mType == 1) {
                    if (mBankAccount == null) return;
                    TxUnBindAccountDialog dialog = new TxUnBindAccountDialog(this, mType, mBankAccount);
                    dialog.setOnItemClickListener(() -> unBind());
                    dialog.show();
                }
            }
            break;
            case R.id.mIvAli: {
                // ali
                mType = 0;
                setView();
            }
            break;
            case R.id.mIvBank: {
                // bank
                mType = 1;
                setView();
            }
            break;
        }
    }

    private void toXieYi() {
        Intent intent = new Intent(mContext, WebViewActivity.class);
        // withdrawBean is non-null here because onClick has already checked it.
        intent.putExtra("url", withdrawBean.getProtocol_link());
        startActivity(intent);
    }

    // 成本明细
    private void toCostDetailActivity() {
        startActivity(new Intent(mContext, WithdrawListActivity.class));
    }

    /**
     * Submits only when the agreement box is ticked and an amount is chosen, checked in that
     * order.
     */
    private void toCash() {
        if (!cbCheck.isChecked()) {
            ToastUtil.showToast("请先阅读并勾选《自由职业者服务协议》");
            return;
        }

        if (TextUtils.isEmpty(choiceMoney)) {
            ToastUtil.showToast("请选择提现金额");
            return;
        }

        withdraw();
    }

    private void showBindWechatDialog(String url) {
        BindWechatDialog dialog = new BindWechatDialog(mContext, url);
        dialog.setOnClickListener(new BindWechatDialog.CancelListener() {
            @Override
            public void onCancel() {
                withdraw();
            }
        });
        dialog.show();
    }

    private void toCard() {
        startActivity(new Intent(mContext, AccountCardActivity.class));
    }


    /**
     * Posts the chosen amount and channel; the loading dialog is closed in onFinish on both
     * success and error.
     */
    private void withdraw() {
        showLoadingDialog();
        com.lzy.okgo.OkGo.<LzyResponse<CommonBean>>post(ApiConstants.URL_WITHDRAW)
                .params("withdraw_rmb", choiceMoney)
                .params("account_type", mType + "")
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CommonBean>>(false) {
                    @Override
                    public void onSuccess(Response<LzyResponse<CommonBean>> response) {
                        // On success the server's tip is shown, an EventBean with pay_success set
                        // is broadcast through MessageEvent, and the screen closes.
                        ToastUtil.showToast(response.body().data.getTip());
                        EventBean eventBean = new EventBean();
                        eventBean.setPay_success(true);
                        MessageEvent.getInstance().sendEventBean(eventBean);
                        finish();
                    }

                    @Override
                    public void onFinish() {
                        closeLoadingDialog();
                    }

                    @Override
                    public void onError(Response<LzyResponse<CommonBean>> response) {
                        super.onError(response);
                        // A server exception shows its message unless its code is 100028, which
                        // gets no toast here; other errors show res_info from the body when one is
                        // present.
                        if (response != null && response.getException() != null && response.getException() instanceof MyServerException) {
                            MyServerException e = (MyServerException) response.getException();
                            if (e != null) {
                                if (e.getCode() != 100028) {
                                    ToastUtil.showToast(e.getMsg());
                                    return;
                                }
                            }
                        } else if (response != null && response.body() != null) {
                            ToastUtil.showToast(response.body().res_info);
                        }
                    }
                });
    }
}
