/*
 * Shows each String tag in a TextView inflated from item_voice_tag. The data list comes from the
 * BaseRecyclerMoreAdapter base class. The adapter keeps its own context field for inflating rows.
 */
package com.tallerix.chat.ui.voice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tallerix.chat.R;
import com.tallerix.chat.base.adapter.BaseRecyclerMoreAdapter;

public class VoiceTagAdapter extends BaseRecyclerMoreAdapter<String> {
    private Context mContext;

    public VoiceTagAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Reads mDatas straight by position, with no wrapping or empty check.
        String tag = (mDatas.get(position));
        FlexViewHolder flexViewHolder = (FlexViewHolder) holder;
        // String concatenation shows a null tag as the text "null" instead of failing in setText.
        flexViewHolder.tvFlex.setText("" + tag);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FlexViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_voice_tag, parent, false));
    }

    public static class FlexViewHolder extends RecyclerView.ViewHolder {
        private TextView tvFlex;

        public FlexViewHolder(@NonNull View itemView) {
            super(itemView);
            tvFlex = itemView.findViewById(R.id.tv_tag);
        }
    }
}
