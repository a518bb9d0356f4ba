/*
 * Base for list adapters that own a mutable item list and follow each change to it with a
 * RecyclerView notification. Subclasses supply view holders and binding. This class supplies the
 * list, the inflater and getItemCount. Some methods send item-level notifications
 * (notifyItemInserted or notifyItemRemoved) and others a full notifyDataSetChanged, so every list
 * change should go through these methods to keep the count RecyclerView was told in step with the
 * list.
 */
package com.tallerix.chat.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

public abstract class BaseRecyclerMoreAdapter<T> extends RecyclerView.Adapter {
    public BaseRecyclerMoreAdapter(Context mContext) {
        this.mContext = mContext;
        this.mDatas = new ArrayList<>();
        inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * A null list is replaced by an empty one. A non-null list is kept by reference, not copied,
     * so the caller's later edits to it show up without any notification.
     */
    public BaseRecyclerMoreAdapter(Context mContext, List<T> mDatas) {
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        this.mContext = mContext;
        this.mDatas = mDatas;
        inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Copies the array's elements into a fresh list; a null array makes Collections.addAll throw
     * NullPointerException.
     */
    public BaseRecyclerMoreAdapter(Context mContext, T[] mDatas) {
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
     * Inserted items come before the existing ones: two mods added to [a,b] give [m1,m2,a,b] and
     * notify the range starting at 0 with length 2.
     */
    public void addTopItems(List<T> mods){
        mDatas.addAll(0, mods);
        notifyItemRangeInserted(0, mods.size());
    }

    /**
     * The adapter takes the passed list itself, so it and the caller share one list. A null here
     * leaves getItemCount returning 0, while the other methods would throw.
     */
    public void updateItems(List<T> mods) {
        mDatas = mods;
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
     * Positions past the end are clamped so the item is appended: with 3 items, position 10
     * becomes 3. Negative positions are not clamped and make List.add throw.
     */
    public void addItem(T mod, int position) {
        position = Math.min(position, mDatas.size());
        mDatas.add(position, mod);
        notifyItemInserted(position);
    }

    /**
     * Matches by reference (==), not equals, and removes every match. position advances only past
     * kept items, so it is each removed item's current index: removing a from [a,b,a] notifies 0,
     * then 1.
     */
    public void removeItem(T mod) {
        int position = 0;
        ListIterator<T> it = mDatas.listIterator();
        while (it.hasNext()) {
            T next = it.next();
            if (next == mod){
                it.remove();
                notifyItemRemoved(position);
                continue;
            }
            position++;
        }
    }

    /**
     * Only the upper bound is checked; a negative index reaches List.remove, which throws
     * IndexOutOfBoundsException.
     */
    public void removeItem(int position) {
        if (position > mDatas.size() - 1) {
            return;
        }
        mDatas.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Same bounds rule as removeItem(int), but it reports the single removed position instead of a
     * full refresh.
     */
    public void removeInsertedItem(int position) {
        if (position > mDatas.size() - 1) {
            return;
        }
        mDatas.remove(position);
        notifyItemRemoved(position);
    }

    public Context mContext;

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
