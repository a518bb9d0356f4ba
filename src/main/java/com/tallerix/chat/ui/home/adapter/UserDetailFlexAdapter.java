/*
 * Shows a list of strings as labels, writing each string into the tv_tag view of its row. The row
 * layout depends on the type given to the two-argument constructor. Type 4 picks
 * item_user_detail_flex. Type 5, any other value, or the one-argument constructor (type stays 0)
 * picks item_user_detail_flex2.
 */
package com.tallerix.chat.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tallerix.chat.R;
import com.tallerix.chat.base.adapter.BaseRecyclerMoreAdapter;

public class UserDetailFlexAdapter extends BaseRecyclerMoreAdapter<String> {
    private Context mContext;
    private int type;

    public UserDetailFlexAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        String s = mDatas.get(position);
        FlexViewHolder mHolder = (FlexViewHolder) holder;
        // Concatenating with an empty string turns a null entry into the text "null" instead of
        // passing null to setText.
        mHolder.tvFlex.setText(s + "");
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so every row in one adapter uses the same layout, chosen by the
        // type field.
        if (type == 4) {
            return new FlexViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_user_detail_flex,
                    parent, false));
        } else if (type == 5) {
            return new FlexViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_user_detail_flex2,
                    parent, false));
        }
        return new FlexViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_user_detail_flex2,
                parent, false));
    }

    public static class FlexViewHolder extends RecyclerView.ViewHolder {
        private TextView tvFlex;

        public FlexViewHolder(@NonNull View itemView) {
            super(itemView);
            tvFlex = itemView.findViewById(R.id.tv_tag);
        }
    }

    /**
     * Only this constructor sets type. Without it, type stays 0 and falls through to the flex2
     * layout.
     */
    public UserDetailFlexAdapter(Context context, int type) {
        super(context);
        this.mContext = context;
        this.type = type;
    }
}
