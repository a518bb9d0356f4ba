/*
 * Single-layout adapter: every row inflates the same layout into the shared ViewHolder, and the
 * subclass's convert fills that holder from the item at the bound position. The click listener
 * given to the constructor is handed to each holder, which forwards clicks from the child views it
 * wires up.
 */
package com.tallerix.chat.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class CommonRecyclerAdapter<T> extends
        RecyclerView.Adapter<ViewHolder> {
    protected Context mContext;
    protected List<T> mDatas;
    private int mLayoutId;
    protected LayoutInflater mInflater;

    OnItemClickListener onItemClickListener;

    /**
     * The list is kept by reference and must not be null, because getItemCount calls size() on it
     * directly. Holders built through this constructor get a null click listener.
     */
    public CommonRecyclerAdapter(Context context, List<T> datas, int layoutId) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mDatas = datas;
        mLayoutId = layoutId;
    }

    public CommonRecyclerAdapter(Context context, List<T> datas, int layoutId, OnItemClickListener onItemClickListener) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mDatas = datas;
        mLayoutId = layoutId;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // convert receives only the item, not the position; click handlers read the position from
        // the holder when the click happens.
        convert(holder, mDatas.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView attach the row itself, while the parent
        // still supplies the layout params.
        View view = mInflater.inflate(mLayoutId, parent, false);
        ViewHolder viewHolder = new ViewHolder(view, onItemClickListener);
        return viewHolder;
    }

    /**
     * 重写方法，对控件进行赋值，控件的impl通过viewHolder.getView(id)获得，然后进行赋值
     * 支持的方法有viewHolder.setText(R.id.item_title,dataStr)
     * ,viewHolder.setImageResource(R.id.item_icon,R.mipmap.ic_launcher)设置图片,
     * CheckBox的点击方法viewHolder.setCheckBoxClick(R.id.chooseCheckBox, flag)
     * 控件设置点击事件： viewHolder.setOnClick(R.id.seletBtn);
     * 更多方法，参考ViewHolder
     *
     * @param holder
     * @param data
     */
    public abstract void convert(ViewHolder holder, T data);
}
