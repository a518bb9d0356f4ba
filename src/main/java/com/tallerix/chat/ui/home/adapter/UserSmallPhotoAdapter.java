/*
 * Lists a user's photos as small thumbnails and highlights one of them as selected. The selected
 * index starts at 0 and is changed through setSelected, which redraws every row. Tapping a row
 * reports its position to the registered SmallPhotoClickListener.
 */
package com.tallerix.chat.ui.home.adapter;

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
import com.tallerix.chat.utils.ImageLoadeUtils;

import com.orhanobut.logger.Logger;

public class UserSmallPhotoAdapter extends BaseRecyclerMoreAdapter<RotationBean> {

    private SmallPhotoClickListener onclickListener;
    public UserSmallPhotoAdapter(Context mContext) {
        super(mContext);
    }
    public SmallPhotoClickListener getOnclickListener() {
        return onclickListener;
    }

    /**
     * Index of the highlighted thumbnail. The default of 0 highlights the first row until
     * setSelected is called.
     */
    private int selected;
    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PhotoViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_user_detail_small_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RotationBean rotationBean = mDatas.get(position);
        PhotoViewHolder viewHolder = (PhotoViewHolder) holder;
        // A corner-image load with radius 4 happens only when the link is non-empty.
        if (!TextUtils.isEmpty(rotationBean.getLink())) {
            ImageLoadeUtils.loadCornerImage(mContext,rotationBean.getLink(),4,viewHolder.ivHead);
        }
        // The selected state of the select icon shows the highlight. It is set in both branches on
        // every bind, so a recycled row is always reset to match the current index.
        if (position==selected){
            Logger.d("  true  "+position);
            viewHolder.ivSelect.setSelected(true);
        }else {
            Logger.d("  false  "+position);
            viewHolder.ivSelect.setSelected(false);
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If no listener is registered, the tap is ignored.
                if (onclickListener != null) {
                    onclickListener.onClick(position);
                }
            }
        });
    }

    public void setSelected(int selected) {
        this.selected = selected;
        Logger.d("  selected = "+selected);
        // A full notifyDataSetChanged is used because both the previously selected row and the
        // newly selected row must be rebound.
        notifyDataSetChanged();
    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder {
        private   ImageView ivSelect;
        private   ImageView ivHead;
        public PhotoViewHolder(@NonNull View itemView) {
            super(itemView);
            ivSelect = itemView.findViewById(R.id.iv_select);
            ivHead = itemView.findViewById(R.id.iv_head);
        }
    }

    public void setOnclickListener(SmallPhotoClickListener onclickListener) {
        this.onclickListener = onclickListener;
    }
    public interface SmallPhotoClickListener {
        void onClick(int pos);
    }
}
