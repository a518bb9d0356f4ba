/*
 * Binds RotationBean entries into banner rows of a rounded image plus a small video player, taking
 * each entry at position modulo the data size. Type 1 entries show the player, start playback at
 * once, and open VideoPlayActivity on tap. Other entries hide the player and, on tap, open the
 * image viewer over every non-video link, starting at this banner's picture.
 */
package com.tallerix.chat.ui.voice.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tallerix.chat.R;
import com.tallerix.chat.base.adapter.BaseRecyclerMoreAdapter;
import com.tallerix.chat.bean.home.RotationBean;
import com.tallerix.chat.ui.main.VideoPlayActivity;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.ImageLoadeUtils;
import com.tallerix.chat.utils.Utils;
import com.tallerix.chat.view.SmallGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

public class VoiceBannerAdapter extends BaseRecyclerMoreAdapter<RotationBean> {

    public VoiceBannerAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        BannerViewHolder bannerHolder = (BannerViewHolder) holder;
        // Returns before binding when there is no data, which also avoids a modulo by zero; the
        // row keeps whatever it showed before.
        if (mDatas == null || mDatas.size() == 0) {
            return;
        }
        // Because getItemCount returns mDatas.size(), position is already below the size here, so
        // index equals position.
        int index = position % mDatas.size();
        RotationBean rotation = mDatas.get(index);
        // The image is loaded from the link for every type, with corner radius 6, including video
        // entries.
        ImageLoadeUtils.loadCornerImage(mContext , rotation.getLink(), 6, bannerHolder.imageView);
        if (rotation.getType() == 1){
            bannerHolder.player.setVisibility(View.VISIBLE);
            // An empty link skips setUp. Otherwise the start button is clicked in code, so the
            // video plays as soon as the row is bound.
            if (!TextUtils.isEmpty(rotation.getLink())){
                bannerHolder.player.setUp(rotation.getLink(),false,"");
                bannerHolder.player.getStartButton().performClick();
            }
            // For video entries, a tap on the image opens the full player with the same link.
            bannerHolder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(rotation.getLink())){
                        return;
                    }
                    VideoPlayActivity.toVideoActivity(mContext, rotation.getLink());
                }
            });
        } else {
            bannerHolder.player.setVisibility(View.GONE);
            bannerHolder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the picture path is debounced with ClickUtils.noClick.
                    if (ClickUtils.noClick()){
                        return;
                    }
                    // The list is rebuilt from mDatas on each tap, so it follows banner order with
                    // every type 1 entry removed.
                    List<String> mPicLink = new ArrayList<>();
                    for (RotationBean item : mDatas) {
                        if (item.getType() != 1) {
                            mPicLink.add(item.getLink());
                        }
                    }
                    int current = 0;
                    // The viewer index is the number of non-video entries before this banner
                    // index. With [video, image, image], index 2 opens picture 1 of 2.
                    for (int i = 0; i < index; i++) {
                        if (mDatas.get(i).getType() != 1) {
                            current++;
                        }
                    }
                    Utils.lookImage(mContext, current, mPicLink);
                }
            });
        }
        // Set on every row, including image rows where the player is GONE and cannot be tapped.
        bannerHolder.player.setOnClickListener(view -> {
            if (TextUtils.isEmpty(rotation.getLink())){
                return;
            }
            VideoPlayActivity.toVideoActivity(mContext, rotation.getLink());
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BannerViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_voice_banner, parent, false));
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        SmallGSYVideoPlayer player;
        ImageView imageView;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            player = itemView.findViewById(R.id.player);
            imageView = itemView.findViewById(R.id.iv_img);
        }
    }
}
