/*
 * Binds each income record from the base adapter's mDatas into an extension_item_money_detail row,
 * putting the business type, update time, change value and post-change value into four text views
 * that MoneyHolder looks up once per inflated row.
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
import com.tallerix.chat.bean.me.ExtensionMoneyDetailBean;

/**
 * Extension income rows: business type, time, change and the value after it.
 */
public class ExtensionMoneyDetailAdapter extends BaseRecyclerMoreAdapter<ExtensionMoneyDetailBean.Bean> {

    public ExtensionMoneyDetailAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MoneyHolder(LayoutInflater.from(mContext).inflate(R.layout.extension_item_money_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates MoneyHolder, whatever the
        // view type.
        MoneyHolder mHolder = (MoneyHolder) holder;
        ExtensionMoneyDetailBean.Bean bean = mDatas.get(position);
        mHolder.tvTitle.setText(bean.getBusiness_type());
        mHolder.tvTime.setText(bean.getUpdated_at());
        mHolder.tvCoin.setText(bean.getChange_value());
        // The post-change value gets the 余额： (balance) prefix, so an after value of 12.50 shows as
        // 余额：12.50.
        mHolder.tvTotalRemain.setText("余额：" + bean.getAfter_change_value());
    }

    static class MoneyHolder extends RecyclerView.ViewHolder {
        TextView tvCoin;
        TextView tvTime;
        TextView tvTitle;
        TextView tvTotalRemain;

        /**
         * Views are found once here so binding a recycled row does no lookups.
         */
        MoneyHolder(@NonNull View itemView) {
            super(itemView);
            tvCoin = itemView.findViewById(R.id.tv_coin);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvTotalRemain = itemView.findViewById(R.id.tv_total_remain);
        }
    }
}
