/*
 * Shows the images and videos picked for a post as a grid of up to six tiles, with a trailing add
 * tile while there is room. getItemCount adds one slot past the data unless six items are already
 * held. getItemViewType marks the position equal to the data size as type 1, which builds the add
 * holder wired to the caller's listener. Every other position binds a URL: the image is loaded, a
 * play badge appears for video files, and tapping the close icon removes that entry.
 */
package com.tallerix.chat.ui.dynamic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lcw.library.imagepicker.utils.MediaFileUtil;
import com.tallerix.chat.R;
import com.tallerix.chat.base.adapter.BaseRecyclerMoreAdapter;
import com.tallerix.chat.utils.ImageLoadeUtils;

import com.orhanobut.logger.Logger;

public class PublishImageAdapter extends BaseRecyclerMoreAdapter<String> {
    /**
     * Called when the add tile is tapped; handed to each add holder that onCreateViewHolder
     * builds.
     */
    private OnAddClickListener onItemClickLis;

    public PublishImageAdapter(Context context, OnAddClickListener onItemClickLis) {
        super(context);
        this.onItemClickLis = onItemClickLis;
    }

    @Override
    public int getItemCount() {
        // Null data counts as zero tiles, so not even the add tile is shown.
        if (mDatas == null) {
            return 0;
        } else {
            // Example: 3 items give 4 tiles, with positions 0 to 2 showing media and position 3
            // the add tile. 6 items give exactly 6 tiles, so the add tile disappears at the limit.
            if (mDatas.size() == 6) {
                return 6;
            } else {
                return mDatas.size() + 1;
            }

        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the slot just past the data is the add tile, and that slot exists only when
        // getItemCount added it.
        if (mDatas.size() == position) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The add holder has nothing to bind, because its click was wired when it was created.
        if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).bind(mDatas.get(position), position);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Logger.d("  viewType -->> " + viewType);
        if (viewType == 1) {
            // Both view types inflate the same layout; the add holder differs only by hiding its
            // close icon and handling taps on the image.
            return new ItemAddViewHolder(LayoutInflater.from(mContext)
                    .inflate(R.layout.item_pub_image, parent, false), onItemClickLis);

        } else {
            return new ItemViewHolder(LayoutInflater.from(mContext)
                    .inflate(R.layout.item_pub_image, parent, false));

        }

    }

    class ItemAddViewHolder extends RecyclerView.ViewHolder {
        OnAddClickListener onItemClickLis;
        @BindView(R.id.iv_image)
        ImageView iv_image;
        @BindView(R.id.iv_close)
        ImageView iv_close;


        public ItemAddViewHolder(@NonNull View itemView, OnAddClickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.onItemClickLis = listener;
            // The add tile has no entry to delete, so its close icon is hidden.
            iv_close.setVisibility(View.GONE);
            iv_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAddClick();
                }
            });

        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        ImageView iv_image;
        @BindView(R.id.iv_close)
        ImageView iv_close;

        @BindView(R.id.iv_play_state)
        ImageView ivPlayState;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(String url, int position) {
            ImageLoadeUtils.loadImage(url, iv_image);
            // The play badge is chosen from the URL alone, using the image picker's file type
            // check.
            if (MediaFileUtil.isVideoFileType(url)) {
                ivPlayState.setVisibility(View.VISIBLE);
            } else {
                ivPlayState.setVisibility(View.GONE);
            }
            iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the entry at the position this row was bound with, through the base
                    // adapter's removeItem.
                    removeItem(position);
                }
            });
        }


    }

    public interface OnAddClickListener {
        void onAddClick();
    }

}
