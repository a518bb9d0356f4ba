/*
 * Shows a row of image URLs as thumbnails with rounded corners, and each tap reports the item's
 * position to the OnMomentClickListener. Sizes are computed once in the constructor from the
 * screen width and fixed dp values. Each bind picks a fixed 88dp width when there are fewer than
 * four images, or otherwise a width that splits the screen among four. Every item except the last
 * gets a 5dp right gap.
 */
package com.tallerix.chat.ui.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tallerix.chat.R;
import com.tallerix.chat.base.adapter.BaseRecyclerMoreAdapter;
import com.tallerix.chat.utils.ImageLoadeUtils;
import com.tallerix.chat.utils.ScreenUtils;

public class UserDetailMomentAdapter extends BaseRecyclerMoreAdapter<String> {

    public OnMomentClickListener getItemClickListener() {
        return mItemClickListener;
    }

    private OnMomentClickListener mItemClickListener;

    private Context mContext;
    private int itemW, itemNormalW, itemH, rightMargin;

    public UserDetailMomentAdapter(Context context) {
        super(context);
        this.mContext = context;
        itemH = ScreenUtils.dip2px(context, 106);
        itemNormalW = ScreenUtils.dip2px(mContext, 88);
        // Four items share the screen width minus 87dp. For example, on a 1080px screen where 87dp
        // is 261px, itemW = (1080 - 261) / 4 = 204px.
        itemW = (ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dip2px(mContext, 87)) / 4;
        rightMargin = ScreenUtils.dip2px(mContext, 5);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int i) {
        LinearLayout.LayoutParams mParams;
        //当图片数量小于4时，不改变图片规格
        if (mDatas.size() < 4) mParams = new LinearLayout.LayoutParams(itemNormalW, ViewGroup.LayoutParams.MATCH_PARENT);
        else mParams = new LinearLayout.LayoutParams(itemW, ViewGroup.LayoutParams.MATCH_PARENT);

        // Leaving the last item without a margin puts gaps only between items. New layout params
        // are set on every bind because a recycled holder may come from a position that had a
        // different width or margin.
        if (i != mDatas.size() - 1) mParams.rightMargin = rightMargin;
        holder.itemView.setLayoutParams(mParams);

        MomentViewHolder mHolder = (MomentViewHolder) holder;
        // Passes 8 as the corner value to loadCornerImage.
        ImageLoadeUtils.loadCornerImage(mContext, mDatas.get(i), 8, mHolder.mImageView);

        holder.itemView.setOnClickListener(view -> {
            // The lambda captures the position bound here, and a null listener makes the tap do
            // nothing.
            if (mItemClickListener != null) mItemClickListener.onclick(i);
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MomentViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_user_detail_moment,
                parent, false));
    }

    public static class MomentViewHolder extends RecyclerView.ViewHolder {
        private ImageView mImageView;

        public MomentViewHolder(@NonNull View itemView) {
            super(itemView);
            mImageView = itemView.findViewById(R.id.iv_head);
        }
    }

    public interface OnMomentClickListener{
        void onclick(int pos);
    }

    public void setItemClickListener(OnMomentClickListener listener){
        this.mItemClickListener = listener;
    }
}
