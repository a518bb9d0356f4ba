/*
 * Handles the server reply to the request sent when a user is accosted from a row of
 * HomeItemWoManAdapter. It carries the row's bean, adapter position, the avatar's screen location
 * and the target user id, all captured when the row was clicked. On success it sets the bean's
 * chat type to 1, asks the adapter to rebind that row, and posts an AccostGiftEvent if the reply
 * names a gift image. On a MyServerException it opens AccostNoteDialog for code 100009, or
 * AccostDialog for code 400015 when the error carries a ChatAccostBean.
 */
package com.tallerix.chat.ui.home.adapter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.tallerix.chat.bean.base.ChatAccostBean;
import com.tallerix.chat.bean.home.ItemUserInfoBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.callback.MyServerException;
import com.tallerix.chat.dialog.AccostDialog;
import com.tallerix.chat.dialog.AccostNoteDialog;
import com.tallerix.chat.event.AccostGiftEvent;

import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;

class AccostRequestCallback extends JsonCallback<LzyResponse<ChatAccostBean>> {
    final ItemUserInfoBean bean;
    final int position;
    /**
     * Screen x and y of the row's avatar from getLocationOnScreen, passed on to the gift event and
     * to the dialog.
     */
    final int[] location;
    final int userId;
    final HomeItemWoManAdapter adapter;

    AccostRequestCallback(HomeItemWoManAdapter adapter, boolean isShowError, ItemUserInfoBean bean, int position, int[] location, int userId) {
        super(isShowError);
        this.adapter = adapter;
        this.bean = bean;
        this.position = position;
        this.location = location;
        this.userId = userId;
    }

    @Override
    public void onSuccess(Response<LzyResponse<ChatAccostBean>> response) {
        Logger.d(" onSuccess  = " + new Gson().toJson(response.body().data));
        // With no context in the adapter the reply is dropped and the row is left as it was.
        if (adapter.mContext == null) return;
        if (response != null && response.body().data != null) {
            if (response != null && response.body().data != null) {
                String gift_show_image = response.body().data.getGift_show_image();
                // Chat type 1 makes the next bind of this position hide the one-tap accost button
                // and show the chat button.
                bean.setChat_type(1);
                adapter.notifyItemChanged(position, "");
                if (!TextUtils.isEmpty(gift_show_image)) {
                    // The event is posted only for a non-empty image name; location tells the
                    // receiver where the avatar sat on screen.
                    EventBus.getDefault().post(new AccostGiftEvent(gift_show_image, 1, location));
                }
            }
        }
    }

    @Override
    public void onError(Response<LzyResponse<ChatAccostBean>> response) {
        super.onError(response);
        Logger.d(" onError =  " + response.getException().getMessage());
        if (response == null) return;
        if (response.getException() == null) return;
        // Only server errors with a code can lead to a dialog; any other failure gets only the
        // handling in super.onError.
        if (response.getException() instanceof MyServerException) {
            MyServerException exception = (MyServerException) response.getException();
            if (exception.getCode() == 100009) {
                new AccostNoteDialog(adapter.mActivity).show();
            } else if (exception.getCode() == 400015) {
                Object data = exception.getData();
                if (data != null && data instanceof ChatAccostBean) {
                    ChatAccostBean accostBean = (ChatAccostBean) data;
                    AccostDialog dialog = new AccostDialog(adapter.mContext, accostBean, userId, 1, location);
                    dialog.setListener(new HomeItemWoManAdapter.AccostDialogListener(this));
                    dialog.show();
                }
            }
        }
    }
}
