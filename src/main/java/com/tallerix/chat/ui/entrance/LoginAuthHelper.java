/*
 * Builds the one-key login screen config and wires the login choices placed on it. getCJSConfig
 * inflates a custom view, resets the shared agreement flag and binds that view's clicks before
 * returning the config. The SDK action listener keeps the flag in step with the on-screen
 * checkbox, and each click checks it first. Weixin login gets an openid from the social SDK,
 * thirdPartyLogin posts it to the server, then stores the session, picks the next screen and
 * closes the auth screen. QQ and phone login each open their own activity.
 */
package com.tallerix.chat.ui.entrance;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.listener.ActionListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.tallerix.chat.MyApplication;
import com.tallerix.chat.R;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.login.LoginBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.ui.login.LoginPhoneActivity;
import com.tallerix.chat.ui.login.LoginRegisterActivity;
import com.tallerix.chat.ui.login.QQLoginActivity;
import com.tallerix.chat.ui.main.MainActivity;
import com.tallerix.chat.utils.ScreenUtils;
import com.tallerix.chat.utils.Shareds;
import com.tallerix.chat.utils.SpUtils;
import com.tallerix.chat.utils.ToastUtil;
import com.tallerix.chat.utils.TxUserControl;
import com.tallerix.chat.utils.Utils;

import com.lzy.okgo.model.Response;

import java.util.Map;

public class LoginAuthHelper {

    /**
     * This flag is static, so one value is shared by every login screen in the process. It starts
     * false, matching setPrivacyState(false) in getCJSConfig, is reset to false there for each new
     * screen, and otherwise only the action listener changes it.
     */
    private static boolean protocolChecked = false;

    /**
     * Reads the same static field that the Weixin handler reads directly, so all three click
     * handlers see one value.
     */
    static boolean isProtocolChecked() {
        return protocolChecked;
    }

    


    /**
     * Binds listeners on the view passed in, so it must be the freshly inflated custom layout that
     * is later attached to the config. It also registers a process-wide action listener on the
     * one-key login manager.
     */
    private static void bindLoginViews(Activity activity, View view) {
        ImageView tv_weixin = view.findViewById(R.id.tv_weixin);
        ImageView tv_qq = view.findViewById(R.id.tv_qq);
        TextView tv_other_phone = view.findViewById(R.id.tv_other_phone);


        com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().setActionListener(new ActionListener() {
            @Override
            public void ActionListner(int type, int resultCode, String data) {
                com.orhanobut.logger.Logger.d(" type = " + type + " code = " + resultCode + "  message = " + data);
                // Only events of type 2 touch the flag: resultCode 1 sets it true and any other
                // code sets it false. Every event is logged whatever its type.
                if (type == 2) {
                    protocolChecked = resultCode == 1;
                }
            }
        });


        // Each of the three handlers stops with a prompt to accept the user agreement and privacy
        // policy until the flag is true, so nothing starts before the checkbox is ticked.
        tv_weixin.setOnClickListener(v -> {
            if (!protocolChecked) {
                ToastUtil.showToast("请先阅读并勾选《用户协议》及《隐私政策》");
                return;
            }

            weixinLogin(activity);
        });
        tv_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isProtocolChecked()) {
                    ToastUtil.showToast("请先阅读并勾选《用户协议》及《隐私政策》");
                    return;
                }

