/*
 * Displays TreeGiftBean gifts as cards with an icon, a name, a coin value and an optional count
 * badge. The card width is computed once from the application's screen width and the bottom
 * spacing once from the constructor's context. Both are applied on every bind through fresh
 * ConstraintLayout params.
 */
package com.tallerix.chat.adapter.tree;

import android.content.Context;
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

import com.tallerix.chat.MyApplication;
import com.tallerix.chat.R;
import com.tallerix.chat.base.adapter.BaseRecyclerMoreAdapter;
import com.tallerix.chat.bean.tree.TreeGiftBean;
import com.tallerix.chat.utils.ImageLoadeUtils;
import com.tallerix.chat.utils.ScreenUtils;

public class TreeGiftAdapter extends BaseRecyclerMoreAdapter<TreeGiftBean> {
    /**
     * Example: a 1080 px screen with dip2px(80) returning 240 gives (1080 - 240) / 3 = 280 px per
     * card.
     */
    private int itemW = (ScreenUtils.getScreenWidth(MyApplication.getInstance()) - ScreenUtils.dip2px(MyApplication.getInstance(),80))/3;
    private int margin;

    public TreeGiftAdapter(Context context) {
        super(context);
        margin = ScreenUtils.dip2px(context,10);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WinViewHolder viewHolder = (WinViewHolder) holder;
        TreeGiftBean giftBean = mDatas.get(position);

        //宽a/n-i/n  n是总个数 i是每个间距 a为总宽
        ConstraintLayout.LayoutParams myLayoutParams = new ConstraintLayout.LayoutParams(itemW, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        // Each bind builds a new params object, so the bottom margin must be set again every time
        // to keep rows spaced by margin.
        myLayoutParams.bottomMargin = margin;

        viewHolder.itemView.setLayoutParams(myLayoutParams);

        ImageLoadeUtils.loadImage(mContext,giftBean.getGift_icon(),viewHolder.mIvGift);
        // The empty-string prefix makes setText receive text whatever getCoin and getGift_name
        // return. A null name is shown as the word null.
        viewHolder.mTvCoin.setText(""+giftBean.getCoin());
        viewHolder.mTvName.setText(""+giftBean.getGift_name());
        // A zero count hides the badge with GONE, so it takes no space. Otherwise the badge is
        // made visible again, which matters for recycled holders, and reads x followed by the
        // count, for example x3.
        if (giftBean.getNum() != 0){
            viewHolder.tvNum.setVisibility(View.VISIBLE);
            viewHolder.tvNum.setText("x"+giftBean.getNum());
        }else {
            viewHolder.tvNum.setVisibility(View.GONE);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WinViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_tree_win, parent, false));
    }


    public static class WinViewHolder extends RecyclerView.ViewHolder {
        public WinViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        @BindView(R.id.iv_gift)
        ImageView mIvGift;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_coin)
        TextView mTvCoin;
        @BindView(R.id.tv_num)
        TextView tvNum;
    }
}
