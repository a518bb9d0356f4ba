/*
 * Lists the users who liked a moment, with one row per LikeBean from the base adapter's mDatas.
 * Each row shows an avatar, a nickname and a time. Tapping the avatar opens that user's profile
 * through UserDetailNewActivity.toActivity with the user's id, unless ClickUtils.noClick() returns
 * true. The holder finds its three views with findViewById once, when it is created.
 */
package com.tallerix.chat.ui.dynamic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tallerix.chat.R;
import com.tallerix.chat.base.adapter.BaseRecyclerMoreAdapter;
import com.tallerix.chat.bean.dynamic.LikeBean;
import com.tallerix.chat.ui.home.UserDetailNewActivity;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.ImageLoadeUtils;
import com.tallerix.chat.view.CirImageView;

/**
 * Description<点赞列表Adapter><br>
 */
public class LikeAdapter extends BaseRecyclerMoreAdapter<LikeBean> {


    public LikeAdapter(Context context) {
        super(context);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // item_dynamic_like must contain tv_name, iv_head and tv_time, because the holder looks
        // each of them up.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_dynamic_like, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        LikeBean likeBean = mDatas.get(position);
        ImageLoadeUtils.loadImage(likeBean.getAvatar(),viewHolder.ivHead);
        viewHolder.tvTime.setText(likeBean.getMsg_time());
        viewHolder.tvName.setText(likeBean.getNick_name());
        // Only the avatar responds to taps, not the whole row. The listener is replaced on each
        // bind and captures this row's likeBean, so a reused holder opens the right user.
        viewHolder.ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.noClick()) return;
                UserDetailNewActivity.toActivity(mContext,likeBean.getUser_id());
            }
        });
    }

    /**
     * Unlike the other holders in this package, this one fills its fields with findViewById rather
     * than ButterKnife. Each field is null if its id is missing from the layout.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private CirImageView ivHead;
        private TextView tvTime;
        private TextView tvName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            ivHead = itemView.findViewById(R.id.iv_head);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }


}
