/*
 * Feeds a RecyclerView with text notes that can scroll without end. It reports Integer.MAX_VALUE
 * items and maps each adapter position onto the backing list with a modulo, so the notes repeat in
 * order. getListSize gives the real number of notes, and setList swaps the list that binding reads
 * from.
 */
package com.tallerix.chat.ui.voice.adapter;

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

public class NotePollAdapter extends RecyclerView.Adapter<NotePollAdapter.MyViewHolder> {

    private Context mContext;
    private List<String> mList = new ArrayList<>();

    public NotePollAdapter(List<String> list, Context context) {
        mList = list;
        mContext = context;
    }

    /**
     * Returns 0 when the list is null, because getItemCount never reflects the real size.
     */
    public int getListSize() {
        if (mList != null) {
            return mList.size();
        }
        return 0;
    }

    /**
     * Replaces the reference without notifying the RecyclerView, so rows already on screen keep
     * their old text until they are bound again.
     */
    public void setList(List<String> list) {
        mList = list;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // An empty list leaves the row's text unchanged and avoids a modulo by zero. With 3 notes,
        // position 7 shows note 7 % 3 = 1, the second one.
        if (mList.size() > 0) {
            holder.tvContent.setText(mList.get(position % mList.size()));
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_voice_top_note, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        //返回int最大值
        return Integer.MAX_VALUE;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvContent;

        public MyViewHolder(View view) {
            super(view);
            tvContent = view.findViewById(R.id.tv_content);
        }
    }
}
