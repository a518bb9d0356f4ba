/*
 * Shows a user's photo wall as slots, each drawn either as an add-photo placeholder or as a photo
 * tile. Photo tiles show a review status and a delete icon. Tapping delete opens a confirmation
 * dialog, and its DeleteConfirmListener clears the entry and rebinds the row, which then becomes a
 * placeholder. Taps on entries that have no link are passed to the registered ItemClickListener
 * with the row position.
 */
package com.tallerix.chat.ui.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallerix.chat.R;
import com.tallerix.chat.base.adapter.BaseRecyclerAdapter;
import com.tallerix.chat.bean.home.PhotoWallBean;
import com.tallerix.chat.dialog.CenterMessageDialog;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.ImageLoadeUtils;

import java.util.List;

public class UserPhotoWallAdapter extends BaseRecyclerAdapter<PhotoWallBean, RecyclerView.ViewHolder> {

    public static int ITEM_TYPE_NORMAL = 1;
    /**
     * This is left at Java's default of 0. It therefore matches the bean type of 0 set after a
     * deletion, and it is the type returned for every position not recognised as a photo.
     */
    public static int ITEM_TYPE_EMPTY;

    private int itemW;

    private ItemClickListener mOnClickItemListener;

    public UserPhotoWallAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // Positions past the end of the data, and beans with types other than 1 or 2, fall back to
        // the empty type. For example, a bean of type 2 yields ITEM_TYPE_NORMAL (1), while a bean
        // of type 0 yields 0.
        int viewType = ITEM_TYPE_EMPTY;
        if (mDatas != null && position < mDatas.size()) {
            int type = mDatas.get(position).getType();
            if (type == 1 || type == 2) {
                viewType = ITEM_TYPE_NORMAL;
            }
        }
        return viewType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PhotoWallBean bean = mDatas.get(position);
        // The click listener is set again on every bind. It only reports taps on slots with an
        // empty link, so row taps on filled photo tiles are ignored.
        holder.itemView.setOnClickListener(view -> {
            if (mOnClickItemListener != null && TextUtils.isEmpty(bean.getLink())) {
                mOnClickItemListener.onClick(position);
            }
        });
        if (holder instanceof WallEmptyHolder) {


        } else if (holder instanceof WallNormalHolder) {
            WallNormalHolder normalHolder = (WallNormalHolder) holder;

            int status = bean.getStatus();
            // Status 1 hides the label. Status 0 shows the pending-review text in white. Any other
            // value shows the rejection text in red.
            if (status == 1) {
                normalHolder.mTvStatus.setVisibility(View.GONE);
                normalHolder.mTvStatus.setTextColor(Color.parseColor("#ffffff"));
            } else {
                normalHolder.mTvStatus.setVisibility(View.VISIBLE);
                if (status == 0) {
                    normalHolder.mTvStatus.setText("待审核");
                    normalHolder.mTvStatus.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    normalHolder.mTvStatus.setText("审核不通过");
                    normalHolder.mTvStatus.setTextColor(Color.parseColor("#F55363"));
                }
            }

            // Only entries that have a link get an image load and a visible delete icon.
            if (!TextUtils.isEmpty(bean.getLink())) {
                ImageLoadeUtils.loadCornerImage(mContext, bean.getLink(), 16, normalHolder.mIvImg);
                normalHolder.mIvDel.setVisibility(View.VISIBLE);
            } else {
                normalHolder.mIvDel.setVisibility(View.GONE);
            }

            normalHolder.mIvDel.setOnClickListener(view -> {
                // When ClickUtils.noClick() returns true, the tap is dropped and no dialog is
                // opened.
                if (ClickUtils.noClick()) {
                    return;
                }
                CenterMessageDialog.newInstance(mContext)
                        .setTitle("确认删除照片？")
                        .setLeftText("删除").setRightText("再想想")
                        .setClickListen(new DeleteConfirmListener(this,bean,position))
                        .showDialog();

            });

        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // The layout follows getItemViewType: type 0 gets the add-empty layout, and any other
        // value gets the normal photo layout.
        if (viewType == ITEM_TYPE_EMPTY) {
            holder = new WallEmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo_wall_add_empty, parent, false));
        } else {
            holder = new WallNormalHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo_wall_add_normal, parent, false));
        }
        return holder;
    }


    public static class WallEmptyHolder extends RecyclerView.ViewHolder {
        public WallEmptyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class WallNormalHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        ImageView mIvImg;
        @BindView(R.id.iv_del)
        ImageView mIvDel;
        @BindView(R.id.tv_status)
        TextView mTvStatus;
        public WallNormalHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnClickItemListener(ItemClickListener listener) {
        mOnClickItemListener = listener;
    }

    public interface ItemClickListener {
        void onClick(int pos);
    }
}
