/*
 * Shows a prompt to link a WeChat account and, on confirmation, chains two asynchronous steps.
 * First UMShareAPI fetches the user's profile for SHARE_MEDIA.WEIXIN. Then the openid from that
 * profile is posted to ApiUrls.ACCOUNT_BIND with account_type "2". The close icon only dismisses,
 * while the cancel button first notifies an optional CancelListener. Results surface only as
 * toasts and log lines, because the dialog dismisses itself as soon as the fetch starts.
 */
package com.tallerix.chat.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.tallerix.chat.MyApplication;
import com.tallerix.chat.R;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.account.AccountBindBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.ScreenUtils;
import com.tallerix.chat.utils.ToastUtil;
import com.tallerix.chat.utils.Utils;

import com.orhanobut.logger.Logger;

import java.util.Map;

public class BindWechatDialog extends BaseDialog {

    @BindView(R.id.tv_content)
    TextView tvContent;

    private CancelListener cancelListener;

    /**
     * Kept as an Activity because both UMShareAPI.get and getPlatformInfo take it.
     */
    private Activity activity;

    private String content;

    public BindWechatDialog(@NonNull Activity context, String content) {
        // The last argument is the screen width minus 40 dp converted by ScreenUtils.dip2px, both
        // measured with the application context rather than the activity.
        super(context, 0, ScreenUtils.getScreenWidth(MyApplication.getInstance()) - ScreenUtils.dip2px(MyApplication.getInstance(), 40));
        this.activity = context;
        this.content = content;
    }

    @Override
    protected void initViews() {
        // A null or empty content leaves the layout's own text in tv_content unchanged.
        if (!TextUtils.isEmpty(this.content)) {
            tvContent.setText(content);
        }
    }

    /**
     * Returns the callback stored by setOnClickListener, which is the CancelListener, not a View
     * click listener.
     */
    public CancelListener getOnClickListener() {
        return cancelListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_bind_wechat;
    }

    @OnClick({R.id.tv_cancel, R.id.iv_del, R.id.tv_to_bind})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_del:
                dismiss();
                break;

            case R.id.tv_cancel:
                // Only tv_cancel notifies the listener; closing with iv_del dismisses without a
                // callback.
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
                dismiss();
                break;

            case R.id.tv_to_bind:
                // When ClickUtils.noClick() returns true the tap is dropped and the dialog stays
                // open.
                if (ClickUtils.noClick()) {
                    return;
                }
                // This only starts the profile request. dismiss runs right after, so the auth
                // callbacks and the bind request finish after the dialog has closed.
                fetchWechatInfo();
                dismiss();
                break;

            default:
                break;
        }

    }

    public void setOnClickListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public interface CancelListener {

        void onCancel();
    }

    private void fetchWechatInfo() { //获取微信用户信息
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                Logger.d(" onStart ");
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // A missing or empty openid ends here with a toast, and no bind request is sent.
                String openid = map.get("openid");
                Logger.d(" onComplete openid  = " + openid);
                if (TextUtils.isEmpty(openid)) {
                    ToastUtil.showToast("openid 为空");
                    return;
                }
                bindWechat(openid);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                Utils.showUMShareError(throwable);
                Logger.d(" onError ");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                ToastUtil.showToast("取消授权");
            }
        });
    }

    //绑定微信
    private void bindWechat(String openID) {
        // Repeats the emptiness check already made in onComplete, so this method never posts an
        // empty account.
        if (TextUtils.isEmpty(openID)) {
            ToastUtil.showToast("获取微信信息为空");
            return;
        }
        // Tagged with this dialog. On failure the base JsonCallback handling runs first, then the
        // exception message is logged.
        OkGo.<LzyResponse<AccountBindBean>>post(ApiUrls.ACCOUNT_BIND)
                .params("account", openID)
                .params("account_type", "2")
                .tag(this)
                .execute(new JsonCallback<LzyResponse<AccountBindBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<AccountBindBean>> response) {
                        super.onError(response);
                        Logger.d(" onError =  " + (response == null ? "" : response.getException().getMessage()));
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<AccountBindBean>> response) {
                        Logger.d(" onSuccess ");
                        ToastUtil.showToast("绑定成功");
                    }
                });
    }
}
