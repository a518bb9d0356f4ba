/*
 * Shows the home feed as a list of user cards, plus an optional card that prompts the signed-in
 * user to edit their own profile. initListHolder binds each row from the bean at its position.
 * Tapping the card opens the user's detail page, and tapping the accost icon goes through
 * toChatOrAccost. That method chooses between opening the chat screen directly, asking the server
 * to start a chat (startChat) and sending an accost request (showAccostGift, answered by
 * AccostCallback), based on the row's chat type and the isShowMan flag. Some successful requests
 * set the bean's chat type to 1 and re-bind the row, so row state lives in the beans of the
 * adapter's list.
 */
package com.tallerix.chat.ui.home.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.tallerix.chat.R;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.base.adapter.BaseRecyclerMoreAdapter;
import com.tallerix.chat.bean.base.ChatAccostBean;
import com.tallerix.chat.bean.home.ItemUserInfoBean;
import com.tallerix.chat.bean.home.StartChatBean;
import com.tallerix.chat.bean.login.TaskItemCloseBean;
import com.tallerix.chat.bean.message.RemindAccostBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.callback.MyServerException;
import com.tallerix.chat.dialog.ChatGuideAccostDialog;
import com.tallerix.chat.dialog.ChatGuidetureManDialog;
import com.tallerix.chat.dialog.RealNameDialog;
import com.tallerix.chat.eventbean.ChatAutoBean;
import com.tallerix.chat.listener.FinishCallback;
import com.tallerix.chat.ui.home.UserDetailNewActivity;
import com.tallerix.chat.ui.home.UserEditInfoActivity;
import com.tallerix.chat.ui.message.activity.ChatActivity;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.ImageLoadeUtils;
import com.tallerix.chat.utils.Shareds;
import com.tallerix.chat.utils.SpUtils;
import com.tallerix.chat.utils.ToastUtil;
import com.tallerix.chat.utils.TxUserControl;
import com.tallerix.chat.utils.Utils;
import com.tallerix.chat.view.BaseViewHolder;
import com.tallerix.chat.view.TxCommRecyclerAdapter;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeItemAdapter extends BaseRecyclerMoreAdapter<ItemUserInfoBean> {
    /**
     * Activity given to the constructor; AccostCallback uses it to show the note dialog, while the
     * other dialogs and screens use mContext from the base adapter.
     */
    Activity mActivity;
    /**
     * Set once in the constructor from the signed-in user's gender (true when it is 0). It decides
     * both the sex badge's selected state and which chat or accost path a tap takes.
     */
    private boolean isShowMan;

    public HomeItemAdapter(Activity activity) {
        super(activity);
        mActivity = activity;
        if (TxUserControl.getInstance().getUserInfo().getGender() == 0) {
            isShowMan = true;
        } else {
            isShowMan = false;
        }
    }

    //list
    private void initListHolder(RecyclerView.ViewHolder mholder, final ItemUserInfoBean bean, final int position) {
        final HomeListHolder holder = (HomeListHolder) mholder;
        // Edit-info rows hide the user card and show the profile prompt. Both cards live in one
        // holder, so each branch sets both visibilities.
        if (bean.isEditInfo()) {//编辑自己的资料
            holder.mContain.setVisibility(View.GONE);
            holder.mRlEditInfo.setVisibility(View.VISIBLE);
            holder.mRlEditInfo.setOnClickListener(v -> UserEditInfoActivity.toActivity(mContext));
            // The close icon only posts a TaskItemCloseBean; this adapter does not remove the row
            // itself.
            holder.mIvClose.setOnClickListener(v -> EventBus.getDefault().post(new TaskItemCloseBean()));
            ImageLoadeUtils.loadImage(mContext, bean.getAvatar(), holder.mIvHead);
            holder.mTvName.setText(bean.getNick_name());
            if (!TextUtils.isEmpty(bean.getSelf_intro())) {
                holder.mTvSlogan.setText(bean.getSelf_intro());
            }
            // This layout manager refuses scrolling in both directions, so the three photo cells
            // stay fixed inside the row.
            holder.mRecycler2.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false) {
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }

                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            holder.mRecycler2.setHasFixedSize(true);
            // The inner adapter's holder and position parameters shadow the outer ones; here
            // position is the cell index, 0 to 2.
            holder.mRecycler2.setAdapter(new TxCommRecyclerAdapter() {
                @Override
                protected void onBindView(BaseViewHolder holder, int position) {
                    ImageView imageView = holder.getView(R.id.mIv);
                    // There are always three cells, and a cell with no picture at its index shows
                    // the edit placeholder. For example, with one picture, cell 0 loads it and
                    // cells 1 and 2 show the placeholder. Every cell opens the edit screen.
                    if (bean.getMoment_pics() == null || bean.getMoment_pics().isEmpty() || bean.getMoment_pics().size() <= position) {
                        imageView.setImageResource(R.mipmap.icon_image_edit_block);
                    } else {
                        ImageLoadeUtils.loadCornerImage(HomeItemAdapter.this.mContext, bean.getMoment_pics().get(position), 4, imageView);
                    }
                    imageView.setOnClickListener(v -> {
                        UserEditInfoActivity.toActivity(HomeItemAdapter.this.mContext);
                    });
                }

                @Override
                public int getItemCount() {
                    return 3;
                }

                @Override
                protected int getLayoutID(int i) {
                    return R.layout.item_home_photo_new;
                }
            });
        } else {
            holder.mContain.setVisibility(View.VISIBLE);
            holder.mRlEditInfo.setVisibility(View.GONE);
            holder.tv_name.setText(bean.getNick_name());
            // Age is shown inside the sex badge; the badge's selected state comes from the
            // viewer's isShowMan flag, not from this user's data.
            holder.mTvSex.setText(bean.getAge() + "");
            holder.mFrameSex.setSelected(!isShowMan);
            holder.mFrameLevel.setVisibility(bean.getShow_level() == 1 ? View.VISIBLE : View.GONE);
            // Level brackets: below 11 gives background 1, 11 to 20 gives 2, 21 to 30 gives 3, 31
            // to 40 gives 4, and 41 and up gives 5. For example, level 25 fails the first two
            // tests and gets background 3. The frame is visible only when show_level is 1.
            if (bean.getLevel() < 11) {
                holder.mFrameLevel.setBackgroundResource(R.mipmap.icon_level_show_1);
            } else if (bean.getLevel() < 21) {
                holder.mFrameLevel.setBackgroundResource(R.mipmap.icon_level_show_2);
            } else if (bean.getLevel() < 31) {
                holder.mFrameLevel.setBackgroundResource(R.mipmap.icon_level_show_3);
            } else if (bean.getLevel() < 41) {
                holder.mFrameLevel.setBackgroundResource(R.mipmap.icon_level_show_4);
            } else {
                holder.mFrameLevel.setBackgroundResource(R.mipmap.icon_level_show_5);
            }
            holder.mTvLevel.setText(bean.getLevel() + "");
            // Each badge shows only when its flag is exactly 1; any other value hides it.
            holder.mIvRealName.setVisibility(bean.getReal_name() == 1 ? View.VISIBLE : View.GONE);
            holder.iv_vip.setVisibility(bean.getIs_vip() == 1 ? View.VISIBLE : View.GONE);
            holder.iv_vip.setVisibility(bean.getIs_vip() == 1 ? View.VISIBLE : View.GONE);
            holder.mIvRealAvatar.setVisibility(bean.getReal_avatar() == 1 ? View.VISIBLE : View.GONE);
            holder.view_online.setVisibility(bean.getOnline_status() == 1 ? View.VISIBLE : View.GONE);
            // Clearing the drawable when there is no avatar keeps a recycled row from showing the
            // previous user's picture.
            if (!TextUtils.isEmpty(bean.getAvatar()))
                ImageLoadeUtils.loadImage(bean.getAvatar(), holder.iv_head);
            else
                holder.iv_head.setImageDrawable(null);
            // With no self-intro, a fixed fallback sign text is shown.
            if (!TextUtils.isEmpty(bean.getSelf_intro()))
                holder.tvSign.setText(bean.getSelf_intro());
            else
                holder.tvSign.setText("有你的陪伴，生活才会更美好~");
            // Chat type 1 marks the accost icon selected. Accost success and start-chat success
            // set that value and re-bind the row, which is how the icon flips.
            if (bean.getChat_type() == 1) {
                holder.mIvAccost.setSelected(true);
            } else {
                holder.mIvAccost.setSelected(false);
            }
            holder.mIvAccost.setOnClickListener(v -> {
                // Taps for which ClickUtils.noClick() returns true are dropped. The avatar view is
                // passed along so its screen position can be measured for the accost path.
                if (ClickUtils.noClick()) return;
                toChatOrAccost(bean, holder.iv_head, position);
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserDetailNewActivity.toActivity(mContext, bean.getUser_id());
                }
            });

            // The moment strip shows only when the moment has both words and an image; if either
            // is missing, it is hidden.
            if (bean.getMoment() != null && !TextUtils.isEmpty(bean.getMoment().getWords()) && !TextUtils.isEmpty(bean.getMoment().getImages())) {
                holder.mLayoutDynamic.setVisibility(View.VISIBLE);
                holder.mTvDynamic.setText(bean.getMoment().getWords());
                ImageLoadeUtils.loadCornerImage(mContext, bean.getMoment().getImages(), 2, holder.mIvDynamic);
            } else {
                holder.mLayoutDynamic.setVisibility(View.GONE);
            }

            if (bean.getMoment_pics() == null || bean.getMoment_pics().isEmpty()) {
                holder.mRecycler.setVisibility(View.GONE);
            } else {
                holder.mRecycler.setVisibility(View.VISIBLE);
                // Pictures past the third are cut by replacing the bean's list with its first
                // three, so the bean keeps at most three and the three-column grid holds one row.
                if (bean.getMoment_pics().size() > 3) {
                    bean.setMoment_pics(bean.getMoment_pics().subList(0, 3));
                }
                holder.mRecycler.setLayoutManager(new GridLayoutManager(mContext, 3));
                holder.mRecycler.setHasFixedSize(true);
                // A new inner adapter is set on every bind and reads the bean's list each time. A
                // tap opens the image viewer on the whole list, starting at the tapped index.
                holder.mRecycler.setAdapter(new TxCommRecyclerAdapter() {
                    @Override
                    public int getItemCount() {
                        return bean.getMoment_pics().size();
                    }

                    @Override
                    protected void onBindView(BaseViewHolder holder, int position) {
                        ImageView imageView = holder.getView(R.id.mIv);
                        ImageLoadeUtils.loadCornerImage(HomeItemAdapter.this.mContext, bean.getMoment_pics().get(position), 8, imageView);
                        imageView.setOnClickListener(v -> {
                            Utils.lookImage(HomeItemAdapter.this.mContext, position, bean.getMoment_pics());
                        });
                    }

                    @Override
                    protected int getLayoutID(int i) {
                        return R.layout.item_home_photo;
                    }
                });
            }
        }
    }

    /**
     * 首页打招呼请求
     */
    private void showAccostGift(int userId, int[] location, int position, ItemUserInfoBean item) {
        // The request is tagged with this adapter, and error display is turned off (false) for
        // AccostCallback, which carries the row's bean, position and avatar location.
        OkGo.<LzyResponse<ChatAccostBean>>post(ApiUrls.CHAT_ACCOST).tag(HomeItemAdapter.this)
                .params("chat_user_id", userId)
                .execute(new AccostCallback(this, false, item, position, location, userId));
    }

    //开启聊天界面
    private void startChat(ItemUserInfoBean item, final FinishCallback callback) {
        // Sends the partner's user id with a fixed from value. callback may be null and runs only
        // after the chat screen has been started.
        PostRequest request = OkGo.post(ApiUrls.START_CHAT)
                .params("chat_user_id", item.getUser_id())
                .params("from", "6");
        request.tag(this)
                .execute(new JsonCallback<LzyResponse<StartChatBean>>(false) {
                    @Override
                    public void onError(Response<LzyResponse<StartChatBean>> response) {
                        super.onError(response);
                        // Failures that are not MyServerException only toast the body's res_info,
                        // and only when a body is present.
                        if (response.getException() == null || !(response.getException() instanceof MyServerException)) {
                            if (response.body() != null && (response.body() instanceof LzyResponse)) {
                                ToastUtil.showToast(response.body().res_info);
                            }
                            return;
                        }
                        MyServerException myServerException = (MyServerException) response.getException();
                        if (myServerException == null) return;
                        // Server codes 400005, 400011 and 3000003 each open their own dialog; any
                        // other code toasts the exception's message.
                        switch (myServerException.getCode()) {
                            case 400005:
                                new RealNameDialog(mContext, 1).show();
                                break;
                            case 400011:
                                new ChatGuidetureManDialog(mContext).show();
                                break;
                            case 3000003:
                                new ChatGuideAccostDialog(mContext).show();
                                break;
                            default:
                                ToastUtil.showToast(((MyServerException) response.getException()).getMsg());
                                break;
                        }
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<StartChatBean>> response) {
                        // With a null context, nothing is saved, started or called back.
                        if (mContext == null) return;
                        // Before the chat opens, the current user id is saved as JSON under
                        // guide_cache_author_to_chat.
                        SpUtils.put("guide_cache_author_to_chat", new Gson().toJson(new RemindAccostBean(Shareds.getInstance().getUserId())));
                        com.orhanobut.logger.Logger.d("  startOneChat = " + new Gson().toJson(response.body().data));
                        Intent intent = new Intent(mContext, ChatActivity.class);
                        intent.putExtra("im_account", response.body().data.getIm_account());
                        List<ChatAutoBean> autoMsgs = response.body().data.getAutoMsgs();
                        // Auto messages are attached under auto_bean only when the list is
                        // non-empty. The list is cast to Serializable, so its runtime class must
                        // implement that interface.
                        if (autoMsgs != null && autoMsgs.size() > 0) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("auto_bean", (Serializable) autoMsgs);
                            intent.putExtras(bundle);
                        }
                        mContext.startActivity(intent);
                        if (callback != null) {
                            callback.onFinish();
                        }
                    }
                });
    }

    /**
     * 打开聊天或打招呼
     */
    private void toChatOrAccost(ItemUserInfoBean bean, final View iv_head, final int position) {
        // There are four cases. Chat type 1 with isShowMan opens the chat with the bean's
        // im_account and makes no server call. Chat type 1 otherwise goes through startChat with
        // no callback. Another chat type with isShowMan starts a chat and then marks the row as
        // type 1. Anything else sends an accost.
        if (bean.getChat_type() == 1) {

            if (isShowMan) {
                Intent intent = new Intent(mContext, ChatActivity.class);
                intent.putExtra("im_account", bean.getIm_account());
                mContext.startActivity(intent);

            } else {
                startChat(bean, null);
            }
        } else {
            if (isShowMan) {
                startChat(bean, new FinishCallback() {
                    @Override
                    public void onFinish() {
                        // The row update is skipped when the context is null.
                        if (mContext == null) return;
                        bean.setChat_type(1);
                        notifyItemChanged(position, "");
                    }
                });
            } else {
                // The avatar's on-screen x and y are measured at tap time and travel through
                // AccostCallback to the dialog or the gift event.
                int[] location = new int[2];
                iv_head.getLocationOnScreen(location);
                showAccostGift(bean.getUser_id(), location, position, bean);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every row is bound by initListHolder from the bean at the same position.
        initListHolder(holder, mDatas.get(position), position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // One row layout serves both card kinds, because initListHolder switches between them
            // by visibility; viewType is ignored.
            return new HomeListHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_show_list_view, parent, false));
    }

    static class HomeListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        ImageView iv_head;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.view_online)
        TextView view_online;
        @BindView(R.id.mIvAccost)
        android.widget.ImageView mIvAccost;
        @BindView(R.id.mTvSex)
        TextView mTvSex;
        @BindView(R.id.mFrameSex)
        FrameLayout mFrameSex;
        @BindView(R.id.mFrameLevel)
        FrameLayout mFrameLevel;
        @BindView(R.id.mTvLevel)
        TextView mTvLevel;
        @BindView(R.id.tv_sign)
        TextView tvSign;
        @BindView(R.id.iv_vip)
        android.widget.ImageView iv_vip;
        @BindView(R.id.mRecycler)
        RecyclerView mRecycler;
        @BindView(R.id.mIvRealName)
        android.widget.ImageView mIvRealName;
        @BindView(R.id.mIvRealAvatar)
        android.widget.ImageView mIvRealAvatar;
        @BindView(R.id.mRlEditInfo)
        RelativeLayout mRlEditInfo;
        @BindView(R.id.mRl)
        RelativeLayout mRl;
        @BindView(R.id.mIvHead)
        android.widget.ImageView mIvHead;
        @BindView(R.id.mTvName)
        TextView mTvName;
        @BindView(R.id.mTvSlogan)
        TextView mTvSlogan;
        @BindView(R.id.mRecycler2)
        RecyclerView mRecycler2;
        @BindView(R.id.mIvClose)
        android.widget.ImageView mIvClose;
        @BindView(R.id.mContain)
        ConstraintLayout mContain;
        @BindView(R.id.mLayoutDynamic)
        ConstraintLayout mLayoutDynamic;
        @BindView(R.id.mTvDynamic)
        TextView mTvDynamic;
        @BindView(R.id.mIvDynamic)
        android.widget.ImageView mIvDynamic;

        public HomeListHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated fields through HomeItemAdapter$HomeListHolder_ViewBinding, so
            // every listed view must exist in item_home_show_list_view.
            ButterKnife.bind(this, itemView);
        }
    }
}
