/*
 * Draws the gift bubble for a CustomGiftBean in the chat list. It either wraps a received IM
 * message or builds a new private message around a gift to send. showMessage clears the row and
 * stops on a recalled message or a missing gift. Otherwise it fills the gift layout and adds it to
 * the bubble before showing the send status.
 */
package com.tallerix.chat.bean.message;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tallerix.chat.R;
import com.tallerix.chat.ui.message.adapter.ChatAdapter;
import com.tallerix.chat.utils.ImageLoadeUtils;

import io.rong.imlib.model.Conversation;

/**
 * Gift bubble of a CustomGiftBean: the gift, its price and its state.
 */
public class CustomGiftMessage extends Message {
    private CustomGiftBean mMyCustomBean;

    public CustomGiftMessage(io.rong.imlib.model.Message message) {
        super.message = message;
        mMyCustomBean = (CustomGiftBean) message.getContent();
    }

    public CustomGiftMessage(CustomGiftBean myCustomBean, String targetId) {
        mMyCustomBean = myCustomBean;
        // Creates a private-conversation message addressed to targetId with the gift as its
        // content.
        super.message = io.rong.imlib.model.Message.obtain(targetId, Conversation.ConversationType.PRIVATE, mMyCustomBean);
    }

    public CustomGiftBean getmMyCustomBean() {
        return mMyCustomBean;
    }

    @Override
    public String getSummary() {
        return "[礼物]";
    }

    @Override
    public void save() {

    }

    @Override
    public void showMessage(ChatAdapter.ChatViewHolder viewHolder, Context context) {
        clearView(viewHolder);
        if (checkRevoke(viewHolder)) {
            return;
        }
        CustomGiftBean.ExtInfoBean extInfo = mMyCustomBean.getExt_info();
        // No gift details means the row stays cleared, with no bubble content and no status.
        if (extInfo == null) {
            return;
        }
        View contentView = LayoutInflater.from(context).inflate(R.layout.item_message_custom_gift, null);
        ImageView iv_img = contentView.findViewById(R.id.iv_img);
        TextView tv_gift_name = contentView.findViewById(R.id.tv_gift_name);
        TextView tv_gift_price = contentView.findViewById(R.id.tv_gift_price);
        TextView tv_gift_status = contentView.findViewById(R.id.tv_gift_status);
        TextView tv_tip = contentView.findViewById(R.id.tv_tip);

        ImageLoadeUtils.loadImage(extInfo.getIcon(), iv_img);
        // A count above 1 is appended, so name "Rose" with num 3 shows "Rose x3", while num 1 or 0
        // shows only "Rose".
        tv_gift_name.setText(extInfo.getNum() > 1 ? extInfo.getName() + " x" + extInfo.getNum() : extInfo.getName());
        // Price is the coin count followed by the coin label, so coin 50 shows "50金币".
        tv_gift_price.setText(extInfo.getCoin() + "金币");
        tv_gift_status.setText(extInfo.getGift_status_text());
        // Empty status and tip lines are hidden rather than left as blank space.
        tv_gift_status.setVisibility(TextUtils.isEmpty(extInfo.getGift_status_text()) ? View.GONE : View.VISIBLE);
        tv_tip.setText(extInfo.getTip_text());
        tv_tip.setVisibility(TextUtils.isEmpty(extInfo.getTip_text()) ? View.GONE : View.VISIBLE);

        getBubbleView(viewHolder, 6).addView(contentView);
        showStatus(viewHolder);
    }
}
