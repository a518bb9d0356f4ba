/*
 * Draws a row of indicator dots, one per PointBean, by setting each dot view's selected state from
 * the bean's isSelect flag. Whatever marks the current dot visually depends only on that selected
 * state. Changing which dot is current means updating the beans and rebinding the rows.
 */
package com.tallerix.chat.ui.gift.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tallerix.chat.R;
import com.tallerix.chat.base.adapter.BaseRecyclerMoreAdapter;
import com.tallerix.chat.bean.gift.PointBean;

public class PointAdapter extends BaseRecyclerMoreAdapter<PointBean>{

    public PointAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PointHolder h = (PointHolder)holder;
        PointBean bean = mDatas.get(position);

        // Only the selected state is set here. The dot's look comes from the item_point layout,
        // which is what reacts to this state.
        h.point.setSelected(bean.isSelect());

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PointHolder(LayoutInflater.from(mContext).inflate(R.layout.item_point, parent, false));
    }

    static class PointHolder extends RecyclerView.ViewHolder{

        View point;

        public PointHolder(@NonNull View itemView) {
            super(itemView);
            point = itemView.findViewById(R.id.point);
        }
    }
}
