/*
 * Login screen offering phone, WeChat and QQ sign-in, plus links to the privacy policy and the
 * user agreement. onClick routes each tap. Each of the three sign-in paths first needs the
 * agreement checkbox; when it is unchecked, a confirmation dialog ticks the box and continues.
 * WeChat and QQ go through UMShareAPI.getPlatformInfo, whose result arrives via onActivityResult,
 * and socialLogin posts the returned openid. A successful reply stores the session and IM
 * credentials in Shareds and TxUserControl, opens either the main screen or the profile-completion
 * screen, and closes this one.
 */
package com.tallerix.chat.ui.login;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseActivity;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.login.LoginBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.dialog.ProtocolDialog2;
import com.tallerix.chat.ui.main.MainActivity;
import com.tallerix.chat.ui.web.WebViewActivity;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.Shareds;
import com.tallerix.chat.utils.StatusBarUtils;
import com.tallerix.chat.utils.ToastUtil;
import com.tallerix.chat.utils.TxUserControl;
import com.tallerix.chat.utils.UmEvent;
import com.tallerix.chat.utils.Utils;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.util.Map;

/**
 * 登录页
 */
public class LoginActivity extends BaseActivity {
    /**
     * Bound by LoginActivity_ViewBinding; its checked state gates the three sign-in buttons in
     * onClick.
     */
    @BindView(R.id.cb_check)
    CheckBox cbAgree; //是否同意协议

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void init() {
        StatusBarUtils.setWindowStatusFullWithWhiteFont(this);
    }


