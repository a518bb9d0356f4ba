/*
 * Shows one icon per third-party account binding in a RecyclerView, in gray when the account is
 * not bound. Rows come from mDatas in the base adapter. onCreateViewHolder inflates
 * item_bind_icon, and the holder caches its image view. onBindViewHolder picks the icon from the
 * entry's type and status.
 */
package com.tallerix.chat.ui.me.adapter;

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
import com.tallerix.chat.bean.login.BindOtherAccountBean;

/**
 * 第三方账号绑定图标适配器
 */
public class BindIconAdapter extends BaseRecyclerMoreAdapter<BindOtherAccountBean> {

    public BindIconAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        BindOtherAccountBean bean = mDatas.get(position);

        ViewHolder viewHolder = (ViewHolder) holder;
        // Only type "qq" gets the qq icons; any other type, and also an empty or null type, gets
        // the wechat icons, so type "weibo" with status 1 shows icon_bind_wechat.
        if (!TextUtils.isEmpty(bean.getType())) {
            if (bean.getType().equals("qq")) {
                // Status 0 selects the gray icon, and any other status selects the colored one.
                if (bean.getStatus() == 0) {
                    viewHolder.ivImg.setImageResource(R.mipmap.icon_bind_qq_gray);
                } else {
                    viewHolder.ivImg.setImageResource(R.mipmap.icon_bind_qq);
                }
            } else {
                if (bean.getStatus() == 0) {
                    viewHolder.ivImg.setImageResource(R.mipmap.icon_bind_wechat_gray);
                } else {
                    viewHolder.ivImg.setImageResource(R.mipmap.icon_bind_wechat);
                }
            }
        } else {
            if (bean.getStatus() == 0) {
                viewHolder.ivImg.setImageResource(R.mipmap.icon_bind_wechat_gray);
            } else {
                viewHolder.ivImg.setImageResource(R.mipmap.icon_bind_wechat);
            }
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent with attachToRoot false, so layout params come from the
        // parent while RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_bind_icon, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Looked up once when the holder is created and reused on each rebind.
         */
        private ImageView ivImg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivImg = itemView.findViewById(R.id.iv_icon);
        }
    }
}
