/*
 * Fills rank rows from the AccountRankBean entries in mDatas with a rank number, avatar, nickname
 * and rank text. The holder looks up its four views once for each inflated item_account_rank.
 * Binding reads the bean at the row's position, so the rank number shown depends only on that
 * position and never on a field of the bean.
 */
package com.tallerix.chat.ui.account.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tallerix.chat.R;
import com.tallerix.chat.base.adapter.BaseRecyclerMoreAdapter;
import com.tallerix.chat.bean.account.AccountRankBean;
import com.tallerix.chat.utils.ImageLoadeUtils;

/**
 * Host rank rows below the podium. The caller hands the list from the fourth place on, so row 0
 * is rank 4.
 */
public class MyAccountRankAdapter extends BaseRecyclerMoreAdapter<AccountRankBean> {

    public MyAccountRankAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyAccountRankHolder(LayoutInflater.from(mContext).inflate(R.layout.item_account_rank, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyAccountRankHolder mHolder = (MyAccountRankHolder) holder;
        AccountRankBean bean = mDatas.get(position);
        // Adds four to the zero-based position, so position 0 reads "4" and position 2 reads "6".
        // The numbering is right only while the list handed in starts at fourth place.
        mHolder.tvNum.setText(String.valueOf(position + 4));
        ImageLoadeUtils.loadImage(mContext, bean.getAvatar(), mHolder.ivHead);
        mHolder.tvName.setText(bean.getNick_name());
        mHolder.tvCallMinute.setText(bean.getRank_text());
    }

    static class MyAccountRankHolder extends RecyclerView.ViewHolder {
        ImageView ivHead;
        TextView tvCallMinute;
        TextView tvName;
        TextView tvNum;

        MyAccountRankHolder(@NonNull View itemView) {
            super(itemView);
            ivHead = itemView.findViewById(R.id.iv_head);
            tvCallMinute = itemView.findViewById(R.id.tv_call_minute);
            tvName = itemView.findViewById(R.id.tv_name);
            tvNum = itemView.findViewById(R.id.tv_num);
        }
    }
}
