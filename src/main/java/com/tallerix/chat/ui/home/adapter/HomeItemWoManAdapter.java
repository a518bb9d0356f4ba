/*
 * Binds the rows of a list of user cards, using one of two row holders for every row depending on
 * the view type set through setLayoutType. Each row shows profile fields and either a one-tap
 * accost button or a chat button, chosen by the bean's chat type. The accost button posts
 * CHAT_ACCOST and hands the reply to AccostRequestCallback, which sets the chat type to 1 and
 * rebinds the row; the chat button posts START_CHAT and opens ChatActivity with the returned
 * account and any automatic messages. Both requests are tagged with this adapter instance.
 */
package com.tallerix.chat.ui.home.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tallerix.chat.MyApplication;
import com.tallerix.chat.R;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.base.adapter.BaseRecyclerMoreAdapter;
import com.tallerix.chat.bean.base.ChatAccostBean;
import com.tallerix.chat.bean.home.ItemUserInfoBean;
import com.tallerix.chat.bean.home.StartChatBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.dialog.AccostDialog;
import com.tallerix.chat.ui.home.UserDetailNewActivity;
import com.tallerix.chat.ui.message.activity.ChatActivity;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.ImageLoadeUtils;
import com.tallerix.chat.utils.ScreenUtils;

import com.orhanobut.logger.Logger;

import java.io.Serializable;
import java.util.List;

public class HomeItemWoManAdapter extends BaseRecyclerMoreAdapter<ItemUserInfoBean> {
    /**
     * Page type string; only the value "nearby" is tested, to show the distance label in normal
     * rows.
     */
    private String type;
    /**
     * View type returned for every position, so all rows share one layout.
     */
    private int layoutType;
    /**
     * Side in pixels of the square card in normal rows: half of the screen width less 33dp. With a
     * 1080px screen and 33dp converting to 99px, (1080 - 99) / 2 = 490 by integer division.
     */
    private int itemW;
    /**
     * 9dp in pixels, applied as right margin to cards at odd positions.
     */
    private int rightMargin;
    /**
     * Package-private so AccostRequestCallback can build AccostNoteDialog from the activity.
     */
    Activity mActivity;

    public HomeItemWoManAdapter(Activity activity, String type) {
        super(activity);
        mActivity = activity;
        this.type = type;
        itemW = (ScreenUtils.getScreenWidth(MyApplication.getInstance()) - ScreenUtils.dip2px(MyApplication.getInstance(), 33)) / 2;
        rightMargin = ScreenUtils.dip2px(MyApplication.getInstance(), 9);
    }

    @Override
    public int getItemViewType(int position) {
        // The position is ignored, so a change of layoutType applies to every row RecyclerView
        // asks about afterwards.
        return layoutType;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ItemUserInfoBean bean = mDatas.get(position);
        // Holders of any other class are left untouched.
        if (viewHolder instanceof HomeNormalHolder) {
            initNormalHolder(viewHolder, bean, position);
        } else if (viewHolder instanceof HomeSecondHolder) {
            initSecondHolder(viewHolder, bean, position);
        }
    }

