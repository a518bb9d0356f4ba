/*
 * Binds the home list of user cards. A tap on a card's accost icon becomes either a private chat
 * or a greeting request, depending on the row's chat type and on the signed-in user's gender value
 * read once at construction. A tap anywhere else on the card opens the user's detail page.
 * Requests go through OkGo, tagged with the adapter. A successful greeting, or a chat started from
 * a row not yet at chat type 1, sets chat type 1 on the row's bean and redraws that row. Server
 * error codes open specific dialogs, with a toast as the fallback.
 */
package com.tallerix.chat.ui.home.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.tallerix.chat.bean.message.RemindAccostBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.callback.MyServerException;
import com.tallerix.chat.dialog.AccostDialog;
import com.tallerix.chat.dialog.AccostNoteDialog;
import com.tallerix.chat.dialog.ChatGuideAccostDialog;
import com.tallerix.chat.dialog.ChatGuidetureManDialog;
import com.tallerix.chat.dialog.RealNameDialog;
import com.tallerix.chat.event.AccostGiftEvent;
import com.tallerix.chat.eventbean.ChatAutoBean;
import com.tallerix.chat.listener.FinishCallback;
import com.tallerix.chat.ui.home.UserDetailNewActivity;
import com.tallerix.chat.ui.message.activity.ChatActivity;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.ImageLoadeUtils;
import com.tallerix.chat.utils.ScreenUtils;
import com.tallerix.chat.utils.Shareds;
import com.tallerix.chat.utils.SpUtils;
import com.tallerix.chat.utils.ToastUtil;
import com.tallerix.chat.utils.TxUserControl;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeItemHwAdapter extends BaseRecyclerMoreAdapter<ItemUserInfoBean> {

    /**
     * AccostNoteDialog is created from this activity reference, while the other dialogs use the
     * base class's context.
     */
    Activity mActivity;
    /**
     * True only when the signed-in user's gender value was 0 at construction; it picks the branch
     * in toChatOrAccost and is not refreshed if the user info changes later.
     */
    private boolean isShowMan;
    private int mW;
    private int mH;

    public HomeItemHwAdapter(Activity activity) {
        super(activity);
        mActivity = activity;
        if (TxUserControl.getInstance().getUserInfo().getGender() == 0) {
            this.isShowMan = true;
        } else {
            this.isShowMan = false;
        }

        // Half of the screen width left after 42 dp is taken off; for example, a 1080 px screen
        // where 42 dp is 126 px gives (1080 - 126) / 2 = 477.
        mW = (ScreenUtils.getScreenWidth(activity) - ScreenUtils.dip2px(activity, 42)) / 2;
        // Height is width times 1.33, truncated: 477 * 1.33 = 634.41 gives 634.
        mH = (int) (mW * 1.33);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView adds the row itself while the parent's layout
        // params still apply.
        HomeListHolder holder = new HomeListHolder((LayoutInflater.from(mContext).inflate(R.layout.item_home_show_list_hw, parent, false)));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemUserInfoBean bean = mDatas.get(position);
        initListHolder(holder, bean, position);
    }

    private void initListHolder(RecyclerView.ViewHolder holders, ItemUserInfoBean bean, int position) {
        HomeListHolder holder = (HomeListHolder) holders;

        holder.tv_name.setText(bean.getNick_name());
        // Visibility is set in both cases because recycled holders keep the state of the row they
        // last showed.
        holder.mIvReal.setVisibility(
                bean.getReal_avatar() == 1 ? View.VISIBLE : View.GONE);
        // With an empty avatar no load happens, so the recycled view's previous image is cleared.
        if (!TextUtils.isEmpty(bean.getAvatar()))
            ImageLoadeUtils.loadCornerImage(mContext, bean.getAvatar(), 13, holder.iv_head);
        else
            holder.iv_head.setImageDrawable(null);

        // The icon's selected state mirrors chat type 1, so redrawing the row after a greeting or
        // chat start flips the icon.
        if (bean.getChat_type() == 1) {
            holder.mIvAccost.setSelected(true);
        } else {
            holder.mIvAccost.setSelected(false);
        }
        // The listener captures this bind's bean and position; a redraw of the row binds a new
        // listener in its place.
        holder.mIvAccost.setOnClickListener(v -> {
            // When ClickUtils.noClick reports true, the tap is dropped without any request.
            if (ClickUtils.noClick()) return;
            toChatOrAccost(bean, holder.iv_head, position);
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserDetailNewActivity.toActivity(mContext, bean.getUser_id());
            }
        });
    }

    /**
     * The fields are filled by the binding that ButterKnife.bind creates in the constructor, so
     * they are set before onBindViewHolder uses them.
     */
    static class HomeListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        ImageView iv_head;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.mIvAccost)
        ImageView mIvAccost;
        @BindView(R.id.mLayout)
        RelativeLayout mLayout;
        @BindView(R.id.mIvReal)
        ImageView mIvReal;

        public HomeListHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 打招呼请求
     */
    private void showAccostGift(int chat_user_id, int[] location, int position, ItemUserInfoBean bean) {
        ((PostRequest) com.lzy.okgo.OkGo.post(ApiUrls.CHAT_ACCOST)
                .params("chat_user_id", chat_user_id)
                .tag(this))
                .execute(new AccostCallback(this, false, bean, position, location, chat_user_id));
    }

    /**
     * 已可聊天时私聊，否则打招呼
     */
    private void toChatOrAccost(ItemUserInfoBean bean, View iv_head, int position) {

        // Any chat type other than 1, including 0, takes the greeting branch below.
        if (bean.getChat_type() == 1) {
            //私聊
            if (isShowMan) {
                // This branch opens the chat screen straight from the row's IM account, without a
                // request to the server.
                Intent intent = new Intent(mContext, ChatActivity.class);
                intent.putExtra("im_account", bean.getIm_account());
                mContext.startActivity(intent);
            } else {
                // No callback is passed because the row's chat type is already 1.
                startChat(bean, null);
            }
        } else {
            //打招呼
            if (isShowMan) {
                // Here the greeting is a chat start; the callback marks the row only after the
                // server accepts and the chat screen has been launched.
                startChat(bean, new FinishCallback() {
                    @Override
                    public void onFinish() {
                        // The reply can arrive after the adapter has lost its context, and in that
                        // case the row is not touched.
                        if (mContext == null) return;
                        bean.setChat_type(1);
                        notifyItemChanged(position, "");
                    }
                });
            } else {
                // Screen coordinates of the avatar's top-left corner, x then y, are captured at
                // tap time and passed on to the accost dialog and the gift event.
                int[] location = new int[2];
                iv_head.getLocationOnScreen(location);
                // Here the greeting is an accost request, and AccostCallback handles its outcome.
                showAccostGift(bean.getUser_id(), location, position, bean);
            }
        }

    }

    /**
     * 开始聊天
     */
    private void startChat(ItemUserInfoBean bean, FinishCallback finishCallback) {
        ((PostRequest) com.lzy.okgo.OkGo.post(ApiUrls.START_CHAT)
                .params("chat_user_id", bean.getUser_id())
                .params("from", "6")
                .tag(this))
                .execute(new JsonCallback<LzyResponse<StartChatBean>>(false) {

                    @Override
                    public void onError(com.lzy.okgo.model.Response<LzyResponse<StartChatBean>> response) {
                        super.onError(response);
                        // Server-side rejections arrive as MyServerException with a numeric code,
                        // and each known code opens its own dialog; for example, 400005 shows
                        // RealNameDialog with argument 1.
                        if (response.getException() != null && response.getException() instanceof MyServerException) {
                            MyServerException exception = (MyServerException) response.getException();
                            if (exception == null) return;
                            switch (exception.getCode()) {
                                case 400005:
                                    new RealNameDialog(mContext, 1).show();
                                    break;
                                case 3000003:
                                    new ChatGuideAccostDialog(mContext).show();
                                    break;
                                case 400011:
                                    new ChatGuidetureManDialog(mContext).show();
                                    break;
                                default:
                                    // Unknown codes fall back to showing the server's message as a
                                    // toast.
                                    ToastUtil.showToast(((MyServerException) response.getException()).getMsg());
                            }
                        } else if (response.body() != null && response.body() instanceof LzyResponse) {
                            // Failures that are not a MyServerException show the response's
                            // res_info if a body was parsed.
                            ToastUtil.showToast(response.body().res_info);
                        }
                    }

                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<LzyResponse<StartChatBean>> response) {
                        if (mContext == null) return;
                        // Before the chat screen opens, a RemindAccostBean for the current user id
                        // is cached as JSON under guide_cache_author_to_chat.
                        SpUtils.put("guide_cache_author_to_chat",
                                new Gson().toJson(new RemindAccostBean(Shareds.getInstance().getUserId())));
                        com.orhanobut.logger.Logger.d("  startOneChat = " + new Gson().toJson(response.body().data));
                        Intent intent = new Intent(mContext, ChatActivity.class);
                        // The IM account comes from the server's reply, not from the row's bean as
                        // in the direct-chat branch.
                        intent.putExtra("im_account", response.body().data.getIm_account());
                        List<ChatAutoBean> autoBeans = response.body().data.getAutoMsgs();
                        // Auto messages are attached only when the list is non-empty, so
                        // ChatActivity gets no auto_bean extra for a null or empty list; the cast
                        // needs the list's implementation to be Serializable.
                        if (autoBeans != null && autoBeans.size() > 0) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("auto_bean", (Serializable) autoBeans);
                            intent.putExtras(bundle);
                        }
                        mContext.startActivity(intent);
                        // The callback runs after startActivity, so the row is updated only once
                        // the chat screen has been requested.
                        if (finishCallback != null) {
                            finishCallback.onFinish();
                        }
                    }
                });
    }

    /**
     * Carries what the accost reply needs: the row's bean and position to redraw it, the avatar
     * location for the gift dialog and event, and the target user id for the follow-up dialog.
     * AccostDialogListener receives the whole callback.
     */
    class AccostCallback extends JsonCallback<LzyResponse<ChatAccostBean>> {
        final ItemUserInfoBean bean;
        final int position;
        final int[] location;
        final int userId;
        final HomeItemHwAdapter adapter;

        AccostCallback(HomeItemHwAdapter adapter, boolean isShowError, ItemUserInfoBean bean, int position, int[] location, int userId) {
            super(isShowError);
            this.adapter = adapter;
            this.bean = bean;
            this.position = position;
            this.location = location;
            this.userId = userId;
        }

        @Override
        public void onError(Response<LzyResponse<ChatAccostBean>> response) {
            super.onError(response);
            // Only MyServerException codes are handled here; other failures get nothing beyond the
            // base onError.
            if (response != null && response.getException() != null && response.getException() instanceof MyServerException) {
                MyServerException exception = (MyServerException) response.getException();
                // Code 100009 opens AccostNoteDialog from the activity.
                if (exception.getCode() == 100009) {
                    new AccostNoteDialog(adapter.mActivity).show();
                } else if (exception.getCode() == 400015) {
                    Object data = exception.getData();
                    if (data != null && data instanceof ChatAccostBean) {
                        ChatAccostBean chatAccostBean = (ChatAccostBean) data;
                        //弹出礼物打招呼提示
                        AccostDialog accostDialog = new AccostDialog(adapter.mContext, chatAccostBean, userId,
                                1, location);
                        // A greeting made inside the dialog marks this row through the listener,
                        // just as a direct success does.
                        accostDialog.setListener(new AccostDialogListener(this));
                        accostDialog.show();
                    }
                }
            }
        }

        @Override
        public void onSuccess(Response<LzyResponse<ChatAccostBean>> response) {
            // The reply is dropped if the adapter has lost its context.
            if (adapter.mContext == null) return;

            // A reply with null data leaves the row unchanged.
            if (response != null && response.body().data != null) {
                String giftImage = response.body().data.getGift_show_image();
                bean.setChat_type(1);
                adapter.notifyItemChanged(position, "");
                // The gift event is posted only when the reply names a gift image, and it carries
                // type 1 and the avatar location captured at tap time.
                if (!TextUtils.isEmpty(giftImage)) {
                    EventBus.getDefault().post(new AccostGiftEvent(giftImage, 1, location));
                }
            }
        }

    }
}
