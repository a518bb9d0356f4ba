/*
 * Shows a list of image strings as rounded thumbnails: onCreateViewHolder inflates the photo item
 * layout, and onBindViewHolder loads the string at each position into that row's img view with
 * corner radius 8. The strings come from mDatas in the base class.
 */
package com.tallerix.chat.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tallerix.chat.R;
import com.tallerix.chat.base.adapter.BaseRecyclerMoreAdapter;
import com.tallerix.chat.utils.ImageLoadeUtils;

public class HomeItemImageAdapter extends BaseRecyclerMoreAdapter<String> {

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // img is looked up once per holder here, so binding a row only loads the image and
            // never searches the view tree.
            img = itemView.findViewById(R.id.img);
        }
    }

    public HomeItemImageAdapter(Context context) {
        super(context);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        String bean = mDatas.get(position);
        // The cast needs every holder to come from this adapter's onCreateViewHolder.
        HomeItemImageAdapter.ViewHolder viewHolder = (ViewHolder) holder;
        // 加载圆角
        ImageLoadeUtils.loadCornerImage(mContext, bean, 8, viewHolder.img);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HomeItemImageAdapter.ViewHolder holder = new HomeItemImageAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_photo_list, parent, false));
        return holder;
    }

}
