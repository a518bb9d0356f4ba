/*
 * Shows wish-tree gift records in a RecyclerView: each row is inflated from
 * item_tree_gift_history, its views are looked up once in the holder, and onBindViewHolder fills
 * them from the TreeHistoryBean.ListDTO at that position in mDatas. The list itself is held and
 * replaced by the base adapter.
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
import com.tallerix.chat.bean.tree.TreeHistoryBean;
import com.tallerix.chat.utils.ImageLoadeUtils;

/**
 * The gifts won at the wish tree: icon, name, count and time.
 */
public class TreeGiftHistoryAdapter extends BaseRecyclerMoreAdapter<TreeHistoryBean.ListDTO> {

    public TreeGiftHistoryAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // given so the row's root keeps its layout params.
        return new TreeGiftHistoryHolder(LayoutInflater.from(mContext).inflate(R.layout.item_tree_gift_history, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only makes TreeGiftHistoryHolder.
        TreeGiftHistoryHolder mHolder = (TreeGiftHistoryHolder) holder;
        TreeHistoryBean.ListDTO bean = mDatas.get(position);
        ImageLoadeUtils.loadImage(mContext, bean.getGift_icon(), mHolder.ivGift);
        mHolder.tvGiftName.setText(bean.getGift_name());
        // The count is prefixed with "x", so a count of 3 shows as "x3".
        mHolder.tvNum.setText("x" + bean.getNum());
        mHolder.tvTime.setText(bean.getTime());
    }

    static class TreeGiftHistoryHolder extends RecyclerView.ViewHolder {
        ImageView ivGift;
        TextView tvGiftName;
        TextView tvNum;
        TextView tvTime;

        TreeGiftHistoryHolder(@NonNull View itemView) {
            super(itemView);
            ivGift = itemView.findViewById(R.id.iv_gift);
            tvGiftName = itemView.findViewById(R.id.tv_gift_name);
            tvNum = itemView.findViewById(R.id.tv_num);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }
}
