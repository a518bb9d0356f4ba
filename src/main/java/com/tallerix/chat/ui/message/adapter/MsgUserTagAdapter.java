/*
 * Shows one icon per string tag in a RecyclerView list. onCreateViewHolder inflates
 * item_msg_user_tag and wraps it in a TagHolder, whose constructor binds ivIcon. onBindViewHolder
 * then reads the tag at that position from the inherited mDatas list and picks the icon by
 * substring.
 */
package com.tallerix.chat.ui.message.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallerix.chat.R;
import com.tallerix.chat.base.adapter.BaseRecyclerMoreAdapter;

public class MsgUserTagAdapter extends BaseRecyclerMoreAdapter<String> {

    public MsgUserTagAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_msg_user_tag, viewGroup, false);
        return new TagHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        String tag = mDatas.get(i);
        TagHolder tagHolder = (TagHolder) holder;
        // Empty or null tags hide the icon with GONE, so it takes no space. Every non-empty tag
        // sets VISIBLE again, which a recycled holder that was hidden earlier needs.
        if (!TextUtils.isEmpty(tag)) {
            // The checks run in order, so a tag containing more than one keyword gets the icon of
            // the first match.
            if (tag.contains("语音")) {
                //语音
                tagHolder.ivIcon.setVisibility(View.VISIBLE);
                tagHolder.ivIcon.setImageResource(R.mipmap.icon_msg_tag_voice);
            } else if (tag.contains("视频")) {
                //视频
                tagHolder.ivIcon.setVisibility(View.VISIBLE);
                tagHolder.ivIcon.setImageResource(R.mipmap.icon_msg_tag_video);
            } else if (tag.contains("同城")) {
                //同城
                tagHolder.ivIcon.setVisibility(View.VISIBLE);
                tagHolder.ivIcon.setImageResource(R.mipmap.icon_msg_tag_location);
            } else {
                // Any non-empty tag that matches none of the three keywords gets the active icon.
                tagHolder.ivIcon.setVisibility(View.VISIBLE);
                tagHolder.ivIcon.setImageResource(R.mipmap.icon_msg_tag_active);
            }
        } else {
            tagHolder.ivIcon.setVisibility(View.GONE);
        }
    }

    public static class TagHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;

        public TagHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
