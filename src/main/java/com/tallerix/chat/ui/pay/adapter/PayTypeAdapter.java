/*
 * Lists payment channels as rows with a name, an icon and a choice mark. A tap runs setCheckAll,
 * which marks the tapped bean selected, clears all the others and redraws every row. It then
 * passes the bean to the PayItemClickListener if one is set. The selected flag is kept on each
 * PayChannelBean, so the choice is held in the data and survives view recycling.
 */
package com.tallerix.chat.ui.pay.adapter;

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
import com.tallerix.chat.bean.me.MemberBean.PayChannelBean;

public class PayTypeAdapter extends BaseRecyclerMoreAdapter<PayChannelBean> {

    public PayTypeAdapter(Context context) {
        super(context);
    }

    /**
     * Example: with three channels and position 1, the beans end up with selected values 0, 1, 0.
     * Null data returns without a redraw.
     */
    private void setCheckAll(int position) {
        if (mDatas == null) {
            return;
        }
        for (int i = 0; i < mDatas.size(); i++) {
            PayChannelBean item = mDatas.get(i);
            if (i == position) {
                item.setSelected(1);
            } else {
                item.setSelected(0);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final PayViewHolder viewHolder = (PayViewHolder) holder;
        PayChannelBean bean = mDatas.get(position);
        viewHolder.tvPayName.setText(bean.getName());
        // A selected value of 1 checks the mark, and any other value clears it.
        viewHolder.ivChoice.setSelected(bean.getSelected() == 1);
        // The icon is chosen by substring match on the channel. If a channel contains both
        // strings, the alipay check runs second and wins.
        if (bean.getChannel().contains("wechat")) {
            viewHolder.ivIcon.setImageResource(R.mipmap.weixin_pay);
        }
        if (bean.getChannel().contains("alipay")) {
            viewHolder.ivIcon.setImageResource(R.mipmap.zhifubao_pay);
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Selection is updated before the listener runs, so the listener sees the bean
                // already marked 1.
                setCheckAll(position);
                if (getOnItemClickListener() != null) {
                    getOnItemClickListener().onItem(bean);
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PayViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_pay_of_type, parent, false));
    }

    public static class PayViewHolder extends RecyclerView.ViewHolder {

        private TextView tvPayName;
        private ImageView ivIcon, ivChoice;

        public PayViewHolder(@NonNull View itemView) {
            super(itemView);
            tvPayName = itemView.findViewById(R.id.tv_name);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            ivChoice = itemView.findViewById(R.id.iv_choice);
        }

    }

    /**
     * Package-visible and read through getOnItemClickListener. It may be null, which the click
     * handler checks.
     */
    PayItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(PayItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public PayItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public interface PayItemClickListener {
        void onItem(PayChannelBean bean);
    }

}
