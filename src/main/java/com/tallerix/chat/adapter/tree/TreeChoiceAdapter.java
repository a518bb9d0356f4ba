/*
 * Shows TreeChoiceBean options as cards, each with a coin cost and a times count, and forwards the
 * tapped position to an OnChoiceClickListener. Each card is a third of the screen width minus
 * dip2px(20). Every bind sets that width, fills both texts and installs a tap handler guarded by
 * ClickUtils.noClick().
 */
package com.tallerix.chat.adapter.tree;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallerix.chat.R;
import com.tallerix.chat.base.adapter.BaseRecyclerMoreAdapter;
import com.tallerix.chat.bean.tree.TreeChoiceBean;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.ScreenUtils;

public class TreeChoiceAdapter extends BaseRecyclerMoreAdapter<TreeChoiceBean> {

    /**
     * Field initializers run after super(context), so this reads the mContext left by the base
     * constructor. For example, a 1080 px screen with dip2px(20) returning 60 gives (1080 - 60) /
     * 3 = 340 px per card.
     */
    private int itemW = (ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dip2px(mContext,20))/3;

    private OnChoiceClickListener mOnItemClickListener;

    public TreeChoiceAdapter(Context context) {
        super(context);
    }

    public OnChoiceClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        //宽a/n-i/n  n是总个数 i是每个间距 a为总宽
        ConstraintLayout.LayoutParams myLayoutParams = new ConstraintLayout.LayoutParams(itemW, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        TreeViewHolder viewHolder = (TreeViewHolder) holder;
        TreeChoiceBean bean = mDatas.get(position);

        // A null entry is only logged, and the holder keeps the texts, size and tap handler from
        // its earlier bind.
        if (null == bean){
            com.orhanobut.logger.Logger.d(" bean null ");
            return;
        }

        // Concatenating with an empty string makes setText receive text, whatever type getCoin
        // returns.
        viewHolder.tvCost.setText(""+bean.getCoin());
        viewHolder.tvCount.setText("许愿" + bean.getTimes() + "次");
        viewHolder.itemView.setLayoutParams(myLayoutParams);

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.noClick()){
                    return;
                }
                if (mOnItemClickListener != null) {
                    // The listener receives the position captured at bind time, not the bean, and
                    // must look the entry up itself.
                    mOnItemClickListener.onClick(position);
                }
            }
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TreeViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_tree_choice, parent, false));
    }

    public void setOnItemClickListener(OnChoiceClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public static class TreeViewHolder extends RecyclerView.ViewHolder {
        public TreeViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.tv_cost)
        TextView tvCost;
    }

    public interface OnChoiceClickListener {
        /**
         * Receives the adapter position of the tapped card.
         */
        void onClick(int pos);
    }
}
