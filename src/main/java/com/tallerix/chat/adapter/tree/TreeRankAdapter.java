/*
 * Fills the wish-tree ranking list: onCreateViewHolder inflates item_tree_rank into a
 * TreeRankHolder that finds its four views once, and onBindViewHolder copies the
 * TreeWishListBean.ListDTO at each position into them. The rows come from mDatas, which the base
 * adapter holds.
 */
package com.tallerix.chat.adapter.tree;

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
import com.tallerix.chat.bean.tree.TreeWishListBean;
import com.tallerix.chat.utils.ImageLoadeUtils;

/**
 * Wish-tree rank rows: place, avatar, nickname and number of wishes.
 */
public class TreeRankAdapter extends BaseRecyclerMoreAdapter<TreeWishListBean.ListDTO> {

    public TreeRankAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent without attaching it, since RecyclerView adds it
        // itself.
        return new TreeRankHolder(LayoutInflater.from(mContext).inflate(R.layout.item_tree_rank, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only makes TreeRankHolder.
        TreeRankHolder mHolder = (TreeRankHolder) holder;
        TreeWishListBean.ListDTO bean = mDatas.get(position);
        // String.valueOf turns the rank into text before it is set.
        mHolder.tvRank.setText(String.valueOf(bean.getRank()));
        ImageLoadeUtils.loadImage(mContext, bean.getAvatar(), mHolder.ivHead);
        mHolder.tvName.setText(bean.getNick_name());
        // The wish count is wrapped in 许愿 and 次, so 5 reads 许愿5次.
        mHolder.tvNum.setText("许愿" + bean.getWish_num() + "次");
    }

    static class TreeRankHolder extends RecyclerView.ViewHolder {
        TextView tvRank;
        ImageView ivHead;
        TextView tvName;
        TextView tvNum;

        TreeRankHolder(@NonNull View itemView) {
            super(itemView);
            tvRank = itemView.findViewById(R.id.tv_rank);
            ivHead = itemView.findViewById(R.id.iv_head);
            tvName = itemView.findViewById(R.id.tv_name);
            tvNum = itemView.findViewById(R.id.tv_num);
        }
    }
}
