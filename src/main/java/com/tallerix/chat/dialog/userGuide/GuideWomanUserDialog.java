/*
 * Pages through a host's guide tasks as full-width cards in a horizontal RecyclerView, with
 * PagerSnapHelper settling each swipe on one card. The task list is copied once in the constructor
 * and then only read, by the adapter for counts and text and by next() to decide between scrolling
 * and closing. An empty or null task list gives an adapter with no items, leaving only the close
 * icon.
 */
package com.tallerix.chat.dialog.userGuide;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.tallerix.chat.R;
import com.tallerix.chat.bean.guide.DialogGuideNewBean;
import com.tallerix.chat.dialog.BaseDialog;
import com.tallerix.chat.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * New host guide: the tasks of task_list, one card each, side by side. A card's button moves on
 * to the next card; the last one closes the guide.
 */
public class GuideWomanUserDialog extends BaseDialog {
    /**
     * Filled once in the constructor; the adapter and next() both size themselves from it.
     */
    private final List<String> tasks = new ArrayList<>();
    private RecyclerView rvList;

    public GuideWomanUserDialog(@NonNull Activity activity, DialogGuideNewBean guideNewBean) {
        // Dialog width is the screen width minus 40 dp as converted by dip2px.
        super(activity, 0, ScreenUtils.getScreenWidth(activity) - ScreenUtils.dip2px(activity, 40));
        // A null bean or a null task_list leaves the list empty instead of throwing.
        if (guideNewBean != null && guideNewBean.getTask_list() != null) {
            tasks.addAll(guideNewBean.getTask_list());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_woman_new_user_guide;
    }

    @Override
    protected void initViews() {
        rvList = findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // Snaps each swipe to a whole card, so the list pages like a pager.
        new PagerSnapHelper().attachToRecyclerView(rvList);
        rvList.setAdapter(new TaskAdapter());
        findViewById(R.id.iv_del).setOnClickListener(v -> dismiss());
    }

    /**
     * Scrolls one card on or closes; with 3 tasks, position 1 scrolls to card 2, while position 2
     * gives 3, which is not below 3, so the dialog is dismissed.
     */
    private void next(int position) {
        if (position + 1 < tasks.size()) {
            rvList.smoothScrollToPosition(position + 1);
        } else {
            dismiss();
        }
    }

    private class TaskAdapter extends RecyclerView.Adapter<TaskHolder> {
        @NonNull
        @Override
        public TaskHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_guide_woman_user_item, parent, false);
            // MATCH_PARENT width makes each card as wide as the list, so one card fills the view
            // per page.
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new TaskHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull TaskHolder holder, int position) {
            // Positions are zero-based, so the first of three tasks is labelled 1/3.
            holder.tvTitle.setText("新手任务 " + (position + 1) + "/" + tasks.size());
            holder.tvNote.setText(tasks.get(position));
            holder.tvSure.setText(position + 1 < tasks.size() ? "下一个" : "我知道了");
            // The position is read at click time, not captured at bind time, because holders are
            // reused for other cards as the list scrolls.
            holder.tvSure.setOnClickListener(v -> next(holder.getAdapterPosition()));
            holder.ivDel.setOnClickListener(v -> dismiss());
        }

        @Override
        public int getItemCount() {
            return tasks.size();
        }
    }

    private static class TaskHolder extends RecyclerView.ViewHolder {
        final TextView tvTitle;
        final TextView tvNote;
        final TextView tvSure;
        final View ivDel;

        TaskHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvNote = itemView.findViewById(R.id.tv_note);
            tvSure = itemView.findViewById(R.id.tv_sure);
            ivDel = itemView.findViewById(R.id.iv_del);
        }
    }
}
