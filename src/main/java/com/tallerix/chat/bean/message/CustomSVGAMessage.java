/*
 * Wraps an SDK message whose content is an SvgaMessage and draws it as a gift card in the chat
 * list. The gift details come from the message's expansion map rather than that content: fastjson
 * converts the map to JSON and Gson parses it into an HSvgaBean. Whether the current account sent
 * the message picks the sent or received layout, texts and colours. The card's button posts an
 * event carrying the message.
 */
package com.tallerix.chat.bean.message;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.google.gson.Gson;
import com.tallerix.chat.R;
import com.tallerix.chat.bean.base.MessageEventBus;
import com.tallerix.chat.bean.gift.HSvgaBean;
import com.tallerix.chat.ui.message.adapter.ChatAdapter;
import com.tallerix.chat.utils.ImageLoadeUtils;
import com.tallerix.chat.utils.Shareds;

import com.alibaba.fastjson.JSON;

import io.rong.imlib.model.Conversation;

import org.greenrobot.eventbus.EventBus;

public class CustomSVGAMessage extends Message {

    private SvgaMessage mMyCustomBean;

    //构造
    public CustomSVGAMessage(io.rong.imlib.model.Message message) {
        super.message = message;
        // The content must be an SvgaMessage, otherwise the cast throws ClassCastException.
        mMyCustomBean = ((SvgaMessage) message.getContent());
    }

    //根据内容新建私聊消息
    public CustomSVGAMessage(SvgaMessage myCustomBean, String targetId) {
        mMyCustomBean = myCustomBean;
        // Always addressed as a private conversation to targetId.
        super.message = io.rong.imlib.model.Message.obtain(targetId, Conversation.ConversationType.PRIVATE, mMyCustomBean);
    }

    @Override
    public String getSummary() {
        return "打招呼礼物";
    }


    @Override
    public void save() {

    }

    public SvgaMessage getmMyCustomBean() {
        return mMyCustomBean;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showMessage(ChatAdapter.ChatViewHolder viewHolder, final Context context) {

        clearView(viewHolder);
        if (checkRevoke(viewHolder)) {
            return;
        }
        View contentView = LayoutInflater.from(context).inflate(R.layout.item_message_custom_svga_gift, null);
        LinearLayout layout_gift = contentView.findViewById(R.id.layout_gift);
        ImageView iv_img_send = contentView.findViewById(R.id.iv_img_send);
        ImageView iv_img_receive = contentView.findViewById(R.id.iv_img_receive);
        TextView tv_title = contentView.findViewById(R.id.tv_title);
        TextView tv_gift_name = contentView.findViewById(R.id.tv_gift_name);
        SuperTextView stvsegt = contentView.findViewById(R.id.stvsegt);
        TextView tv_desc_gsvga = contentView.findViewById(R.id.tv_desc_gsvga);
        TextView tv_gift_status_svga = contentView.findViewById(R.id.tv_gift_status_svga);

        mMyCustomBean.getExt_info();

        // An absent expansion serializes to the JSON text null, which Gson parses to null. The
        // early return then leaves the bubble without a card and skips showStatus.
        HSvgaBean svgaBean = new Gson().fromJson(JSON.toJSONString(message.getExpansion()), HSvgaBean.class);
        if (svgaBean == null) return;

        //再点击一次
        stvsegt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The button does the same thing for sender and receiver; only its label differs.
                // Subscribers to SHOW_GIFTS_POP_EVENT receive the whole SDK message.
                EventBus.getDefault().post(new MessageEventBus("SHOW_GIFTS_POP_EVENT", message));

            }
        });

        // An account equal to the sender id selects the sent style. In both styles the icon
        // address is the image host concatenated with the icon path.
        if (Shareds.getInstance().getImAccount().equals(message.getSenderUserId())) {
            layout_gift.setBackground(context.getDrawable(R.drawable.bg_custom_gradient_gift));
            iv_img_send.setVisibility(View.VISIBLE);
            iv_img_receive.setVisibility(View.GONE);
            ImageLoadeUtils.loadImage(svgaBean.getImage_host() + svgaBean.getIcon(), iv_img_send);

            tv_title.setText("送出礼物");
            stvsegt.setText("继续赠送");
            tv_gift_status_svga.setVisibility(View.GONE);
            // A count of 0 is shown like 1, as x1, and the description leaves the multiplier out.
            // Larger counts append xN to both lines.
            if (svgaBean.getNum() == 0 || svgaBean.getNum() == 1) {
                tv_gift_name.setText(svgaBean.getName() + " x1");
                tv_desc_gsvga.setText("赠送" + svgaBean.getName() + "(" + svgaBean.getCoin() + "金币)");
            } else {
                tv_gift_name.setText(svgaBean.getName() + " x" + svgaBean.getNum());
                tv_desc_gsvga.setText("赠送" + svgaBean.getName() + "(" + svgaBean.getCoin() + "金币) x" + svgaBean.getNum());

            }
            tv_desc_gsvga.setTextColor(Color.parseColor("#999999"));

        } else {
            layout_gift.setBackground(context.getDrawable(R.drawable.bg_custom_gradient_gift_receive));
            iv_img_send.setVisibility(View.GONE);
            iv_img_receive.setVisibility(View.VISIBLE);
            ImageLoadeUtils.loadImage(svgaBean.getImage_host() + svgaBean.getIcon(), iv_img_receive);
            tv_title.setText("收到礼物");
            stvsegt.setText("回赠礼物");
            // Received cards show the gift description and the tip text only when each is
            // non-empty, and hide that view otherwise.
            if (TextUtils.isEmpty(svgaBean.getGift_describe())) {
                tv_gift_name.setVisibility(View.GONE);
            } else {
                tv_gift_name.setText(svgaBean.getGift_describe());
                tv_gift_name.setVisibility(View.VISIBLE);
            }

            if (TextUtils.isEmpty(svgaBean.getTip_text())) {
                tv_gift_status_svga.setVisibility(View.GONE);
            } else {
                tv_gift_status_svga.setText(svgaBean.getTip_text());
                tv_gift_status_svga.setVisibility(View.VISIBLE);
            }
            if (svgaBean.getNum() == 0 || svgaBean.getNum() == 1) {
                tv_desc_gsvga.setText(svgaBean.getName() + svgaBean.getCoin() + "金币");
            } else {
                tv_desc_gsvga.setText(svgaBean.getName() + svgaBean.getCoin() + "金币" + " x" + svgaBean.getNum());

            }

            tv_desc_gsvga.setTextColor(Color.parseColor("#FF505F"));

        }

        // Gift cards go into bubble variant 6, and showStatus runs after the card is attached.
        getBubbleView(viewHolder, 6).addView(contentView);

        showStatus(viewHolder);

    }

}
