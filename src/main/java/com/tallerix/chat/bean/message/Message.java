package com.tallerix.chat.bean.message;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.tallerix.chat.bean.db.ConversationBean;
import com.tallerix.chat.bean.login.LoginBean;
import com.tallerix.chat.db.DbManager;
import com.tallerix.chat.ui.message.adapter.ChatAdapter;
import com.tallerix.chat.utils.IMUtil;
import com.tallerix.chat.utils.ImageLoadeUtils;
import com.tallerix.chat.utils.Shareds;
import com.tallerix.chat.utils.TxUserControl;

import io.rong.message.RecallNotificationMessage;

/**
 * Chat-list entry wrapping one io.rong message. Each subclass draws its content into the bubble
 * that getBubbleView returns; this class handles the parts every row shares: the side, the
 * avatars, the time line, the recall notice and the send status.
 */
public abstract class Message {

    /**
     * Bubble type of system rows: they are drawn centred in rl_custom, without avatars.
     */
    protected static final int BUBBLE_SYSTEM = 5;

    protected io.rong.imlib.model.Message message;

    public io.rong.imlib.model.Message getMessage() {
        return message;
    }

    public void setMessage(io.rong.imlib.model.Message message) {
        this.message = message;
    }

    /**
     * True when the current IM account sent the message.
     */
    public boolean isSelf() {
        String imAccount = Shareds.getInstance().getImAccount();
        return imAccount != null && imAccount.equals(message.getSenderUserId());
    }

    public boolean isSendFail() {
        return message.getSentStatus() == io.rong.imlib.model.Message.SentStatus.FAILED;
    }

    /**
     * Text shown for this message in lists and notifications.
     */
    public abstract String getSummary();

    public abstract void save();

    public abstract void showMessage(ChatAdapter.ChatViewHolder viewHolder, Context context);

    /**
     * Resets a reused holder: empties both bubbles and the custom area, and shows the time line
     * when the message's extra is "1" (set by the chat screen for the first message of a time
     * group).
     */
    public void clearView(ChatAdapter.ChatViewHolder viewHolder) {
        viewHolder.leftMessage.removeAllViews();
        viewHolder.rightMessage.removeAllViews();
        viewHolder.leftMessage.setOnClickListener(null);
        viewHolder.rightMessage.setOnClickListener(null);
        clearCustomView(viewHolder);
        clearCustomTextView(viewHolder);
        viewHolder.sending.setVisibility(View.GONE);
        viewHolder.error.setVisibility(View.GONE);
        viewHolder.tv_read.setVisibility(View.GONE);
        if ("1".equals(message.getExtra())) {
            viewHolder.systemMessage.setVisibility(View.VISIBLE);
            viewHolder.systemMessage.setText(IMUtil.getDate(message.getSentTime()));
        } else {
            viewHolder.systemMessage.setVisibility(View.GONE);
        }
    }

    public void clearCustomView(ChatAdapter.ChatViewHolder viewHolder) {
        viewHolder.rl_custom.removeAllViews();
        viewHolder.rl_custom.setVisibility(View.GONE);
    }

    public void clearCustomTextView(ChatAdapter.ChatViewHolder viewHolder) {
        viewHolder.tv_custom_text.setVisibility(View.GONE);
    }

    /**
     * A recalled message shows only the recall notice. Returns true when the caller must draw
     * nothing else.
     */
    public boolean checkRevoke(ChatAdapter.ChatViewHolder viewHolder) {
        if (!(message.getContent() instanceof RecallNotificationMessage)) {
            return false;
        }
        viewHolder.leftPanel.setVisibility(View.GONE);
        viewHolder.rightPanel.setVisibility(View.GONE);
        viewHolder.leftMessage.setVisibility(View.GONE);
        viewHolder.rightMessage.setVisibility(View.GONE);
        viewHolder.iv_head_lelf.setVisibility(View.GONE);
        viewHolder.iv_head_right.setVisibility(View.GONE);
        viewHolder.tv_custom_text.setVisibility(View.VISIBLE);
        viewHolder.tv_custom_text.setText(isSelf() ? "你撤回了一条消息" : "对方撤回了一条消息");
        return true;
    }

    /**
     * Shows the side of the sender with its avatar and returns the bubble to fill. System rows
     * (type 5) get the centred custom area instead.
     */
    public RelativeLayout getBubbleView(ChatAdapter.ChatViewHolder viewHolder, int type) {
        if (type == BUBBLE_SYSTEM) {
            viewHolder.leftPanel.setVisibility(View.GONE);
            viewHolder.rightPanel.setVisibility(View.GONE);
            viewHolder.iv_head_lelf.setVisibility(View.GONE);
            viewHolder.iv_head_right.setVisibility(View.GONE);
            viewHolder.rl_custom.setVisibility(View.VISIBLE);
            return viewHolder.rl_custom;
        }
        viewHolder.leftMessage.setVisibility(isSelf() ? View.GONE : View.VISIBLE);
        viewHolder.rightMessage.setVisibility(isSelf() ? View.VISIBLE : View.GONE);
        viewHolder.iv_head_lelf.setVisibility(isSelf() ? View.GONE : View.VISIBLE);
        viewHolder.iv_head_right.setVisibility(isSelf() ? View.VISIBLE : View.GONE);
        if (isSelf()) {
            viewHolder.leftPanel.setVisibility(View.GONE);
            viewHolder.rightPanel.setVisibility(View.VISIBLE);
            LoginBean.UserInfoBean userInfo = TxUserControl.getInstance().getUserInfo();
            if (userInfo != null) {
                ImageLoadeUtils.loadImage(userInfo.getAvatar(), viewHolder.iv_head_right);
            }
            return viewHolder.rightMessage;
        }
        viewHolder.leftPanel.setVisibility(View.VISIBLE);
        viewHolder.rightPanel.setVisibility(View.GONE);
        ConversationBean bean = DbManager.getInstance().getConversationDataDao().queryOne(message.getTargetId());
        if (bean != null) {
            ImageLoadeUtils.loadImage(bean.getAvatar(), viewHolder.iv_head_lelf);
        }
        return viewHolder.leftMessage;
    }

    /**
     * For own messages: the spinner while sending, the error icon after a failure, and whether
     * the other side has read it.
     */
    public void showStatus(ChatAdapter.ChatViewHolder viewHolder) {
        if (!isSelf()) {
            return;
        }
        io.rong.imlib.model.Message.SentStatus status = message.getSentStatus();
        if (status == io.rong.imlib.model.Message.SentStatus.FAILED) {
            viewHolder.error.setVisibility(View.VISIBLE);
        } else if (status == io.rong.imlib.model.Message.SentStatus.READ) {
            viewHolder.tv_read.setVisibility(View.VISIBLE);
            viewHolder.tv_read.setText("已读");
        } else if (status == io.rong.imlib.model.Message.SentStatus.SENT) {
            viewHolder.tv_read.setVisibility(View.VISIBLE);
            viewHolder.tv_read.setText("未读");
        } else {
            viewHolder.sending.setVisibility(View.VISIBLE);
        }
    }
}
