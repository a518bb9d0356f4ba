/*
 * Shows gift-wall entries as rows of the item_tv_wall_list layout. Each row gets the sender's
 * avatar with corner radius 4, the gift icon and a sentence joined from font-tagged HTML pieces,
 * so names take one color and gift details another. The top badge appears on the first row only.
 * The listener is kept for callers through its setter and getter.
 */
package com.tallerix.chat.ui.dynamic.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallerix.chat.R;
import com.tallerix.chat.base.adapter.BaseRecyclerMoreAdapter;
import com.tallerix.chat.bean.dynamic.WallBean;
import com.tallerix.chat.utils.ImageLoadeUtils;

/**
 * Full-list form of the gift-wall rows. Unlike the banner, rows set no click handler, and the coin
 * value is shown only when show_gift_coin is 1.
 */
public class WallTVListAdapter extends BaseRecyclerMoreAdapter<WallBean.ListDTO> {

    private WallTVListAdapter.OnItemClickListener mOnItemClickListener;

    public WallTVListAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WallTVListAdapter.WallHolder wallHolder = (WallTVListAdapter.WallHolder) holder;
        WallBean.ListDTO listDTO = mDatas.get(position);
        // The trailing space inside the sender tag separates the name from the following 赠送 text.
        String sender_name = "<font color='#333333'>" + listDTO.getSender_name() + " </font>";
        String receiver_name = "<font color='#333333'>" + listDTO.getReceiver_name() + "</font>";
        String gift_name = "<font color='#F55363'>" + listDTO.getGift_name() + "</font>";
        // The coin piece is built for every row even though only one branch below uses it.
        String gift_coin = "<font color='#F55363'>" + listDTO.getGift_coin() + "</font>";
        String wallText;
        // Only 1 shows the coin value, after the 价值 label. Any other flag, including 0, hides it.
        if (listDTO.getShow_gift_coin() == 1) {//1-显示礼物价值
            wallText = sender_name + " 赠送 " + receiver_name + " 心意礼物 " + gift_name + ",价值" + gift_coin;
        } else {
            // Example: with flag 0 the row reads sender, 赠送, receiver, 心意礼物 and the gift name,
            // with no space before the gift name and no coin. The extra space before the receiver
            // collapses when the HTML is rendered.
            wallText = sender_name + " 赠送 " + " " + receiver_name + " 心意礼物" + gift_name;
        }
        ImageLoadeUtils.loadCornerImage(mContext, listDTO.getSender_avatar(), 4, wallHolder.ivWallHead);
        ImageLoadeUtils.loadImage(mContext, listDTO.getGift_icon(), wallHolder.ivWallGift);
        wallHolder.tvWallText.setText(Html.fromHtml(wallText));
        // Recycled holders may have shown the badge before, so every row other than the first must
        // hide it explicitly.
        if (position == 0) {
            wallHolder.ivIsTop.setVisibility(View.VISIBLE);
        } else {
            wallHolder.ivIsTop.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // All rows use one layout, so viewType is not consulted.
        return new WallTVListAdapter.WallHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_tv_wall_list, parent, false));
    }

    public void setOnItemClickListener(WallTVListAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public WallTVListAdapter.OnItemClickListener getOnItemClickListener() {
        return this.mOnItemClickListener;
    }


    /**
     * Fields are filled by ButterKnife.bind in the constructor and stay null only if binding
     * fails.
     */
    static class WallHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_wall_content)
        TextView tvWallText;
        @BindView(R.id.iv_wall_head)
        ImageView ivWallHead;
        @BindView(R.id.iv_wall_gift)
        ImageView ivWallGift;
        @BindView(R.id.iv_is_top)
        ImageView ivIsTop;

        public WallHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }
}
