/*
 * Shows the selectable tags of one search category and keeps at most one of them selected. Binding
 * sets each tag's text and selected state from its bean. A click is ignored when
 * ClickUtils.noClick() reports true. Otherwise it marks that tag alone as selected, rebinds the
 * list, and passes the position to the listener set through setOnItemClickListener.
 */
package com.tallerix.chat.ui.search.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tallerix.chat.R;
import com.tallerix.chat.base.adapter.BaseRecyclerMoreAdapter;
import com.tallerix.chat.bean.search.SearchTagBean;
import com.tallerix.chat.utils.ClickUtils;

public class SearchTagAdapter extends BaseRecyclerMoreAdapter<SearchTagBean> {

    private OnItemClickListener mOnItemClickListener;

    /**
     * Ignores a null list or a position outside 0 to size-1. Otherwise it sets selected 1 on the
     * item at position and 0 on every other item, e.g. position 2 of 4 gives flags 0,0,1,0, then
     * rebinds all rows.
     */
    private void setAllCheck(int position) {
        if (mDatas == null) {
            return;
        }
        if (position < 0) {
            return;
        }
        if (position >= mDatas.size()) {
            return;
        }

        SearchTagBean bean = null;
        for (int i = 0; i < mDatas.size(); i++) {

            bean = mDatas.get(i);

            if (position == i) {
                bean.setSelected(1);
            } else {
                bean.setSelected(0);
            }

        }
        notifyDataSetChanged();
    }

    public OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public SearchTagAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        SearchTagBean bean = mDatas.get(position);
        ViewHolder mViewHolder = (ViewHolder) holder;
        // Concatenating with "" shows a null text as the word null instead of failing.
        mViewHolder.tvChoice.setText("" + bean.getText());
        // Only the value 1 shows as selected, matching what setAllCheck writes.
        mViewHolder.tvChoice.setSelected(bean.getSelected() == 1);

        mViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.noClick()) {
                    return;
                }
                // The selection is updated and the list rebound before the listener runs, so the
                // listener sees the new flags.
                setAllCheck(position);

                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onClick(position);
                }

            }
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_search_tag, parent, false));

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvChoice;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvChoice = itemView.findViewById(R.id.tv_choice);
        }
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * 点击事件的回调接口
     */
    public interface OnItemClickListener {

        void onClick(int position);

    }
}
