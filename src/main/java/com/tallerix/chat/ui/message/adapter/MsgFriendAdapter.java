package com.tallerix.chat.ui.message.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallerix.chat.R;
import com.tallerix.chat.base.adapter.BaseRecyclerMoreAdapter;
import com.tallerix.chat.bean.message.MsgFriendBean;
import com.tallerix.chat.ui.heart.HeartDetailActivity;
import com.tallerix.chat.ui.message.activity.ChatActivity;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.ImageLoadeUtils;
import com.tallerix.chat.view.CirImageView;

public class MsgFriendAdapter extends BaseRecyclerMoreAdapter<MsgFriendBean.ListDTO> {
    public MsgFriendAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        MsgFriendBean.ListDTO friend = mDatas.get(position);
        ImageLoadeUtils.loadImage(mContext, friend.getAvatar(), viewHolder.mIvHead);
        viewHolder.mTvName.setText(TextUtils.isEmpty(friend.getUser_remark()) ? friend.getNick_name() : friend.getUser_remark());
        viewHolder.mTvActive.setText(friend.getOnline_time() + "");
        viewHolder.mTvHeartValue.setText(friend.getClose_value() + "C°");
        viewHolder.mTvHeartValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.noClick()) return;
                HeartDetailActivity.toActivity(friend.getUser_id());
            }
        });
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.noClick()) return;
                Intent intent = new Intent(mContext, ChatActivity.class);
                intent.putExtra("im_account", friend.getIm_account());
                mContext.startActivity(intent);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_msg_friend, parent, false));
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        CirImageView mIvHead;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_active)
        TextView mTvActive;
        @BindView(R.id.tv_heart_value)
        TextView mTvHeartValue;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
