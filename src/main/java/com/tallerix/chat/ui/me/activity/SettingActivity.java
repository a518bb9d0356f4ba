/*
 * Settings screen for the signed-in user. It reads the cached user info to draw two on/off
 * switches and wires each row to its screen or action. Each resume fetches the invitation binding
 * and the bound-account info again, and the invitation reply decides whether that row shows and
 * whether tapping it opens the binding screen. Toggling a switch posts the flipped value and, on
 * success, writes it to both the icon and the cached user info. Logout posts to the server and,
 * only after success, signs out of messaging, calls and social auth, clears stored preferences and
 * opens login.
 */
package com.tallerix.chat.ui.me.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.logger.Logger;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseActivity;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.invitationMan.InvitationBindInfoBean;
import com.tallerix.chat.bean.login.BindOtherInfoBean;
import com.tallerix.chat.bean.login.GirlSysRecBean;
import com.tallerix.chat.bean.login.LoginBean;
import com.tallerix.chat.call.AgoraProxy;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.dialog.CenterMessageDialog;
import com.tallerix.chat.ui.login.BindOtherAccountActivity;
import com.tallerix.chat.ui.login.LoginActivity;
import com.tallerix.chat.utils.ActivityTask;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.LoadingDialogUtil;
import com.tallerix.chat.utils.Shareds;
import com.tallerix.chat.utils.ToastUtil;
import com.tallerix.chat.utils.TxUserControl;

