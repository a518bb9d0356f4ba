/*
 * RecyclerView adapter that shows one row per RecListBean.ListBean, with an avatar image and a
 * nickname. It takes its rows from the mDatas list inherited from BaseRecyclerMoreAdapter and
 * inflates item_accost_man_layout for each holder. Views are looked up once per holder in
 * ViewHolder and then reused each time a row is bound.
 */
package com.tallerix.chat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tallerix.chat.R;
import com.tallerix.chat.base.adapter.BaseRecyclerMoreAdapter;
import com.tallerix.chat.bean.home.RecListBean;
import com.tallerix.chat.utils.ImageLoadeUtils;

public class AccostManAdapter extends BaseRecyclerMoreAdapter<RecListBean.ListBean> {
    public AccostManAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The position must be a valid index into mDatas, because the row bean comes straight from
        // that list.
        RecListBean.ListBean bean = mDatas.get(position);
        // An empty avatar skips loading and clears ivHead.
        if (!TextUtils.isEmpty(bean.getAvatar())) {
            ImageLoadeUtils.loadImage(bean.getAvatar(),viewHolder.ivHead);
        } else {
            // Clearing the drawable matters because holders are recycled, so without it a row with
            // no avatar would keep the image of the row it last showed.
            viewHolder.ivHead.setImageDrawable(null);
        }

        viewHolder.tv_name.setText(bean.getNick_name());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_accost_man_layout, parent, false));
    }

    /**
     * Keeps the iv_head and tv_name views so that binding does not search the layout again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivHead;
        private TextView tv_name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivHead = itemView.findViewById(R.id.iv_head);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }
}
