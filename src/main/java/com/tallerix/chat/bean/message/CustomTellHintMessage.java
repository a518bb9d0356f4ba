/*
 * Shows a call record from a CustomTellHintBean as an icon and a line of text inside the message
 * bubble. Which side the icon is on, and the text colour, depend on whether the current user sent
 * the message; the icon images depend on the connection status. The summary is the same for every
 * media type.
 */
package com.tallerix.chat.bean.message;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tallerix.chat.MyApplication;
import com.tallerix.chat.R;
import com.tallerix.chat.ui.message.adapter.ChatAdapter;

import io.rong.imlib.model.Conversation;

public class CustomTellHintMessage extends Message {
    private CustomTellHintBean mMyCustomBean;


    public int getType() {
        // Returns 0 when no bean is held, the same value a decoded message without "msg_type"
        // gives.
        return mMyCustomBean != null ? mMyCustomBean.getMsg_type() : 0;
    }


    public CustomTellHintBean getmMyCustomBean() {
        return mMyCustomBean;
    }

    public CustomTellHintMessage(CustomTellHintBean content, String sendId) {
        this.mMyCustomBean = content;
        message = io.rong.imlib.model.Message.obtain(sendId, Conversation.ConversationType.PRIVATE, content);

    }

    public CustomTellHintMessage(io.rong.imlib.model.Message msg) {
        this.message = msg;
        // The content must be a CustomTellHintBean, or the cast throws.
        mMyCustomBean = (CustomTellHintBean) msg.getContent();

    }

    @Override
    public String getSummary() {
        return "[语音通话]";
    }

    @Override
    public void save() {

    }

    @Override
    public void showMessage(ChatAdapter.ChatViewHolder holder, Context context) {
        clearCustomView(holder);
        clearView(holder);
        clearCustomTextView(holder);
        // Inflated with the application context and no parent, so the root's XML layout attributes
        // are not applied.
        View view = LayoutInflater.from(MyApplication.getInstance()).inflate(R.layout.item_tel_state, null);
        ImageView iv_lelf = view.findViewById(R.id.iv_logo_lelf);
        ImageView iv_right = view.findViewById(R.id.iv_logo_right);
        TextView tv_title = view.findViewById(R.id.tv_title);
        // Own messages show the right-hand icon with white text; received ones show the left icon
        // with dark text.
        if (isSelf()) {
            iv_lelf.setVisibility(View.GONE);
            iv_right.setVisibility(View.VISIBLE);
            tv_title.setTextColor(Color.parseColor("#ffffff"));
        } else {
            iv_lelf.setVisibility(View.VISIBLE);
            iv_right.setVisibility(View.GONE);
            tv_title.setTextColor(Color.parseColor("#222222"));
        }
        // Without ext info the method returns before adding the view or calling showStatus, so the
        // bubble stays empty.
        if (mMyCustomBean.getExt_info() == null) {
            return;
        }
        // 状态 0 显示普通通话图标，1~4 显示失败图标
        if (mMyCustomBean.getExt_info().getConnect_status() == 0) {

            iv_lelf.setImageResource(R.mipmap.tel_call_g);
            iv_right.setImageResource(R.mipmap.icon_call_stop);
        } else if (mMyCustomBean.getExt_info().getConnect_status() == 1) {
            iv_lelf.setImageResource(R.mipmap.tel_call_g_fail);
            iv_right.setImageResource(R.mipmap.icon_call_stop_fail);
        } else if (mMyCustomBean.getExt_info().getConnect_status() == 2) {
            iv_lelf.setImageResource(R.mipmap.tel_call_g_fail);
            iv_right.setImageResource(R.mipmap.icon_call_stop_fail);
        } else if (mMyCustomBean.getExt_info().getConnect_status() == 3) {
            iv_lelf.setImageResource(R.mipmap.tel_call_g_fail);
            iv_right.setImageResource(R.mipmap.icon_call_stop_fail);
        } else if (mMyCustomBean.getExt_info().getConnect_status() == 4) {
            iv_lelf.setImageResource(R.mipmap.tel_call_g_fail);
            iv_right.setImageResource(R.mipmap.icon_call_stop_fail);
        }

        // A status outside 0 to 4 matches no branch above and keeps the layout's default images;
        // an empty content likewise keeps the layout's default title text.
        if (!TextUtils.isEmpty(mMyCustomBean.getExt_info().getContent())) {
            tv_title.setText(mMyCustomBean.getExt_info().getContent());
        }

        // Index 0 selects the bubble that receives the row; showStatus runs only on this path,
        // after the view is added.
        getBubbleView(holder, 0).addView(view);
        showStatus(holder);
    }
}
