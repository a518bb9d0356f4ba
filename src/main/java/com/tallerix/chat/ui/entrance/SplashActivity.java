/*
 * Splash entry that routes by whether a user id is stored. With no id, a non-dismissable protocol
 * dialog must be accepted first, then SDKs start and the one-key login screen opens. Depending on
 * the result codes, that path ends either in LoginActivity or in a flash-login request. With an
 * id, notifications are cleared, SDKs start and MainActivity opens, marked when a parseable "rc"
 * extra arrived. auth_quick stores the returned session the same way as the third-party login,
 * picks main or registration, and closes the auth screen.
 */
package com.tallerix.chat.ui.entrance;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.tallerix.chat.MyApplication;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.login.LoginBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.dialog.ProtocolDialog;
import com.tallerix.chat.ui.login.LoginActivity;
import com.tallerix.chat.ui.login.LoginRegisterActivity;
import com.tallerix.chat.ui.main.MainActivity;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.Shareds;
import com.tallerix.chat.utils.ToastUtil;
import com.tallerix.chat.utils.TxUserControl;
import com.tallerix.chat.utils.UmEvent;
import com.xiaomi.mipush.sdk.MiPushClient;

import com.lzy.okgo.model.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 启动页面
 */
public class SplashActivity extends FragmentActivity {

    /**
     * Sets the launch counter to 1 and drops the window background before routing, on every
     * creation of this screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.launchCount = 1;
        getWindow().setBackgroundDrawable(null);
        toActivity();
    }

    /**
     * Cancels this app's notifications from the system manager and also from the Xiaomi push
     * client.
     */
    private void clearNotification() {
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.cancelAll();
        MiPushClient.clearNotification(getApplicationContext());
    }

    /**
     * Builds two separate configs. Each getCJSConfig call inflates its own view, resets the
     * agreement flag to false and registers an action listener again.
     */
    private void openLoginActivity() {
        OneKeyLoginManager.getInstance().setAuthThemeConfig(LoginAuthHelper.getCJSConfig(this), LoginAuthHelper.getCJSConfig(this));
        OneKeyLoginManager.getInstance().openLoginAuth(false, new OpenLoginAuthListener() {

            @Override
            public void getOpenLoginAuthStatus(int code, String result) {
                // A code of 1000 needs no extra step here, and any other code falls back to the
                // regular LoginActivity. In both cases the splash finishes.
                if (1000 == code) {

                } else {
                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                    startActivity(intent);
                }
                finish();

            }
        }, new OneKeyLoginListener() {

            @Override
            public void getOneKeyLoginStatus(int code, String result) {
                // Code 1011 is ignored. Code 1000 carries JSON with a "token" for auth_quick. Any
                // other code opens LoginActivity and closes the auth screen.
                if (1011 == code) {

                } else if (1000 == code) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        String token = jsonObject.getString("token");
                        auth_quick(token);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    OneKeyLoginManager.getInstance().finishAuthActivity();
                }
            }
        });
    }

    /**
     * The "rc" extra only matters as a flag: if it parses as JSON the main intent gets scheme
     * "rong". If it is malformed, the exception is printed and the object stays null.
     */
    private void toActivity() {
        JSONObject rongCloudKitObject = null;

        try {
            if (getIntent().getExtras() != null && getIntent().getExtras().getString("rc") != null) {
                rongCloudKitObject = new JSONObject(getIntent().getExtras().getString("rc"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // A stored user id of 0 counts as not logged in.
        if (Shareds.getInstance().getUserId() == 0) {

            ProtocolDialog dialog = new ProtocolDialog(this);
            // Both cancel paths are disabled, so only the dialog's own buttons close it.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnItemClickListener(new ProtocolDialog.OnProtocolActionListener() {
                @Override
                public void onSure() {

                    // A tap that ClickUtils.noClick() rejects returns before dismissing, so the
                    // dialog stays up for another tap.
                    if (ClickUtils.noClick()) {
                        return;
                    }
                    dialog.dismiss();
                    // If SDK initialisation throws, the login screen is still opened from the
                    // catch block.
                    try {
                        MyApplication.getInstance().initSDK();
                        openLoginActivity();
                    } catch (Exception e) {
                        openLoginActivity();
                    }
                }

                @Override
                public void onCancel() {
                    // Declining the protocol closes the splash without opening any other screen.
                    finish();
                }
            });
            dialog.show();

        } else {
            // Logged-in path: SDKs are initialised here directly, without the dialog.
            clearNotification();
            MyApplication.getInstance().initSDK();
            Intent intent = new Intent(this, MainActivity.class);

            if (rongCloudKitObject != null) {
                intent.putExtra("scheme", "rong");
            }
            startActivity(intent);

            finish();
        }

    }

    /**
     * Adds nothing beyond the superclass call.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Static and untagged, so the request has no link to this activity and its callback only uses
     * the application context. It records a one-key login event before sending the SDK token as
     * "flash_token".
     */
    private static void auth_quick(String token) {
        UmEvent.onEventObject("login_onekey", "一键登录", "登录");

        com.lzy.okgo.OkGo.<LzyResponse<LoginBean>>post(ApiUrls.FLASH_LOGIN)
                .params("flash_token", token)
                .execute(new JsonCallback<LzyResponse<LoginBean>>() {

                    // Errors get only the base callback's handling; the auth screen is not closed
                    // here.
                    @Override
                    public void onError(Response<LzyResponse<LoginBean>> response) {
                        super.onError(response);

                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<LoginBean>> response) {
                        // A response without data shows a "no data" toast and stops before
                        // anything is stored or navigated.
                        if (response.body().data == null) {
                            ToastUtil.showToast("获取不到数据");
                            return;
                        }

                        // Unlike thirdPartyLogin, this path writes only to Shareds and
                        // TxUserControl, not to SpUtils. Missing IM info falls back to empty
                        // strings.
                        Shareds.getInstance().setToken(response.body().data.getToken());

                        Shareds.getInstance().setUserId(response.body().data.getUser_info().getUser_id());

                        TxUserControl.getInstance().setUserInfo(response.body().data.getUser_info());

                        Shareds.getInstance().setShowInviteCode(response.body().data.getShow_invitecode());
                        Shareds.getInstance().setIm_Token(response.body().data.getIm_info() != null ? response.body().data.getIm_info().getIm_token() : "");
                        Shareds.getInstance().setImAccount(response.body().data.getIm_info() != null ? response.body().data.getIm_info().getIm_account() : "");

                        // As in thirdPartyLogin, 0 opens MainActivity and any other value opens
                        // registration. The success event is only recorded for 0.
                        if (response.body().data.getFix_profile() == 0) {

                            UmEvent.onEventObject("login_success", "登录成功", "登录成功");
                            Intent intent = new Intent(MyApplication.getInstance(), MainActivity.class);
                            // Needs the new-task flag because it starts from the application
                            // context.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            MyApplication.getInstance().startActivity(intent);
                            OneKeyLoginManager.getInstance().finishAuthActivity();
                        } else {
                            Intent intent = new Intent(MyApplication.getInstance(), LoginRegisterActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            MyApplication.getInstance().startActivity(intent);
                            OneKeyLoginManager.getInstance().finishAuthActivity();
                        }

                        // Recorded and followed by another auth-screen close for either branch.
                        UmEvent.onEventObject(UmEvent.LOGIN_AUTO, UmEvent.LOGIN_ACTIVITY_NAME, UmEvent.LOGIN_AUTO_NAME);
                        OneKeyLoginManager.getInstance().finishAuthActivity();
                    }

                });
    }
}
