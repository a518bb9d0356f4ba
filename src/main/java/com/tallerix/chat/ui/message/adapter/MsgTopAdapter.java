package com.tallerix.chat.ui.message.adapter;

import android.app.Activity;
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
import com.tallerix.chat.bean.message.MsgTopBean;
import com.tallerix.chat.event.MsgNoteEvent;
import com.tallerix.chat.ui.message.activity.ChatActivity;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.ImageLoadeUtils;
import com.tallerix.chat.view.CirImageView;

import org.greenrobot.eventbus.EventBus;

public class MsgTopAdapter extends BaseRecyclerMoreAdapter<MsgTopBean> {
    private Activity mActivity;
    public MsgTopAdapter(Activity context) {
        super(context);
        this.mActivity = context;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MsgTopBean msgTopBean = mDatas.get(position);
        MsgTopHolder viewHolder = (MsgTopHolder) holder;
        ImageLoadeUtils.loadImage(mContext,msgTopBean.getImg(),viewHolder.ivHead);
        if(msgTopBean.getUnReadCount() != 0){
            viewHolder.tvRedCount.setVisibility(View.VISIBLE);
            viewHolder.tvRedCount.setText(""+msgTopBean.getUnReadCount());
        }else{
            viewHolder.tvRedCount.setVisibility(View.GONE);
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.noClick()) return;
                if(mActivity != null && mActivity instanceof ChatActivity){
                    mActivity.finish();
                }
                EventBus.getDefault().post(new MsgNoteEvent(msgTopBean.getTargetId()));
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MsgTopHolder(LayoutInflater.from(mContext).inflate(R.layout.item_top_msg_view, parent, false));
    }

    public static class MsgTopHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_red_count)
        TextView tvRedCount;
        @BindView(R.id.iv_head)
        CirImageView ivHead;

        public MsgTopHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
