/*
 * Shows withdrawal records as rows with a description, a status, a time, an optional remark and a
 * title. The status text color comes from the record, and the title falls back to "提现". Each
 * holder saves its status view's original colors when it is created, so that rows without a color
 * can restore them after recycling. Binding only reads the beans and does not change them.
 */
package com.tallerix.chat.ui.me.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallerix.chat.R;
import com.tallerix.chat.base.adapter.BaseRecyclerMoreAdapter;
import com.tallerix.chat.bean.me.SubjectsBean;
import com.tallerix.chat.bean.me.WithdrawListBean;

public class WithdrawListAdapter extends BaseRecyclerMoreAdapter<WithdrawListBean.ListBean> {
    private OnTopUpMoneyClickListener topUpMoneyClickLis;


    public WithdrawListAdapter(Context context) {
        super(context);
    }

    private int curIndex;

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id, so ids do not follow a record when the list changes.
        return i;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        WithdrawListBean.ListBean item = mDatas.get(i);
        itemViewHolder.bind(i, item);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_withdraw_list, viewGroup, false));
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.tv_state)
        TextView tv_state;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_mark)
        TextView tv_mark;
        @BindView(R.id.tv_title)
        TextView tvTitle;

        /**
         * These colors are read in the constructor, before any bind has changed them, so they hold
         * the layout's own colors. Reading them later could pick up a color left by a previous
         * row.
         */
        private ColorStateList defaultStateColors;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            defaultStateColors = tv_state.getTextColors();
        }

        public void bind(int position, WithdrawListBean.ListBean item) {
            tv_content.setText(item.getDesc());
            tv_state.setText(item.getStatus_desc());
            // An empty color restores the layout's default text color. Color.parseColor throws on
            // strings it cannot parse; it expects forms such as "#RRGGBB" or "#AARRGGBB".
            if(!TextUtils.isEmpty(item.getStatus_color())){
                tv_state.setTextColor(Color.parseColor(item.getStatus_color()));
            }else{
                tv_state.setTextColor(defaultStateColors);
            }
            tv_time.setText(item.getTime());
            // The remark is hidden when it is null or empty. It is made visible again explicitly
            // because a recycled holder may still be hidden.
            if(TextUtils.isEmpty(item.getMark())){
                tv_mark.setVisibility(View.GONE);
            }else{
                tv_mark.setText(item.getMark());
                tv_mark.setVisibility(View.VISIBLE);
            }
            // A null or empty title falls back to the fixed text.
            if(!TextUtils.isEmpty(item.getTitle())){
                tvTitle.setText(item.getTitle());
            }else{
                tvTitle.setText("提现");
            }
        }
    }

    /**
     * The callback receives a top-up option bean of type SubjectsBean.ListBean, not a withdrawal
     * record.
     */
    public interface OnTopUpMoneyClickListener {
        void onItemClick(SubjectsBean.ListBean listBean);
    }

    public void setTopUpMoneyClickLis(OnTopUpMoneyClickListener topUpMoneyClickLis) {
        this.topUpMoneyClickLis = topUpMoneyClickLis;
    }
}
