/*
 * Shows a list of users. Each row has an avatar, a display name, an age label styled by gender,
 * and a follow button that is hidden once the user is followed. Tapping a row opens that user's
 * detail screen. Tapping the follow button sends a follow request through TxUserControl, and on
 * success the adapter marks the bean as followed and hides the button. The beans in the base
 * adapter's mDatas are changed in place, so later rebinds show the new follow state.
 */
package com.tallerix.chat.ui.me.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.tallerix.chat.bean.home.ItemUserInfoBean;
import com.tallerix.chat.ui.home.UserDetailNewActivity;
import com.tallerix.chat.utils.ImageLoadeUtils;
import com.tallerix.chat.utils.ToastUtil;
import com.tallerix.chat.utils.TxUserControl;

import com.lzy.okgo.model.Response;

public class MyFansAdapter extends BaseRecyclerMoreAdapter<ItemUserInfoBean> {
    public MyFansAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the RecyclerView shows nothing instead of failing.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id, so ids do not follow an item when the list changes.
        return i;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        ItemUserInfoBean userInfoBean = mDatas.get(i);
        itemViewHolder.bind(i, userInfoBean);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_my_fans, viewGroup, false));
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.civ_head)
        ImageView civ_head;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_sex)
        TextView tv_sex;
        @BindView(R.id.tv_attention)
        ImageView tv_attention;
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(int position, final ItemUserInfoBean bean) {
            // The listeners are set again on every bind so that a recycled row acts on the bean it
            // now shows, not on an earlier one.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserDetailNewActivity.toActivity(mContext, bean.getUser_id());
                }
            });
            ImageLoadeUtils.loadImage(bean.getAvatar(), civ_head);
            // A non-empty remark takes priority over the nickname. For example, remark "" with
            // nickname "Amy" shows "Amy".
            tv_name.setText(TextUtils.isEmpty(bean.getUser_remark()) ? bean.getNick_name(): bean.getUser_remark());
            // Gender 0 sets the selected state that styles the label, and any other value clears
            // it.
            tv_sex.setSelected(bean.getGender() == 0);
            // Appending "" turns the age into a string, because setText with a bare int would
            // treat it as a string resource id.
            tv_sex.setText(bean.getAge()+"");
            // Only is_followed equal to 1 hides the button; 0 or any other value shows it.
            if(bean.getIs_followed()==1){
                tv_attention.setVisibility(View.GONE);
            }else{
                tv_attention.setVisibility(View.VISIBLE);
            }
            tv_attention.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view2) {
                    //关注
                    user_follow((ImageView) view2,bean);
                }
            });
        }
    }

    //关注
    private void user_follow(ImageView attentionView, ItemUserInfoBean bean){
        // Sets a listener on the TxUserControl instance, then calls focusUser with the user id as
        // a string and 1. The onError branch is empty, so a failed request changes neither the
        // bean nor the button.
        TxUserControl
                .getInstance()
                .setListener(new TxUserControl.TxListener() {
                    @Override
                    public void onSuccess(Response r) {
                        // bind reads is_followed, so storing 1 here keeps the button hidden when
                        // this row is rebound later.
                        bean.setIs_followed(1);
                        attentionView.setVisibility(View.GONE);
                        ToastUtil.showToast("关注成功");
                    }

                    @Override
                    public void onError(Response r) {

                    }
                })
                .focusUser(bean.getUser_id()+"", 1);
    }
}
