/*
 * Shows the evaluation tags of a call, binding each tag's text straight into the row view of
 * item_evaluate_tags.
 */
package com.tallerix.chat.ui.evaluate.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tallerix.chat.R;
import com.tallerix.chat.base.adapter.BaseRecyclerMoreAdapter;
import com.tallerix.chat.bean.message.CallDetailBean;

/**
 * The tags given in a call evaluation, one text chip each.
 */
public class EvaluateHistoryTagAdapter extends BaseRecyclerMoreAdapter<CallDetailBean.CommentDetailBean.CommentTagDTO> {

    public EvaluateHistoryTagAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EvaluateHistoryTagHolder(LayoutInflater.from(mContext).inflate(R.layout.item_evaluate_tags, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        EvaluateHistoryTagHolder mHolder = (EvaluateHistoryTagHolder) holder;
        // The row's root view is cast to TextView just below, so item_evaluate_tags must have a
        // TextView as its root, or binding throws ClassCastException.
        CallDetailBean.CommentDetailBean.CommentTagDTO bean = mDatas.get(position);
        ((TextView) mHolder.itemView).setText(bean.getText());
    }

    /**
     * Holds no fields, because the bound text lives on itemView itself, which the holder already
     * keeps.
     */
    static class EvaluateHistoryTagHolder extends RecyclerView.ViewHolder {

        EvaluateHistoryTagHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
