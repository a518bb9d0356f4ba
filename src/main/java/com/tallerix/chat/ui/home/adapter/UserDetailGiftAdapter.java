/*
 * Shows gift entries as cells with an icon, a name and an "x count" label, in one of two modes
 * fixed at construction. With isfromWall false, cells use item_ud_gift_view and forward taps to
 * the OnGiftClickListener registered through setOnItemClickListener. With isfromWall true, cells
 * use item_ud_gift_view_from_wall, take no clicks, and get an explicit width and height computed
 * from the screen width.
 */
package com.tallerix.chat.ui.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tallerix.chat.MyApplication;
import com.tallerix.chat.R;
import com.tallerix.chat.base.adapter.BaseRecyclerMoreAdapter;
import com.tallerix.chat.bean.home.UserDetailGiftBean;
import com.tallerix.chat.utils.ImageLoadeUtils;
import com.tallerix.chat.utils.ScreenUtils;

import java.util.List;

public class UserDetailGiftAdapter extends BaseRecyclerMoreAdapter<UserDetailGiftBean> {
    private Context mContext;
    private boolean isfromWall;

    public UserDetailGiftAdapter(Context context, boolean isfromWall) {
        super(context);
        this.mContext = context;
        this.isfromWall = isfromWall;
    }

    public OnGiftClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    /**
     * May be null, in which case taps are ignored.
     */
    public OnGiftClickListener mOnItemClickListener;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // A null or empty list turns the bind into a no-op.
        if (mDatas == null || mDatas.size() == 0) return;
        int screenWidth = ScreenUtils.getScreenWidth(mContext);
        // Three cells share the screen width minus 44dp. For example, on a 1080px screen where
        // dip2px gives 132px for 44dp, itemw = (1080 - 132) / 3 = 316 and h = (int) (1.3 * 316) =
        // 410.
        int itemw = (screenWidth - ScreenUtils.dip2px(mContext, 44)) / 3;
        int margin = ScreenUtils.dip2px(MyApplication.getInstance(), 6);
        int h = (int) (1.3 * itemw);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemw, h);

        if (!isfromWall) {
            // The listener captures the position bound here, so a click reports the index the item
            // had when this row was last bound.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null)
                        mOnItemClickListener.onClick(position);
                }
            });
            params.rightMargin = margin;
        } else {
            holder.itemView.setOnClickListener(null);
            // Only wall cells get the computed size applied to their item view.
            holder.itemView.setLayoutParams(params);
        }

        // onCreateViewHolder only returns GiftViewHolder, so this check passes for every holder
        // made by this adapter.
        if (holder instanceof GiftViewHolder) {
            GiftViewHolder mHolder = (GiftViewHolder) holder;
            UserDetailGiftBean bean = mDatas.get(position);
            ImageLoadeUtils.loadImage(bean.getIcon(), mHolder.ivGift);
            mHolder.tvGiftName.setText(bean.getName());
            // A num of 3, for example, is shown as "x 3".
            mHolder.tvValue.setText("x " + bean.getNum());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (isfromWall)
            return new GiftViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_ud_gift_view_from_wall,
                    parent, false));
        else
            return new GiftViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_ud_gift_view,
                    parent, false));

    }

    public static class GiftViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivGift;
        private TextView tvGiftName;
        private TextView tvValue;

        public GiftViewHolder(@NonNull View itemView) {
            super(itemView);
            ivGift = itemView.findViewById(R.id.iv_gift);
            tvGiftName = itemView.findViewById(R.id.tv_gift_name);
            tvValue = itemView.findViewById(R.id.tv_value);
        }
    }

    public void setOnItemClickListener(OnGiftClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnGiftClickListener {
        void onClick(int pos);
    }
}
