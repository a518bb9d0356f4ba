/*
 * Draws a CustomSystemBean as a system-notice row in the chat list. showMessage clears the holder
 * and stops on a revoked message or missing ext info. Otherwise it asks setLayoutView for a view
 * chosen by sys_msg_type and appends that view to the system bubble. Types "3", "4" and "5" share
 * one layout and show a row of buttons that post events on the default EventBus. Every other type
 * shows the tip text, where one phrase may be blue and underlined; tapping it opens a web page or
 * posts the jump type as an event.
 */
package com.tallerix.chat.bean.message;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.tallerix.chat.R;
import com.tallerix.chat.event.TaskActionEvent;
import com.tallerix.chat.ui.message.adapter.ChatAdapter;
import com.tallerix.chat.ui.web.WebViewActivity;
import com.tallerix.chat.utils.PUtil;

import com.orhanobut.logger.Logger;

import io.rong.imlib.model.Conversation;

import org.greenrobot.eventbus.EventBus;

/**
 * 文 件 名: com.tallerix.chat.bean.message
 * 描   述: 系统文本
 */
public class CustomSystemMessage extends Message {
    private CustomSystemBean mMyCustomBean;
    /**
     * The message content must be a CustomSystemBean, or the cast throws ClassCastException.
     */
    public CustomSystemMessage(io.rong.imlib.model.Message msg) {
        this.message = msg;
        mMyCustomBean = (CustomSystemBean) msg.getContent();
    }

    /**
     * Wraps the bean in a new private-conversation message, passing sendId as the target id to
     * Message.obtain.
     */
    public CustomSystemMessage(CustomSystemBean content, String sendId) {
        this.mMyCustomBean = content;
        message = io.rong.imlib.model.Message.obtain(sendId, Conversation.ConversationType.PRIVATE, content);
    }


    public CustomSystemBean getCustomBean() {
        return mMyCustomBean;
    }


    @Override
    public String getSummary() {
        return "系统消息";
    }

    @Override
    public void showMessage(ChatAdapter.ChatViewHolder holder, Context context) {

        // Clearing comes before the revoke check, so a reused holder never keeps an earlier row's
        // views, even when this method returns early.
        clearView(holder);

        if (checkRevoke(holder)) {
            return;
        }
        CustomSystemBean.ExtInfo extInfo = mMyCustomBean.getExtInfo();
        // A null ext info leaves the bubble empty, for example when the payload failed to parse or
        // setExtInfo was never called.
        if (extInfo == null) {
            return;
        }

        Logger.d("extInfo = " + new Gson().toJson(extInfo));

        View contentView = setLayoutView(context, extInfo);

        if (contentView != null) {
            getBubbleView(holder, BUBBLE_SYSTEM).addView(contentView);
        }

    }


