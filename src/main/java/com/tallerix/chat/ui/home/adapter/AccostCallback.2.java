package com.tallerix.chat.ui.home.adapter;

import android.text.TextUtils;

import com.tallerix.chat.bean.base.ChatAccostBean;
import com.tallerix.chat.bean.home.ItemUserInfoBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.callback.MyServerException;
import com.tallerix.chat.dialog.AccostDialog;
import com.tallerix.chat.dialog.AccostNoteDialog;
import com.tallerix.chat.event.AccostGiftEvent;

import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * Handles the accost request for one card. It keeps the card's position and tap location so that
 * success, or a confirmed gift dialog, can mark that card as chatting.
 */
class AccostCallback extends JsonCallback<LzyResponse<ChatAccostBean>> {
    final ItemUserInfoBean bean;
    final int position;
    final int[] location;
    final int giftIndex;
    final HomeItemHwAdapter adapter;

    AccostCallback(HomeItemHwAdapter adapter, boolean isShowLoadingDialog, ItemUserInfoBean bean, int position, int[] location, int giftIndex) {
        super(isShowLoadingDialog);
        this.adapter = adapter;
        this.bean = bean;
        this.position = position;
        this.location = location;
        this.giftIndex = giftIndex;
    }

    @Override
    public void onError(Response<LzyResponse<ChatAccostBean>> response) {
        super.onError(response);
        // Only server exceptions get special handling. Other failures end after the base onError.
        if (response != null && response.getException() != null && response.getException() instanceof MyServerException) {
            MyServerException exception = (MyServerException) response.getException();
            if (exception.getCode() == 100009) {
                new AccostNoteDialog(adapter.mActivity).show();
            } else if (exception.getCode() == 400015) {
                Object data = exception.getData();
                // The dialog is only shown when the error carries a ChatAccostBean. Otherwise the
                // 400015 error shows nothing more here.
                if (data != null && data instanceof ChatAccostBean) {
                    ChatAccostBean chatAccostBean = (ChatAccostBean) data;
                    //弹出礼物打招呼提示
                    AccostDialog accostDialog = new AccostDialog(adapter.mContext, chatAccostBean, giftIndex,
                            1, location);
                    accostDialog.setListener(new AccostDialogListener(this));
                    accostDialog.show();
                }
            }
        }
    }

    @Override
    public void onSuccess(Response<LzyResponse<ChatAccostBean>> response) {
        if (adapter.mContext == null) return;

        // This assumes body() is non-null whenever a response is given.
        if (response != null && response.body().data != null) {
            String giftImage = response.body().data.getGift_show_image();
            bean.setChat_type(1);
            adapter.notifyItemChanged(position, "");
            // The gift event is only posted when the server returned a gift image.
            if (!TextUtils.isEmpty(giftImage)) {
                EventBus.getDefault().post(new AccostGiftEvent(giftImage, 1, location));
            }
        }
    }

}
