/*
 * Shows gift category tabs and reports taps on them to a listener by position. Each tab's title
 * and selection mark follow the item's check flag. The adapter only displays selection; it never
 * changes check flags, so updating them and refreshing the list is left to the listener's owner.
 */
package com.tallerix.chat.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tallerix.chat.R;
import com.tallerix.chat.base.adapter.BaseRecyclerMoreAdapter;
import com.tallerix.chat.bean.gift.GiftSHowBean;

public class GiftTabAdapter extends BaseRecyclerMoreAdapter<GiftSHowBean> {

    /**
     * Shadows the base adapter's context field with the same value, set in the constructor;
     * inflation here uses this copy.
     */
    private Context mContext;
    private GiftTabListener listener;

    public GiftTabAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GiftTittleHolder viewHolder = (GiftTittleHolder) holder;
        viewHolder.tv_title_gift.setText(mDatas.get(position).getName());
        // Both branches set the selected state and the mark's visibility, so a recycled row never
        // keeps the previous tab's look.
        if (mDatas.get(position).check) {
            viewHolder.tv_title_gift.setSelected(true);
            viewHolder.mIvSelect.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tv_title_gift.setSelected(false);
            viewHolder.mIvSelect.setVisibility(View.GONE);
        }

        viewHolder.tv_title_gift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before setGiftTabListener is called is ignored, and the position reported
                // is the one captured at bind time.
                if (listener != null) {
                    listener.click(position);
                }
            }
        });


    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GiftTittleHolder(LayoutInflater.from(mContext).inflate(R.layout.item_gift_tab, parent, false));
    }


    public static class GiftTittleHolder extends RecyclerView.ViewHolder {

        TextView tv_title_gift;
        ImageView mIvSelect;

        public GiftTittleHolder(@NonNull View itemView)
        {
            super(itemView);

            tv_title_gift = itemView.findViewById(R.id.tv_title_gift);
            mIvSelect = itemView.findViewById(R.id.mIvSelect);
        }

    }


    public void setGiftTabListener(GiftTabListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the adapter position of the tapped tab title.
     */
    public interface GiftTabListener {
        void click(int position);
    }

}