    private View setLayoutView(Context context, CustomSystemBean.ExtInfo extInfo) {
        View view;
        String sys_msg_type = extInfo.getSys_msg_type();
        // getSys_msg_type never returns null, so this String switch cannot throw; an empty or
        // unknown type goes to default.
        switch (sys_msg_type) {
            case "3": //  消息通知                      文本+任务跳转(点击)+充值跳转
                // Inflated with no parent, so the root's XML layout attributes are dropped; the
                // LayoutParams set at the end make the row fill the width.
                view = LayoutInflater.from(context).inflate(R.layout.item_system_message_hint, null);
                TextView mTvTiP2 = view.findViewById(R.id.mTvTip);
                mTvTiP2.setText(extInfo.getSys_tip());
                View mLl3 = view.findViewById(R.id.mLl3);
                mLl3.setVisibility(View.VISIBLE);
                // Each button posts a TaskActionEvent whose string names the action; what happens
                // next is up to its subscribers.
                view.findViewById(R.id.mTvTask).setOnClickListener(v -> EventBus.getDefault().post(new TaskActionEvent("task")));
                view.findViewById(R.id.mTvRecharge).setOnClickListener(v -> EventBus.getDefault().post(new TaskActionEvent("recharge")));
                break;
            case "4": //  消息通知          文本+邀请跳转（点击）+真人认证（点击）
                view = LayoutInflater.from(context).inflate(R.layout.item_system_message_hint, null);
                TextView mTvTiP3 = view.findViewById(R.id.mTvTip);
                mTvTiP3.setText(extInfo.getSys_tip());
                view.findViewById(R.id.mLl4).setVisibility(View.VISIBLE);
                view.findViewById(R.id.mTvInvite).setOnClickListener(v -> EventBus.getDefault().post(new TaskActionEvent("invite")));
                view.findViewById(R.id.mTvRealAva).setOnClickListener(v -> EventBus.getDefault().post(new TaskActionEvent("real_avatar")));
                break;
            case "5"://  通知提示         文本+赠送跳转
                view = LayoutInflater.from(context).inflate(R.layout.item_system_message_hint, null);
                TextView mTvTiP4 = view.findViewById(R.id.mTvTip);
                mTvTiP4.setText(extInfo.getSys_tip());
                view.findViewById(R.id.mLl5).setVisibility(View.VISIBLE);
                // This row posts an EventBean, not a TaskActionEvent, so TaskActionEvent
                // subscribers do not receive it.
                view.findViewById(R.id.mTvSendGift).setOnClickListener(v -> EventBus.getDefault().post(new EventBean("send_gift")));
                break;
            default: //  其余类型：文本，带跳转类型时高亮文本可点击（下划线蓝色字）
                view = LayoutInflater.from(context).inflate(R.layout.item_system_message_private_msg_note, null);
                TextView mTvTiP = view.findViewById(R.id.mTvTip);
                // Caps the tip at 66% of the screen width: on a 1080-pixel screen, 1080 * 0.66 =
                // 712.8, cast to 712.
                mTvTiP.setMaxWidth((int) (PUtil.getScreenW(context) * 0.66));
                // Plain text is shown unless deepen text and jump type are both non-empty and the
                // tip contains the deepen text; that check keeps the indexOf calls below from
                // returning -1 and giving a bad span range.
                if (TextUtils.isEmpty(extInfo.getDeepen_text()) || TextUtils.isEmpty(extInfo.getJump_type())
                        || TextUtils.indexOf(extInfo.getSys_tip(), extInfo.getDeepen_text()) < 0) {
                    mTvTiP.setText(extInfo.getSys_tip());
                } else {
                    // 获取需要高亮的关键字符串
                    String keyword = extInfo.getDeepen_text();
                    SpannableStringBuilder spannable = new SpannableStringBuilder(extInfo.getSys_tip());
                    // The spans cover only the first match: tip "Tap here to verify" with keyword
                    // "here" gives start 4 and end 8.
                    int endIndex = spannable.toString().indexOf(keyword) + keyword.length();
                    UnderlineSpan underlineSpan = new UnderlineSpan();
                    spannable.setSpan(underlineSpan, spannable.toString().indexOf(keyword), endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    // 设置可点击的文本
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            // 处理点击事件
                            if (extInfo.getJump_type().startsWith("http") || extInfo.getJump_type().startsWith("https")) {
                                context.startActivity(new Intent(context, WebViewActivity.class).putExtra("url", extInfo.getJump_type()));
                            } else {
                                EventBus.getDefault().post(new TaskActionEvent(extInfo.getJump_type()));
                            }

                        }
                    };


                    spannable.setSpan(clickableSpan, spannable.toString().indexOf(keyword), endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#4A90FF"));
                    spannable.setSpan(foregroundColorSpan, spannable.toString().indexOf(keyword), endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Without LinkMovementMethod the TextView does not pass taps to the
                    // ClickableSpan.
                    mTvTiP.setMovementMethod(LinkMovementMethod.getInstance());
                    mTvTiP.setText(spannable);
                }
                break;
        }

        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }


    @Override
    public void save() {

    }

}
