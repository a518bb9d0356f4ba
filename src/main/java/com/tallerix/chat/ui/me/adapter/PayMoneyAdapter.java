/*
 * Lists top-up options, each showing a coin amount, a price in yuan and optional extra text, with
 * one option selectable at a time. The choice is held in selectBean and matched by subject_id
 * during each bind. Tapping a row replaces the choice and redraws the whole list, which moves the
 * highlight. Callers read the choice with getSelectBean and can preset it with setSelectBean.
 */
package com.tallerix.chat.ui.me.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tallerix.chat.R;
import com.tallerix.chat.base.adapter.BaseRecyclerMoreAdapter;
import com.tallerix.chat.bean.me.SubjectsBean;

/**
 * 交易金额
 */
public class PayMoneyAdapter extends BaseRecyclerMoreAdapter<SubjectsBean.ListBean> {


    public PayMoneyAdapter(Context context) {
        super(context);
    }

    /**
     * Null means nothing is selected. Rows match by subject_id, not by identity, so a preset bean
     * from another list instance still highlights the row with the same id.
     */
    private SubjectsBean.ListBean selectBean;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new PayViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_pay_money_view, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        PayViewHolder payViewHolder = (PayViewHolder) holder;
        SubjectsBean.ListBean listBean = mDatas.get(i);
        // The extra label is hidden when its text is null or empty. Both visibility states are set
        // on each bind because a recycled holder may carry the previous row's visibility.
        if (!TextUtils.isEmpty(listBean.getExtra())) {
            payViewHolder.tvExtra.setVisibility(View.VISIBLE);
            payViewHolder.tvExtra.setText(listBean.getExtra());
        } else {
            payViewHolder.tvExtra.setVisibility(View.GONE);
        }
        payViewHolder.tvCoin.setText(listBean.getCoin() + "");
        payViewHolder.tvMoney.setText("¥ " + listBean.getRmb());
        // Both branches set the selected state and both text colors, so a recycled holder never
        // keeps the previous row's highlight.
        if (selectBean != null && selectBean.getSubject_id() == listBean.getSubject_id()) {
            payViewHolder.llMoney.setSelected(true);
            payViewHolder.tvCoin.setTextColor(Color.parseColor("#ED78A8"));
            payViewHolder.tvMoney.setTextColor(Color.parseColor("#ED78A8"));

        } else {
            payViewHolder.llMoney.setSelected(false);
            payViewHolder.tvCoin.setTextColor(Color.parseColor("#333333"));
            payViewHolder.tvMoney.setTextColor(Color.parseColor("#999999"));
        }
        payViewHolder.flMain.setOnClickListener(view -> {
            selectBean = listBean;
            // The whole list is redrawn because the previously selected row also has to be rebound
            // to drop its highlight.
            notifyDataSetChanged();
        });
    }

    public static class PayViewHolder extends RecyclerView.ViewHolder {
        private TextView tvExtra;
        private TextView tvCoin;
        private TextView tvMoney;
        private FrameLayout flMain;
        private RelativeLayout llMoney;

        public PayViewHolder(@NonNull View itemView) {
            super(itemView);
            tvExtra = itemView.findViewById(R.id.tv_extra);
            tvCoin = itemView.findViewById(R.id.tv_coin);
            tvMoney = itemView.findViewById(R.id.tv_money);
            flMain = itemView.findViewById(R.id.fl_main);
            llMoney = itemView.findViewById(R.id.ll_money);
        }
    }

    public SubjectsBean.ListBean getSelectBean() {
        return selectBean;
    }

    /**
     * This only stores the bean. If the list is already on screen, call notifyDataSetChanged
     * afterwards so the highlight appears.
     */
    public void setSelectBean(SubjectsBean.ListBean selectBean) {
        this.selectBean = selectBean;
    }
}
