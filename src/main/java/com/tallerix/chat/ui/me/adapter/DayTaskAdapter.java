/*
 * Lists daily tasks in a RecyclerView, each with an icon, name, description, reward text and
 * status button. Rows are inflated from item_day_task, and ItemViewHolder.bind fills them from
 * each DayTaskBean.UserList. Taps on the status button are passed with position and item to the
 * TaskClickListener that the owner sets.
 */
package com.tallerix.chat.ui.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallerix.chat.R;
import com.tallerix.chat.base.adapter.BaseRecyclerMoreAdapter;
import com.tallerix.chat.bean.me.DayTaskBean;
import com.tallerix.chat.utils.ImageLoadeUtils;

public class DayTaskAdapter extends BaseRecyclerMoreAdapter<DayTaskBean.UserList> {
    /**
     * Context given to the constructor, used for inflation and for loading the button backgrounds.
     */
    private Context mContext;
    private boolean isFemale;

    public DayTaskAdapter(Context context, boolean isFemale) {
        super(context);
        this.mContext = context;
        this.isFemale = isFemale;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        itemViewHolder.bind(position, mDatas.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_day_task, parent, false));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.civ_head)
        ImageView civ_head;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_tip)
        TextView tv_tip;
        @BindView(R.id.tv_right)
        TextView tv_right;
        @BindView(R.id.tv_statue)
        TextView tv_statue;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(int position, DayTaskBean.UserList item) {
            tv_name.setText(item.getName());
            tv_tip.setText(item.getDesc());
            tv_right.setText(item.getReward_desc());
            // The button text comes from the item, so the server decides its wording for each
            // status.
            tv_statue.setText(item.getButtong_text());
            int buttong_status = item.getButtong_status();
            // Statuses 0, 1 and 2 each choose a background, and other values set none, so a
            // recycled row keeps whatever background it had.
            switch (buttong_status) {
                case 0:
                    tv_statue.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.day_task_item_bg));
                    break;
                case 1:
                    tv_statue.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.day_task_item_yes));
                    break;
                case 2:
                    tv_statue.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.day_task_item_no));
                    break;
            }


            ImageLoadeUtils.loadImage(item.getIcon(), civ_head);

            // The listener captures position and item at bind time, so the position reported is
            // the one from the last bind of this row.
            tv_statue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps are ignored while no listener has been set.
                    if (mOnClickListener != null) {
                        mOnClickListener.onClick(position, item);
                    }
                }
            });

        }
    }

    /**
     * Null until setOnClickListener is called, and it can be replaced at any time.
     */
    private TaskClickListener mOnClickListener;

    public void setOnClickListener(TaskClickListener listener) {
        mOnClickListener = listener;
    }

    /**
     * Receives the tapped row's position and task when its status button is clicked.
     */
    public interface TaskClickListener {
        void onClick(int position, DayTaskBean.UserList item);
    }
}
