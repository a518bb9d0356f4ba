/*
 * Keeps the row list in mDatas and the context in mContext for subclasses, which add holder
 * creation and binding.
 */
package com.tallerix.chat.base.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over mDatas with the holder type chosen by the subclass.
 */
public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected Context mContext;
    protected List<T> mDatas;

    public BaseRecyclerAdapter(Context context) {
        this.mContext = context;
        this.mDatas = new ArrayList<>();
    }

    public void updateItems(List<T> datas) {
        // The given list is kept, not copied, so the caller's later edits to it change the
        // adapter's data too; null becomes an empty list.
        mDatas = datas == null ? new ArrayList<>() : datas;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }
}
