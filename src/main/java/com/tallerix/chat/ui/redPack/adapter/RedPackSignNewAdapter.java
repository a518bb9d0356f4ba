/*
 * Shows daily sign-in rewards in a RecyclerView, one item per RedPackRewardBean.SigninListDTO.
 * onCreateViewHolder picks one of two item layouts using the showType passed at construction.
 * onBindViewHolder fills the day label and reward name and styles the item as signed or not from
 * getSignined. It then loads the reward icon into iv_bag for the last item and into iv_gift for
 * every other item.
 */
package com.tallerix.chat.ui.redPack.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallerix.chat.R;
import com.tallerix.chat.base.adapter.BaseRecyclerMoreAdapter;
import com.tallerix.chat.bean.redPack.RedPackRewardBean;
import com.tallerix.chat.utils.ImageLoadeUtils;

public class RedPackSignNewAdapter extends BaseRecyclerMoreAdapter<RedPackRewardBean.SigninListDTO> {

    /**
     * Fixed for the adapter's lifetime: 0 selects item_red_pack_reward_new and any other value
     * selects item_red_pack_reward_new_task.
     */
    private int showType = 0;


    public RedPackSignNewAdapter(Context context, int showType) {
        super(context);
        this.showType = showType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        RedPackRewardBean.SigninListDTO bean = mDatas.get(position);
        ViewHolder mHolder = (ViewHolder) holder;

        // %1s prints the string form of whatever getDay returns, so the day value need not be a
        // number.
        mHolder.mTvDays.setText(String.format("第%1s天", bean.getDay()));
        mHolder.mTvCoin.setText(bean.getName());
        mHolder.mTvCoin.setTextColor(Color.parseColor("#E65070"));
        // Only 0 counts as not signed; any other value takes the signed branch, which selects the
        // container, shows mIvSigned and fades the item to half opacity. Both branches set the
        // same four properties, so a recycled holder keeps none of its previous row's state.
        if (bean.getSignined() == 0) {
            mHolder.mClContain.setSelected(false);
            mHolder.mIvSigned.setVisibility(View.GONE);
            mHolder.mTvDays.setTextColor(Color.parseColor("#666666"));
            mHolder.mClContain.setAlpha(1.0f);
        } else {
            mHolder.mClContain.setSelected(true);
            mHolder.mIvSigned.setVisibility(View.VISIBLE);
            mHolder.mTvDays.setTextColor(Color.parseColor("#E65070"));

            mHolder.mClContain.setAlpha(0.5f);
        }
        // Only the final item, e.g. position 6 of a 7-item list, shows its icon in iv_bag and
        // hides iv_gift. Every earlier item does the reverse, so growing the list moves the bag
        // view to the new last row.
        if (position == mDatas.size() - 1) {
            mHolder.iv_bag.setVisibility(View.VISIBLE);
            mHolder.iv_gift.setVisibility(View.GONE);
            ImageLoadeUtils.loadImage(mContext, bean.getIcon(), mHolder.iv_bag);
        } else {
            mHolder.iv_bag.setVisibility(View.GONE);
            mHolder.iv_gift.setVisibility(View.VISIBLE);
            ImageLoadeUtils.loadImage(mContext, bean.getIcon(), mHolder.iv_gift);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (showType == 0) {
            return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_red_pack_reward_new, parent, false));
        }
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_red_pack_reward_new_task, parent, false));

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mClContain)
        ConstraintLayout mClContain;
        @BindView(R.id.mTvDays)
        TextView mTvDays;
        @BindView(R.id.mTvCoin)
        TextView mTvCoin;
        @BindView(R.id.mIvSigned)
        ImageView mIvSigned;
        @BindView(R.id.iv_gift)
        ImageView iv_gift;
        @BindView(R.id.iv_bag)
        ImageView iv_bag;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }


}
