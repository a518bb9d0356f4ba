package com.tallerix.chat.ui.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallerix.chat.R;
import com.tallerix.chat.base.adapter.BaseRecyclerMoreAdapter;

public class MsgHistoryTagAdapter extends BaseRecyclerMoreAdapter<String> {
    public MsgHistoryTagAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HistoryTagHolder historyTagHolder = (HistoryTagHolder) holder;
        historyTagHolder.tvStatus.setText("" + mDatas.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HistoryTagHolder(LayoutInflater.from(mContext).inflate(R.layout.item_call_history_view, parent, false));
    }

    static class HistoryTagHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_call_evalute_status)
        TextView tvStatus;

        public HistoryTagHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
