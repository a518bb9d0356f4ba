/*
 * Screen that shows which external accounts are bound and the state of the user's phone binding,
 * and routes to phone binding or account cancellation. Each resume, and each MediaBean event
 * delivered on the main thread, re-requests two things. The bound-account list is passed into the
 * adapter. The identity info decides whether the masked phone row or the bind-phone prompt is
 * shown. EventBus registration in init is paired with unregistration in onDestroy, and activity
 * results are forwarded to UMShareAPI so its callbacks can complete.
 */
package com.tallerix.chat.ui.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.umeng.socialize.UMShareAPI;
import com.tallerix.chat.MyApplication;
import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseActivity;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.identity.IdentityBean;
import com.tallerix.chat.bean.login.BindOtherInfoBean;
import com.tallerix.chat.bean.login.MediaBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.ui.login.adapter.BindOtherAccountAdapter;
import com.tallerix.chat.ui.me.activity.CancelPhoneActivity;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BindOtherAccountActivity extends BaseActivity {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.ll_phone_already)
    LinearLayout llPhoneAlready;
    @BindView(R.id.tv_phone_no)
    TextView tvPhoneNo;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    private BindOtherAccountAdapter mBindAdapter;
    /**
     * Last identity received. A later response without data leaves it unchanged, so the screen
     * keeps showing the previous phone state.
     */
    private IdentityBean identityBean;


    /**
     * Starts from the application context rather than an activity, which is why
     * FLAG_ACTIVITY_NEW_TASK is added; callers need no activity reference.
     */
    public static void toActivity() {
        Intent intent = new Intent(MyApplication.getInstance(), BindOtherAccountActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.getInstance().startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_other_account;
    }

    @Override
    protected void init() {
        super.init();
        // Registering here lets onBindSuccessEvent receive MediaBean posts. onDestroy unregisters,
        // so the two calls must stay paired.
        EventBus.getDefault().register(this);
        initAdapter();

    }

    private void initAdapter() {

        // Guarded so a repeated call keeps the existing adapter and the rows it already holds.
        if (mBindAdapter == null) {
            mBindAdapter = new BindOtherAccountAdapter(mContext);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            rvContent.setLayoutManager(manager);
            rvContent.setAdapter(mBindAdapter);
        }
    }

    private void initBindData() {
        // Tagging with the activity groups this request under the screen in OkGo. Rows appear only
        // once the response arrives.
        OkGo.<LzyResponse<BindOtherInfoBean>>post(ApiUrls.BIND_OTHER_INFO).tag(this).execute(new JsonCallback<LzyResponse<BindOtherInfoBean>>() {
            @Override
            public void onError(Response<LzyResponse<BindOtherInfoBean>> response) {
                super.onError(response);
                Logger.d(" onError ");
            }

            @Override
            public void onSuccess(Response<LzyResponse<BindOtherInfoBean>> response) {
                if (mContext != null && !mContext.isFinishing()) {
                    if (mContext.isDestroyed()) {
                    }
                }
                // Only a non-null list reaches updateItems. An error or an empty payload leaves
                // the current rows in place.
                if (response != null && response.body().data != null && response.body().data.getList() != null) {
                    Logger.d(" onSuccess  = " + new Gson().toJson(response.body().data));
                    if (mBindAdapter != null) {
                        mBindAdapter.updateItems(response.body().data.getList());
                    }

                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMShareAPI needs the result of a screen it launched before it can deliver its callback.
        // Without this forward, a binding flow it started would not report back.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindSuccessEvent(MediaBean event) {
        // Events can arrive while the screen is closing. Both requests are skipped then, because
        // their callbacks touch views.
        if (mContext != null && !isFinishing()) {
            if (!isDestroyed()) {
                initBindData();
                refreshData();
            }
        }
    }

    @OnClick({R.id.iv_del, R.id.tv_phone_no, R.id.tv_phone_undate, R.id.tvzhuxiao})
    public void onClick(View view) {
        // When ClickUtils.noClick returns true the tap is dropped, which limits rapid repeat taps.
        if (ClickUtils.noClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_del:
                finish();
                break;
            case R.id.tvzhuxiao:
                ActivityUtils.startActivity(CancelPhoneActivity.class);
                break;
            case R.id.tv_phone_no:
                // An empty title puts no extra, so BindPhoneActivity keeps its layout's default
                // title. The tv_phone_undate case passes a replacement title string.
                toUndatePhoneActivity("");
                break;
            case R.id.tv_phone_undate:
                toUndatePhoneActivity("更换手机号");
                break;
        }
    }

    private void toUndatePhoneActivity(String title) {
        Intent intent = new Intent(mContext, BindPhoneActivity.class);
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra("title", title);
        }
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both loads run on every resume. Returning from BindPhoneActivity, which finishes on
        // success, therefore shows the new phone without any event.
        initBindData();
        refreshData();
    }

    private void refreshData() {
        showLoadingDialog();
        // NO_CACHE forces a network read so the phone row reflects the latest binding. The loading
        // dialog opened above is closed in onError, or in onSuccess after the lifecycle check.
        OkGo.<LzyResponse<IdentityBean>>post(ApiUrls.IDENTITY_INFO).cacheMode(CacheMode.NO_CACHE).tag(this).
                execute(new JsonCallback<LzyResponse<IdentityBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<IdentityBean>> response) {
                        super.onError(response);
                        closeLoadingDialog();
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<IdentityBean>> response) {
                        // Returns before touching any view when the activity is going away.
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        closeLoadingDialog();
                        if (response != null && response.body() != null && response.body().data != null) {
                            identityBean = response.body().data;
                        }
                        if (identityBean == null) {
                            return;
                        }

                        // A non-empty phone shows the row with a number masked by
                        // StringUtils.hidePhoneNum. Otherwise the bind prompt is shown and the old
                        // number text is cleared.
                        if (!TextUtils.isEmpty(identityBean.getPhone())) {
                            llPhoneAlready.setVisibility(View.VISIBLE);
                            tvPhoneNo.setVisibility(View.GONE);
                            tvPhone.setText(StringUtils.hidePhoneNum(identityBean.getPhone()));

                        } else {
                            llPhoneAlready.setVisibility(View.GONE);
                            tvPhoneNo.setVisibility(View.VISIBLE);
                            tvPhone.setText("");
                        }


                    }
                });
    }
}
