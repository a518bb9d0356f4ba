/*
 * Lists search categories, each with a title and a nested tag list laid out by a
 * FlexboxLayoutManager, which wraps tags across lines. Each bind builds a new SearchTagAdapter
 * over that category's SearchTagBean list and listens for tag clicks. A click marks only the
 * tapped tag as selected in the category's options and rebinds the outer list, so each tag row is
 * redrawn from the updated flags.
 */
package com.tallerix.chat.ui.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.tallerix.chat.R;
import com.tallerix.chat.base.adapter.BaseRecyclerMoreAdapter;
import com.tallerix.chat.bean.search.SearchItemBean;
import com.tallerix.chat.bean.search.SearchTagBean;
import com.tallerix.chat.utils.ClickUtils;

import java.util.List;

public class SearchItemAdapter extends BaseRecyclerMoreAdapter<SearchItemBean> {

    public SearchItemAdapter(Context context) {
        super(context);
    }


    /**
     * Sets selected to 1 on the tag at position and to 0 on all others, giving a single choice per
     * category. A position outside the list clears every tag, and a null list is ignored.
     */
    private void checkItem(int position, List<SearchTagBean> options) {
        if (options == null) {
            return;
        }
        SearchTagBean bean = null;
        for (int i = 0; i < options.size(); i++) {
            if (position == i) {
                bean = options.get(i);
                bean.setSelected(1);
            } else {
                bean = options.get(i);
                bean.setSelected(0);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ViewHolder mViewHolder = (ViewHolder) holder;


        SearchItemBean bean = mDatas.get(position);
        mViewHolder.tvTitle.setText(bean.getTitle());


        List<SearchTagBean> options = bean.getOption();
        if (options != null && options.size() > 0) {
            //1.设置FlexboxLayoutManager
            FlexboxLayoutManager flm = new FlexboxLayoutManager(mContext);
            mViewHolder.rvContent.setLayoutManager(flm);
            //设置adapter
            SearchTagAdapter mTagAdapter = new SearchTagAdapter(mContext);
            mViewHolder.rvContent.setAdapter(mTagAdapter);
            mTagAdapter.updateItems(options);

            // The inner adapter has already updated its own items before calling back. checkItem
            // then sets the flags on this category's captured options list, and
            // notifyDataSetChanged rebinds every category row.
            mTagAdapter.setOnItemClickListener(new SearchTagAdapter.OnItemClickListener() {
                @Override
                public void onClick(int position) {
                    com.orhanobut.logger.Logger.d(" onClick -->> position = " + position);
                    // When ClickUtils.noClick() reports true, the click leaves the outer list and
                    // its flags unchanged.
                    if (ClickUtils.noClick()) {
                        return;
                    }
                    checkItem(position, options);
                    notifyDataSetChanged();
                }
            });
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_search_view, parent, false));

    }


    /**
     * Holds the title view and the nested tag list of one category row, both looked up once when
     * the holder is created.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView rvContent;
        private TextView tvTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.rvContent = itemView.findViewById(R.id.rv_content);
            this.tvTitle = itemView.findViewById(R.id.tv_title);
        }

    }


}
