/*
 * Lists question and answer pairs from UserDetailQuestionBean items, using one
 * item_user_detail_question row each. onCreateViewHolder inflates the row and finds the question
 * and answer text views once. onBindViewHolder then copies the bean at the bound position into
 * those views.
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
import com.tallerix.chat.bean.home.UserDetailQuestionBean;

public class UserDetailQuestionAdapter extends BaseRecyclerMoreAdapter<UserDetailQuestionBean> {
    private Context mContext;

    public UserDetailQuestionAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A null or empty list makes the bind return without touching the views.
        if (mDatas == null || mDatas.size() == 0) return;
        // onCreateViewHolder builds only QuestionViewHolder, so this check passes for every holder
        // made here.
        if (holder instanceof QuestionViewHolder) {
            QuestionViewHolder mHolder = (QuestionViewHolder) holder;
            UserDetailQuestionBean bean = mDatas.get(position);
            mHolder.tvQuestion.setText(bean.getQuestion());
            mHolder.tvAnswer.setText(bean.getAnswer());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the context given to the constructor rather than the parent's context.
        return new QuestionViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_user_detail_question,
                parent, false));
    }

    public static class QuestionViewHolder extends RecyclerView.ViewHolder {

        private TextView tvQuestion;
        private TextView tvAnswer;

        public QuestionViewHolder(@NonNull View itemView) {
            super(itemView);
            tvQuestion = itemView.findViewById(R.id.tv_question);
            tvAnswer = itemView.findViewById(R.id.tv_answer);
        }
    }
}
