/*
 * Shows one gift described by a VideoCallGiftEvent and sends it on tap. The event fills the card
 * in initViews and supplies the gift id in sendGift, while the receiver comes from AgoraProxy.
 * Success toasts and closes; a server error toasts its message and leaves the dialog open for
 * another try.
 */
package com.tallerix.chat.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tallerix.chat.R;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.me.CoinBean;
import com.tallerix.chat.call.AgoraProxy;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.callback.MyServerException;
import com.tallerix.chat.event.VideoCallGiftEvent;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.ImageLoadeUtils;
import com.tallerix.chat.utils.ScreenUtils;
import com.tallerix.chat.utils.ToastUtil;

/**
 * The server offers a free gift to give during the video call; send gives it to the other party,
 * marked is_free_gift so no coins are charged.
 */
public class VideoFreeGiftDialog extends BaseDialog {
    /**
     * Must be non-null, because initViews and sendGift both read it without a check.
     */
    private final VideoCallGiftEvent event;

    public VideoFreeGiftDialog(@NonNull Context context, VideoCallGiftEvent event) {
        super(context, 0, ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 60));
        this.event = event;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_video_free_gift;
    }

    @Override
    protected void initViews() {
        // The image address is the host followed by the icon path, joined with no separator added.
        ImageLoadeUtils.loadImage(context, event.getImage_host() + event.getGift_icon(), (ImageView) findViewById(R.id.iv_gift));
        ((TextView) findViewById(R.id.tv_gift_name)).setText(event.getGift_name());
        ((TextView) findViewById(R.id.tv_content)).setText(event.getTip());
        findViewById(R.id.iv_del).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_send).setOnClickListener(v -> {
            // Returns without sending when ClickUtils.noClick() is true.
            if (ClickUtils.noClick()) {
                return;
            }
            sendGift();
        });
    }

    private void sendGift() {
        // The same request as the return-gift send but with is_free_gift set to 1; send_from 3 and
        // gift_num 1 are fixed, and the gift id comes from the event.
        OkGo.<LzyResponse<CoinBean>>post(ApiUrls.SEND_GIFT)
                .params("gift_id", event.getGift_id())
                .params("chat_user_id", AgoraProxy.getInstance().getToUserId())
                .params("send_from", 3)
                .params("gift_num", 1)
                .params("is_free_gift", 1)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CoinBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<CoinBean>> response) {
                        ToastUtil.showToast("赠送成功");
                        // The dialog closes only on success.
                        dismiss();
                    }

                    @Override
                    public void onError(Response<LzyResponse<CoinBean>> response) {
                        // super.onError runs first; after it, only a MyServerException produces a
                        // toast.
                        super.onError(response);
                        if (response != null && response.getException() instanceof MyServerException) {
                            ToastUtil.showToast(((MyServerException) response.getException()).getMsg());
                        }
                    }
                });
    }
}
