/*
 * Collects a name, phone number, ID card number and account number, then binds them as a payout
 * account of the type passed in by launch. init reads the type extra. When it is "1" it labels the
 * title and account field for an Alipay account, and otherwise for a bank card. Tapping bind
 * checks the four fields in order and stops at the first empty one with a toast. When all are
 * filled, bind posts them with the type, and on success asks ActivityTask to finish
 * ExtensionPayTypeActivity before closing itself.
 */
package com.tallerix.chat.ui.me.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseActivity;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.me.BaseEmptyBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.utils.ActivityTask;
import com.tallerix.chat.utils.ToastUtil;

/**
 * 绑定支付宝、银行卡
 */
public class ExtensionEditPayActivity extends BaseActivity {
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mTvBind)
    SuperTextView mTvBind;
    @BindView(R.id.mEtName)
    EditText mEtName;
    @BindView(R.id.mEtPhone)
    EditText mEtPhone;
    @BindView(R.id.mEtCard)
    EditText mEtCard;
    @BindView(R.id.mEtAccount)
    EditText mEtAccount;
    @BindView(R.id.mTvCardType)
    TextView mTvCardType;

    /**
     * The raw type extra, sent unchanged as account_type. It is null when the activity starts
     * without the extra.
     */
    private String mType;

    //type 为 "1" 时绑定支付宝，否则绑定银行卡
    public static void launch(Context context, String type) {
        context.startActivity(new Intent(context, ExtensionEditPayActivity.class).putExtra("type", type));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_extension_pay_edit;
    }

    @Override
    protected void init() {
        super.init();
        mType = getIntent().getStringExtra("type");
        // Putting the constant first keeps a null type from throwing and sends it to the bank-card
        // labels.
        if ("1".equals(mType)) {
            mTvTitle.setText("添加支付宝");
            mTvCardType.setText("支付宝账号");
            mEtAccount.setHint("请输入支付宝账号");
        } else {
            mTvTitle.setText("添加银行卡");
            mTvCardType.setText("银行卡号");
            mEtAccount.setHint("请输入银行卡号");
        }
    }


    @OnClick({R.id.iv_back, R.id.mTvBind})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.mTvBind:
                // Only emptiness is checked, so any non-empty text passes; for example, a
                // one-digit phone number goes through. The checks run in field order, so only the
                // first empty field's toast appears.
                if (TextUtils.isEmpty(mEtName.getText())) {
                    ToastUtil.showToast("请输入正确的姓名！");
                    return;
                }
                if (TextUtils.isEmpty(mEtPhone.getText())) {
                    ToastUtil.showToast("请输入正确的手机号！");
                    return;
                }
                if (TextUtils.isEmpty(mEtCard.getText())) {
                    ToastUtil.showToast("请输入正确的身份证！");
                    return;
                }
                if (TextUtils.isEmpty(mEtAccount.getText())) {
                    ToastUtil.showToast("请输入正确的卡号！");
                    return;
                }
                bind();
                break;
        }
    }

    /**
     * 绑定账号
     */
    public void bind() {
        // Values are read from the inputs at send time and posted as typed, without trimming.
        OkGo.<LzyResponse<BaseEmptyBean>>post(ApiUrls.BIND_PAY_ACCOUNT)
                .tag(this)
                .params("account", mEtAccount.getText().toString())
                .params("account_name", mEtName.getText().toString())
                .params("account_type", mType)
                .params("id_card", mEtCard.getText().toString())
                .params("phone", mEtPhone.getText().toString())
                .execute(new JsonCallback<LzyResponse<BaseEmptyBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<BaseEmptyBean>> response) {
                        ToastUtil.showToast("已成功绑定~");
                        // Also finishes the pay-type screen, so after binding the user returns
                        // past it.
                        ActivityTask.getInstance().finish("ExtensionPayTypeActivity");
                        finish();
                    }

                    @Override
                    public void onError(Response<LzyResponse<BaseEmptyBean>> response) {
                        // Leaves error handling to JsonCallback, and the screen stays open with
                        // the inputs intact.
                        super.onError(response);
                    }
                });
    }
}
