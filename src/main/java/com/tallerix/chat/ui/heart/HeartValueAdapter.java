/*
 * Shows a list of intimacy levels and styles each row by comparing the item's level number with
 * mLevel. The row at mLevel is highlighted and always shows its unlock text. Every other row shows
 * its threshold and can be opened or closed with the mivShow toggle. That open state is stored on
 * each DetailDTO, so it survives view recycling. setLevel only stores the value, so rows already
 * on screen keep their old look until they are bound again.
 */
package com.tallerix.chat.ui.heart;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallerix.chat.R;
import com.tallerix.chat.base.adapter.BaseRecyclerMoreAdapter;
import com.tallerix.chat.bean.base.HeartDetailBean;

public class HeartValueAdapter extends BaseRecyclerMoreAdapter<HeartDetailBean.DetailDTO> {
    /**
     * Stays 0 until setLevel is called, and is compared against each item's level number.
     */
    private int mLevel;

    public HeartValueAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // Counts mDatas directly, so the list never has extra footer or loading rows.
        return mDatas.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        HeartValueHolder heartValueHolder = (HeartValueHolder) holder;
        HeartDetailBean.DetailDTO detailDTO = mDatas.get(position);
        heartValueHolder.mTvLevelDetail.setText(detailDTO.getUnlock_content());
        // Picks the row style, for example with mLevel 3: item 3 is current and highlighted, item
        // 2 gets a selected icon, and item 5 gets an unselected icon.
        if (detailDTO.getLevel_num() == mLevel) {
            // 已解锁
            heartValueHolder.mRlContent.setSelected(true);
            heartValueHolder.mIv.setSelected(true);
            // Appends the fixed "unlocked" label to the level name.
            heartValueHolder.mTvLevel.setText(detailDTO.getLevel() + " 已解锁");
            heartValueHolder.mTvLevel.setTextColor(Color.parseColor("#ffffff"));
            heartValueHolder.mTvLevelDetail.setVisibility(View.VISIBLE);
            heartValueHolder.mTvLevelDetail.setTextColor(Color.parseColor("#ffffff"));
            heartValueHolder.mivShow.setSelected(true);
            heartValueHolder.mTvCurrent.setVisibility(View.VISIBLE);
        } else {
            if (detailDTO.getLevel_num() < mLevel) {
                heartValueHolder.mIv.setSelected(true);
            } else {
                heartValueHolder.mIv.setSelected(false);
            }
            heartValueHolder.mRlContent.setSelected(false);
            heartValueHolder.mTvCurrent.setVisibility(View.GONE);
            // Builds the level name plus the closeness threshold in degrees Celsius.
            heartValueHolder.mTvLevel.setText(detailDTO.getLevel() + " 亲密度达到" + detailDTO.getClose_value() + "°C");
            heartValueHolder.mTvLevel.setTextColor(Color.parseColor("#E96E98"));
            heartValueHolder.mTvLevelDetail.setTextColor(Color.parseColor("#220101"));
            // Only rows that are not current obey the expand flag; the current row always shows
            // its detail text.
            if (detailDTO.isExpand()) {
                heartValueHolder.mTvLevelDetail.setVisibility(View.VISIBLE);
                heartValueHolder.mivShow.setSelected(true);
            } else {
                heartValueHolder.mTvLevelDetail.setVisibility(View.GONE);
                heartValueHolder.mivShow.setSelected(false);
            }
        }
        // Hides mView on the last row only; the else branch restores it because holders are
        // recycled between positions.
        if (position == (mDatas.size() - 1)) {
            heartValueHolder.mView.setVisibility(View.GONE);
        } else {
            heartValueHolder.mView.setVisibility(View.VISIBLE);
        }

        // Flips the stored expand flag and rebinds just this position, so the branch above redraws
        // the row.
        heartValueHolder.mivShow.setOnClickListener(v -> {
            detailDTO.setExpand(!detailDTO.isExpand());
            notifyItemChanged(position);
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HeartValueAdapter.HeartValueHolder(LayoutInflater.from(mContext).inflate(R.layout.item_heart_values, parent, false));
    }

    /**
     * Sets the level used for the comparison; it does not notify the adapter.
     */
    public void setLevel(int level) {
        mLevel = level;
    }

    /**
     * Its fields are filled by the generated binding when ButterKnife.bind runs in the
     * constructor.
     */
    class HeartValueHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mIv)
        ImageView mIv;
        @BindView(R.id.mTvLevel)
        TextView mTvLevel;
        @BindView(R.id.mTvLevelDetail)
        TextView mTvLevelDetail;
        @BindView(R.id.mTvCurrent)
        TextView mTvCurrent;
        @BindView(R.id.mivShow)
        ImageView mivShow;
        @BindView(R.id.mRlContent)
        RelativeLayout mRlContent;
        @BindView(R.id.mView)
        View mView;

        public HeartValueHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
