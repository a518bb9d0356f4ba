/*
 * Reads the gift from the message's expansion map in initViews and keeps its id for the click
 * handler. Sending posts one gift to SEND_GIFT for the user that AgoraProxy holds. Success toasts
 * and closes; a server error toasts its message and keeps the dialog open. Without an id, the send
 * button does nothing.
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
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.ImageLoadeUtils;
import com.tallerix.chat.utils.ScreenUtils;
import com.tallerix.chat.utils.ToastUtil;

import java.util.Map;

import io.rong.imlib.model.Message;

/**
 * After the other party gave a free gift during the video call, offers to give the same gift
 * back (one, paid from the user's coins). The gift is read from the gift message's expansion.
 */
public class VideoBackGiftDialog extends BaseDialog {
    /**
     * Only its expansion map is used; a null message leaves the card at layout defaults and
     * disables sending.
     */
    private final Message message;

    public VideoBackGiftDialog(@NonNull Context context, Message message) {
        super(context, 0, ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 60));
        this.message = message;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_video_back_gift;
    }

    @Override
    protected void initViews() {
        // giftId is null when the message, its expansion or the "id" key is missing, and the send
        // handler checks for that before posting.
        Map<String, String> expansion = message == null ? null : message.getExpansion();
        String giftId = expansion == null ? null : expansion.get("id");
        if (expansion != null) {
            // The image address is image_host with icon appended directly. The coin label is the
            // coin value with the coin word after it, e.g. a value of 20 shows as 20 followed by
            // that word.
            ImageLoadeUtils.loadImage(context, expansion.get("image_host") + expansion.get("icon"), (ImageView) findViewById(R.id.iv_gift));
            ((TextView) findViewById(R.id.tv_gift_name)).setText(expansion.get("name"));
            ((TextView) findViewById(R.id.tv_gift_coin)).setText(expansion.get("coin") + "金币");
            ((TextView) findViewById(R.id.tv_content)).setText(expansion.get("sendNick") + "送了你一个礼物，回赠一个吧~");
        }
        findViewById(R.id.iv_del).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_send).setOnClickListener(v -> {
            // ClickUtils.noClick() is checked first; a missing id also drops the tap.
            if (ClickUtils.noClick() || giftId == null) {
                return;
            }
            sendGift(giftId);
        });
    }

    private void sendGift(String giftId) {
        // The receiver is read from AgoraProxy at send time, not from the message; send_from 3 and
        // gift_num 1 are posted as fixed values. No is_free_gift flag is sent, unlike the
        // free-gift dialog.
        OkGo.<LzyResponse<CoinBean>>post(ApiUrls.SEND_GIFT)
                .params("gift_id", giftId)
                .params("chat_user_id", AgoraProxy.getInstance().getToUserId())
                .params("send_from", 3)
                .params("gift_num", 1)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CoinBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<CoinBean>> response) {
                        ToastUtil.showToast("赠送成功");
                        dismiss();
                    }

                    @Override
                    public void onError(Response<LzyResponse<CoinBean>> response) {
                        // super.onError runs first; the dialog stays open, and only a
                        // MyServerException message is toasted.
                        super.onError(response);
                        if (response != null && response.getException() instanceof MyServerException) {
                            ToastUtil.showToast(((MyServerException) response.getException()).getMsg());
                        }
                    }
                });
    }
}
