/*
 * Handles the server reply to an accost request sent from a home list row. On success it marks the
 * row's user as chat type 1, re-binds that row and may post a gift animation event; on some server
 * error codes it opens a dialog instead. It holds the adapter, the row's bean, its position and
 * the avatar's screen location so both paths act on the same row. It also hands itself to
 * DialogAccostListener so the dialog path can make the same row update.
 */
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

class AccostCallback extends JsonCallback<LzyResponse<ChatAccostBean>> {
    final HomeItemAdapter adapter;
    final ItemUserInfoBean bean;
    final int position;
    /**
     * Screen x and y of the row's avatar, measured when the accost icon was tapped and passed on
     * to the accost dialog and to the gift event.
     */
    final int[] location;
    final int userId;


    AccostCallback(HomeItemAdapter adapter, boolean isShowError, ItemUserInfoBean bean, int position, int[] location, int userId) {
        super(isShowError);
        this.adapter = adapter;
        this.bean = bean;
        this.position = position;
        this.location = location;
        this.userId = userId;
    }


    @Override
    public void onError(Response<LzyResponse<ChatAccostBean>> response) {
        // super runs first whatever the failure; a null response then stops here.
        super.onError(response);
        if (response == null)
            return;
        // Failures that are not MyServerException end here after super's handling.
        if (response.getException() == null || !(response.getException() instanceof MyServerException)) {
            return;
        }
        MyServerException exception = (MyServerException) response.getException();
        // Code 100009 opens the note dialog on the activity. Code 400015 opens the accost dialog
        // only when the exception carries a ChatAccostBean. Any other code does nothing more.
        if (exception.getCode() == 100009) {
            new AccostNoteDialog(adapter.mActivity).show();
        } else if (exception.getCode() == 400015) {
            Object data = exception.getData();
            if (data != null && data instanceof ChatAccostBean) {
                ChatAccostBean accostBean = (ChatAccostBean) data;
                AccostDialog accostDialog = new AccostDialog(adapter.mContext, accostBean, userId, 1, location);
                accostDialog.setListener(new DialogAccostListener(this));
                accostDialog.show();
            }
        }
    }

    @Override
    public void onSuccess(Response<LzyResponse<ChatAccostBean>> response) {
        if (adapter.mContext == null) return;
        if (response == null || response.body().data == null)
            return;
        if (response == null || response.body().data == null) {
            return;
        }
        String gift_show_image = response.body().data.getGift_show_image();
        // Chat type 1 makes the accost icon bind as selected; the row re-bound is the position
        // captured when the request was made.
        bean.setChat_type(1);
        adapter.notifyItemChanged(position, "");
        // A gift event is posted only when the reply names a gift image; the row is updated either
        // way.
        if (!TextUtils.isEmpty(gift_show_image)) {
            AccostGiftEvent accostGiftEvent = new AccostGiftEvent(gift_show_image, 1, location);
            EventBus.getDefault().post(accostGiftEvent);
        }
    }
}
