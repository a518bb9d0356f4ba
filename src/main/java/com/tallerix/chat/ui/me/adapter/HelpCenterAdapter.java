/*
 * Lists help-centre entries from mDatas, each row showing a question with its answer below,
 * collapsed at first. The expanded state lives only in the answer view's visibility, not in the
 * data, so a row scrolled away and back returns collapsed.
 */
package com.tallerix.chat.ui.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tallerix.chat.R;
import com.tallerix.chat.base.adapter.BaseRecyclerMoreAdapter;
import com.tallerix.chat.bean.me.HelpCenterBean;

/**
 * Help-centre questions. A tap on a question shows or hides its answer.
 */
public class HelpCenterAdapter extends BaseRecyclerMoreAdapter<HelpCenterBean.ListBean> {

    public HelpCenterAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HelpHolder(LayoutInflater.from(mContext).inflate(R.layout.item_fate_help_center, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HelpHolder mHolder = (HelpHolder) holder;
        HelpCenterBean.ListBean bean = mDatas.get(position);
        mHolder.tvQuestion.setText(bean.getQuestion());
        mHolder.tvAnswer.setText(bean.getAnswer());
        // Reset on every bind because holders are recycled; without it a row could inherit the
        // expanded answer of the entry it showed before.
        mHolder.tvAnswer.setVisibility(View.GONE);
        // The listener toggles through the holder rather than the position, so it always acts on
        // the row's current answer view.
        mHolder.tvQuestion.setOnClickListener(v -> mHolder.tvAnswer.setVisibility(
                mHolder.tvAnswer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
    }

    static class HelpHolder extends RecyclerView.ViewHolder {
        TextView tvQuestion;
        TextView tvAnswer;

        HelpHolder(@NonNull View itemView) {
            super(itemView);
            tvQuestion = itemView.findViewById(R.id.tv_question);
            tvAnswer = itemView.findViewById(R.id.tv_answer);
        }
    }
}
