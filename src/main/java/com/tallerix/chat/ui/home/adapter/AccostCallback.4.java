package com.tallerix.chat.ui.home.adapter;

import com.tallerix.chat.base.adapter.BaseRecyclerMoreAdapter;
import com.tallerix.chat.bean.base.ChatAccostBean;
import com.tallerix.chat.bean.home.ItemUserInfoBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.callback.MyServerException;
import com.tallerix.chat.dialog.AccostDialog;
import com.tallerix.chat.dialog.AccostNoteDialog;

import com.lzy.okgo.model.Response;

/**
 * Result of one row's accost request. It keeps that row's bean and bind-time position so the row
 * can be updated afterwards.
 */
class AccostCallback extends JsonCallback<LzyResponse<ChatAccostBean>> {
    final HomeItemThreeHwAdapter adapter;
    final ItemUserInfoBean bean;
    final int position;
    final int userId;
    final int[] location;

    AccostCallback(HomeItemThreeHwAdapter adapter, boolean callbackFlag, ItemUserInfoBean bean, int position, int userId, int[] location) {
        super(callbackFlag);
        this.adapter = adapter;
        this.bean = bean;
        this.position = position;
        this.userId = userId;
        this.location = location;
    }

    @Override
    public void onError(Response<LzyResponse<ChatAccostBean>> response) {
        super.onError(response);
        if (response != null && response.getException() != null && (response.getException() instanceof MyServerException)) {
            MyServerException myServerException = (MyServerException) response.getException();
            // Code 100009 shows a notice dialog. 400015 opens AccostDialog only when its data is a
            // ChatAccostBean, and other codes get only super.onError.
            if (myServerException.getCode() == 100009) {
                AccostNoteDialog accostNoteDialog = new AccostNoteDialog(this.adapter.mActivity);
                accostNoteDialog.show();
                return;
            } else if (myServerException.getCode() == 400015) {
                Object data = myServerException.getData();
                if (data != null && (data instanceof ChatAccostBean)) {
                    ChatAccostBean chatAccostBean = (ChatAccostBean) data;
                    AccostDialog accostDialog = new AccostDialog(adapter.mContext, chatAccostBean, this.userId, 1, this.location);
                    accostDialog.setListener(new AccostActionListener(this));
                    accostDialog.show();
                }
            }
        }
    }

    @Override
    public void onSuccess(Response<LzyResponse<ChatAccostBean>> response) {
        // The row is marked chat_type 1 and refreshed only while the adapter still has a context
        // and the response carries data.
        if (((BaseRecyclerMoreAdapter) this.adapter).mContext != null) {
            if (response != null && response.body().data != null) {
                if (!(response == null || response.body().data == null)) {
                    response.body().data.getGift_show_image();
                    this.bean.setChat_type(1);
                    this.adapter.notifyItemChanged(this.position, "");
                }
            }
        }
    }
}
