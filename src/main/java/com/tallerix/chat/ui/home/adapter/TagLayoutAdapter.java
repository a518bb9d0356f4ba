/*
 * Shows a list of tag groups, where each row holds a title and its own nested RecyclerView of
 * tags. onBindViewHolder reads one TagItemBean.ListBean from the base adapter's mDatas and writes
 * its type name into the row. It then gives the inner list a Flexbox layout manager and a
 * TagItemAdapter fed with that group's tags. The type passed to the constructor is not used here;
 * it is only forwarded to each inner TagItemAdapter.
 */
package com.tallerix.chat.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.tallerix.chat.R;
import com.tallerix.chat.base.adapter.BaseRecyclerMoreAdapter;
import com.tallerix.chat.bean.home.TagItemBean;

import java.util.List;

public class TagLayoutAdapter extends BaseRecyclerMoreAdapter<TagItemBean.ListBean> {

    private int type;

    public TagLayoutAdapter(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TagItemBean.ListBean listBean = mDatas.get(position);
        TagsViewHolder mHolder = (TagsViewHolder) holder;
        mHolder.tvTitle.setText(listBean.getType_name());

        // A new layout manager and inner adapter are built on every bind, so a recycled row never
        // keeps the previous group's tags. A layout manager can belong to only one RecyclerView,
        // so it cannot be shared across rows.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        mHolder.rvtags.setLayoutManager(flexboxLayoutManager);
        List<TagItemBean.ListBean.TagsBean> tags = listBean.getTags();
        BaseRecyclerMoreAdapter<TagItemBean.ListBean.TagsBean> mAdapter =
                new TagItemAdapter(mContext, type);
        // When the group has no tag list, the inner adapter is attached without any items being
        // passed in.
        if (tags != null) mAdapter.updateItems(tags);
        mHolder.rvtags.setAdapter(mAdapter);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_tags, parent, false);
        return new TagsViewHolder(view);
    }

    public static class TagsViewHolder extends RecyclerView.ViewHolder {

        private TextView tvTitle;
        private RecyclerView rvtags;

        public TagsViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            rvtags = itemView.findViewById(R.id.rv_tags);
        }
    }
}
