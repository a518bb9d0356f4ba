/*
 * Invite screen. init posts to the invite endpoint; on success it stores the returned bean and
 * shows its yesterday and total registration values. Both buttons read that stored bean. Until a
 * successful response arrives, poster and copy taps fall through to their failure toasts.
 */
package com.tallerix.chat.ui.me.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseActivity;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.me.TradeInviteBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.dialog.SavePosterDialog;
import com.tallerix.chat.utils.ToastUtil;

import com.lzy.okgo.model.Response;

public class ExtensionShowActivity extends BaseActivity {

    @BindView(R.id.mTvAll)
    TextView mTvAll;
    @BindView(R.id.mTvYes)
    TextView mTvYes;

    /**
     * Null until the invite request succeeds; each onClick branch that uses it checks for null
     * first.
     */
    private TradeInviteBean mBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_extension_show;
    }

    @Override
    protected void init() {
        super.init();
        ((com.lzy.okgo.request.PostRequest) com.lzy.okgo.OkGo.post(ApiUrls.TRADE_INVITE)
                .tag(this))
                .execute(new JsonCallback<LzyResponse<TradeInviteBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<TradeInviteBean>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<TradeInviteBean>> response) {
                        // A response whose data is null leaves mBean and both counters unchanged.
                        if (response != null) {
                            if (response.body().data != null) {
                                mBean = response.body().data;
                                mTvYes.setText(mBean.getYesterday_reg());
                                mTvAll.setText(mBean.getTotal_reg());
                            }
                        }
                    }
                });
    }

    @OnClick({R.id.iv_back, R.id.mTvCreate, R.id.mTvCopy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mTvCreate://创建邀请海报

                // The poster dialog opens only once a non-empty poster image value has arrived;
                // otherwise a toast reports the poster missing.
                if (mBean != null && !TextUtils.isEmpty(mBean.getPoster_img())) {
                    new SavePosterDialog(mContext,mBean.getPoster_img()).show();
                } else {
                    ToastUtil.showToast("邀请海报不见了~");
                }
                break;
            case R.id.mTvCopy:
                if (mBean != null && !TextUtils.isEmpty(mBean.getInvite_url())) {
                    // ClipboardManager.setText places the invite URL on the system clipboard as
                    // plain text.
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setText(mBean.getInvite_url());
                    ToastUtil.showToast("邀请链接已复制成功~");
                } else {
                    ToastUtil.showToast("邀请链接复制失败~");
                }
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

}
