/*
 * Binds each user from mDatas into an item_my_attention row with avatar, nickname, age, gender
 * state and online text, and makes the whole row open that user's profile. AttentionHolder caches
 * the four views; the click listener is set anew on each bind with the bean of that position.
 */
package com.tallerix.chat.ui.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tallerix.chat.R;
import com.tallerix.chat.base.adapter.BaseRecyclerMoreAdapter;
import com.tallerix.chat.bean.home.ItemUserInfoBean;
import com.tallerix.chat.ui.home.UserDetailNewActivity;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.ImageLoadeUtils;
import com.tallerix.chat.view.CirImageView;

/**
 * Rows of the users I follow: avatar, nickname, age and online state. A tap opens the profile.
 */
public class MyAttentionAdapter extends BaseRecyclerMoreAdapter<ItemUserInfoBean> {

    public MyAttentionAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AttentionHolder(LayoutInflater.from(mContext).inflate(R.layout.item_my_attention, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AttentionHolder mHolder = (AttentionHolder) holder;
        ItemUserInfoBean bean = mDatas.get(position);
        ImageLoadeUtils.loadImage(bean.getAvatar(), mHolder.civHead);
        mHolder.tvName.setText(bean.getNick_name());
        // Age gets the 岁 (years) suffix, so 25 shows as 25岁.
        mHolder.tvSex.setText(bean.getAge() + "岁");
        // Only gender 1 marks the view selected; any other value, 0 included, leaves it
        // unselected.
        mHolder.tvSex.setSelected(bean.getGender() == 1);
        // Status 1 shows 在线 (online); any other status shows the online_time text instead.
        mHolder.tvOnline.setText(bean.getOnline_status() == 1 ? "在线" : bean.getOnline_time());
        // The lambda captures this bind's bean, so a recycled row opens the user it now shows.
        mHolder.itemView.setOnClickListener(v -> {
            // A tap is dropped whenever ClickUtils.noClick() reports true, before any screen
            // opens.
            if (ClickUtils.noClick()) return;
            UserDetailNewActivity.toActivity(mContext, bean.getUser_id());
        });
    }

    static class AttentionHolder extends RecyclerView.ViewHolder {
        CirImageView civHead;
        TextView tvName;
        TextView tvOnline;
        TextView tvSex;

        AttentionHolder(@NonNull View itemView) {
            super(itemView);
            civHead = itemView.findViewById(R.id.civ_head);
            tvName = itemView.findViewById(R.id.tv_name);
            tvOnline = itemView.findViewById(R.id.tv_online);
            tvSex = itemView.findViewById(R.id.tv_sex);
        }
    }
}
