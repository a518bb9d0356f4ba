/*
 * Shows one accost offer with its gift icon and coin cost, and on confirm posts the target user id
 * to the accost endpoint. One of two constructors stores the bean and ids. bindContent then fills
 * the views from the bean, and onClick routes the sure button to startAccostChat after a
 * repeated-click check. A successful reply carrying a non-empty gift show image broadcasts an
 * AccostGiftEvent on EventBus, calls the optional listener and closes the dialog; the listener
 * must be set before the reply arrives to be called.
 */
package com.tallerix.chat.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.tallerix.chat.R;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.base.ChatAccostBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.event.AccostGiftEvent;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.ImageLoadeUtils;
import com.tallerix.chat.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 单个搭讪
 */
public class AccostDialog extends BaseDialog {
    @BindView(R.id.tv_cost)
    TextView mTvCost;
    @BindView(R.id.iv_gift)
    ImageView ivGift;

    /**
     * The only request parameter, sent as chat_user_id.
     */
    private int toUserId;

    /**
     * Used only to fill the views; the server reply brings its own bean.
     */
    private ChatAccostBean accostBean;
    private AccostListener listener;
    /**
     * giftIndex and giftIds are never sent; they pass unchanged into the AccostGiftEvent on
     * success.
     */
    private int giftIndex;
    private int[] giftIds;

    public interface AccostListener {
        void onAccost();
    }

    /**
     * Leaves giftIds null, so a success posts the two-argument AccostGiftEvent.
     */
    public AccostDialog(@NonNull Context context, ChatAccostBean accostBean
            , int toUserId, int giftIndex) {
        super(context);
        this.toUserId = toUserId;
        this.accostBean = accostBean;
        this.giftIndex = giftIndex;

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_accost;
    }

    public AccostListener getListener() {
        return listener;
    }

    @Override
    protected void bindContent() {
        // With no bean, the icon and cost views keep what the layout gives them.
        if(accostBean == null){
            return;
        }
        ImageLoadeUtils.loadImage(context , accostBean.getGift_icon() , ivGift);
        // The coin amount is followed by a fixed label, so a cost of 20 shows as "20金币".
        mTvCost.setText(accostBean.getGift_coin() +  "金币" );
    }

    @OnClick({R.id.tv_sure, R.id.tv_cancel})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                // When ClickUtils.noClick() reports true the tap is dropped and no request is
                // sent.
                if(ClickUtils.noClick()){
                    return;
                }
                startAccostChat();
                break;
        }
    }

    private void startAccostChat(){
        Logger.d("startAccostChat  toUserId = " + toUserId);
        // Tagged with this dialog, so OkGo calls can be cancelled by that tag.
        OkGo.<LzyResponse<ChatAccostBean>>post(ApiUrls.START_ACCOST)
                .params("chat_user_id", toUserId)
                .tag(this).execute(new JsonCallback<LzyResponse<ChatAccostBean>>() {

            @Override
            public void onError(Response<LzyResponse<ChatAccostBean>> response) {
                // On failure only the base handling and a log line run; the dialog stays open.
                super.onError(response);
                Logger.d(" onError -->> ");
            }

            @Override
            public void onSuccess(Response<LzyResponse<ChatAccostBean>> response) {
                // Skips all work when the dialog has no context.
                if(context == null){
                    return;
                }
                Logger.d("  startOneChat = "
                        +  new Gson().toJson(response.body().data));
                if(response == null || response.body().data == null){
                    return;
                }
                String giftImg = response.body().data.getGift_show_image();
                // The show image is the success signal: a reply with an empty image neither
                // toasts, posts an event, notifies nor dismisses.
                if(!TextUtils.isEmpty(giftImg)){
                    ToastUtil.showToast("搭讪成功!");
                    // Ids are only present when the five-argument constructor was used.
                    if(giftIds != null){
                        EventBus.getDefault().post(new AccostGiftEvent(giftImg ,
                                giftIndex, giftIds));
                    } else {
                        EventBus.getDefault().post(new AccostGiftEvent(giftImg ,
                                giftIndex));
                    }
                    // Runs after the event post and before dismiss.
                    if(listener != null){
                        listener.onAccost();
                    }
                    dismiss();
                }
            }
        });
    }

    public void setListener(AccostListener listener) {
        this.listener = listener;
    }

    /**
     * Same as the four-argument form, but also keeps the gift ids for the success event.
     */
    public AccostDialog(@NonNull Context context, ChatAccostBean accostBean
            , int toUserId, int giftIndex, int[] ids) {
        super(context);
        this.toUserId = toUserId;
        this.accostBean = accostBean;
        this.giftIndex = giftIndex;
        this.giftIds = ids;
    }
}
