/*
 * Shows a list of image URLs as rounded, center-cropped thumbnails that repeat without end. While
 * any data exists the item count is huge, and each position maps back into the data by remainder,
 * so scrolling keeps cycling through the same images.
 */
package com.tallerix.chat.ui.home.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.tallerix.chat.R;
import com.tallerix.chat.base.adapter.BaseRecyclerMoreAdapter;
import com.tallerix.chat.utils.ScreenUtils;

public class WelfareHeadAdapter extends BaseRecyclerMoreAdapter<String> {

    /**
     * Kept as an Activity rather than a plain Context so that its finishing and destroyed state
     * can be checked before an image load.
     */
    private Activity mContext;

    public WelfareHeadAdapter(Activity context) {
        super(context);
        mContext = context;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HeartViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_welfare_heart_head, parent, false));
    }

    // Effectively endless list while there is data; positions wrap around the data in onBindViewHolder.
    @Override
    public int getItemCount() {
        return mDatas == null || mDatas.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Wraps the position into the data range. For example, with three URLs, position 7 reads
        // index 1.
        String head = mDatas.get(position % mDatas.size());

        // Converts six density-independent pixels into pixels for the corner radius.
        int radius = ScreenUtils.dip2px(mContext, 6.0F);
        // Glide rejects a load bound to a destroyed Activity, so the load is skipped once the
        // screen is finishing or destroyed.
        if (mContext != null && !mContext.isFinishing() && !mContext.isDestroyed()) {

            Glide.with(mContext)
                    .load(head)
                    .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(radius)))
                    .into(((HeartViewHolder) holder).mIvHead);
        }
    }

    public static class HeartViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_head)
        ImageView mIvHead;

        public HeartViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
