/*
 * Shows one row per AuthorDetailBean, each a title with its total, in a RecyclerView list held by
 * BaseRecyclerMoreAdapter as mDatas. onCreateViewHolder inflates item_account_day_detail, and the
 * holder looks up both text views once. onBindViewHolder then copies the title and value of the
 * bean at the row's position into them.
 */
package com.tallerix.chat.ui.account.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tallerix.chat.R;
import com.tallerix.chat.base.adapter.BaseRecyclerMoreAdapter;
import com.tallerix.chat.bean.account.AuthorDetailBean;

/**
 * The income lines of a host for the chosen day: a title and its total.
 */
public class MyAccountAuthorDetailAdapter extends BaseRecyclerMoreAdapter<AuthorDetailBean> {

    public MyAccountAuthorDetailAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyAccountAuthorDetailHolder(LayoutInflater.from(mContext).inflate(R.layout.item_account_day_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyAccountAuthorDetailHolder mHolder = (MyAccountAuthorDetailHolder) holder;
        AuthorDetailBean bean = mDatas.get(position);
        mHolder.tvTotalTitle.setText(bean.getTitle());
        mHolder.tvTotal.setText(bean.getValue());
    }

    /**
     * Caches the two text views so that binding a recycled row needs no further findViewById
     * calls. Both ids must exist in item_account_day_detail, or the fields stay null.
     */
    static class MyAccountAuthorDetailHolder extends RecyclerView.ViewHolder {
        TextView tvTotal;
        TextView tvTotalTitle;

        MyAccountAuthorDetailHolder(@NonNull View itemView) {
            super(itemView);
            tvTotal = itemView.findViewById(R.id.tv_total);
            tvTotalTitle = itemView.findViewById(R.id.tv_total_title);
        }
    }
}
