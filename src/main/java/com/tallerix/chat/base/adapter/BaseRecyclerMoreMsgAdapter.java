/*
 * Message-list variant of the same base: an owned item list, an inflater, and list edits each
 * followed by a RecyclerView notification. It differs in two ways: updateItems refills the
 * adapter's own list instead of adopting the caller's, and mContext is protected. Subclasses
 * provide holder creation and binding.
 */
package com.tallerix.chat.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

public abstract class BaseRecyclerMoreMsgAdapter<T> extends RecyclerView.Adapter {
    public BaseRecyclerMoreMsgAdapter(Context mContext) {
        this.mContext = mContext;
        this.mDatas = new ArrayList<>();
        inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Null becomes an empty list; otherwise the caller's list is used by reference, so outside
     * edits reach the adapter unannounced.
     */
    public BaseRecyclerMoreMsgAdapter(Context mContext, List<T> mDatas) {
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        this.mContext = mContext;
        this.mDatas = mDatas;
        inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Copies the array into a new list; a null array throws NullPointerException.
     */
    public BaseRecyclerMoreMsgAdapter(Context mContext, T[] mDatas) {
        this.mContext = mContext;
        this.mDatas = new ArrayList<T>();
        inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        Collections.addAll(this.mDatas, mDatas);
    }

    public void removeAllItems() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    public void addItems(List<T> mods) {
        mDatas.addAll(mods);
        notifyDataSetChanged();
    }

    /**
     * New items go to the front in their given order and are announced as one range starting at 0.
     */
    public void addTopItems(List<T> mods){
        mDatas.addAll(0, mods);
        notifyItemRangeInserted(0, mods.size());
    }

    /**
     * Keeps the same list object and copies mods into it, so the caller's list stays separate. If
     * mods is this adapter's own list, clear() empties it before addAll, leaving it empty. A null
     * mods throws after the clear.
     */
    public void updateItems(List<T> mods) {
        mDatas.clear();
        notifyDataSetChanged();
        mDatas.addAll(mods);
        notifyDataSetChanged();
    }

    public void insertedEndItem(T mod) {
        int position = mDatas.size();
        mDatas.add(mod);
        notifyItemInserted(position);
    }

    public void addEndItem(T mod) {
        mDatas.add(mod);
        notifyDataSetChanged();
    }

    public void addItem(T mod) {
        mDatas.add(0, mod);
        notifyItemInserted(0);
    }

    /**
     * Past-the-end positions are clamped to the size, so with 3 items position 10 appends at 3.
     * Negative positions make List.add throw.
     */
    public void addItem(T mod, int position) {
        position = Math.min(position, mDatas.size());
        mDatas.add(position, mod);
        notifyItemInserted(position);
    }

    /**
     * Matches by reference, and every match is removed. The counter only advances past kept items,
     * so it equals each removed item's current index.
     */
    public void removeItem(T mod) {
        int position = 0;
        ListIterator<T> it = mDatas.listIterator();
        while (it.hasNext()) {
            T next = it.next();
            if (next == mod){
                it.remove();
                notifyItemRemoved(position);
            } else {
                position++;
            }
        }
    }

    /**
     * Only the upper bound is checked; a negative index throws from List.remove.
     */
    public void removeItem(int position) {
        if (position > mDatas.size() - 1) {
            return;
        }
        mDatas.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Reports just the removed position rather than refreshing the whole list.
     */
    public void removeInsertedItem(int position) {
        if (position > mDatas.size() - 1) {
            return;
        }
        mDatas.remove(position);
        notifyItemRemoved(position);
    }

    protected Context mContext;

    protected List<T> mDatas;

    protected LayoutInflater inflater;

    public List<T> getDatas() {

        return this.mDatas;
    }

    public int getDataSize() {

        return this.mDatas.size();
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }
}
