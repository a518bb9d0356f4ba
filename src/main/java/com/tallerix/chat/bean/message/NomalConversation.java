package com.tallerix.chat.bean.message;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.tallerix.chat.bean.db.ConversationBean;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.message.RecallNotificationMessage;

import java.io.Serializable;

/**
 * Conversation-list entry: an io.rong Conversation together with the other user's profile from
 * the ConversationBean cache. Without a cached profile the name and avatar are empty and the IM
 * account is the conversation's target id. A Parcel carries the profile only; the conversation
 * stays with the object itself.
 */
public class NomalConversation implements Serializable, Parcelable {

    private Conversation conversation;
    private int user_id;
    private String im_account;
    private String nick_name;
    private String avatar;
    private String user_remark;
    private int is_vip;
    private int online_status;

    public NomalConversation() {
    }

    protected NomalConversation(Parcel in) {
        user_id = in.readInt();
        im_account = in.readString();
        nick_name = in.readString();
        avatar = in.readString();
        user_remark = in.readString();
        is_vip = in.readInt();
        online_status = in.readInt();
    }

    public static final Creator<NomalConversation> CREATOR = new Creator<NomalConversation>() {
        @Override
        public NomalConversation createFromParcel(Parcel in) {
            return new NomalConversation(in);
        }

        @Override
        public NomalConversation[] newArray(int size) {
            return new NomalConversation[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(user_id);
        dest.writeString(getIm_account());
        dest.writeString(nick_name);
        dest.writeString(avatar);
        dest.writeString(user_remark);
        dest.writeInt(is_vip);
        dest.writeInt(online_status);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Conversation getConversation() {
        return conversation;
    }

    public void setConversation(Conversation conversation) {
        this.conversation = conversation;
    }

    /**
     * Copies the cached profile into this entry.
     */
    public void setConversationBean(ConversationBean bean) {
        user_id = bean.getUser_id();
        im_account = bean.getIm_account();
        nick_name = bean.getNick_name();
        avatar = bean.getAvatar();
        user_remark = bean.getUser_remark();
        is_vip = bean.getIs_vip();
        online_status = bean.getOnline_status();
    }

    public String getIm_account() {
        if (TextUtils.isEmpty(im_account) && conversation != null) {
            return conversation.getTargetId();
        }
        return im_account;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUser_remark() {
        return user_remark;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public int getOnline_status() {
        return online_status;
    }

    public void setOnline_status(int online_status) {
        this.online_status = online_status;
    }

    public int getUnreadNum() {
        return conversation == null ? 0 : conversation.getUnreadMessageCount();
    }

    public long getLastMessageTime() {
        return conversation == null ? 0 : conversation.getSentTime();
    }

    /**
     * The summary of the latest message as the chat list would name it ("[图片]", the text...),
     * or "" when there is none or the list does not show its kind.
     */
    public String getLastMessageSummary() {
        if (conversation == null || conversation.getLatestMessage() == null) {
            return "";
        }
        MessageContent latest = conversation.getLatestMessage();
        if (latest instanceof RecallNotificationMessage) {
            return "[消息已撤回]";
        }
        Message message = MessageFactory.getMessage(io.rong.imlib.model.Message.obtain(conversation.getTargetId(),
                Conversation.ConversationType.PRIVATE, latest));
        return message == null ? "" : message.getSummary();
    }
}
