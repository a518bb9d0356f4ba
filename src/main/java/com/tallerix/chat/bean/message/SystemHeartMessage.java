/*
 * Shows a SystemHeartBean as a centred system row in the chat list; for example, level 3 appears
 * as "Lv.3" above its tip.
 */
package com.tallerix.chat.bean.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tallerix.chat.R;
import com.tallerix.chat.ui.message.adapter.ChatAdapter;

/**
 * Centred system row of a SystemHeartBean: the heart level reached and its tip.
 */
public class SystemHeartMessage extends Message {
    private SystemHeartBean mMyCustomBean;

    public SystemHeartMessage(io.rong.imlib.model.Message message) {
        super.message = message;
        // The cast requires the wrapped message's content to be a SystemHeartBean; any other
        // content throws here.
        mMyCustomBean = (SystemHeartBean) message.getContent();
    }

    @Override
    public String getSummary() {
        return "系统消息";
    }

    @Override
    public void save() {

    }

    @Override
    public void showMessage(ChatAdapter.ChatViewHolder viewHolder, Context context) {
        // The holder is cleared first so views from its previous content do not remain; a revoked
        // message then stops before any view is added.
        clearView(viewHolder);
        if (checkRevoke(viewHolder)) {
            return;
        }
        View contentView = LayoutInflater.from(context).inflate(R.layout.item_system_heart_view, null);
        TextView tv_level = contentView.findViewById(R.id.tv_level);
        TextView tv_tip = contentView.findViewById(R.id.tv_tip);
        tv_level.setText("Lv." + mMyCustomBean.getLevel());
        tv_tip.setText(mMyCustomBean.getContent());
        // Inflated without a parent, the view has no layout params, so full width and wrapped
        // height are set here.
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        getBubbleView(viewHolder, BUBBLE_SYSTEM).addView(contentView);
    }
}
