/*
 * Renders one group's tags as toggleable TextView chips whose selected state mirrors each bean's
 * choice flag. Taps change the bean itself in place, so whoever holds the same list sees the new
 * choices without any callback. The type passed to the constructor picks the chip layout for every
 * row.
 */
package com.tallerix.chat.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tallerix.chat.R;
import com.tallerix.chat.base.adapter.BaseRecyclerMoreAdapter;
import com.tallerix.chat.bean.home.TagItemBean;

/**
 * The tags of one group as chips. A tap flips the tag's choice flag, which the tag screen reads
 * when it saves. type 0 draws personal tags, 1 love tags.
 */
public class TagItemAdapter extends BaseRecyclerMoreAdapter<TagItemBean.ListBean.TagsBean> {

    private int type;

    public TagItemAdapter(Context context, int type) {
        super(context);
        this.type = type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than 1 falls back to the personal-tag layout.
        int layout = type == 1 ? R.layout.item_my_love_tags_view : R.layout.item_my_tags_view;
        // ViewHolder is abstract, so an empty anonymous subclass is enough when the holder needs
        // no cached child views.
        return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TagItemBean.ListBean.TagsBean bean = mDatas.get(position);
        // The inflated layout's root must itself be a TextView, or this cast throws.
        TextView tvTag = (TextView) holder.itemView;
        tvTag.setText(bean.getTag_name());
        tvTag.setSelected(bean.isChoice());
        // The listener is replaced on every bind and captures the current bean, so a recycled chip
        // always toggles the item it now shows. The flag and the selected state flip together, so
        // they stay in sync.
        tvTag.setOnClickListener(v -> {
            bean.setChoice(!bean.isChoice());
            tvTag.setSelected(bean.isChoice());
        });
    }
}
