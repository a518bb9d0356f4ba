/*
 * Runs QQ authorization through the Umeng share API as soon as the activity is created, then
 * exchanges the returned openid for an app login on the server. onCreate calls authorizeQq, whose
 * listener shows a loading dialog while authorization runs and on completion hands the openid to
 * loginByOpenId. That request posts the openid with a provider name and, on success, writes the
 * user, IM and token values into SpUtils, Shareds and TxUserControl before opening the main or
 * register screen. onActivityResult forwards results to UMShareAPI so the authorization callbacks
 * can fire, and cancel or request failure finish the activity.
 */
package com.tallerix.chat.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.tallerix.chat.MyApplication;
import com.tallerix.chat.R;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.login.LoginBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.ui.main.MainActivity;
import com.tallerix.chat.utils.LoadingDialogUtil;
import com.tallerix.chat.utils.Shareds;
import com.tallerix.chat.utils.SpUtils;
import com.tallerix.chat.utils.ToastUtil;
import com.tallerix.chat.utils.TxUserControl;
import com.tallerix.chat.utils.Utils;

import com.orhanobut.logger.Logger;

import java.util.Map;

public class QQLoginActivity extends Activity {

    /**
     * Kept so the network callback can check whether this activity is finishing or destroyed
     * before writing login state.
     */
    private Activity hostActivity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qq_login);
        hostActivity = QQLoginActivity.this;
        // Authorization starts straight away on creation, with the layout shown behind it.
        authorizeQq();
    }

    private void authorizeQq() {
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, new UMAuthListener() {

            @Override
            public void onStart(SHARE_MEDIA share_media) {
                Logger.d(" onStart -->>  ");
                // The dialog stays up until onComplete, onError or onCancel closes it.
                LoadingDialogUtil.getInstance().showLoadingDialog(QQLoginActivity.this);
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                Logger.d(" onComplete -->>  ");
                LoadingDialogUtil.getInstance().closeLoadingDialog();
                // Only the openid from the authorization map goes to the server, tagged with
                // provider "qq".
                String openId = map.get("openid"); //授权成功后获取到openId，再去调用自己服务器接口进行登录
                loginByOpenId("qq", openId);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                Utils.showUMShareError(throwable);
                LoadingDialogUtil.getInstance().closeLoadingDialog();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                LoadingDialogUtil.getInstance().closeLoadingDialog();
                ToastUtil.showToast("取消授权");
                finish();
            }
        });
    }

    private void loginByOpenId(String provider, String openId) {
        // The request is tagged with this activity instance.
        OkGo.<LzyResponse<LoginBean>>post(ApiUrls.OPEN_ID_LOGIN)
                .params("provider", provider)
                .params("openid", openId)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<LoginBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<LoginBean>> response) {
                        // Skips all storing and navigation once the activity is going away, so a
                        // late response starts no screen.
                        if (hostActivity == null || hostActivity.isFinishing() || hostActivity.isDestroyed()) {
                            return;
                        }
                        SpUtils.put("IM_USER_ID", response.body().data.getIm_info() != null ? response.body().data.getIm_info().getIm_account() : "");
                        // The numeric user id is stored as a string by appending "".
                        SpUtils.put("APP_USER_ID", response.body().data.getUser_info().getUser_id() + "");
                        Shareds.getInstance().setUserId(response.body().data.getUser_info().getUser_id());
                        TxUserControl.getInstance().setUserInfo(response.body().data.getUser_info());
                        Shareds.getInstance().setShowInviteCode(response.body().data.getShow_invitecode());
                        Shareds.getInstance().setImAccount(response.body().data.getIm_info() != null ? response.body().data.getIm_info().getIm_account() : "");
                        Shareds.getInstance().setIm_Token(response.body().data.getIm_info() != null ? response.body().data.getIm_info().getIm_token() : "");
                        Shareds.getInstance().setToken(response.body().data.getToken());
                        // A fix_profile of 0 goes straight to the main screen; any other value
                        // opens LoginRegisterActivity.
                        if (response.body().data.getFix_profile() == 0) {
                            MainActivity.toActivity();
                        } else {
                            Intent intent = new Intent(MyApplication.getInstance(), LoginRegisterActivity.class);
                            // The intent is built from the application context and carries
                            // FLAG_ACTIVITY_NEW_TASK.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                        // Both this activity and the one-key login authorization page are closed,
                        // so neither stays behind the next screen.
                        finish();
                        OneKeyLoginManager.getInstance().finishAuthActivity();//关闭授权页
                    }

                    @Override
                    public void onError(Response<LzyResponse<LoginBean>> response) {
                        // JsonCallback's own error handling runs first, and then this screen
                        // closes.
                        super.onError(response);
                        Logger.d(" onError response  =  ");
                        finish();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forwarding, Umeng would not deliver the QQ result to the UMAuthListener set
        // in authorizeQq.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
