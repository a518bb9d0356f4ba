/*
 * Shows a moment's photos as square tiles, with one image address per item from the base adapter's
 * mDatas. Tile sizes are computed once in the constructor from the screen width. onBindViewHolder
 * uses small tiles three to a row when there is more than one photo, and one larger square
 * otherwise. Tapping a tile passes its position and the images list given at construction to
 * Utils.lookImage.
 */
package com.tallerix.chat.ui.dynamic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallerix.chat.R;
import com.tallerix.chat.base.adapter.BaseRecyclerMoreAdapter;
import com.tallerix.chat.utils.ImageLoadeUtils;
import com.tallerix.chat.utils.ScreenUtils;
import com.tallerix.chat.utils.Utils;

import java.util.List;

public class MomentPhotoAdapter extends BaseRecyclerMoreAdapter<String> {

    /**
     * The viewer gets this list, while the tiles are drawn from mDatas. Both must hold the same
     * addresses in the same order for the viewer to open on the tapped photo.
     */
    private List<String> images;
    private int itemW;
    private int normalW;
    private int bottomMargin;

    public MomentPhotoAdapter(Context context, List<String> images) {
        super(context);
        this.images = images;
        // Three tiles share the screen width minus 76dp. For example, a 1080px screen where 76dp
        // is 228px gives (1080 - 228) / 3 = 284px per tile, and integer division drops any
        // remainder.
        itemW=(ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 76.0F)) / 3;
        normalW=ScreenUtils.dip2px(context,150.0F);
        bottomMargin=ScreenUtils.dip2px(context,6.0F);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_moment_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        FrameLayout.LayoutParams layoutParams;
        // Null data and one-item data both fall through to the single 150dp tile.
        if (mDatas!=null&&mDatas.size()>1){
            layoutParams=new FrameLayout.LayoutParams(itemW,itemW);
            // With three columns, positions 0, 1, 3 and 4 get a 6dp right gap, but positions 2 and
            // 5 do not, so each row ends flush.
            if (position%3<2){
                layoutParams.rightMargin=bottomMargin;
            }
            layoutParams.bottomMargin=bottomMargin;
        }else {
            layoutParams=new FrameLayout.LayoutParams(normalW,normalW);
        }
        // New params are built on every bind, so a reused holder never keeps the size or margins
        // from the other branch.
        viewHolder.flMain.setLayoutParams(layoutParams);
        ImageLoadeUtils.loadCornerImage(mContext, mDatas.get(position), 4, viewHolder.ivPhoto);
        // The lambda captures the position this holder was bound at.
        viewHolder.ivPhoto.setOnClickListener(view -> Utils.lookImage(mContext, position, images));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        ImageView ivPhoto;
        @BindView(R.id.fl_main)
        FrameLayout flMain;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
