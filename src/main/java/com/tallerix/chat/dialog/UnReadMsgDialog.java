/*
 * Reads one NomalConversation into a header line and a last-message preview. The close icon and
 * cancel both just dismiss. Reply opens ChatActivity for the conversation's IM account and then
 * dismisses.
 */
package com.tallerix.chat.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tallerix.chat.R;
import com.tallerix.chat.bean.message.NomalConversation;
import com.tallerix.chat.ui.message.activity.ChatActivity;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.ImageLoadeUtils;
import com.tallerix.chat.utils.ScreenUtils;

/**
 * Points out a conversation with unread messages: who wrote, how many and the last one; reply
 * opens the chat.
 */
public class UnReadMsgDialog extends BaseDialog {
    /**
     * May be null; then the views keep the layout text, and reply only closes the dialog.
     */
    private final NomalConversation conversation;

    public UnReadMsgDialog(@NonNull Context context, NomalConversation conversation) {
        super(context, 0, ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 60));
        this.conversation = conversation;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_un_read_msg;
    }

    @Override
    protected void initViews() {
        if (conversation != null) {
            ImageLoadeUtils.loadImage(context, conversation.getAvatar(), (ImageView) findViewById(R.id.iv_head));
            // A non-empty remark wins over the nickname; e.g. with no remark, nickname N and 3
            // unread, the line reads N, a space, the sent-you text and 3 as the count.
            String name = TextUtils.isEmpty(conversation.getUser_remark()) ? conversation.getNick_name() : conversation.getUser_remark();
            ((TextView) findViewById(R.id.tv_name)).setText(name + " 给你发了" + conversation.getUnreadNum() + "条消息");
            ((TextView) findViewById(R.id.tv_content)).setText(conversation.getLastMessageSummary());
        }
        findViewById(R.id.iv_del).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_sure).setOnClickListener(v -> {
            if (ClickUtils.noClick()) {
                return;
            }
            if (conversation != null) {
                Intent intent = new Intent(context, ChatActivity.class);
                // The chat is identified only by the IM account, passed as the im_account extra.
                intent.putExtra("im_account", conversation.getIm_account());
                context.startActivity(intent);
            }
            // Dismiss runs whether or not a chat was opened.
            dismiss();
        });
    }
}
