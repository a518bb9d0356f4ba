/*
 * Lists the quantities the user can send. Each row shows a number and its label, and a tap reports
 * the row's position to the registered listener. The listener is optional, and with none set a tap
 * does nothing. A tap is also dropped whenever ClickUtils.noClick() returns true.
 */
package com.tallerix.chat.ui.gift.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tallerix.chat.R;
import com.tallerix.chat.base.adapter.BaseRecyclerMoreAdapter;
import com.tallerix.chat.bean.gift.GiftNumBean;
import com.tallerix.chat.utils.ClickUtils;

/**
 * Description:送礼数量
 */

public class GiftNumAdapter extends BaseRecyclerMoreAdapter<GiftNumBean> {

    /**
     * Holds at most one listener. setOnItemClickListener replaces it, and passing null turns
     * reporting off.
     */
    private OnItemClickListener mOnItemClickListener;

    public GiftNumAdapter(Context context) {
        super(context);
    }

    public OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(int pos);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GiftNumBean bean = mDatas.get(position);
        NumHolder h = (NumHolder) holder;
        // When the text is null the TextView is not touched, so it keeps whatever it showed
        // before.
        if (bean.getText() != null) {
            // A bean with num 10 and text "个" becomes "10" followed by two carriage returns and
            // then "个".
            h.tvNum.setText(bean.getNum() + "\r\r" + bean.getText());
        }
        h.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.noClick()) {
                    return;
                }
                if(mOnItemClickListener!=null)
                    mOnItemClickListener.onClick(position);
            }
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NumHolder(LayoutInflater.from(mContext).inflate(R.layout.item_gift_num, parent, false));
    }

    public static class NumHolder extends RecyclerView.ViewHolder{


        TextView tvNum;

        public NumHolder(@NonNull View itemView) {
            super(itemView);
            // The view is looked up directly in the holder's constructor. No binding class is
            // involved.
            tvNum = itemView.findViewById(R.id.tv_num);


        }
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
