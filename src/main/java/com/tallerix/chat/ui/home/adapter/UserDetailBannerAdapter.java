/*
 * Feeds a banner of RotationBean items, where type 1 marks a video and any other type an image.
 * Each bind loads the item's link into the image view as a center-cropped picture. For an image it
 * hides the player and, on tap, opens an image viewer over all image items. For a video it shows
 * the player, starts it, and sends taps to VideoPlayActivity. Holders are reused, so every bind
 * resets the player's visibility and both click listeners, and a row never keeps the previous
 * item's behavior.
 */
package com.tallerix.chat.ui.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tallerix.chat.R;
import com.tallerix.chat.base.adapter.BaseRecyclerMoreAdapter;
import com.tallerix.chat.bean.home.RotationBean;
import com.tallerix.chat.ui.main.VideoPlayActivity;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.Utils;
import com.tallerix.chat.view.SmallGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

public class UserDetailBannerAdapter extends BaseRecyclerMoreAdapter<RotationBean> {
    public UserDetailBannerAdapter(Context context) {
        super(context);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int i) {
        final BannerViewHolder mHolder = (BannerViewHolder) holder;
        final RotationBean bean = mDatas.get(i);

        // This runs for both kinds of item, so video rows also get their link loaded into the
        // image view.
        Glide.with(mContext).load(bean.getLink()).apply(new RequestOptions().centerCrop()).
                into(mHolder.imageView);
        if (bean.getType() != 1) {
            mHolder.player.setVisibility(View.GONE);
            mHolder.imageView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // Returns without doing anything when ClickUtils.noClick() is true.
                    if (ClickUtils.noClick()) return;
                    // The URL list is built from mDatas at tap time, so it reflects the data held
                    // then rather than at bind time.
                    List<String> urls = new ArrayList<>();
                    for (RotationBean imgUrl : mDatas) {
                        if (imgUrl.getType() != 1) urls.add(imgUrl.getLink());
                    }

                    // The index is the number of image items before this one. For example,
                    // with [video, img, img], tapping position 2 opens index 1 of the two-image
                    // list.
                    int pos = 0;
                    for (int k = 0; k < i; k++) if (mDatas.get(k).getType() != 1) pos++;
                    Utils.lookImage(mContext, pos, urls);
                }
            });
        } else {
            mHolder.player.setVisibility(View.VISIBLE);
            // With a null or empty link, the player is shown but neither set up nor started.
            if (!TextUtils.isEmpty(bean.getLink())) {
                mHolder.player.setUp(bean.getLink(), false, "");
                // Clicking the start button programmatically begins playback as soon as the row is
                // bound.
                mHolder.player.getStartButton().performClick();
            }
            mHolder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (TextUtils.isEmpty(bean.getLink())) return;
                    VideoPlayActivity.toVideoActivity(mContext, bean.getLink());
                }
            });
        }
        // This listener is set for every item, including images whose player is hidden. An empty
        // link makes the tap do nothing.
        mHolder.player.setOnClickListener(view -> {
            if (TextUtils.isEmpty(bean.getLink())) return;
            VideoPlayActivity.toVideoActivity(mContext, bean.getLink());
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_vp_banner, parent, false);
        return new BannerViewHolder(view);
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        SmallGSYVideoPlayer player;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            player = itemView.findViewById(R.id.player);
            imageView = itemView.findViewById(R.id.iv_img);
        }
    }
}
