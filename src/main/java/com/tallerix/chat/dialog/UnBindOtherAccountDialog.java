/*
 * A confirm dialog that posts the provider string to UNBIND_OPEN_ID when sure is tapped. Success
 * shows a toast, posts an empty MediaBean on EventBus and closes the dialog. Failure leaves it
 * open, so the user can tap sure again or cancel.
 */
package com.tallerix.chat.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tallerix.chat.R;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.login.MediaBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.callback.MyServerException;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.ScreenUtils;
import com.tallerix.chat.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Confirms unbinding a QQ or WeChat sign-in (type "qq" or "wechat"). On success the binding list
 * reloads through the same MediaBean event that binding posts.
 */
public class UnBindOtherAccountDialog extends BaseDialog {
    /**
     * Sent unchanged as the provider parameter; it also picks the name shown in the title.
     */
    private final String type;

    public UnBindOtherAccountDialog(@NonNull Context context, String type) {
        super(context, 0, ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 60));
        this.type = type;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_un_bind_other_account;
    }

    @Override
    protected void initViews() {
        TextView tvTitle = findViewById(R.id.tv_title);
        // Only the exact string "qq" names QQ; any other value, null included, names WeChat.
        tvTitle.setText("确定解除与" + ("qq".equals(type) ? "QQ" : "微信") + "的绑定吗？");
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_sure).setOnClickListener(v -> {
            if (ClickUtils.noClick()) {
                return;
            }
            unbind();
        });
    }

    private void unbind() {
        OkGo.<LzyResponse>post(ApiUrls.UNBIND_OPEN_ID)
                .params("provider", type)
                .tag(this)
                .execute(new JsonCallback<LzyResponse>() {
                    @Override
                    public void onSuccess(Response<LzyResponse> response) {
                        ToastUtil.showToast("解绑成功");
                        // A new, empty MediaBean is posted, so only its type tells subscribers
                        // what happened.
                        EventBus.getDefault().post(new MediaBean());
                        // The dialog closes only on success.
                        dismiss();
                    }

                    @Override
                    public void onError(Response<LzyResponse> response) {
                        super.onError(response);
                        // Only server-side errors show their message here; other failures show
                        // nothing beyond what JsonCallback's onError does.
                        if (response != null && response.getException() instanceof MyServerException) {
                            ToastUtil.showToast(((MyServerException) response.getException()).getMsg());
                        }
                    }
                });
    }
}
