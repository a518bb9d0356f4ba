/*
 * Lists withdrawal amounts, each showing a yuan price, a coin cost and a VIP marker, with one
 * chosen amount. The choice is stored in choiceMoney as the rmb string, and each bind sets the
 * bean's choice flag by comparing against it. As a result, several beans with the same rmb would
 * all appear chosen. A tap clears every flag, records the new amount, refreshes the list and
 * reports the rmb to the OnChoiceListener.
 */
package com.tallerix.chat.ui.me.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tallerix.chat.R;
import com.tallerix.chat.base.adapter.BaseRecyclerMoreAdapter;
import com.tallerix.chat.bean.me.CashItemBean;
import com.tallerix.chat.utils.ClickUtils;

public class WithDrawCashItemAdapter extends BaseRecyclerMoreAdapter<CashItemBean> {
    /**
     * Null or empty means no amount is chosen. Matching is plain string equality, so "10" does not
     * match "10.00".
     */
    private String choiceMoney;
    private int itemW;
    private int bottomMargin;



    public WithDrawCashItemAdapter(Context context) {
        super(context);
    }


    /**
     * Clears the flags only and does not redraw. Every bind sets the flags again from choiceMoney,
     * so the chosen row comes back highlighted after the next refresh unless choiceMoney also
     * changes.
     */
    public void clearCheckAll(){
        if (mDatas!=null){
            for (CashItemBean itemBean:mDatas){
                itemBean.setChoice(false);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new CashViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_cash_money, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        CashViewHolder cashViewHolder = (CashViewHolder) holder;
        CashItemBean item = mDatas.get(i);
        // When an amount is chosen, each item's rmb must be non-null, because equals is called on
        // it.
        if(!TextUtils.isEmpty(choiceMoney)&&item.getRmb().equals(choiceMoney)){
            item.setChoice(true);
            cashViewHolder.tvMoney.setTextColor(Color.parseColor("#333333"));
        }else{
            item.setChoice(false);
            cashViewHolder.tvMoney.setTextColor(Color.parseColor("#333333"));
        }
        // Only vip equal to 1 shows the VIP marker; every other value hides it.
        cashViewHolder.mIvVip.setVisibility(item.getVip()==1?View.VISIBLE:View.GONE);
        cashViewHolder.llMain.setSelected(item.isChoice());
        cashViewHolder.tvMoney.setText(item.getRmb()+"元");
        cashViewHolder.tvCoin.setText(item.getCost_coin()+"金币");
        cashViewHolder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When ClickUtils.noClick() returns true, the tap is dropped and nothing changes.
                if(ClickUtils.noClick()){
                    return;
                }
                // Flags are cleared before the new one is set, so only one flag stays true until
                // the rebind.
                clearCheckAll();
                item.setChoice(true);
                choiceMoney = item.getRmb();
                // The refresh rebinds every row, which removes the highlight from the previously
                // chosen amount.
                notifyDataSetChanged();
                // The listener is optional; when it is null, the choice is still stored and shown.
                if(onItemClickListener!=null){
                    onItemClickListener.onChoice(item.getRmb());
                }
            }
        });
    }

    public static class CashViewHolder extends RecyclerView.ViewHolder {
        private TextView tvCoin;
        private TextView tvMoney;
        private RelativeLayout llMain;
        private ImageView mIvVip;
        public CashViewHolder(@NonNull View itemView) {
            super(itemView);
            tvMoney = itemView.findViewById(R.id.tv_money);
            tvCoin = itemView.findViewById(R.id.tv_coin);
            llMain = itemView.findViewById(R.id.ll_main);
            mIvVip = itemView.findViewById(R.id.mIvVip);
        }
    }

    /**
     * The field is public, so it can be assigned directly as well as through
     * setOnItemClickListener.
     */
    public OnChoiceListener onItemClickListener;
    public interface OnChoiceListener{
        void onChoice(String rmb);
    }

    public OnChoiceListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnChoiceListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
