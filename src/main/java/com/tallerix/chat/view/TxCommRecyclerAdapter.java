/*
 * Base RecyclerView adapter. Subclasses supply a layout per view type and the per-row binding.
 * This class inflates each row into a BaseViewHolder and wires a click on the whole row to an
 * optional OnItemClickListener.
 */
package com.tallerix.chat.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter whose subclasses give the item layout and bind each row through a BaseViewHolder.
 */
public abstract class TxCommRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private OnItemClickListener onItemClickListener;

    protected abstract int getLayoutID(int viewType);

    protected abstract void onBindView(BaseViewHolder holder, int position);

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the row the parent's layout params;
        // the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutID(viewType), parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // The listener field and the position are read at click time, so a listener set later
        // still works and a row that has moved reports its current adapter position, not the one
        // it was bound at.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(holder.getAdapterPosition());
            }
        });
        onBindView(holder, position);
    }
}
