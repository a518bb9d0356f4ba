/*
 * RecyclerView adapter for a list of ChatMenuBean text menu entries. Each bound row shows its
 * bean's content. A tap first posts the bean on the default EventBus so subscribers receive it,
 * and then calls the optional OnItemClickListener, which takes no arguments. Holders are created
 * from item_chat_menu, and rows come from the inherited mDatas list.
 */
package com.tallerix.chat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tallerix.chat.R;
import com.tallerix.chat.base.adapter.BaseRecyclerMoreAdapter;
import com.tallerix.chat.bean.message.ChatMenuBean;

import org.greenrobot.eventbus.EventBus;

public class ChatMenuAdapter extends BaseRecyclerMoreAdapter<ChatMenuBean> {
    /**
     * Optional callback, which may be null, run after each row click has posted its event.
     */
    private OnItemClickListener onItemClickListener;

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ChatMenuAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The bean is final so the anonymous click listener can capture it.
        final ChatMenuBean menuBean = mDatas.get(position);
        // A null entry skips binding entirely, so the row keeps whatever text and click handler
        // its recycled holder had before.
        if (menuBean != null) {
            // Empty content clears the text view.
            if (!TextUtils.isEmpty(menuBean.getContent())) {
                viewHolder.tvContent.setText(menuBean.getContent());
            } else {
                viewHolder.tvContent.setText("");
            }
            // A new listener is attached on every bind, so the handler always posts the bean for
            // this position.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The post happens before the local callback, so EventBus subscribers see the
                    // bean even when no listener is set.
                    EventBus.getDefault().post(menuBean);
                    if (onItemClickListener!=null){
                        onItemClickListener.onClick();
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_chat_menu, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvContent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_content);
        }
    }

    /**
     * The callback carries no data, so a listener that needs the chosen bean must get it from the
     * EventBus post.
     */
    public interface OnItemClickListener {
        void onClick();
    }
}
