/*
 * Shows a list of daily red-pack tasks. Each row shows the task's icon, title and description,
 * plus one of three status badges picked by task_status. A tap on a row does one of three things.
 * If the reward is ready, it posts a claim request to the server; on success it marks the row
 * finished and broadcasts a refresh event. If the task is still open, it posts a TaskActionEvent
 * when the task has an app_url and then closes the hosting activity.
 */
package com.tallerix.chat.ui.redPack.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.coorchice.library.SuperTextView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.tallerix.chat.R;
import com.tallerix.chat.base.adapter.BaseRecyclerMoreAdapter;
import com.tallerix.chat.base.api.ApiConstants;
import com.tallerix.chat.bean.base.MessageEventBus;
import com.tallerix.chat.bean.redPack.RedPackTaskBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.event.TaskActionEvent;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.ImageLoadeUtils;
import com.tallerix.chat.view.CirImageView;

import org.greenrobot.eventbus.EventBus;

/**
 * Rows come from mDatas in the base adapter, and the layout inflates from mContext.
 */
public class RedPackDailyAdapter extends BaseRecyclerMoreAdapter<RedPackTaskBean.TaskBean> {

    /**
     * Kept apart from the base context because rows must check isFinishing and call finish on it.
     */
    private Activity mActivity;

    public RedPackDailyAdapter(Activity context) {
        super(context);
        this.mActivity = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only one row layout exists, so viewType is ignored.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_red_pack_daily, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        //初始化控件参数
        ViewHolder viewHolder = (ViewHolder) holder;
        RedPackTaskBean.TaskBean bean = mDatas.get(position);
        ImageLoadeUtils.loadImage(mContext, bean.getTask_icon(), viewHolder.mIvImg);
        viewHolder.mTvText.setText(bean.getTask_title());
        viewHolder.mTvReward.setText(bean.getTask_description());
        // All three badges are hidden first because holders are recycled; otherwise a badge from
        // an earlier row could remain. A status other than 0, 1 or 2 leaves all three hidden.
        viewHolder.mTvGet.setVisibility(View.GONE);
        viewHolder.mTvFinish.setVisibility(View.GONE);
        viewHolder.mTask.setVisibility(View.GONE);
        switch (bean.getTask_status()) {
            case 0:
                viewHolder.mTask.setVisibility(View.VISIBLE);
                // For status 0 with a reward_num of 50, the badge reads "+50".
                viewHolder.mTvTask.setText("+" + bean.getReward_num());
                break;
            case 1:
                viewHolder.mTvGet.setVisibility(View.VISIBLE);
                break;
            case 2:
                viewHolder.mTvFinish.setVisibility(View.VISIBLE);
                break;
        }
        // The listener captures this bean and position at bind time; it is replaced on each
        // rebind.
        viewHolder.mFrameTask.setOnClickListener(view -> {
            // Rapid repeat taps are ignored through ClickUtils.noClick.
            if (ClickUtils.noClick()) {
                return;
            }
            if (mActivity == null || mActivity.isFinishing()) {
                return;
            }
            // Finished tasks ignore taps.
            if (bean.getTask_status() == 2) {
                return;
            }
            // A claimable task starts the reward request and does not close the activity.
            if (bean.getTask_status() == 1) {
                getReward(position, bean);
                return;
            }
            // With an empty or null app_url, nothing is posted, but the activity still finishes
            // below.
            if (!TextUtils.isEmpty(bean.getApp_url())) {
                EventBus.getDefault().post(new TaskActionEvent(bean.getApp_url()));
            }
            mActivity.finish();

        });
    }

    // 完成任务
    public void getReward(int position, RedPackTaskBean.TaskBean taskBean) {
        // Sends task_id with no cache. The request is tagged with this adapter, so it can be found
        // by that tag.
        OkGo.<LzyResponse>post(ApiConstants.RECEIVE_TASK_REWARD).cacheMode(CacheMode.NO_CACHE)
                .params("task_id", taskBean.getId())
                .tag(this)
                .execute(new JsonCallback<LzyResponse>() {
                    @Override
                    public void onSuccess(Response<LzyResponse> response) {
                        // The response may arrive after the screen has closed; in that case the
                        // row is not touched.
                        if (mActivity == null || mActivity.isFinishing()) {
                            return;
                        }
                        // The local bean is marked finished without a reload, and the row is
                        // redrawn so the finished badge shows.
                        taskBean.setTask_status(2);
                        notifyItemChanged(position, taskBean);
                        // Tells other listeners that the red-pack data changed, so they can
                        // refresh.
                        EventBus.getDefault().post(new MessageEventBus("REFRESH_DDRED_EVENT", "REFRESH_DDRED_EVENT"));
                    }

                    @Override
                    public void onError(Response<LzyResponse> response) {
                        super.onError(response);
                    }

                    // Cached responses are ignored; NO_CACHE above means none are expected.
                    @Override
                    public void onCacheSuccess(Response<LzyResponse> response) {

                    }
                });
    }

    /**
     * Row holder; its fields are filled by ButterKnife.bind through the matching ViewBinding
     * class.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        CirImageView mIvImg;
        @BindView(R.id.tv_text)
        TextView mTvText;
        @BindView(R.id.tv_reward)
        TextView mTvReward;
        @BindView(R.id.mFrameTask)
        FrameLayout mFrameTask;
        @BindView(R.id.mTask)
        FrameLayout mTask;
        @BindView(R.id.mTvTask)
        TextView mTvTask;
        @BindView(R.id.mTvGet)
        SuperTextView mTvGet;
        @BindView(R.id.mTvFinish)
        SuperTextView mTvFinish;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