    /**
     * 第三方授权
     */
    private void wxLogin() {
        // This listener is only called back because onActivityResult forwards the platform's
        // result to UMShareAPI.
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {

            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // The openid from the authorization map is forwarded unchanged as the user's id at
                // the provider; "weixin" is the provider name sent for this platform.
                String openId = data.get("openid");
                socialLogin("weixin", openId);
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                // On an authorization error the message is shown and no login request is sent.
                Utils.showUMShareError(t);
            }

            // Cancelling WeChat authorization is silent, whereas cancelling QQ shows a toast.
            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
            }
        });
    }


    private void qqLogin() {
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, new UMAuthListener() {

            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                String openId = data.get("openid");
                // Same flow as wxLogin, with "qq" sent as the provider value.
                socialLogin("qq", openId);
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                Utils.showUMShareError(t);
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                ToastUtil.showToast("取消授权");
            }
        });
    }


    /**
     * 第三方登录接口
     */
    private void socialLogin(String provider, String openId) {
        // Posts provider and openid as form parameters. The request is tagged with this activity
        // so OkGo can find it by tag. The generic type tells JsonCallback to parse the body as
        // LzyResponse<LoginBean>.
        com.lzy.okgo.OkGo.<LzyResponse<LoginBean>>post(ApiUrls.SOCIAL_LOGIN)
                .params("provider", provider)
                .params("openid", openId)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<LoginBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<LoginBean>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onStart(Request<LzyResponse<LoginBean>, ? extends Request> request) {
                        super.onStart(request);
                        // The loading dialog opened here is closed in onFinish, which runs after
                        // both success and error.
                        showLoadingDialog();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        closeLoadingDialog();
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<LoginBean>> response) {
                        // The reply may arrive after the user has left this screen; in that case
                        // storing the session and navigating are skipped.
                        if (mContext == null || isDestroyed() || isFinishing()) {
                            return; //如果在销毁就不要执行跳转
                        }
                        // Persists the session token and user id through the Shareds singleton.
                        Shareds.getInstance().setToken(response.body().data.getToken());
                        Shareds.getInstance().setUserId(response.body().data.getUser_info().getUser_id());

                        TxUserControl.getInstance().setUserInfo(response.body().data.getUser_info());

                        Shareds.getInstance().setShowInviteCode(response.body().data.getShow_invitecode());
                        // When im_info is absent, the IM account and IM token are both stored as
                        // empty strings rather than left at earlier values.
                        Shareds.getInstance().setImAccount(response.body().data.getIm_info() != null ? response.body().data.getIm_info().getIm_account() : "");
                        Shareds.getInstance().setIm_Token(response.body().data.getIm_info() != null ? response.body().data.getIm_info().getIm_token() : "");
                        // For example, fix_profile 0 goes to MainActivity, while 1 or any other
                        // value opens LoginRegisterActivity to complete the profile.
                        if (response.body().data.getFix_profile() == 0) {
                            //跳转主页
                            MainActivity.toActivity();
                        } else {
                            //跳转完善信息页
                            Intent intent = new Intent(mContext, LoginRegisterActivity.class);
                            startActivity(intent);
                        }
                        //进行登录·友盟埋点
                        UmEvent.onEventObject(UmEvent.LOGIN_SUCCESS, UmEvent.LOGIN_ACTIVITY_NAME, UmEvent.LOGIN_SUCCESS_NAME);
                        // This screen closes in both branches, so pressing back from the next
                        // screen does not return to login.
                        finish();
                    }
                });
    }

    @OnClick({R.id.tv_wechat, R.id.tv_login_phone, R.id.tv_privacy, R.id.tv_protocol, R.id.tv_qq})
    public void onClick(View view) {
        // When ClickUtils.noClick() returns true, the tap is dropped before any branch runs.
        if (ClickUtils.noClick()) {
            return;
        }
        switch (view.getId()) {
            // The privacy and agreement links open WebViewActivity with the URL from Shareds and
            // need no ticked checkbox.
            case R.id.tv_privacy: //隐私协议
                Intent privacyIntent = new Intent(mContext, WebViewActivity.class);
                privacyIntent.putExtra("url", Shareds.getInstance().getPrivate_link());
                startActivity(privacyIntent);
                break;
            case R.id.tv_login_phone:
                // With the box unchecked, the dialog's OK ticks it and then continues the same
                // login, while cancel leaves everything unchanged.
                if (!cbAgree.isChecked()) {
                    showProtocolDialog(new ProtocolDialog2.ProtocolDialogListener() {
                        @Override
                        public void onClickOk() {
                            cbAgree.setChecked(true);
                            ActivityUtils.startActivity(LoginPhoneActivity.class);
                        }

                        @Override
                        public void onClickCancel() {
                        }
                    });
                    // Returning here keeps the login from starting until the user answers the
                    // dialog.
                    return;
                }
                ActivityUtils.startActivity(LoginPhoneActivity.class);
                break;
            case R.id.tv_protocol: //用户协议
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("url", Shareds.getInstance().getProtocol_link());
                startActivity(intent);
                break;
            case R.id.tv_wechat:
                if (!cbAgree.isChecked()) {
                    showProtocolDialog(new ProtocolDialog2.ProtocolDialogListener() {
                        @Override
                        public void onClickOk() {
                            cbAgree.setChecked(true);
                            wxLogin();
                        }

                        @Override
                        public void onClickCancel() {
                        }
                    });
                    return;
                }
                wxLogin();
                break;
            case R.id.tv_qq:
                if (!cbAgree.isChecked()) {
                    showProtocolDialog(new ProtocolDialog2.ProtocolDialogListener() {
                        @Override
                        public void onClickOk() {
                            cbAgree.setChecked(true);
                            qqLogin();
                        }

                        @Override
                        public void onClickCancel() {
                        }
                    });
                    return;
                }
                qqLogin();
                break;
        }

    }

    /**
     * Builds a new dialog on every call; the passed listener decides what happens after OK or
     * cancel.
     */
    private void showProtocolDialog(ProtocolDialog2.ProtocolDialogListener listener) {
        ProtocolDialog2 dialog = new ProtocolDialog2(this);
        dialog.setOnItemClickListener(listener);
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the result lets UMShareAPI finish the WeChat or QQ authorization and call the
        // listeners set in wxLogin and qqLogin.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
