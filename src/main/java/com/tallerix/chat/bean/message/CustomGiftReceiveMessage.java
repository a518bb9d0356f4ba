/*
 * Draws the bubble of a gift waiting to be taken. It wraps either a received IM message or a new
 * private message built around a CustomGiftReceiveBean. showMessage clears the row and stops on a
 * recall or a missing gift. It then fills the gift layout and adds it to the bubble.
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
 * Bubble of a gift waiting to be taken (CustomGiftReceiveBean). The tip line shows the state text
 * once there is one ("已过期"), else the gift's tip.
 */
public class CustomGiftReceiveMessage extends Message {
    private CustomGiftReceiveBean mMyCustomBean;

    public CustomGiftReceiveMessage(io.rong.imlib.model.Message message) {
        super.message = message;
        mMyCustomBean = (CustomGiftReceiveBean) message.getContent();
    }

    public CustomGiftReceiveMessage(CustomGiftReceiveBean myCustomBean, String targetId) {
        mMyCustomBean = myCustomBean;
        // Creates a private-conversation message to targetId with the gift as content.
        super.message = io.rong.imlib.model.Message.obtain(targetId, Conversation.ConversationType.PRIVATE, mMyCustomBean);
    }

    public CustomGiftReceiveBean getmMyCustomBean() {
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
        // Without gift details the cleared row gets no bubble content and no status.
        if (extInfo == null) {
            return;
        }
        View contentView = LayoutInflater.from(context).inflate(R.layout.item_message_custom_gift_receive, null);
        ImageView iv_img = contentView.findViewById(R.id.iv_img);
        TextView tv_gift_name = contentView.findViewById(R.id.tv_gift_name);
        TextView tv_gift_num = contentView.findViewById(R.id.tv_gift_num);
        TextView tv_gift_price = contentView.findViewById(R.id.tv_gift_price);
        TextView tv_tip = contentView.findViewById(R.id.tv_tip);

        ImageLoadeUtils.loadImage(extInfo.getIcon(), iv_img);
        tv_gift_name.setText(extInfo.getName());
        // The count never shows below 1, so num 0, which a missing JSON key gives, shows "x1", and
        // num 3 shows "x3".
        tv_gift_num.setText("x" + Math.max(extInfo.getNum(), 1));
        tv_gift_price.setText(extInfo.getCoin() + "金币");
        // Both getters give "" for null, so a gift with neither text leaves the line empty rather
        // than null.
        tv_tip.setText(TextUtils.isEmpty(extInfo.getGift_status_text()) ? extInfo.getTip_text() : extInfo.getGift_status_text());

        getBubbleView(viewHolder, 6).addView(contentView);
        showStatus(viewHolder);
    }
}
