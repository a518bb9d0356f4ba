/*
 * Fills a two-column home list of user cards and holds the code to start a chat or send a greeting
 * to the user on a card. onCreateViewHolder inflates a card, and onBindViewHolder passes its item
 * to initListHolder, which sizes the image by column and fills age, gender icon, nickname,
 * real-avatar badge and photo count. toChatOrAccost chooses, from the item's chat_type and the
 * viewer's gender read once in the constructor, between opening ChatActivity directly, posting a
 * start-chat request or posting a greeting request. After a successful start or greeting the item
 * is set to chat_type 1 and its row is rebound; all requests carry the adapter as their OkGo tag.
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
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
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
import com.tallerix.chat.ui.message.activity.ChatActivity;
import com.tallerix.chat.utils.ImageLoadeUtils;
import com.tallerix.chat.utils.ScreenUtils;
import com.tallerix.chat.utils.Shareds;
import com.tallerix.chat.utils.SpUtils;
import com.tallerix.chat.utils.ToastUtil;
import com.tallerix.chat.utils.TxUserControl;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeItemHwNewAdapter extends BaseRecyclerMoreAdapter<ItemUserInfoBean> {
    /**
     * True when the signed-in user's gender is 0; it is read only at construction, so a later
     * change is not seen by this adapter.
     */
    private boolean isShowMan;
    /**
     * Width of one column in pixels: the screen width minus 44dp, halved. On a 1080px screen at
     * density 3, 44dp is 132px, so itemW = (1080 - 132) / 2 = 474.
     */
    private int itemW;

    /**
     * Kept as an Activity for the dialogs that AccostCallback opens; the rest of the adapter uses
     * mContext from the base class.
     */
    Activity mActivity;

    public HomeItemHwNewAdapter(Activity activity) {
        super(activity);
        mActivity = activity;
        // getUserInfo() is dereferenced here, so the current user's info must already be loaded
        // when the adapter is built.
        if (TxUserControl.getInstance().getUserInfo().getGender() == 0) {
            isShowMan = true;
        } else {
            isShowMan = false;
        }
        itemW = (ScreenUtils.getScreenWidth(activity) - ScreenUtils.dip2px(activity, 44)) / 2;
    }


    private void initListHolder(RecyclerView.ViewHolder holder, ItemUserInfoBean itemBean, int position) {
        HomeListHolder hol = (HomeListHolder) holder;

        // The image's parent must be a RelativeLayout or this cast throws; the existing params are
        // changed in place and then set back.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) hol.mIvHead.getLayoutParams();
        // Even positions (0, 2, 4…) get 16dp on the left and 6dp on the right, odd positions the
        // mirror image, so each card has the wide margin on its outer side and the narrow one
        // toward its neighbour.
        if (position % 2 == 0) {
            params.leftMargin = ScreenUtils.dip2px(mContext, 16);
            params.rightMargin = ScreenUtils.dip2px(mContext, 6);
        } else {
            params.rightMargin = ScreenUtils.dip2px(mContext, 16);
            params.leftMargin = ScreenUtils.dip2px(mContext, 6);
        }

        // Only the first item is shorter: 166dp against 220dp for every other position.
        if (position == 0) {
            params.height = ScreenUtils.dip2px(mContext, 166);
        } else {
            params.height = ScreenUtils.dip2px(mContext, 220);
        }
        params.width = itemW;
        params.topMargin = ScreenUtils.dip2px(mContext, 10);

        hol.mIvHead.setLayoutParams(params);


        // 加载图片 美化
        ImageLoadeUtils.loadCornerImage(mContext, itemBean.getAvatar(), 12, hol.mIvHead);
        // Appending "" turns the int age into text; passing the int itself to setText would be
        // taken as a string resource id.
        hol.mTvYear.setText(itemBean.getAge() + "");
        hol.mTvYear.setCompoundDrawablePadding(8);
        // Gender 1 shows the boy icon; any other value, including unexpected ones, shows the girl
        // icon.
        if (itemBean.getGender() == 1) {
            hol.mTvYear.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_image_boy, 0, 0, 0);
        } else {
            hol.mTvYear.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_image_girl, 0, 0, 0);
        }
        hol.mTvNickName.setText(itemBean.getNick_name());

        hol.mIvRealAvatar.setVisibility(itemBean.getReal_avatar() == 1 ? View.VISIBLE : View.GONE);
        // getMoment_pics() is dereferenced, so the item must carry a non-null list; an empty list
        // hides the count and its icon, otherwise the count is the list size, for example 3
        // pictures shows "3".
        if (itemBean.getMoment_pics().isEmpty()) {
            hol.mTvPhoto.setVisibility(View.GONE);
            hol.mIvPhoto.setVisibility(View.GONE);
        } else {
            hol.mTvPhoto.setVisibility(View.VISIBLE);
            hol.mIvPhoto.setVisibility(View.VISIBLE);
            hol.mTvPhoto.setText(itemBean.getMoment_pics().size() + "");
        }
    }


    /**
     * Holds the six views of one card; ButterKnife.bind fills the annotated fields in the
     * constructor through HomeListHolder_ViewBinding.
     */
    static class HomeListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mIvHead)
        ImageView mIvHead;
        @BindView(R.id.mTvYear)
        TextView mTvYear;
        @BindView(R.id.mTvNickName)
        TextView mTvNickName;
        @BindView(R.id.mIvRealAvatar)
        ImageView mIvRealAvatar;
        @BindView(R.id.mTvPhoto)
        TextView mTvPhoto;
        @BindView(R.id.mIvPhoto)
        ImageView mIvPhoto;

        public HomeListHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 发起打招呼请求
     */
    private void showAccostGift(int id, int[] location, int position, ItemUserInfoBean itemBean) {
        // Sends the target user's id as chat_user_id; AccostCallback is built without error
        // display and keeps the item, position and tapped view's screen location for the row
        // refresh and the gift event.
        OkGo.<LzyResponse<ChatAccostBean>>post(ApiUrls.ACCOST)
                .params("chat_user_id", id)
                .tag(this)
                .execute(new AccostCallback(this, false, itemBean, position, location, id));
    }


    /**
     * 开启聊天
     */
    private void startChat(ItemUserInfoBean itemBean, FinishCallback callback) {
        // Posts the target's user_id with from "6"; on success it records a RemindAccostBean for
        // the current user under "guide_cache_author_to_chat", opens ChatActivity for the returned
        // im_account and then runs the optional callback.
        OkGo.<LzyResponse<StartChatBean>>post(ApiUrls.START_CHAT)
                .params("chat_user_id", itemBean.getUser_id())

                .params("from", "6")
                .tag(this)
                .execute(new JsonCallback<LzyResponse<StartChatBean>>(false) {
                    @Override
                    public void onError(Response<LzyResponse<StartChatBean>> response) {
                        super.onError(response);
                        // A MyServerException with one of three codes opens the matching dialog
                        // and any other code toasts the server message; other errors fall back to
                        // toasting res_info when a body exists.
                        if (response.getException() != null && response.getException() instanceof MyServerException) {

                            MyServerException myServerException = (MyServerException) response.getException();
                            if (myServerException == null) return;
                            switch (myServerException.getCode()) {
                                case 3000003:
                                    new ChatGuideAccostDialog(mContext).show();
                                    break;
                                case 400005:
                                    new RealNameDialog(mContext, 1).show();
                                    break;
                                case 400011:
                                    new ChatGuidetureManDialog(mContext).show();
                                    break;
                                default:
                                    ToastUtil.showToast(((MyServerException) response.getException()).getMsg());

                            }
                        } else if (response.body() != null && response.body() instanceof LzyResponse) {
                            ToastUtil.showToast(response.body().res_info);
                        }
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<StartChatBean>> response) {
                        // The response can arrive after the adapter has lost its context; nothing
                        // is saved or opened in that case.
                        if (mContext == null) {
                            return;
                        }
                        SpUtils.put("guide_cache_author_to_chat", new Gson().
                                toJson(new RemindAccostBean(Shareds.getInstance().getUserId())));
                        com.orhanobut.logger.Logger.d("  startOneChat = " + new Gson().toJson(response.body().data));

                        Intent intent = new Intent(mContext, ChatActivity.class);
                        intent.putExtra("im_account", response.body().data.getIm_account());
                        List<ChatAutoBean> chatAutoBeanList = response.body().data.getAutoMsgs();
                        // Auto messages are attached only when the list is non-empty; the cast
                        // needs the returned List implementation to be Serializable.
                        if (chatAutoBeanList != null && chatAutoBeanList.size() > 0) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("auto_bean", (Serializable) chatAutoBeanList);
                            intent.putExtras(bundle);
                        }
                        mContext.startActivity(intent);
                        // The callback is null when the chat already existed, so only a newly
                        // started chat triggers the row update.
                        if (callback != null) {
                            callback.onFinish();
                        }

                    }
                });

    }

    /**
     * 聊天和打招呼
     */
    private void toChatOrAccost(ItemUserInfoBean itemBean, View view, int position) {

        // Four paths: chat_type 1 with isShowMan opens ChatActivity from the item's own im_account
        // without a request; chat_type 1 otherwise posts start-chat; any other chat_type with
        // isShowMan posts start-chat and updates the row after success; otherwise a greeting is
        // sent from the tapped view's position.
        if (itemBean.getChat_type() == 1) {
            //已经是聊天状态
            if (isShowMan) {
                //直接开启聊天
                Intent intent = new Intent(mContext, ChatActivity.class);
                intent.putExtra("im_account", itemBean.getIm_account());
                mContext.startActivity(intent);
            } else {
                startChat(itemBean, null);
            }
        } else {
            if (isShowMan) {
                startChat(itemBean, new FinishCallback() {
                    @Override
                    public void onFinish() {
                        //开启聊天成功后
                        if (mContext == null) {
                            return;
                        }
                        // Setting chat_type 1 before the refresh puts the next tap on this card
                        // onto a chat_type 1 path; the "" payload is ignored by this adapter's
                        // onBindViewHolder, so the whole row is rebound.
                        itemBean.setChat_type(1);
                        notifyItemChanged(position, "");
                    }
                });

            } else {
                //发送打招呼
                int[] location = new int[2];
                // Fills location[0] and location[1] with the tapped view's x and y on screen, in
                // pixels, for the gift event and dialog.
                view.getLocationOnScreen(location);
                showAccostGift(itemBean.getUser_id(), location, position, itemBean);
            }

        }

    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // mDatas comes from the base class; RecyclerView passes only positions inside it.
        ItemUserInfoBean itemBean = mDatas.get(position);
        initListHolder(holder, itemBean, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses one layout whatever viewType is; attachToRoot false leaves adding the
        // view to RecyclerView.
        HomeListHolder holder = new HomeListHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_show_list_hw_new_view, parent, false));
        return holder;
    }

    /**
     * Keeps the context of one greeting request; its fields are package-visible so
     * ItemAccostListener can update the same item after the dialog.
     */
    class AccostCallback extends JsonCallback<LzyResponse<ChatAccostBean>> {
        final HomeItemHwNewAdapter adapter;

        final ItemUserInfoBean bean;

        final int position;

        final int[] location;

        final int userId;

        AccostCallback(HomeItemHwNewAdapter adapter, boolean isShowError, ItemUserInfoBean itemUserInfoBean, int position, int[] location, int userId) {
            super(isShowError);
            this.adapter = adapter;
            this.bean = itemUserInfoBean;
            this.position = position;
            this.location = location;
            this.userId = userId;
        }

        @Override
        public void onError(Response<LzyResponse<ChatAccostBean>> response) {
            MyServerException myServerException;
            super.onError(response);
            // Only MyServerException errors get extra handling; any other failure stops after the
            // base class's onError.
            if (response == null || response.getException() == null || !(response.getException() instanceof MyServerException)) {
                return;
            }
            MyServerException serverException = (MyServerException) response.getException();
            // Code 100009 opens AccostNoteDialog; code 400015 whose data is a ChatAccostBean opens
            // AccostDialog on that data with the target id and tap location; any other code does
            // nothing more.
            if (serverException.getCode() == 100009) {
                new AccostNoteDialog(adapter.mActivity).show();
            } else if (serverException.getCode() != 400015 || (myServerException = (MyServerException) response.getException()) == null || myServerException.getData() == null || !(myServerException.getData() instanceof ChatAccostBean)) {
            } else {
                ChatAccostBean chatAccostBean = (ChatAccostBean) myServerException.getData();
                AccostDialog accostDialog = new AccostDialog(adapter.mContext,chatAccostBean, this.userId, 1, this.location);
                // When the dialog calls onAccost, the listener gives this item the same chat_type
                // update and refresh as a successful greeting.
                accostDialog.setListener(new ItemAccostListener(this));
                accostDialog.show();
            }
        }

        @Override
        public void onSuccess(Response<LzyResponse<ChatAccostBean>> response) {
            if (adapter.mContext == null) {
                return;
            }
            // body() is dereferenced, so a success must carry a body; with data present the item
            // always becomes chat_type 1 and is refreshed, and the gift event is posted only for a
            // non-empty gift image, with the tap location.
            if (response != null && response.body().data != null) {
                if (response != null && response.body().data != null) {
                    String gift_show_image = response.body().data.getGift_show_image();
                    this.bean.setChat_type(1);
                    this.adapter.notifyItemChanged(this.position, "");
                    if (TextUtils.isEmpty(gift_show_image)) {
                        return;
                    }
                    EventBus.getDefault().post(new AccostGiftEvent(gift_show_image, 1, this.location));
                }
            }
        }
    }
}
