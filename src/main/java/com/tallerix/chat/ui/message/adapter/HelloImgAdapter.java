/*
 * Binds each HelloBaseBean to one grid cell. A bean with an empty url is drawn as an add-picture
 * placeholder. Otherwise its image is loaded, the delete button is shown and a moderation label is
 * set from its status. Taps are passed to an ItemActionListener with the holder's current adapter
 * position, so the owner decides what adding or deleting means.
 */
package com.tallerix.chat.ui.message.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tallerix.chat.R;
import com.tallerix.chat.base.adapter.BaseRecyclerMoreAdapter;
import com.tallerix.chat.bean.hello.HelloBaseBean;
import com.tallerix.chat.utils.ImageLoadeUtils;

/**
 * The image greeting slots. An empty slot offers to add a picture, a filled one shows it with its
 * review state and a delete button.
 */
public class HelloImgAdapter extends BaseRecyclerMoreAdapter<HelloBaseBean> {

    /**
     * Optional. While it is null, taps on the placeholder and on the delete button do nothing.
     */
    private ItemActionListener listener;

    public HelloImgAdapter(Context context) {
        super(context);
    }

    public void setOnItemClickListener(ItemActionListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // mContext and mDatas come from BaseRecyclerMoreAdapter. One layout serves both the empty
        // and the filled state, and visibility switches between them.
        return new ImageHolder(LayoutInflater.from(mContext).inflate(R.layout.item_hello_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ImageHolder mHolder = (ImageHolder) holder;
        HelloBaseBean bean = mDatas.get(position);
        // Every view's visibility is set in both branches because recycled holders keep the last
        // slot's state. For example, a holder that showed a picture must hide it and its label
        // when it is rebound to an empty slot.
        if (TextUtils.isEmpty(bean.getUrl())) {
            mHolder.rlNoSelectPic.setVisibility(View.VISIBLE);
            mHolder.ivShowSelectPic.setVisibility(View.GONE);
            mHolder.stvDeleteSelectImage.setVisibility(View.GONE);
            mHolder.tvStatus.setVisibility(View.GONE);
        } else {
            mHolder.rlNoSelectPic.setVisibility(View.GONE);
            mHolder.ivShowSelectPic.setVisibility(View.VISIBLE);
            mHolder.stvDeleteSelectImage.setVisibility(View.VISIBLE);
            ImageLoadeUtils.loadImage(mContext, bean.getUrl(), mHolder.ivShowSelectPic);
            // 1 is under review, 2 was rejected; other states show no label.
            if (bean.getStatus() == 1) {
                mHolder.tvStatus.setVisibility(View.VISIBLE);
                mHolder.tvStatus.setText("审核中");
                // The selected flag separates the pending label (false) from the rejected one
                // (true), so the two can be styled differently.
                mHolder.tvStatus.setSelected(false);
            } else if (bean.getStatus() == 2) {
                mHolder.tvStatus.setVisibility(View.VISIBLE);
                mHolder.tvStatus.setText("审核不通过");
                mHolder.tvStatus.setSelected(true);
            } else {
                mHolder.tvStatus.setVisibility(View.GONE);
            }
        }
        // Listeners are set again on every bind. The position is read when the click happens, not
        // when the holder was bound, so it follows later moves. It can be -1 once the item is
        // gone, and ImageHelloFragment's onDel range check rejects that value.
        mHolder.rlNoSelectPic.setOnClickListener(v -> {
            if (listener != null) listener.onAdd(holder.getAdapterPosition());
        });
        mHolder.stvDeleteSelectImage.setOnClickListener(v -> {
            if (listener != null) listener.onDel(holder.getAdapterPosition());
        });
    }

    /**
     * Both callbacks receive the adapter position of the tapped cell: onAdd from the placeholder,
     * onDel from the delete button.
     */
    public interface ItemActionListener {
        void onAdd(int position);

        void onDel(int position);
    }

    /**
     * Looks up the four views once per inflated cell, so binding does no further findViewById
     * calls.
     */
    static class ImageHolder extends RecyclerView.ViewHolder {
        ImageView ivShowSelectPic;
        RelativeLayout rlNoSelectPic;
        ImageView stvDeleteSelectImage;
        TextView tvStatus;

        ImageHolder(@NonNull View itemView) {
            super(itemView);
            ivShowSelectPic = itemView.findViewById(R.id.iv_show_select_pic);
            rlNoSelectPic = itemView.findViewById(R.id.rl_no_select_pic);
            stvDeleteSelectImage = itemView.findViewById(R.id.stv_delete_select_image);
            tvStatus = itemView.findViewById(R.id.tv_status);
        }
    }
}
