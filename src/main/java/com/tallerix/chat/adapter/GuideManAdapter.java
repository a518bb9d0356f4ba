/*
 * Endless, looping RecyclerView adapter of avatar images from DialogVideoCallListBean entries. It
 * reports Integer.MAX_VALUE items and maps each position back into mDatas with a modulo, so
 * scrolling wraps around the list. It also records the last bean it bound, which callers read
 * through getCurBean.
 */
package com.tallerix.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallerix.chat.R;
import com.tallerix.chat.base.adapter.BaseRecyclerMoreAdapter;
import com.tallerix.chat.bean.db.ConversationBean;
import com.tallerix.chat.bean.guide.DialogVideoCallListBean;
import com.tallerix.chat.utils.ImageLoadeUtils;
import com.tallerix.chat.utils.ScreenUtils;

public class GuideManAdapter extends BaseRecyclerMoreAdapter<DialogVideoCallListBean> {
    private int itemW;
    /**
     * Holds the bean of the row bound most recently, which is not necessarily the row in the
     * middle of the screen.
     */
    private DialogVideoCallListBean curBean;

    @Override
    public int getItemCount() {
        // The huge count lets the list scroll on and on, and binding wraps positions with a
        // modulo, so it never indexes past mDatas.
        return Integer.MAX_VALUE;
    }

    public ConversationBean getCurBean() {
        // The return type works because DialogVideoCallListBean can be returned as a
        // ConversationBean.
        return curBean;
    }

    public GuideManAdapter(Context context) {
        super(context);
        // itemW is a third of the screen width after subtracting ScreenUtils.dip2px(context, 72),
        // with integer division.
        itemW = (ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 8 * 9)) / 3;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        // An empty or null list skips binding, which avoids a modulo by zero; the holder keeps its
        // previous image.
        if (mDatas!=null&&mDatas.size()!=0) {
            // For example, with 3 beans, position 7 maps to index 7 % 3 = 1.
            curBean = mDatas.get(position % mDatas.size());
            ImageLoadeUtils.loadImage(curBean.getAvatar(), viewHolder.mIvHead);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_banner_guide_man, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        ImageView mIvHead;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
