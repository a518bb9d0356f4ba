/*
 * Lists RecListBean.ListBean entries with avatar, nickname and a check icon, using one of two
 * layouts chosen by the type passed to the constructor. Type 3 inflates item_man_accost_list, and
 * tapping a row flips that entry's select flag and rebinds the row. Any other type inflates
 * item_man_accost_list_one, and type 1 fills that layout without a tap handler. The entries come
 * from mDatas in BaseRecyclerMoreAdapter. Selection state lives on the beans, so callers read it
 * back from them.
 */
package com.tallerix.chat.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallerix.chat.R;
import com.tallerix.chat.base.adapter.BaseRecyclerMoreAdapter;
import com.tallerix.chat.bean.home.RecListBean;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.ImageLoadeUtils;

public class ManAccostAdapter extends BaseRecyclerMoreAdapter<RecListBean.ListBean> {
    /**
     * Set only in the constructor. A value of 3 selects the tappable layout and any other value
     * selects the one-item layout, so the holder class and the layout always match.
     */
    private int mType;

    public ManAccostAdapter(Context context,int type) {
        super(context);
        mType = type;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        if (mType == 3){
            // This cast matches onCreateViewHolder, which builds a ViewHolder exactly when mType
            // is 3.
            ManAccostAdapter.ViewHolder viewHolder = (ViewHolder) holder;
            final RecListBean.ListBean bean = mDatas.get(position);

            viewHolder.mTvName.setText(bean.getNick_name());
            ImageLoadeUtils.loadImage(bean.getAvatar(),viewHolder.mIvHead);
            viewHolder.mIvCheck.setSelected(bean.isSelect());
            // The listener captures this bean, so a tap flips the flag of the entry bound here.
            // The tap is dropped when ClickUtils.noClick() returns true.
            holder.itemView.setOnClickListener(v -> {
                if(ClickUtils.noClick()){
                    return;
                }
                bean.setSelect(!bean.isSelect());
                // The non-empty payload lets RecyclerView's default animator reuse this holder.
                // The rebind runs onBindViewHolder again, and mIvCheck.setSelected shows the
                // flipped flag.
                notifyItemChanged(position,"");
            });
        }else if (mType == 1){
            ViewOneHolder viewHolder = (ViewOneHolder) holder;
            final RecListBean.ListBean bean = mDatas.get(position);

            viewHolder.mTvName.setText(bean.getNick_name());
            ImageLoadeUtils.loadImage(bean.getAvatar(),viewHolder.mIvHead);
            // Type 1 rows only mirror isSelect(). No tap handler is set, so the flag can change
            // only from outside this adapter.
            viewHolder.mIvCheck.setSelected(bean.isSelect());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored here; mType alone decides which holder and layout are built.
        if (mType == 3){
            return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_man_accost_list, parent, false));
        }else {
            return new ViewOneHolder(LayoutInflater.from(mContext).inflate(R.layout.item_man_accost_list_one, parent, false));
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
         @BindView(R.id.iv_head)
         ImageView mIvHead;
         @BindView(R.id.iv_check)
         ImageView mIvCheck;
         @BindView(R.id.tv_name)
         TextView mTvName;
        @BindView(R.id.cl_main)
        ConstraintLayout clMain;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The @BindView fields are bound here, so they are already set when onBindViewHolder
            // first sees the holder.
            ButterKnife.bind(this,itemView);
        }
    }

    public static class ViewOneHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        ImageView mIvHead;
        @BindView(R.id.iv_check)
        ImageView mIvCheck;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.cl_main)
        ConstraintLayout clMain;

        public ViewOneHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
