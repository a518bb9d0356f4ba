/*
 * Lists blocked users and lets each one be removed from the block list. Rows are inflated from
 * item_black and bound through ButterKnife in ItemViewHolder. bind fills the avatar, name, gender
 * and age badge and time, and points the remove button at user_black_remove. On success that
 * request removes the entry from the base adapter's list and shows a toast.
 */
package com.tallerix.chat.ui.me.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallerix.chat.R;
import com.tallerix.chat.base.adapter.BaseRecyclerMoreAdapter;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.base.CommonBean;
import com.tallerix.chat.bean.me.BlackListBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.utils.ImageLoadeUtils;
import com.tallerix.chat.utils.ToastUtil;
import com.tallerix.chat.view.RoundTextView;

import com.lzy.okgo.model.Response;

public class BlackListAdapter extends BaseRecyclerMoreAdapter<BlackListBean.ListEntity> {


    public BlackListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // The holder binds itself from the entry at the current position.
        itemViewHolder.bind(position, mDatas.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_black, parent, false));
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.civ_head)
        ImageView civ_head;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_sex)
        TextView tv_sex;
        @BindView(R.id.tv_remove_black)
        RoundTextView tv_remove_black;
        @BindView(R.id.tv_time)
        TextView tv_time;


        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(int position, BlackListBean.ListEntity item) {
            ImageLoadeUtils.loadImage(item.getAvatar(), civ_head);
            tv_name.setText(item.getNick_name());
            Drawable sexIcon;

            // Gender 1 gets the sex_nan icon on sex_bog_bg; every other value, 0 included, gets
            // sex_w_g on sex_bg.
            if (item.getGender() == 1) {
                tv_sex.setBackgroundResource(R.mipmap.sex_bog_bg);
                sexIcon = mContext.getResources().getDrawable(R.mipmap.sex_nan);

            } else {
                tv_sex.setBackgroundResource(R.mipmap.sex_bg);
                sexIcon = mContext.getResources().getDrawable(R.mipmap.sex_w_g);

            }
            // setCompoundDrawables draws nothing unless bounds are set, so the drawable's minimum
            // size is used.
            sexIcon.setBounds(0, 0, sexIcon.getMinimumWidth(), sexIcon.getMinimumHeight());
            tv_sex.setCompoundDrawables(sexIcon, null, null, null);
            // The age is converted to a string because setText(int) would treat the number as a
            // resource id.
            tv_sex.setText(item.getAge() + "");
            tv_time.setText(item.getAdd_time());
            // A new listener is set on each bind and captures that bind's item, so a recycled row
            // removes the user it currently shows.
            tv_remove_black.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    user_black_remove(item);
                }
            });

        }
    }


    @Override
    public long getItemId(int position) {
        // Ids equal positions, so a row's id changes when earlier rows are removed.
        return position;
    }


    private void user_black_remove(BlackListBean.ListEntity blackUser) {
        com.lzy.okgo.request.PostRequest<LzyResponse<CommonBean>> request = com.lzy.okgo.OkGo.post(ApiUrls.USER_BLACK_REMOVE);
        // The server finds the blocked user by user_id, not by list position.
        request.params("black_user_id", blackUser.getUser_id());
        request.tag(mContext);
        request.execute(new JsonCallback<LzyResponse<CommonBean>>() {
            @Override
            public void onError(Response<LzyResponse<CommonBean>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<CommonBean>> response) {
                // Removes by the captured entry rather than by position.
                removeItem(blackUser);
                ToastUtil.showToast("移除成功");
            }
        });
    }


}
