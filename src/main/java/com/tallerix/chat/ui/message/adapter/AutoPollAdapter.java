package com.tallerix.chat.ui.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tallerix.chat.R;
import com.tallerix.chat.bean.home.RecListBean;
import com.tallerix.chat.utils.ImageLoadeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for an endlessly scrolling row of avatars and nicknames. getItemCount reports
 * Integer.MAX_VALUE while there is data, and binding wraps each adapter position back onto the data.
 */
public class AutoPollAdapter extends RecyclerView.Adapter<AutoPollAdapter.MyViewHolder> {
    private List<RecListBean.ListBean> mList = new ArrayList<>();
    private Context mContext;

    public AutoPollAdapter(List<RecListBean.ListBean> list, Context context) {
        this.mList=list;
        this.mContext=context;
    }

    /**
     * Returns the user id at position as a string, or an empty string when the list is null or
     * position is past its end. Position is not wrapped here, so pass a data index, not a raw
     * adapter position.
     */
    public String getItem(int position){
        String code = "";
        if (mList != null && position < mList.size()) {
            code = code + mList.get(position).getUser_id();
        }
        return code;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView  mIvIcon;
        private TextView mTvNickName;
        public MyViewHolder(View itemView) {
            super(itemView);
            mIvIcon= itemView.findViewById(R.id.iv_head);
            mTvNickName= itemView.findViewById(R.id.tv_name);
        }
    }

    /**
     * The real number of data items, since getItemCount reports Integer.MAX_VALUE whenever there is data.
     */
    public int getListSize(){
        return mList!=null?mList.size():0;
    }

    public void setList(List<RecListBean.ListBean>list){
        if (mList != null && mList != list) {
            mList.clear();
        }
        mList = list;
    }
    // Endless list: positions are mapped onto the data with modulo
    @Override
    public int getItemCount() {
        return getListSize() == 0 ? 0 : Integer.MAX_VALUE;
    }
    @Override
    public void onBindViewHolder(@NonNull AutoPollAdapter.MyViewHolder myViewHolder, final int position) {
        // Example: with 5 items, adapter position 12 binds item 12 % 5 = 2.
        myViewHolder.mTvNickName.setText(mList.get(position%mList.size()).getNick_name());
        ImageLoadeUtils.loadOvalImage(mContext,mList.get(position%mList.size()).getAvatar(),myViewHolder.mIvIcon);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_one_accost, parent, false);
        return new MyViewHolder(inflate);
    }
}
