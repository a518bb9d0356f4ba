/*
 * Shows the user's three verification states (real-name, phone binding and avatar verification)
 * and sends taps to the matching verification or binding screen. Every onResume calls refreshData,
 * which posts to IDENTITY_STATUS with caching off, stores the returned IdentityBean in bean and
 * calls initView to set each label's text and selected flag. onClick then works from that same
 * bean and from the label states initView left behind, so its choices follow the last successful
 * refresh. The activity registers with EventBus in init and unregisters in onDestroy; while
 * registered, an IdentityShareEvent closes it.
 */
package com.tallerix.chat.ui.identity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseActivity;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.identity.IdentityBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.event.IdentityShareEvent;
import com.tallerix.chat.ui.login.BindPhoneActivity;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.StatusBarUtils;
import com.tallerix.chat.utils.StringUtils;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/*
 *认证界面
 */
public class IdentityCenterActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_phone)
    TextView tvPhone;/*手机*/
    @BindView(R.id.rl_identity_phone)
    RelativeLayout rlIdentityPhone;
    @BindView(R.id.tv_card_no)
    TextView tvCardNo;/*是否实名*/
    @BindView(R.id.tv_phone_no)
    TextView tvPhoneNo;/*是否绑定*/
    @BindView(R.id.rl_identity_no_card)
    RelativeLayout rlIdentityNoCard;
    @BindView(R.id.tv_head_not)
    TextView mTvHeadNot;

    /**
     * Last status from the server; it stays null until a response carries data, and a later
     * response with null data leaves the previous value in place.
     */
    private IdentityBean bean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_identity_center;
    }

    @Override
    protected void init() {
        super.init();
        StatusBarUtils.setWindowStatusFullWithBlackFont(this);
        // Paired with the unregister in onDestroy; without it, onIdentityEvent would never be
        // delivered.
        EventBus.getDefault().register(this);
    }

    private void initView() {
        // Nothing has loaded yet, so the labels keep their layout defaults.
        if (bean == null) {
            return;
        }
        // Three cases: result 0 shows the prompt to verify, result 2 shows under review, and any
        // other value (for example 1) counts as verified and is the only case that selects the
        // label.
        if (bean.getResult() == 0) {
            tvCardNo.setText("去认证");
            tvCardNo.setSelected(false);
        } else if (bean.getResult() == 2) {
            tvCardNo.setText("审核中");
            tvCardNo.setSelected(false);
        } else {
            tvCardNo.setText("已认证");
            tvCardNo.setSelected(true);
        }

        // A bound phone is shown masked through StringUtils.hidePhoneNum. Clearing tvPhone to ""
        // when no phone is bound matters, because onClick tests that text to choose the
        // BindPhoneActivity title.
        if (!TextUtils.isEmpty(bean.getPhone())) {
            tvPhoneNo.setSelected(true);
            tvPhoneNo.setText("更换");
            tvPhone.setText(StringUtils.hidePhoneNum(bean.getPhone()));
        } else {
            tvPhone.setText("");
            tvPhoneNo.setSelected(false);
            tvPhoneNo.setText("去绑定");
        }
        // Any non-zero value counts as verified, and the selected flag set here is what makes a
        // tap on mTvHeadNot do nothing.
        if (bean.getIsIdentityHead()!=0){
            mTvHeadNot.setSelected(true);
            mTvHeadNot.setText("已认证");
        }else {
            mTvHeadNot.setSelected(false);
            mTvHeadNot.setText("去认证");
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on each resume picks up status changes made in the verification or binding
        // screens this activity launched.
        refreshData();
    }

    private void refreshData() {
        showLoadingDialog();
        com.lzy.okgo.request.PostRequest<LzyResponse<IdentityBean>> request = com.lzy.okgo.OkGo.<LzyResponse<IdentityBean>>post(ApiUrls.IDENTITY_STATUS)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this);
        request.execute(new JsonCallback<LzyResponse<IdentityBean>>() {
            @Override
            public void onError(Response<LzyResponse<IdentityBean>> response) {
                super.onError(response);
                closeLoadingDialog();
            }

            @Override
            public void onSuccess(Response<LzyResponse<IdentityBean>> response) {
                // If the screen is already closing, the result is dropped before any view is
                // touched.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                closeLoadingDialog();
                // Only a non-null data payload replaces bean. initView still runs either way,
                // re-rendering the old bean or returning early when it is null.
                if (response != null && response.body() != null && response.body().data != null) {
                    bean = response.body().data;
                }
                initView();
            }
        });
    }


    @OnClick({R.id.iv_back, R.id.tv_card_no, R.id.tv_phone_no, R.id.tv_head_not})
    public void onClick(View view) {
        // When ClickUtils.noClick returns true, the tap is dropped before any branch runs.
        if (ClickUtils.noClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_card_no:
                // Only result 0 opens real-name verification; taps while under review, after
                // verification or before the first load do nothing.
                if (bean != null && bean.getResult() == 0) {
                    toBindCardActivity();
                }
                break;

            case R.id.tv_phone_no:
                // The displayed text is non-empty only when initView found a bound phone, so only
                // then is the change-number title passed.
                if (!TextUtils.isEmpty(tvPhone.getText())) {
                    toUndatePhoneActivity("更换手机号");
                } else {
                    toUndatePhoneActivity("");
                }
                break;
            case R.id.tv_head_not:
                // Selected means initView saw a non-zero isIdentityHead, so there is nothing to
                // verify.
                if (mTvHeadNot.isSelected()) {
                    return;
                }
                IdentityHeadActivity.toActivity(mContext);
                break;
        }
    }

    /*去绑定手机号*/
    private void toUndatePhoneActivity(String title) {
        Intent intent = new Intent(this, BindPhoneActivity.class);
        // For first-time binding, BindPhoneActivity receives no "title" extra at all, rather than
        // an empty one.
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra("title", title);
        }
        startActivity(intent);

    }


    /**
     * 去绑定实名
     * */
    private void toBindCardActivity() {
        Intent intent = new Intent(this, IdentityCardActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 收到认证事件后关闭页面
     * @param eventBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIdentityEvent(IdentityShareEvent eventBean) {
        // The event arrives on the main thread; the guard skips finish() when the page is already
        // closing.
        if (mContext == null || isFinishing() || isDestroyed()) {
            return;
        }
        finish();

    }
}
