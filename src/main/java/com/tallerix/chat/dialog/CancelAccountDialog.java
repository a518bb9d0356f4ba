/*
 * Shows a centered confirmation dialog for closing the user's account and posts the chosen option
 * to the cancel-account endpoint. The agree and logoff buttons each set option and then call
 * toApply, which sends one POST. Its callback reads data.getResult() and then takes one of two
 * paths. It either records the outcome in the static cancelResult, or, for an accepted option 2,
 * signs the user out of every session and restarts at the login screen. cancelResult is 0 after
 * closing, after an error or after a rejected request, and 1 after an accepted option 1 request.
 */
package com.tallerix.chat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.tallerix.chat.R;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.me.CancelBean;
import com.tallerix.chat.call.AgoraProxy;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.ui.login.LoginActivity;
import com.tallerix.chat.utils.ActivityTask;
import com.tallerix.chat.utils.ScreenUtils;
import com.tallerix.chat.utils.Shareds;
import com.tallerix.chat.utils.ToastUtil;

import com.orhanobut.logger.Logger;

import io.rong.imlib.RongIMClient;

/***
 *   注销账户
 */
public class CancelAccountDialog extends Dialog {
    /**
     * Static, so the last outcome outlives this dialog instance. The accepted option 2 branch does
     * not write it, so there it keeps whatever value it held before.
     */
    public static int cancelResult = 0;
    /**
     * 1 is sent by the agree button and 2 by the logoff button. Each button sets its own value
     * before sending.
     */
    private int option = 1;
    private Context context;
    private TextView logoffButton;
    private TextView agreeButton;
    private TextView hintText;
    private ImageView closeIcon;


    public CancelAccountDialog(@NonNull Context context) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
    }

    /**
     * Makes the window narrower than the screen so a margin shows on both sides, centers it, and
     * lets a tap outside dismiss it without changing cancelResult.
     */
    private void setupWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ScreenUtils.getScreenWidth(context) -
                ScreenUtils.dip2px(context, 60);
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        setCanceledOnTouchOutside(true);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cancel_phone);
        setupWindow();
        closeIcon = findViewById(R.id.mIvClose);
        logoffButton = findViewById(R.id.tvLoginOff);
        agreeButton = findViewById(R.id.tv_agree);
        // Both action buttons go through toApply. option is set first because the request reads it
        // when it is built, and the callback reads it again when the response arrives.
        agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                option = 1;
                toApply();
            }
        });

        logoffButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                option = 2;
                toApply();
            }
        });

        // The close icon records 0 before dismissing, so cancelResult reads as not applied.
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelResult = 0;
                dismiss();
            }
        });

        // Span indices count characters: 7 to 22 (end exclusive) colors the clause from 所 through
        // the full-width ！. Editing the text shifts the highlight unless the indices are changed
        // with it.
        SpannableString spannableString = new SpannableString("账号一旦注销，所有数据及账号余额都无法恢复！您可在注销的7日内撤回注销申请，或立即注销账号。");
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#CF81FF")),
                7, 22,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        hintText = findViewById(R.id.mTvHint);
        hintText.setText(spannableString);
    }

    /**
     * Sends option as a form parameter with caching disabled. The request is tagged with this
     * dialog so OkGo can cancel it by that tag.
     */
    public void toApply() {
        OkGo.<LzyResponse<CancelBean>>post(ApiUrls.CANCEL_ACCOUNT)
                .cacheMode(CacheMode.NO_CACHE)
                .params("option", option)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CancelBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<CancelBean>> response) {
                        super.onError(response);
                        // A network or parsing failure leaves the dialog open and resets
                        // cancelResult to 0.
                        cancelResult = 0;
                        Logger.d(" 注销 onError ");
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<CancelBean>> response) {
                        Logger.d(" 注销 onSuccess ");
                        // Only result 1 counts as accepted. Any other value keeps the dialog open
                        // and shows a retry toast.
                        if (response.body().data.getResult() == 1) {
                            ToastUtil.showToast("提交成功~");
                            // Option 2 tears the session down in order. It logs out of the IM and
                            // call clients and removes the QQ and WEIXIN authorizations. It then
                            // clears Shareds storage and starts LoginActivity from the top
                            // activity before finishAll runs.
                            if (2 == option) {
                                // 退出登录
                                RongIMClient.getInstance().logout();
                                AgoraProxy.getInstance().logout();
                                UMShareAPI.get(context).deleteOauth(ActivityUtils.getTopActivity(), SHARE_MEDIA.QQ, null);
                                UMShareAPI.get(context).deleteOauth(ActivityUtils.getTopActivity(), SHARE_MEDIA.WEIXIN, null);
                                Shareds.getInstance().clear();
                                Intent intent = new Intent(ActivityUtils.getTopActivity(), LoginActivity.class);
                                ActivityUtils.getTopActivity().startActivity(intent);
                                ActivityTask.getInstance().finishAll();
                            } else {
                                // Option 1 only flags the request as accepted; the session stays
                                // signed in.
                                cancelResult = 1;
                            }
                            // Reached only on acceptance, so a rejected request never closes the
                            // dialog.
                            dismiss();
                        } else {
                            cancelResult = 0;
                            ToastUtil.showToast("提交失败,请重试~");
                        }

                    }
                });
    }

}
