package com.tallerix.chat.ui.message.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.tallerix.chat.R;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.base.adapter.BaseRecyclerMoreMsgAdapter;
import com.tallerix.chat.bean.home.BannerBean;
import com.tallerix.chat.bean.message.MessageReadBean;
import com.tallerix.chat.bean.message.MsgExtraBean;
import com.tallerix.chat.bean.message.NomalConversation;
import com.tallerix.chat.event.ShowUnreadDialogEvent;
import com.tallerix.chat.ui.home.UserDetailNewActivity;
import com.tallerix.chat.ui.message.activity.ChatActivity;
import com.tallerix.chat.ui.message.activity.OfficialPushActivity;
import com.tallerix.chat.utils.IMUtil;
import com.tallerix.chat.utils.ImageLoadeUtils;
import com.tallerix.chat.utils.SpUtils;
import com.tallerix.chat.utils.UmEvent;

import io.rong.message.TextMessage;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * im列表Adapter
 */
public class MessageStrangerAdapter extends BaseRecyclerMoreMsgAdapter<NomalConversation> {

    private MessageReadBean mReadBean;
    private OnItemLongClickListener onLongClickListener;
    private List<BannerBean.ListBean> beanList;

    public MessageStrangerAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MessageItemHolder itemHolder = (MessageItemHolder) holder;
        itemHolder.onBind(mDatas.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MessageItemHolder(LayoutInflater.from(mContext).inflate(R.layout.item_conversation, parent, false));
    }

    class MessageItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        ImageView iv_head;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_message_count)
        TextView tv_message_count;
        @BindView(R.id.iv_custom_gift)
        ImageView ivCustomGift;
        @BindView(R.id.tv_is_top)
        TextView tvIsTop;
        @BindView(R.id.iv_official_tag)
        ImageView ivOfficial;
        @BindView(R.id.mivVip)
        ImageView mivVip;
        @BindView(R.id.mTvOnline)
        TextView mTvOnline;

        public MessageItemHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void onBind(final NomalConversation conversation) {
            ImageLoadeUtils.loadImage(conversation.getAvatar(), iv_head);
            mivVip.setVisibility(conversation.getIs_vip() == 1 ? View.VISIBLE : View.GONE);
            mTvOnline.setVisibility(conversation.getOnline_status() == 1 ? View.VISIBLE : View.GONE);
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (onLongClickListener != null) {
                        onLongClickListener.OnLongClickListener(conversation, getAdapterPosition());
                    }
                    return true;
                }
            });
            iv_head.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(conversation.getConversation().getLatestMessage() != null){
                        UserDetailNewActivity.toActivity(mContext,conversation.getUser_id());
                    }
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UmEvent.onEventObject("msg_chat", "消息-聊天详情", "聊天详情");
                    Intent intent = new Intent(mContext, ApiUrls.SYSTEM_IM_ACCOUNT.equals(conversation.getIm_account()) ? OfficialPushActivity.class : ChatActivity.class);
                    intent.putExtra("im_account", conversation.getIm_account());
                    mContext.startActivity(intent);

                }
            });
            if (!TextUtils.isEmpty(conversation.getUser_remark())) {
                tv_name.setText(conversation.getUser_remark());
            } else {
                tv_name.setText(conversation.getNick_name());
            }
            String content = conversation.getLastMessageSummary() == null ? "" : conversation.getLastMessageSummary();
            boolean hasEmo = content.contains("[") || content.contains("]");
            if (conversation.getUnreadNum() > 0 & hasEmo) {
                tv_content.setSelected(true);
            } else {
                tv_content.setSelected(false);
            }
            tv_content.setText(Html.fromHtml(content));
            tv_time.setText(IMUtil.getDate(conversation.getLastMessageTime()));
            if (conversation.getUnreadNum() == 0) {
                tv_message_count.setVisibility(View.GONE);
            } else {
                tv_message_count.setVisibility(View.VISIBLE);
                if (conversation.getUnreadNum() > 9) {
                    tv_message_count.setText("··");
                } else {
                    tv_message_count.setText(conversation.getUnreadNum() + "");
                }

                if (conversation.getUnreadNum() >= 3) {
                    long lastShowTime = SpUtils.getLong("msg_un_read_show_dialog", 0L);
                    long currentTime = System.currentTimeMillis();
                    if ((currentTime - lastShowTime) > 1200000) {
                        SpUtils.put("msg_un_read_show_dialog", System.currentTimeMillis());
                        EventBus.getDefault().post(new ShowUnreadDialogEvent(System.currentTimeMillis(), conversation));
                    }
                }

            }
            if(IMUtil.isGiftMsg(conversation)){
                ivCustomGift.setVisibility(View.VISIBLE);
            }else{
                ivCustomGift.setVisibility(View.GONE);
            }
            if(conversation != null && conversation.getConversation() != null
                    && conversation.getConversation().isTop()){
                tvIsTop.setVisibility(View.VISIBLE);
            }else{
                tvIsTop.setVisibility(View.GONE);
            }
            ivOfficial.setVisibility(View.GONE);
            if(conversation.getConversation() != null &&
                        conversation.getConversation().getLatestMessage() != null){
                if(conversation.getConversation().getLatestMessage() instanceof TextMessage){
                    TextMessage message = (TextMessage) conversation.getConversation().getLatestMessage();
                    if(message != null && !TextUtils.isEmpty(message.getExtra())){
                        MsgExtraBean msgExtraBean = new Gson().fromJson(message.getExtra(),MsgExtraBean.class);
                        if(msgExtraBean != null && msgExtraBean.getOfficial() == 1){
                            ivOfficial.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
            if(ApiUrls.SERVICE_IM_ACCOUNT.equals(conversation.getIm_account())){
                ivOfficial.setVisibility(View.VISIBLE);
                ImageLoadeUtils.loadImage(mContext,R.mipmap.icon_msg_assist, iv_head);
                tv_name.setText("客服小助手");
            }
        }
    }


    /**
     * 长按监听
     */
    public interface OnItemLongClickListener {
        void OnLongClickListener(NomalConversation conversation, int position);
    }

    public void setsubClickListener(OnItemLongClickListener onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
    }

}
