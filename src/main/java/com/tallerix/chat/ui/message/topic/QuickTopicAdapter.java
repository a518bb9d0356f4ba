/*
 * Shows quick-text strings, one per row from item_quick_text, and posts the tapped string on the
 * default EventBus as a QuickTextEvent. Each event carries the type this adapter was built with.
 * The rows come from mDatas in the base adapter.
 */
package com.tallerix.chat.ui.message.topic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tallerix.chat.R;
import com.tallerix.chat.base.adapter.BaseRecyclerMoreAdapter;
import com.tallerix.chat.event.QuickTextEvent;
import com.tallerix.chat.utils.ClickUtils;

import org.greenrobot.eventbus.EventBus;

public class QuickTopicAdapter extends BaseRecyclerMoreAdapter<String> {

    /**
     * The default of 3 is replaced by the constructor, and the stored value goes out with every
     * click event.
     */
    private int type = 3;

    public QuickTopicAdapter(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final String item = mDatas.get(position);
        QuickTopicViewHolder viewHolder = (QuickTopicViewHolder) holder;
        viewHolder.tvContent.setText(item);
        // The lambda captures item, so a click posts the text bound at that time. The click is
        // skipped when ClickUtils.noClick() returns true.
        viewHolder.itemView.setOnClickListener(v -> {
            if (ClickUtils.noClick()) return;
            EventBus.getDefault().post(new QuickTextEvent(item, type));
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QuickTopicViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_quick_text, parent, false));

    }

    public static class QuickTopicViewHolder extends RecyclerView.ViewHolder {

        private TextView tvContent;

        public QuickTopicViewHolder(@NonNull View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_content);
        }

    }
}
