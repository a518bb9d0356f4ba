/*
 * Feeds an endlessly scrolling list of TreeInfoBean.TreeTextBean entries, each shown as a nickname
 * and a tip. getItemCount reports Integer.MAX_VALUE, and onBindViewHolder maps each position onto
 * mDatas by remainder. The entries therefore repeat in order as the list scrolls.
 */
package com.tallerix.chat.adapter.tree;

import android.content.Context;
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
import com.tallerix.chat.bean.tree.TreeInfoBean;

import java.util.List;

public class TreeAutoPollAdapter extends BaseRecyclerMoreAdapter<TreeInfoBean.TreeTextBean> {
    public TreeAutoPollAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PollViewHolder viewHolder = (PollViewHolder) holder;

        // With no data the bind returns at once and leaves the holder's views as they were. This
        // check also keeps the remainder below from dividing by zero.
        if (mDatas == null || mDatas.size() == 0) {
            return;
        }

        // Worked case: with 5 entries, position 12 shows entry 2 and position 15 wraps to entry 0.
        int pos = position % mDatas.size();

        TreeInfoBean.TreeTextBean treeTextBean = mDatas.get(pos);

        // Empty fields are cleared, so a recycled holder does not keep text from an earlier entry.
        if (!TextUtils.isEmpty(treeTextBean.getNick_name())) {
            viewHolder.mTvName.setText(treeTextBean.getNick_name());
        } else {
            viewHolder.mTvName.setText("");
        }

        if (!TextUtils.isEmpty(treeTextBean.getTip())) {
            viewHolder.mTvContent.setText(treeTextBean.getTip());
        } else {
            viewHolder.mTvContent.setText("");
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PollViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_tree_auto_info, parent, false));
    }

    // Endless list: positions wrap around the data size in onBindViewHolder.
    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }


    public static class PollViewHolder extends RecyclerView.ViewHolder {
        public PollViewHolder(@NonNull View itemView) {
            super(itemView);
            // The fields are declared after the constructor but are bound here, before any bind
            // call reads them.
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_content)
        TextView mTvContent;
    }
}