import io.rong.imlib.RongIMClient;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_logout)
    TextView tv_logout;
    @BindView(R.id.tv_sys_setting)
    TextView tv_sys_setting;
    @BindView(R.id.iv_call_on)
    ImageView iv_call_on;
    @BindView(R.id.iv_ml_on)
    ImageView iv_ml_on;
    @BindView(R.id.tv_black)
    TextView tv_black;
    @BindView(R.id.ll_invitation)
    LinearLayout llInvitation;
    @BindView(R.id.rl_bind_account)
    RelativeLayout rlBindAccount;
    @BindView(R.id.mLlSystem)
    LinearLayout mLlSystem;
    @BindView(R.id.tv_invitation_id)
    TextView tvInvitationInfo;

    /**
     * Makes auth_logout ignore repeat calls while a request is in flight; it is reset in the error
     * callback and at the end of the success path.
     */
    private boolean isLogout;
    /**
     * Local copy of the cached user info. The toggle handlers read the current switch state from
     * it and, after a successful change, write it back to the cache.
     */
    private LoginBean.UserInfoBean mData;
    /**
     * Latest invitation binding reply. It stays null until the first fetch in onResume returns
     * data, and the invitation row's click handler checks it.
     */
    private InvitationBindInfoBean bindInfoBean;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void init() {
        mData = TxUserControl.getInstance().getUserInfo();
        // The system recommendation row shows only when gender is 0. Any other value hides it with
        // GONE, so its toggle cannot be tapped either.
        mLlSystem.setVisibility(TxUserControl.getInstance().getUserInfo().getGender() == 0 ? View.VISIBLE : View.GONE);
        setSystemRecommend(mData.getShow_sys_rec());
        setSystemCall(mData.getShow_sys_call());
        tv_logout.setOnClickListener(view -> {
            // Every tap handler below, except back, returns early when ClickUtils.noClick() is
            // true.
            if (ClickUtils.noClick()) return;
            CenterMessageDialog.newInstance(this).setTitle("确认退出当前账号？").setClickListen(new LogoutDialogListener(this)).showDialog();
        });

        rlBindAccount.setOnClickListener(view -> {
            if (ClickUtils.noClick()) return;
            BindOtherAccountActivity.toActivity();
        });

        tv_black.setOnClickListener(view -> {
            if (ClickUtils.noClick()) return;
            startActivity(new Intent(mContext, BlackListActivity.class));
        });

        iv_back.setOnClickListener(view -> finish());

        tv_sys_setting.setOnClickListener(view -> {
            if (ClickUtils.noClick()) return;
            ActivityUtils.startActivity(SystemSettingActivity.class);
        });

        llInvitation.setOnClickListener(view -> {
            if (ClickUtils.noClick()) return;
            // The binding screen opens only when no invite code is bound and the binding has not
            // expired. If no reply has arrived yet, bindInfoBean is null, both checks pass, and
            // null is passed on.
            if (bindInfoBean != null && !TextUtils.isEmpty(bindInfoBean.getInvite_code())) return;
            if (bindInfoBean != null && bindInfoBean.getExpired() == 1) return;
            InvitationManActivity.toActivity(mContext, bindInfoBean);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both fetches run on every resume, so coming back from the binding screens started here
        // refreshes the rows.
        getBindInvitaionInfo();
        initBindData();
    }


    /**
     * Builds an intent for the system app-details settings page of this package.
     * FLAG_ACTIVITY_NEW_TASK lets it start from outside an activity task too.
     */
    private Intent getAppDetailSettingIntent() {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        return intent;
    }

    /**
     * 注销
     */
    final void auth_logout() {
        // Repeat calls do nothing until the current request ends.
        if (isLogout) return;
        isLogout = true;
        LoadingDialogUtil.getInstance().showLoadingDialog(this);
        PostRequest<LzyResponse> postRequest = OkGo.<LzyResponse>post(ApiUrls.AUTH_LOGOUT)//注销
                .cacheMode(CacheMode.NO_CACHE);
        // Tagging with the activity lets OkGo.cancelTag(this) cancel the request.
        postRequest.tag(this);
        postRequest.execute(new JsonCallback<LzyResponse>() {

            @Override
            public void onError(Response<LzyResponse> response) {
                super.onError(response);
                isLogout = false;
                LoadingDialogUtil.getInstance().closeCallMsgDialog();

            }

            @Override
            public void onSuccess(Response<LzyResponse> response) {
                LoadingDialogUtil.getInstance().closeCallMsgDialog();
                // The loading dialog is closed before this check, so it is dismissed even when the
                // screen is already gone and the sign-out steps are skipped.
                if (mContext == null || isDestroyed() || isFinishing())
                    return;
                // Sign out of the messaging and call services and remove both social platform
                // authorizations before local preferences are cleared and login is opened.
                RongIMClient.getInstance().logout();
                AgoraProxy.getInstance().logout();
                UMShareAPI.get(mContext).deleteOauth(mContext, SHARE_MEDIA.QQ, null);
                UMShareAPI.get(mContext).deleteOauth(mContext, SHARE_MEDIA.WEIXIN, null);
                Shareds.getInstance().clear();
                SettingActivity.this.startActivity(new Intent(SettingActivity.this, LoginActivity.class));
                ActivityTask.getInstance().finishOther("LoginActivity");
                isLogout = false;
            }
        });
    }

    private void setSystemRecommend(int state) {
        // Does nothing once the icon field is null, as after unbind. State 1 shows the on image;
        // any other value shows the off image.
        if (iv_ml_on == null) return;
        iv_ml_on.setImageResource(state == 1 ? R.mipmap.yuying_on : R.mipmap.yuying_off);
    }

    private void setSystemCall(int state) {
        if (iv_call_on == null) return;
        iv_call_on.setImageResource(state == 1 ? R.mipmap.yuying_on : R.mipmap.yuying_off);
    }


    /**
     * Clicks on these three ids reach this method through the listeners set in
     * SettingActivity_ViewBinding, not through init.
     */
    @OnClick({R.id.mLlSystem, R.id.mLlCall, R.id.tvaboutapp})
    public void onViewClick(View v) {
        if (ClickUtils.noClick()) return;
        switch (v.getId()) {
            case R.id.tvaboutapp:
                ActivityUtils.startActivity(AboutAppActivity.class);
                break;
            case R.id.mLlSystem:
                // Sends the opposite of the cached value: cached 1 sends op 0, while 0 or any
                // other value sends op 1. The icon changes only after the server accepts.
                setSysRec(mData.getShow_sys_rec() == 1 ? 0 : 1, "sys_rec");
                break;
            case R.id.mLlCall:
                setSysRec(mData.getShow_sys_call() == 1 ? 0 : 1, "sys_call");
                break;
        }
    }

    /**
     * op is the new switch state, 1 on and 0 off, matching the test in setSystemRecommend and
     * setSystemCall.
     */
    public void setSysRec(int op, String showType) {
        PostRequest<LzyResponse<GirlSysRecBean>> request = OkGo.<LzyResponse<GirlSysRecBean>>post(ApiUrls.SET_GIRL_SYS_REC)
                .params("show_type", showType)//sys_rec：系统推荐女神，sys_call：系统优先电话呼叫
                .params("op", op);

        request.tag(this).execute(new JsonCallback<LzyResponse<GirlSysRecBean>>() {
            @Override
            public void onError(Response<LzyResponse<GirlSysRecBean>> response) {
                super.onError(response);
                // On failure neither the icon nor the cache changes, so both keep the old state.
                ToastUtil.showToast("设置失败，请重试~");
            }

            @Override
            public void onSuccess(Response<LzyResponse<GirlSysRecBean>> response) {
                // Reloads the cached user if mData is missing, so the setters below have an object
                // to write to.
                if (mData == null)
                    mData = TxUserControl.getInstance().getUserInfo();
                if (showType.equals("sys_rec")) {
                    setSystemRecommend(op);
                    mData.setShow_sys_rec(op);
                } else if (showType.equals("sys_call")) {
                    setSystemCall(op);
                    mData.setShow_sys_call(op);
                }
                // Saving the updated object keeps the cached value, which the next flip reads,
                // equal to what was just sent.
                TxUserControl.getInstance().setUserInfo(mData);
            }
        });

    }


    private void getBindInvitaionInfo() {
        PostRequest<LzyResponse<InvitationBindInfoBean>> postRequest = OkGo.<LzyResponse<InvitationBindInfoBean>>post(ApiUrls.INVITATION_BIND_INFO)
                .tag(this);
        postRequest.execute(new JsonCallback<LzyResponse<InvitationBindInfoBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<InvitationBindInfoBean>> response) {

                Logger.d(" onSuccess ");
                // A reply without data is ignored, which leaves bindInfoBean and the row as they
                // were.
                if (mContext == null || mContext.isDestroyed() || response == null || response.body().data == null)
                    return;
                bindInfoBean = response.body().data;
                // There are three outcomes. Expired 1 hides the row. Expired 0 with an empty code
                // shows the row with the bind prompt and leaves it clickable. Otherwise the code
                // itself is shown and taps are ignored.
                if (bindInfoBean.getExpired() == 1) { //1已失效 0未失效
                    tvInvitationInfo.setText("已失效");
                    llInvitation.setVisibility(View.GONE);
                } else {
                    if (TextUtils.isEmpty(bindInfoBean.getInvite_code())) {
                        tvInvitationInfo.setText("去绑定");
                        llInvitation.setVisibility(View.VISIBLE);
                    } else {
                        llInvitation.setVisibility(View.VISIBLE);
                        tvInvitationInfo.setText("" + bindInfoBean.getInvite_code());
                    }
                }


            }

            @Override
            public void onError(Response<LzyResponse<InvitationBindInfoBean>> response) {
                super.onError(response);
                Logger.d(" onError ");
            }
        });
    }


    private void initBindData() {

        PostRequest<LzyResponse<BindOtherInfoBean>> postRequest = OkGo.<LzyResponse<BindOtherInfoBean>>post(ApiUrls.BIND_OTHER_INFO)
                .tag(this);
        postRequest.execute(new JsonCallback<LzyResponse<BindOtherInfoBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<BindOtherInfoBean>> response) {

                // Stops if the screen is closing, then if the reply or its data is missing, then
                // if the list is absent.
                if (mContext == null || mContext.isFinishing() || mContext.isDestroyed())
                    return;
                if (response == null || response.body().data == null)
                    return;
                BindOtherInfoBean dataBean = response.body().data;
                if (dataBean.getList() == null)
                    return;

            }

            @Override
            public void onError(Response<LzyResponse<BindOtherInfoBean>> response) {
                super.onError(response);
                Logger.d(" onError ");
            }
        });
    }


}
