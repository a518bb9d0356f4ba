/*
 * Shows one page of gifts as fixed-width cells and highlights the gift that GiftDataStore holds as
 * the current choice. Tapping a cell stores that gift as the choice, rebinds every row of this
 * adapter so the old highlight goes away, and posts a GiftChoiceEvent on the default EventBus. The
 * choice lives in static state, so other instances of this adapter show the new highlight only
 * when they next bind.
 */
package com.tallerix.chat.ui.gift.adapter;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.coorchice.library.SuperTextView;
import com.tallerix.chat.R;
import com.tallerix.chat.base.adapter.BaseRecyclerMoreAdapter;
import com.tallerix.chat.bean.gift.HSvgaBean;
import com.tallerix.chat.event.GiftChoiceEvent;
import com.tallerix.chat.ui.gift.GiftDataStore;
import com.tallerix.chat.utils.DensityUtils;
import com.tallerix.chat.utils.ImageLoadeUtils;
import com.tallerix.chat.utils.ScreenUtils;

import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;

/**
 * Description:礼物列表item
 */

public class GIftItemListAdapter extends BaseRecyclerMoreAdapter<HSvgaBean> {

    private int itemW;

    public GIftItemListAdapter(Context context) {
        super(context);
        // Splits the screen width minus 24dp into four equal cells. For example, on a 1080px
        // screen at density 3, (1080 - 72) / 4 = 252px. Integer division drops any remainder.
        itemW = (ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dip2px(mContext, 24)) / 4;
        Logger.d(" itemW = " + itemW);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GiftViewHolder h = (GiftViewHolder) holder;
        HSvgaBean bean = mDatas.get(position);
        Logger.d("  onBindViewHolder ");
        RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(itemW, ViewGroup.LayoutParams.WRAP_CONTENT);
        p.topMargin = DensityUtils.dp2px(mContext,8);
        h.mainLayout.setLayoutParams(p);


        HSvgaBean chosen = GiftDataStore.getChoiceBean();
        // Matching is done by id and not by object identity, so a bean from a reloaded list still
        // shows as chosen.
        if (chosen != null && chosen.getId() == bean.getId()) {
            h.mainLayout.setBackgroundResource(R.drawable.shape_gift_item_bg);
        } else {
            h.mainLayout.setBackgroundResource(R.color.transparent);
        }

        // The image address is the bean's host string joined directly to its icon path, with no
        // separator added between them.
        ImageLoadeUtils.loadImage(mContext, bean.getImage_host() + bean.getIcon(), h.mIvGift);
        h.mTvGiftName.setText(bean.getName());
        h.mTvCost.setText(bean.getCoin() + "金币");
        // The listener is set again on every bind so that a recycled view always acts on the bean
        // at its current position.
        h.mainLayout.setOnClickListener(v -> {
            GiftDataStore.setChoiceBean(bean);
            // Only this adapter is refreshed. Other pages update their highlight only when they
            // are rebound.
            notifyDataSetChanged();
            EventBus.getDefault().post(new GiftChoiceEvent());
        });

        // A count of 0 or 1 hides the badge. A count of 5 shows "x5".
        if (bean.getNum() == 0 || bean.getNum() == 1) {
            h.tvNum.setVisibility(View.GONE);
        } else {
            h.tvNum.setVisibility(View.VISIBLE);
            h.tvNum.setText("x" + bean.getNum());
        }
        // The corner label is hidden first so that a recycled cell does not keep the label from an
        // earlier bean. It is shown only when both the colour and the text are non-empty.
        // Color.parseColor throws IllegalArgumentException on a colour string it cannot parse.
        h.mTvCorner.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(bean.getIcon_bg()) && !TextUtils.isEmpty(bean.getIcon_text())) {
            h.mTvCorner.setVisibility(View.VISIBLE);
            h.mTvCorner.setSolid(Color.parseColor(bean.getIcon_bg()));
            h.mTvCorner.setText(bean.getIcon_text());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GiftViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_gift_list, parent, false));
    }

    /**
     * The fields are package-private so that the binding class can assign them directly.
     */
    public static class GiftViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_gift)
        ImageView mIvGift;
        @BindView(R.id.tv_gift_name)
        TextView mTvGiftName;
        @BindView(R.id.tv_cost)
        TextView mTvCost;
        @BindView(R.id.layout_main)
        ConstraintLayout mainLayout;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.mTvCorner)
        SuperTextView mTvCorner;

        public GiftViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