    private void initNormalHolder(RecyclerView.ViewHolder viewHolder, ItemUserInfoBean bean, int position) {
        final HomeNormalHolder holder = (HomeNormalHolder) viewHolder;
        if (itemW > 0) {
            // New params are built on every bind, so a recycled card that had the margin at an odd
            // position loses it when rebound at an even one; positions 1, 3, 5 get the margin and
            // 0, 2, 4 do not.
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(itemW, itemW);
            if (rightMargin > 0 && position % 2 != 0) {
                layoutParams.rightMargin = rightMargin;
            }
            holder.mFrameLayout.setLayoutParams(layoutParams);
        }
        holder.iv_head.setVisibility(View.VISIBLE);
        // 12 is the corner radius passed to the loader; second-style rows use 8.
        ImageLoadeUtils.loadCornerImage(mContext, bean.getAvatar(), 12, holder.iv_head);
        holder.tvName.setText(bean.getNick_name());
        if (!TextUtils.isEmpty(bean.getCity())) {
            holder.tvCity.setVisibility(View.VISIBLE);
            // The city is prefixed with " | " and the label is hidden when the city is empty.
            holder.tvCity.setText(" | " + bean.getCity());
        } else {
            holder.tvCity.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(type)) {
            // Distance shows only on the "nearby" page with a non-empty distance; a null or empty
            // type also hides it.
            if (type.equals("nearby") && !TextUtils.isEmpty(bean.getDistance())) {
                holder.tvDistance.setVisibility(View.VISIBLE);
                holder.tvDistance.setText(bean.getDistance());
            } else {
                holder.tvDistance.setVisibility(View.GONE);
            }
        } else {
            holder.tvDistance.setVisibility(View.GONE);
        }
        // These status flags show their view only for the value 1; any other value hides it.
        holder.vOnline.setVisibility(bean.getOnline_status() == 1 ? View.VISIBLE : View.GONE);
        holder.tvAge.setText(bean.getAge() + "岁");
        holder.tvIsTureMan.setVisibility(bean.getReal_avatar() == 1 ? View.VISIBLE : View.GONE);
        holder.ivHigh.setVisibility(bean.getIs_recommend() == 1 ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserDetailNewActivity.toActivity(mContext, bean.getUser_id());
            }
        });
        // Chat type 1 shows the chat button instead of the accost button; AccostRequestCallback
        // and AccostDialogListener set it to 1 and rebind the row.
        if (bean.getChat_type() == 1) {
            holder.tvChatOne.setVisibility(View.GONE);
            holder.tvChat.setVisibility(View.VISIBLE);
        } else {
            holder.tvChatOne.setVisibility(View.VISIBLE);
            holder.tvChat.setVisibility(View.GONE);
        }

        holder.tvChatOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.noClick()) return;
                int[] loc = new int[2];
                // The avatar's current screen x and y travel with the request so the gift event
                // and the dialog receive its position.
                holder.iv_head.getLocationOnScreen(loc);
                showAccostGift(bean.getUser_id(), loc, position, bean);
            }
        });

        holder.tvChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.noClick()) return;
                startChat(bean.getUser_id());
            }
        });
    }

    private void initSecondHolder(RecyclerView.ViewHolder viewHolder, ItemUserInfoBean bean, int position) {
        final HomeSecondHolder holder = (HomeSecondHolder) viewHolder;
        // An empty avatar clears the image so a recycled view does not keep the previous user's
        // picture.
        if (!TextUtils.isEmpty(bean.getAvatar())) {
            ImageLoadeUtils.loadCornerImage(mContext, bean.getAvatar(), 8, holder.iv_head);
        } else {
            holder.iv_head.setImageDrawable(null);
        }
        holder.tvName.setText(bean.getNick_name());
        holder.tvCity.setText(bean.getCity());
        if (!TextUtils.isEmpty(bean.getOnline_time())) {
            holder.tvOnlineTime.setVisibility(View.VISIBLE);
            holder.tvOnlineTime.setText(bean.getOnline_time());
        } else {
            holder.tvOnlineTime.setVisibility(View.GONE);
        }
        holder.vOnline.setVisibility(bean.getOnline_status() == 1 ? View.VISIBLE : View.GONE);
        holder.tvAge.setText(bean.getAge() + "岁");
        holder.flRealMan.setVisibility(bean.getReal_avatar() == 1 ? View.VISIBLE : View.GONE);
        // The separator line is shown only when there is a city to separate.
        if (!TextUtils.isEmpty(bean.getCity())) {
            holder.line.setVisibility(View.VISIBLE);
        } else {
            holder.line.setVisibility(View.GONE);
        }
        setLevel(bean.getLevel(), bean.getGender(), holder.tvLevel);
        if (bean.getChat_type() == 1) {
            holder.ivOneChat.setVisibility(View.GONE);
            holder.ivChat.setVisibility(View.VISIBLE);
        } else {
            holder.ivOneChat.setVisibility(View.VISIBLE);
            holder.ivChat.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserDetailNewActivity.toActivity(mContext, bean.getUser_id());
            }
        });
        holder.ivOneChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.noClick()) return;
                int[] loc = new int[2];
                holder.iv_head.getLocationOnScreen(loc);
                showAccostGift(bean.getUser_id(), loc, position, bean);
            }
        });

        holder.ivChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.noClick()) return;
                startChat(bean.getUser_id());
            }
        });
    }

    /**
     * Shows a level badge whose text starts with one prefix for gender 0 and another for any other
     * gender, followed by the number. Level 0 hides it; otherwise levels map to five styles: 1 or
     * negative to style 1, 2 to 5 to style 2, 6 to 10 to style 3, 11 to 15 to style 4, above 15 to
     * style 5. For example level 12 gets icon_level_status4 and shape_level_status_bg4.
     */
    private void setLevel(int level, int gender, TextView tvLevel) {
        if (level == 0) {
            tvLevel.setVisibility(View.GONE);
        } else {
            tvLevel.setVisibility(View.VISIBLE);
            tvLevel.setText(gender == 0 ? "魅力" + level : "财富" + level);
            Drawable drawable;
            if (level > 15) {
                drawable = mContext.getResources().getDrawable(R.mipmap.icon_level_status5);
                tvLevel.setBackgroundResource(R.drawable.shape_level_status_bg5);
            } else if (level > 10) {
                drawable = mContext.getResources().getDrawable(R.mipmap.icon_level_status4);
                tvLevel.setBackgroundResource(R.drawable.shape_level_status_bg4);
            } else if (level > 5) {
                drawable = mContext.getResources().getDrawable(R.mipmap.icon_level_status3);
                tvLevel.setBackgroundResource(R.drawable.shape_level_status_bg3);
            } else if (level >= 2) {
                drawable = mContext.getResources().getDrawable(R.mipmap.icon_level_status2);
                tvLevel.setBackgroundResource(R.drawable.shape_level_status_bg2);
            } else {
                drawable = mContext.getResources().getDrawable(R.mipmap.icon_level_status1);
                tvLevel.setBackgroundResource(R.drawable.shape_level_status_bg1);
            }
            // setCompoundDrawables draws nothing without bounds, so the drawable's minimum size is
            // set first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvLevel.setCompoundDrawables(drawable, null, null, null);
        }
    }


    private void showAccostGift(int chat_user_id, int[] loc, int position, ItemUserInfoBean bean) {
        // The tag lets OkGo cancel this request by the adapter instance; the reply goes to
        // AccostRequestCallback with the row's bean, position and avatar location.
        PostRequest<LzyResponse<ChatAccostBean>> request = OkGo.<LzyResponse<ChatAccostBean>>post(ApiUrls.CHAT_ACCOST).params("chat_user_id", chat_user_id).tag(this);
        request.execute(new AccostRequestCallback(this, false, bean, position, loc, chat_user_id));
    }

    private void startChat(int toUserId) {
        Logger.d("startOneChat  toUserId = " + toUserId);
        // Sent with from fixed to "6" and tagged with the adapter like the accost request.
        PostRequest<LzyResponse<StartChatBean>> request = OkGo.<LzyResponse<StartChatBean>>post(ApiUrls.START_CHAT).params("chat_user_id", toUserId).params("from", "6").tag(this);
        request.execute(new JsonCallback<LzyResponse<StartChatBean>>() {
            @Override
            public void onError(Response<LzyResponse<StartChatBean>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<StartChatBean>> response) {
                if (mContext == null) return;
                Logger.d("  startOneChat = " + new Gson().toJson(response.body().data));
                Intent intent = new Intent(mContext, ChatActivity.class);
                intent.putExtra("im_account", response.body().data.getIm_account());
                List<?> autoMsgs = response.body().data.getAutoMsgs();
                // Automatic messages are attached only when the list is non-empty; the cast
                // requires the returned list to be Serializable, otherwise it throws
                // ClassCastException.
                if (autoMsgs != null && autoMsgs.size() > 0) {
                    Logger.d(" autoMsgs =  " + new Gson().toJson(autoMsgs));
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("auto_bean", (Serializable) autoMsgs);
                    intent.putExtras(bundle);
                }
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Holder for the normal card style; ButterKnife.bind fills its fields through
     * HomeItemWoManAdapter$HomeNormalHolder_ViewBinding.
     */
    static class HomeNormalHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        ImageView iv_head;
        @BindView(R.id.tv_name)
        TextView tvName;

        @BindView(R.id.ll_online)
        LinearLayout vOnline;

        @BindView(R.id.tv_is_ture_man)
        TextView tvIsTureMan;
        @BindView(R.id.iv_high)
        ImageView ivHigh;
        @BindView(R.id.tv_city)
        TextView tvCity;
        @BindView(R.id.tv_age)
        TextView tvAge;
        @BindView(R.id.tv_chat)
        TextView tvChat;
        @BindView(R.id.tv_chat_one)
        TextView tvChatOne;
        @BindView(R.id.tv_distance)
        TextView tvDistance;
        @BindView(R.id.fl_content)
        FrameLayout mFrameLayout;

        public HomeNormalHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the second row style; vOnline and line are plain views and are only shown or
     * hidden.
     */
    static class HomeSecondHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        ImageView iv_head;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_level)
        TextView tvLevel;

        @BindView(R.id.v_online)
        View vOnline;
        @BindView(R.id.line)
        View line;
        @BindView(R.id.tv_city)
        TextView tvCity;
        @BindView(R.id.tv_age)
        TextView tvAge;
        @BindView(R.id.iv_one_key)
        ImageView ivOneChat;
        @BindView(R.id.fl_real_man)
        FrameLayout flRealMan;
        @BindView(R.id.tv_online_time)
        TextView tvOnlineTime;
        @BindView(R.id.iv_chat)
        ImageView ivChat;

        public HomeSecondHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Sets the single view type used for every row; it takes effect when RecyclerView next asks
     * for view types.
     */
    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    /**
     * Listener that AccostRequestCallback gives to AccostDialog; it keeps the callback to reach
     * the row's bean, position and adapter.
     */
    static class AccostDialogListener implements AccostDialog.AccostListener {
        final AccostRequestCallback requestCallback;

        AccostDialogListener(AccostRequestCallback requestCallback) {
            this.requestCallback = requestCallback;
        }

        @Override
        public void onAccost() {
            requestCallback.bean.setChat_type(1);
            requestCallback.adapter.notifyItemChanged(requestCallback.position, "");
        }
    }
}
