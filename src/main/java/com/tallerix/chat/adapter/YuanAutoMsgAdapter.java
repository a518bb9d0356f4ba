/*
 * Shows plain strings as tappable rows of a fixed width and reports the tapped string to an
 * optional listener. Rows are inflated from item_yuan_auto_msg. Every bind resets the row's layout
 * params to a width computed once per adapter and sets the text. A tap looks up the string
 * currently at the row's position before calling OnAutoMsgClickListener.
 */
package com.tallerix.chat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tallerix.chat.MyApplication;
import com.tallerix.chat.R;
import com.tallerix.chat.base.adapter.BaseRecyclerMoreAdapter;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.ScreenUtils;

public class YuanAutoMsgAdapter extends BaseRecyclerMoreAdapter<String> {
    private OnAutoMsgClickListener onItemClickListener;

    /**
     * Computed once from the application instance as screen width minus dip2px(133). For example,
     * a 1080 px screen with dip2px returning 399 gives rows 681 px wide.
     */
    int itemW = ScreenUtils.getScreenWidth(MyApplication.getInstance()) - ScreenUtils.dip2px(MyApplication.getInstance(), 133);

    public YuanAutoMsgAdapter(Context context) {
        super(context);
    }

    public OnAutoMsgClickListener getOnItemClickListener() {
        return onItemClickListener;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final AutoViewHolder autoViewHolder = (AutoViewHolder) holder;

        // New LinearLayout params on every bind keep recycled rows itemW wide, with height taken
        // from the content.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(itemW, ViewGroup.LayoutParams.WRAP_CONTENT);
        autoViewHolder.itemView.setLayoutParams(layoutParams);

        // Only non-empty entries are written to the text view.
        if (!TextUtils.isEmpty(mDatas.get(position))){
            autoViewHolder.tvContent.setText(mDatas.get(position));
        }

        autoViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.noClick()) {
                    return;
                }
                // mDatas is read again when the tap happens, so the listener gets whatever string
                // sits at this index at that moment. Null or empty strings, or a missing listener,
                // send nothing.
                if (onItemClickListener != null && !TextUtils.isEmpty(mDatas.get(position))) {
                    onItemClickListener.onClick(mDatas.get(position));
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AutoViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_yuan_auto_msg, parent, false));
    }


    public void setOnItemClickListener(OnAutoMsgClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public static class AutoViewHolder extends RecyclerView.ViewHolder {
        private TextView tvContent;

        public AutoViewHolder(@NonNull View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_content);
        }
    }

    public interface OnAutoMsgClickListener {
        /**
         * Receives the tapped row's non-empty text.
         */
        void onClick(String info);
    }
}
