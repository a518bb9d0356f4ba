/*
 * Shows a user's social profile entries in a RecyclerView, one row for each SocialBean in the base
 * adapter's mDatas. Each row is a label and a value, inflated from item_social_view and filled on
 * bind.
 */
package com.tallerix.chat.ui.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tallerix.chat.R;
import com.tallerix.chat.base.adapter.BaseRecyclerMoreAdapter;
import com.tallerix.chat.bean.home.SocialBean;

/**
 * The social profile grid of a user (height, job, income ...): a name above its value.
 */
public class SocialAdapter extends BaseRecyclerMoreAdapter<SocialBean> {

    public SocialAdapter(Activity context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attach set to false gives the row the RecyclerView's layout
        // params without adding it twice, because the RecyclerView attaches it later.
        return new SocialHolder(LayoutInflater.from(mContext).inflate(R.layout.item_social_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder above, so this cast always holds while there
        // is a single view type.
        SocialHolder mHolder = (SocialHolder) holder;
        SocialBean bean = mDatas.get(position);
        mHolder.tvType.setText(bean.getName());
        mHolder.tvValue.setText(bean.getValue());
    }

    /**
     * Caches both TextViews once per inflated row, so binding avoids repeated findViewById lookups
     * while scrolling.
     */
    static class SocialHolder extends RecyclerView.ViewHolder {
        TextView tvType;
        TextView tvValue;

        SocialHolder(@NonNull View itemView) {
            super(itemView);
            tvType = itemView.findViewById(R.id.tv_type);
            tvValue = itemView.findViewById(R.id.tv_value);
        }
    }
}
