/*
 * Shows the gift pages, one GiftPageBean per page, each holding its own RecyclerView. Binding a
 * page gives that inner RecyclerView a new four-column grid and a new GIftItemListAdapter, then
 * fills the adapter with the page's gifts. The page's list is handed to the inner adapter only
 * when it is non-null and non-empty. Otherwise the grid is left with an adapter that has no items.
 */
package com.tallerix.chat.ui.gift.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallerix.chat.R;
import com.tallerix.chat.base.adapter.BaseRecyclerMoreAdapter;
import com.tallerix.chat.bean.gift.GiftPageBean;
import com.tallerix.chat.bean.gift.HSvgaBean;

import com.orhanobut.logger.Logger;

import java.util.List;

public class GiftPagerAdapter extends BaseRecyclerMoreAdapter<GiftPageBean>{


    /**
     * Four columns match the quarter-screen cell width that GIftItemListAdapter computes.
     */
    private int spanCount= 4;

    public GiftPagerAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return mDatas == null ?0:mDatas.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GiftPageBean bean = mDatas.get(position);
        Logger.d("  position = "+position);
        ViewHolder h = (ViewHolder)holder;
        // A new layout manager and a new adapter are created on every bind, so a page's grid is
        // rebuilt from scratch each time that page is rebound.
        GridLayoutManager manager = new GridLayoutManager(mContext,spanCount);
        h.rvContent.setLayoutManager(manager);
        BaseRecyclerMoreAdapter<HSvgaBean> giftListAdapter= new GIftItemListAdapter(mContext);
        h.rvContent.setAdapter(giftListAdapter);
        List<HSvgaBean> list = bean.getList();
        if(list!=null&&list.size()>0){
            giftListAdapter.updateItems(list);
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_gift_pager, parent, false));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rv_content)
        RecyclerView rvContent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
