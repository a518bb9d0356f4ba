/*
 * Shows plain strings as tag rows, one item_mei_tag view per string, taking the text from the base
 * adapter's mDatas at the bound position. The holder's tv_title field is filled by ButterKnife
 * through the matching TagNewAdapter$TagViewHolder_ViewBinding class.
 */
package com.tallerix.chat.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallerix.chat.R;
import com.tallerix.chat.base.adapter.BaseRecyclerMoreAdapter;

public class TagNewAdapter extends BaseRecyclerMoreAdapter<String> {


    public TagNewAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TagViewHolder mHolder = (TagViewHolder)holder;
        String tag = mDatas.get(position);
        mHolder.tv_title.setText(tag);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mei_tag, parent, false);
        return new TagViewHolder(view);
    }

    public static class TagViewHolder extends RecyclerView.ViewHolder{
        /**
         * Left package-private because the binding class assigns this field from outside the
         * holder.
         */
        @BindView(R.id.tv_title)
        TextView tv_title;

        public TagViewHolder(@NonNull View itemView) {
            super(itemView);
            // This must run in the constructor, before any bind, because onBindViewHolder reads
            // tv_title directly and would find it null otherwise.
            ButterKnife.bind(this, itemView);
        }
    }

}