                // Started from the application context rather than the activity, which Android
                // only allows with FLAG_ACTIVITY_NEW_TASK set.
                Intent loginIntent = new Intent(MyApplication.getInstance(), QQLoginActivity.class);
                loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApplication.getInstance().startActivity(loginIntent);
            }
        });
        tv_other_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isProtocolChecked()) {
                    ToastUtil.showToast("请先阅读并勾选《用户协议》及《隐私政策》");
                    return;
                }

                // Uses the activity passed to getCJSConfig as the context, but still adds the
                // new-task flag.
                Intent loginPhoneIntent = new Intent(activity, LoginPhoneActivity.class);
                loginPhoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(loginPhoneIntent);
            }
        });
    }


    /**
     * Asks the social SDK for QQ platform info and, on success, hands the returned openid to
     * thirdPartyLogin with provider "qq". Errors go to the shared error display, and a cancel
     * shows a toast.
     */
    private static void qqLogin(Activity activity) {
        //授权
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.QQ, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                com.orhanobut.logger.Logger.d(" onStart -->>  ");
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                com.orhanobut.logger.Logger.d(" onComplete -->>  ");
                // Only the "openid" entry of the returned map is used; the other fields are
                // ignored.
                String openid = data.get("openid");

                //接入第三方登陆
                thirdPartyLogin(activity, "qq", openid);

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
     * 调用接口第三方登陆
     */
    private static void thirdPartyLogin(Context context, String provider, String openid) {
        // Tagging the request with the caller's context lets OkGo cancel it by that tag.
        com.lzy.okgo.OkGo.<LzyResponse<LoginBean>>post(ApiUrls.THIRD_LOGIN)
                .params("provider", provider)
                .params("openid", openid)
                .tag(context)
                .execute(new JsonCallback<LzyResponse<LoginBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<LoginBean>> response) {
                        // A failed request is only logged after the base callback's handling; the
                        // auth screen stays open.
                        super.onError(response);
                        com.orhanobut.logger.Logger.d(" onError response  =  ");
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<LoginBean>> response) {
                        // When im_info is null, the IM account falls back to an empty string. The
                        // same fallback is used for the account and token written to Shareds
                        // below. The user id is stored as text by appending an empty string.
                        SpUtils.put("IM_USER_ID", response.body().data.getIm_info() != null ? response.body().data.getIm_info().getIm_account() : "");
                        SpUtils.put("APP_USER_ID", response.body().data.getUser_info().getUser_id() + "");

                        Shareds.getInstance().setUserId(response.body().data.getUser_info().getUser_id());

                        TxUserControl.getInstance().setUserInfo(response.body().data.getUser_info());

                        Shareds.getInstance().setShowInviteCode(response.body().data.getShow_invitecode());

                        Shareds.getInstance().setImAccount(response.body().data.getIm_info() != null ? response.body().data.getIm_info().getIm_account() : "");
                        Shareds.getInstance().setIm_Token(response.body().data.getIm_info() != null ? response.body().data.getIm_info().getIm_token() : "");

                        Shareds.getInstance().setToken(response.body().data.getToken());

                        // A fix_profile of 0 goes straight to the main screen; any other value
                        // opens the registration screen to finish the profile.
                        if (response.body().data.getFix_profile() == 0) {
                            MainActivity.toActivity();
                        } else {
                            Intent intent = new Intent(context, LoginRegisterActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }


                        // Runs after either branch, so the one-key auth screen closes once
                        // navigation has started.
                        com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().finishAuthActivity();

                    }
                });
    }


    /**
     * Each call inflates a new custom layout and rebinds its listeners. Calling it also resets
     * protocolChecked to false, matching setPrivacyState(false).
     */
    public static ShanYanUIConfig getCJSConfig(Activity activity) {
        // Both drawables and the inflated view are created fresh per call, so a config never
        // shares views with an earlier one.
        Drawable logImgPath = activity.getResources().getDrawable(R.drawable.login_btn_bg);
        Drawable logoImg = activity.getResources().getDrawable(R.mipmap.icon_logo_img);
        // Inflated with no parent; the SDK attaches it through setRelativeCustomView below.
        View view = LayoutInflater.from(activity).inflate(R.layout.view_login_relative_cus, null);
        protocolChecked = false;
        bindLoginViews(activity, view);

        // The login button width is derived from the screen width. For example, a screen width of
        // 360 gives 360 - 80 = 280. The privacy links are read from Shareds at build time, so
        // later changes to them only show in configs built afterwards.
        return new ShanYanUIConfig.Builder()
                .setAuthBGImgPath(activity.getResources().getDrawable(R.mipmap.icon_login_main_bg))
                .setNavColor(Color.parseColor("#ffffff"))
                .setLightColor(false)
                .setStatusBarColor(Color.parseColor("#ffffff"))
                .setNavText("")
                .setNavReturnBtnWidth(35)
                .setNavReturnBtnHeight(35)
                .setLogoHidden(false)
                .setDialogDimAmount(0f)
                .setFullScreen(false)
                .setStatusBarHidden(false)
                .setNavReturnImgHidden(true)
                .setLogoImgPath(logoImg)
                .setNumberColor(Color.parseColor("#ffffff"))
                .setNumFieldOffsetY(280)
                .setNumberSize(24)
                .setNumberBold(true)
                .setNumFieldHeight(50)
                .setSloganTextColor(Color.parseColor("#FFFFFF"))
                .setSloganHidden(false)
                .setSloganOffsetY(345)
                .setSloganTextSize(12).setSloganTextBold(false)
                .setLogBtnText("本机号码一键登录")
                .setLogBtnTextColor(Color.WHITE)
                .setLogBtnImgPath(logImgPath)
                .setLogBtnTextSize(14)
                .setLogBtnHeight(51)
                .setLogBtnOffsetY(390)
                .setLogBtnWidth(ScreenUtils.getScreenWidth(activity, true) - 80)
                .setRelativeCustomView(view, false, 0, 0, 0, 0, null)
                .setAppPrivacyOne("用户协议", Shareds.getInstance().getProtocol_link())
                .setAppPrivacyTwo("隐私政策", Shareds.getInstance().getPrivate_link())
                .setAppPrivacyColor(Color.parseColor("#dddddd"), Color.parseColor("#ffffff"))
                .setPrivacyText("我已阅读并同意", "和", "及", "及", "")
                .setPrivacyOffsetBottomY(40)
                .setPrivacyState(false)
                .setPrivacyTextSize(12)
                .setUncheckedImgPath(MyApplication.getInstance().getDrawable(R.mipmap.icon_login_check_f))
                .setCheckedImgPath(MyApplication.getInstance().getDrawable(R.mipmap.icon_login_check_t))
                .setShanYanSloganTextColor(Color.parseColor("#ffffff"))
                .build();

    }


    /**
     * Same flow as qqLogin with provider "weixin", except that onStart and onCancel do nothing, so
     * a cancelled authorization gives no feedback.
     */
    private static void weixinLogin(Activity activity) {

        //授权
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {

            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                String openid = data.get("openid");

                //接入第三方登陆
                thirdPartyLogin(activity, "weixin", openid);
            }


            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                Utils.showUMShareError(t);
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {

            }
        });
    }


}
