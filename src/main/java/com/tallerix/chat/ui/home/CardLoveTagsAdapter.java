/*
 * Shows a list of tag strings, one per row, each in the row's tv_tags text view. It uses the
 * mDatas list and mContext from the base adapter. Each ViewHolder looks up its TextView once when
 * it is created.
 */
package com.tallerix.chat.ui.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tallerix.chat.R;
import com.tallerix.chat.base.adapter.BaseRecyclerMoreAdapter;

public class CardLoveTagsAdapter extends BaseRecyclerMoreAdapter<String> {


    public CardLoveTagsAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        String tags = mDatas.get(position);
        // A null tag is shown as empty text, and setting it either way overwrites whatever a
        // recycled row showed before.
        vh.tvTags.setText(tags == null ? "" : tags);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_card_tags_view, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvTags;

        /**
         * The view is looked up once per holder, not on every bind.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTags = itemView.findViewById(R.id.tv_tags);
        }
    }
}
