/*
 * Shows a list of notifications about moments, with one row per DynamicNotifyBean.ListDTO taken
 * from the base adapter's mDatas. onCreateViewHolder inflates item_dynamic_notify, and the holder
 * binds its views through ButterKnife. onBindViewHolder writes the sender's avatar, name, note and
 * time, then shows one preview chosen by the moment's type string. Tapping a row opens
 * DynamicDetailsActivity with the moment's id, unless ClickUtils.noClick() returns true.
 */
package com.tallerix.chat.ui.dynamic.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallerix.chat.R;
import com.tallerix.chat.base.adapter.BaseRecyclerMoreAdapter;
import com.tallerix.chat.bean.dynamic.DynamicNotifyBean;
import com.tallerix.chat.ui.dynamic.activity.DynamicDetailsActivity;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.ImageLoadeUtils;
import com.tallerix.chat.view.CirImageView;

import com.orhanobut.logger.Logger;

/**
 * 动态通知列表
 */
public class DynamicNotifyAdapter extends BaseRecyclerMoreAdapter<DynamicNotifyBean.ListDTO> {


    /**
     * mContext, used below for inflating rows and starting the details screen, comes from the base
     * adapter.
     */
    public DynamicNotifyAdapter(Context context) {
        super(context);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false, so RecyclerView adds the row itself while the parent's layout
        // params still apply to it.
        return new NotifyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_dynamic_notify, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        NotifyViewHolder holder = (NotifyViewHolder) viewHolder;
        final DynamicNotifyBean.ListDTO item = mDatas.get(position);

        ImageLoadeUtils.loadImage(item.getAvatar(), holder.mIvHead);
        // Appending "" turns a null value into the text "null" rather than passing null. The same
        // applies to the note, the time and the preview text below.
        holder.mTvName.setText(item.getNick_name() + "");
        holder.mTvNote.setText(item.getContent() + "");
        holder.mTvTime.setText(item.getMsg_time() + "");

        // All four preview views are hidden first because holders are reused. Without this, a row
        // bound earlier as a voice item would keep its voice bar when it is rebound as a text
        // item.
        holder.mTvTypeText.setVisibility(View.GONE);
        holder.mLlVoice.setVisibility(View.GONE);
        holder.mIvTypeImg.setVisibility(View.GONE);

        holder.ivTypeVideo.setVisibility(View.GONE);
        // If there is no moment info or no type, or the type is anything other than the four
        // cases, every preview view stays hidden.
        if (item.getMoment_info() != null && item.getMoment_info().getType() != null) {
            switch (item.getMoment_info().getType()) {
                case "text":
                    holder.mTvTypeText.setVisibility(View.VISIBLE);
                    holder.mTvTypeText.setText(item.getMoment_info().getContent() + "");
                    break;

                case "voice":
                    holder.mLlVoice.setVisibility(View.VISIBLE);
                    // For voice, the moment's content is shown as the voice length label.
                    holder.mTvVoiceTime.setText(item.getMoment_info().getContent() + "");
                    break;

                case "images":
                    holder.mIvTypeImg.setVisibility(View.VISIBLE);
                    // For images, the content is loaded as one image address into the single
                    // preview view.
                    ImageLoadeUtils.loadImage(item.getMoment_info().getContent(), holder.mIvTypeImg);
                    break;
                case "video":
                    // Video reuses the image preview for its cover, loaded from the content, and
                    // shows ivTypeVideo over it.
                    holder.mIvTypeImg.setVisibility(View.VISIBLE);
                    holder.ivTypeVideo.setVisibility(View.VISIBLE);
                    Logger.d(" ivTypeVideo = "+item.getMoment_info().getContent());
                    ImageLoadeUtils.loadImage(item.getMoment_info().getContent(), holder.mIvTypeImg);
                    break;
            }
        }

        // A new listener is set on every bind and replaces the one left from the holder's previous
        // item. item is final so the anonymous class can capture it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.noClick()) return;
                Intent intent = new Intent(mContext, DynamicDetailsActivity.class);
                intent.putExtra("moment_id",item.getMoment_id());
                mContext.startActivity(intent);
            }
        });
    }


    /**
     * Fields are package-private so the ButterKnife binding class in this package can assign them.
     */
    public static class NotifyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        CirImageView mIvHead;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_note)
        TextView mTvNote;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_type_text)
        TextView mTvTypeText;
        @BindView(R.id.iv_type_img)
        ImageView mIvTypeImg;
        @BindView(R.id.tv_voice_time)
        TextView mTvVoiceTime;
        @BindView(R.id.ll_voice)
        LinearLayout mLlVoice;
        @BindView(R.id.iv_type_video)
        ImageView ivTypeVideo;

        public NotifyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Views are looked up once per holder rather than on every bind.
            ButterKnife.bind(this, itemView);
        }
    }

}
