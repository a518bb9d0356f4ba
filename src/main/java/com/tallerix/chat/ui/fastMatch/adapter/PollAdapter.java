package com.tallerix.chat.ui.fastMatch.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tallerix.chat.R;

import java.util.ArrayList;
import java.util.List;

/**
 * An endless carousel: it reports Integer.MAX_VALUE items and wraps every position back onto the
 * list.
 */
public class PollAdapter extends RecyclerView.Adapter<PollAdapter.MyViewHolder> {

    private List<String> mList = new ArrayList<>();
    private Context mContext;

    public PollAdapter(List<String> list, Context context){
        this.mList = list;
        this.mContext = context;
    }

    /**
     * Only the reference is replaced; the old list object is left as it was. The caller must
     * notify the adapter.
     */
    public void setList(List<String> list){
        this.mList = list;
    }

    @NonNull
    @Override
    public PollAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View mItemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_fast_match_poll_view,viewGroup,false);
        return new MyViewHolder(mItemView);
    }

    @Override
    public void onBindViewHolder(@NonNull PollAdapter.MyViewHolder viewHolder, int i) {
        // The position wraps with modulo. For example, with 3 strings, position 7 shows index 1.
        viewHolder.tvContent.setText(""+mList.get(i % mList.size()));
    }

    @Override
    public int getItemCount() {
        // A non-empty list always reports the maximum count, so scrolling never reaches an end.
        return mList.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tvContent;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_content);
        }
    }
}
