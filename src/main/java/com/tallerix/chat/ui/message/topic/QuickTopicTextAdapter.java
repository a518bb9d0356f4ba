/*
 * Shows strings, one per row from item_quick_topic_text, and reports the tapped row's position to
 * one listener set through setOnClickItemListener. Unlike QuickTopicAdapter it posts no event. The
 * listener gets only the position, not the text, so it must look up the item in its own copy of
 * the list.
 */
package com.tallerix.chat.ui.message.topic;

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
import com.tallerix.chat.utils.ClickUtils;

public class QuickTopicTextAdapter extends BaseRecyclerMoreAdapter<String> {

    public QuickTopicTextAdapter(Context context) {
        super(context);
    }

    /**
     * Null until setOnClickItemListener is called, and clicks made before then do nothing.
     */
    private TextItemClickListener mOnClickItemListener;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        String bean = mDatas.get(position);
        TextViewHolder textViewHolder = (TextViewHolder) holder;
        textViewHolder.tvContent.setText(bean);
        // Only the text view takes clicks, not the whole row. The listener gets the position
        // captured at bind time, which the annotation on the parameter allows. The tap is ignored
        // when ClickUtils.noClick() returns true.
        textViewHolder.tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.noClick()) return;
                if (mOnClickItemListener != null) {
                    mOnClickItemListener.onClick(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TextViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_quick_topic_text, parent, false));
    }

    public static class TextViewHolder extends RecyclerView.ViewHolder {

        private TextView tvContent;

        public TextViewHolder(@NonNull View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_content);
        }

    }

    public void setOnClickItemListener(TextItemClickListener onClickItemListener) {
        mOnClickItemListener = onClickItemListener;
    }

    /**
     * Receives the adapter position of the tapped text.
     */
    public interface TextItemClickListener {
        void onClick(int position);
    }

}
