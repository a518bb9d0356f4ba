package com.tallerix.chat.ui.home.adapter;

import android.text.TextUtils;

import com.lzy.okgo.model.Response;
import com.tallerix.chat.base.adapter.BaseRecyclerMoreAdapter;
import com.tallerix.chat.bean.base.ChatAccostBean;
import com.tallerix.chat.bean.home.ItemUserInfoBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.callback.MyServerException;
import com.tallerix.chat.dialog.AccostDialog;
import com.tallerix.chat.dialog.AccostNoteDialog;
import com.tallerix.chat.event.AccostGiftEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Result handler for an accost request. It keeps the row bean, position and tap location so it can
 * update that row or pass them to a dialog.
 */
class AccostCallback extends JsonCallback<LzyResponse<ChatAccostBean>> {
    final HomeItemHwNewAdapter adapter;

    final ItemUserInfoBean bean;

    final int position;

    final int[] location;

    final int userId;

    AccostCallback(HomeItemHwNewAdapter adapter, boolean callbackFlag, ItemUserInfoBean itemUserInfoBean, int position, int[] location, int userId) {
        super(callbackFlag);
        this.adapter = adapter;
        this.bean = itemUserInfoBean;
        this.position = position;
        this.location = location;
        this.userId = userId;
    }

    @Override
    public void onError(Response<LzyResponse<ChatAccostBean>> response) {
        MyServerException myServerException;
        super.onError(response);
        // Only server exceptions get extra handling. Other failures rely on the super handling
        // alone.
        if (response == null || response.getException() == null || !(response.getException() instanceof MyServerException)) {
            return;
        }
        MyServerException serverException = (MyServerException) response.getException();
        // Code 400015 opens the accost dialog only when the exception carries a ChatAccostBean.
        // Any other code does nothing further.
        if (serverException.getCode() == 100009) {
            new AccostNoteDialog(adapter.mActivity).show();
        } else if (serverException.getCode() != 400015 || (myServerException = (MyServerException) response.getException()) == null || myServerException.getData() == null || !(myServerException.getData() instanceof ChatAccostBean)) {
        } else {
            ChatAccostBean chatAccostBean = (ChatAccostBean) myServerException.getData();
            AccostDialog accostDialog = new AccostDialog(((BaseRecyclerMoreAdapter)adapter).mContext,chatAccostBean, this.userId, 1, this.location);
            // Accepting in the dialog marks the row as chatting.
            accostDialog.setListener(new ItemAccostListener(this));
            accostDialog.show();
        }
    }

    @Override
    public void onSuccess(Response<LzyResponse<ChatAccostBean>> response) {
        if (((BaseRecyclerMoreAdapter)adapter).mContext == null) {
            return;
        }
        if (response != null && response.body().data != null) {
            if (response != null && response.body().data != null) {
                String gift_show_image = response.body().data.getGift_show_image();
                // The row is marked and refreshed even when no gift image comes back.
                this.bean.setChat_type(1);
                this.adapter.notifyItemChanged(this.position, "");
                // The gift event is posted only for a non-empty image.
                if (TextUtils.isEmpty(gift_show_image)) {
                    return;
                }
                EventBus.getDefault().post(new AccostGiftEvent(gift_show_image, 1, this.location));
            }
        }
    }
}
