/*
 * Shows a list of tag strings, one per row inflated from item_my_tags_view, with a holder that
 * looks up its text view once. A null entry is shown as empty text.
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

public class HomeLoveTagsAdapter extends BaseRecyclerMoreAdapter<String> {
    public HomeLoveTagsAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder=(ViewHolder) viewHolder;
        String bean=mDatas.get(i);
        // A null tag is turned into an empty string before it is set.
        holder.tvTags.setText(bean==null?"":bean);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false applies its layout params while RecyclerView
        // adds the view itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_my_tags_view, viewGroup, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTags;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Looked up once when the holder is created and reused on every bind.
            tvTags = itemView.findViewById(R.id.tv_tags);
        }
    }
}
