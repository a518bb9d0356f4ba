/*
 * Shows the user's bound withdrawal account, or, if there is none, the account types they can add,
 * and lets them unbind the account. init reads a serialized cashBean extra. A bean with a
 * non-empty name, account and id switches to the show panel; otherwise the add panel appears and
 * setShowBindType asks the server which add rows to reveal. Unbinding goes through a confirm
 * dialog that is built on first use and whose sure button calls unBind. On success, unBind returns
 * the screen to the add panel and requests the bind types again. Every request is tagged with this
 * activity.
 */
package com.tallerix.chat.ui.me.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseActivity;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.me.BaseEmptyBean;
import com.tallerix.chat.bean.me.ExtensionAccountBean;
import com.tallerix.chat.bean.me.TradeBindTypeBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.dialog.TxBaseSureDialog;
import com.tallerix.chat.utils.ToastUtil;

import com.lzy.okgo.model.Response;

public class ExtensionPayTypeActivity extends BaseActivity {

    @BindView(R.id.mLlAdd)
    LinearLayout mLlAdd;
    @BindView(R.id.mLlShow)
    LinearLayout mLlShow;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_type)
    ImageView iv_type;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_acount_number)
    TextView tv_acount_number;


    @BindView(R.id.ll_add_zhifb)
    LinearLayout ll_add_zhifb;
    @BindView(R.id.ll_add_yinlian)
    LinearLayout ll_add_yinlian;

    /**
     * Account passed in by launch(Context, cashBean); null when the screen is opened through
     * launch(Activity), which adds no extra.
     */
    private ExtensionAccountBean.cashBean mBean;
    /**
     * Created on the first unbind tap and reused after that; dismissed and released in onDestroy.
     */
    private TxBaseSureDialog mDialog;

    public static void launch(Context context, ExtensionAccountBean.cashBean bean) {
        // FLAG_ACTIVITY_NEW_TASK lets this start from a Context that is not an Activity.
        context.startActivity(new Intent(context, ExtensionPayTypeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("bean", bean));
    }

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, ExtensionPayTypeActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_extension_pay_type;
    }

    @Override
    protected void init() {
        mBean = (ExtensionAccountBean.cashBean) getIntent().getSerializableExtra("bean");
        // Name, account and id must all be non-empty for the account to count as bound; if any one
        // is empty, the add panel is shown instead.
        if (mBean != null && !TextUtils.isEmpty(mBean.getAccount_name()) && !TextUtils.isEmpty(mBean.getAccount()) && !TextUtils.isEmpty(mBean.getId())) {
            mLlAdd.setVisibility(View.GONE);
            mLlShow.setVisibility(View.VISIBLE);
            // Type "1" selects icon_acount_zhifb; any other value, including null, selects
            // icon_acount_yinlian.
            if ("1".equals(mBean.getAccount_type())) {
                iv_type.setImageResource(R.mipmap.icon_acount_zhifb);
            } else {
                iv_type.setImageResource(R.mipmap.icon_acount_yinlian);
            }
            // %1s means a string with minimum width 1, so a non-empty value is inserted unpadded;
            // for example, name "Li" gives the label followed directly by "Li".
            tv_name.setText(String.format("姓名：%1s", mBean.getAccount_name()));
            tv_acount_number.setText(String.format("账号：%1s", mBean.getAccount()));
        } else {
            mLlAdd.setVisibility(View.VISIBLE);
            setShowBindType();
            mLlShow.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_unbind, R.id.ll_add_zhifb, R.id.ll_add_yinlian})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_add_zhifb:
                // Passes "1", the same type value init maps to the zhifb icon; the yinlian row
                // passes "2".
                ExtensionEditPayActivity.launch(this, "1");
                break;
            case R.id.ll_add_yinlian:
                ExtensionEditPayActivity.launch(this, "2");
                break;
            case R.id.tv_unbind://解绑账号
                // An empty id means there is nothing to unbind, so a toast is shown and no dialog
                // opens.
                if (TextUtils.isEmpty(mBean.getId())) {
                    ToastUtil.showToast("暂无绑定账号~");
                    return;
                }
                // The dialog and its listener are built only once; later taps just call show on
                // the same instance.
                if (mDialog == null) {
                    mDialog = new TxBaseSureDialog(this);
                    mDialog.setOnItemClickListener(new TxBaseSureDialog.SureCancelListener() {
                        @Override
                        public void onCancel() {
                            mDialog.dismiss();
                        }

                        @Override
                        public void onSure() {
                            // onSure does not dismiss the dialog itself; dismiss is called only
                            // from onCancel and onDestroy.
                            unBind();
                        }
                    });
                }
                mDialog.show();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a showing dialog from outliving the activity window it was
        // attached to.
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    /**
     * Hides both add rows before the request, so an error or an empty list leaves neither visible.
     * On success, each list entry equal to "alipay" or "bank" reveals the matching row; other
     * entries are ignored and duplicates have no extra effect.
     */
    public void setShowBindType() {
        ll_add_zhifb.setVisibility(View.GONE);
        ll_add_yinlian.setVisibility(View.GONE);
        ((com.lzy.okgo.request.PostRequest) com.lzy.okgo.OkGo.post(ApiUrls.TRADE_BIND_TYPE)
                .tag(this))
                .execute(new JsonCallback<LzyResponse<TradeBindTypeBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<TradeBindTypeBean>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<TradeBindTypeBean>> response) {
                        if (response != null) {
                            if (response.body().data != null) {
                                for (String s : response.body().data.getList()) {
                                    if ("alipay".equals(s)) {
                                        ll_add_zhifb.setVisibility(View.VISIBLE);
                                    }
                                    if ("bank".equals(s)) {
                                        ll_add_yinlian.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Posts the stored account id. On success the screen goes back to the add state, the same as
     * init's branch for an empty bean, while mBean keeps its old values.
     */
    public void unBind() {
        ((com.lzy.okgo.request.PostRequest) com.lzy.okgo.OkGo.post(ApiUrls.TRADE_UNBIND_ACCOUNT)
                .params("id", mBean.getId())
                .tag(this))
                .execute(new JsonCallback<LzyResponse<BaseEmptyBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<BaseEmptyBean>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<BaseEmptyBean>> response) {
                        ToastUtil.showToast("已成功解绑~");
                        mLlAdd.setVisibility(View.VISIBLE);
                        setShowBindType();
                        mLlShow.setVisibility(View.GONE);
                    }
                });
    }
}
