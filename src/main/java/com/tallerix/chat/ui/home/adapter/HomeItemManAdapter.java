/*
 * Shows user cards in a RecyclerView list, binding each ItemUserInfoBean from the base class's
 * mDatas into a HomeListHolder row. Binding sets the avatar, name, city, age, online marker,
 * real-avatar badge and level badge, and shows either a greet button or a chat button depending on
 * chat_type. Tapping the row opens the user's detail screen. The greet button posts START_CHAT; on
 * success it sets the bean's chat_type to 1, refreshes that row and opens ChatActivity. The video
 * button checks the call state, then camera and microphone permission, then posts CALL_VIDEO, and
 * passes the returned user info to AgoraProxy; server error codes from that request are mapped to
 * dialogs.
 */
package com.tallerix.chat.ui.home.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.Gson;
import com.tallerix.chat.MyApplication;
import com.tallerix.chat.R;
import com.tallerix.chat.base.adapter.BaseRecyclerMoreAdapter;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.home.ItemUserInfoBean;
import com.tallerix.chat.bean.home.StartChatBean;
import com.tallerix.chat.bean.message.CallBean;
import com.tallerix.chat.call.AgoraProxy;
import com.tallerix.chat.call.ChatConstants;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.callback.MyServerException;
import com.tallerix.chat.dialog.CommonDialog;
import com.tallerix.chat.dialog.CommonTwoButtonDialog;
import com.tallerix.chat.listener.StateCallback;
import com.tallerix.chat.ui.home.UserDetailNewActivity;
import com.tallerix.chat.ui.login.BindPhoneActivity;
import com.tallerix.chat.ui.me.activity.PayMoneyActivity;
import com.tallerix.chat.ui.message.activity.ChatActivity;
import com.tallerix.chat.ui.message.activity.HelloSettingActivity;
import com.tallerix.chat.ui.message.activity.VideoImitateActivity;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.ImageLoadeUtils;
import com.tallerix.chat.utils.LoadingDialogUtil;
import com.tallerix.chat.utils.PermissionUtils;
import com.tallerix.chat.utils.ToastUtil;
import com.tallerix.chat.utils.UmEvent;

import com.lzy.okgo.model.Response;

import java.io.Serializable;
import java.util.List;

public class HomeItemManAdapter extends BaseRecyclerMoreAdapter<ItemUserInfoBean> {

    /**
     * Stored as a FragmentActivity because the video permission check needs one; every other step
     * uses mContext from the base adapter.
     */
    private FragmentActivity mActivity;

    public HomeItemManAdapter(FragmentActivity activity) {
        super(activity);
        this.mActivity = activity;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The bean is read before the holder type check; onCreateViewHolder only creates
        // HomeListHolder, so the check passes for every row this adapter builds.
        ItemUserInfoBean bean = mDatas.get(position);
        int gender = bean.getGender();
        if (holder instanceof HomeListHolder) {
            HomeListHolder listHolder = (HomeListHolder) holder;
            // The else branch clears the image so a recycled row does not keep the previous user's
            // avatar; the other if/else pairs below also reset their views for the same reason.
            if (!TextUtils.isEmpty(bean.getAvatar())) {
                ImageLoadeUtils.loadCornerImage(mContext, bean.getAvatar(), 8, listHolder.iv_head);
            } else {
                listHolder.iv_head.setImageDrawable(null);
            }
            listHolder.tvName.setText(bean.getNick_name());
            listHolder.tvCity.setText(bean.getCity());
            if (!TextUtils.isEmpty(bean.getOnline_time())) {
                listHolder.tvOnlineTime.setVisibility(View.VISIBLE);
                listHolder.tvOnlineTime.setText(bean.getOnline_time());
            } else {
                listHolder.tvOnlineTime.setVisibility(View.GONE);
            }
            listHolder.vOnline.setVisibility(bean.getOnline_status() == 1 ? View.VISIBLE : View.GONE);
            // The age is shown with the Chinese suffix for "years old", e.g. age 23 becomes "23岁".
            listHolder.tvAge.setText(bean.getAge() + "岁");
            listHolder.flRealMan.setVisibility(bean.getReal_avatar() == 1 ? View.VISIBLE : View.GONE);
            // The divider next to the city appears only when there is a city to separate.
            if (!TextUtils.isEmpty(bean.getCity())) {
                listHolder.line.setVisibility(View.VISIBLE);
            } else {
                listHolder.line.setVisibility(View.GONE);
            }

            setLevel(bean.getLevel(), gender, listHolder.tvLevel);

            // chat_type 1 means a conversation already exists, so the chat button is shown; any
            // other value shows the greet button.
            if (bean.getChat_type() == 1) {
                //聊天
                listHolder.ivOneChat.setVisibility(View.GONE);
                listHolder.ivChat.setVisibility(View.VISIBLE);
            } else {
                //打招呼
                listHolder.ivOneChat.setVisibility(View.VISIBLE);
                listHolder.ivChat.setVisibility(View.GONE);
            }

            // Listeners are replaced on every bind, so each handler captures the bean and position
            // of the current bind rather than those of an earlier user shown in this recycled row.
            listHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserDetailNewActivity.toActivity(mContext, bean.getUser_id());
                }
            });
            listHolder.ivOneChat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startOneChat(bean.getUser_id(), bean, position);
                }
            });

            listHolder.ivChat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ChatActivity.class);
                    intent.putExtra("im_account", bean.getIm_account());
                    mContext.startActivity(intent);
                }
            });

            // The video button is shown only when show_video is 1, but its listener is set either
            // way.
            listHolder.ivCallVideo.setVisibility(bean.getShow_video() == 1 ? View.VISIBLE : View.GONE);
            listHolder.ivCallVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When ClickUtils.noClick() returns true, the tap is ignored and no call is
                    // started.
                    if (ClickUtils.noClick()) {
                        return;
                    }
                    startCallVideo(bean.getUser_id());
                }
            });

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        return new HomeListHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_list_man, parent, false));
    }

    /**
     * Level 0 hides the badge. Otherwise the label prefix depends on gender: 0 gives "魅力" (charm)
     * and any other value gives "财富" (wealth). The style tier is picked by thresholds: above 15 is
     * tier 5, 11–15 is tier 4, 6–10 is tier 3, 2–5 is tier 2, and anything lower, including 1 or a
     * negative value, is tier 1. For example, level 12 with gender 0 shows "魅力12" with the tier 4
     * icon and background.
     */
    private void setLevel(int level, int gender, TextView tvLevel) {
        Drawable drawable;
        if (level == 0) {
            tvLevel.setVisibility(View.GONE);
            return;
        }
        tvLevel.setVisibility(View.VISIBLE);
        tvLevel.setText(gender == 0 ? "魅力" + level : "财富" + level);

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
        // setCompoundDrawables draws the drawable using its own bounds, so without setBounds the
        // icon would have zero size and would not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvLevel.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * 直接拨打视频
     */
    private void startCallVideo(int userId) {
        //检测当前是否在通话中，不在通话中才拨号
        AgoraProxy.getInstance().checkCallState(new StateCallback() {
            // When the flag is true, the method returns here and shows nothing; only false goes on
            // to the permission request.
            @Override
            public void onState(boolean isAva) {
                if (isAva) {
                    return;
                }

                // The video call request is made only if permission is granted; a denial shows the
                // camera and microphone permission tip instead.
                PermissionUtils.checkVideoPermission(mActivity, (granted) -> {
                    if (granted) {
                        callVideo(userId);
                    } else {
                        ToastUtil.showToast(ChatConstants.micCameraPermissionTip);
                    }
                });
            }
        });

    }

    /**
     * Asks the server to start a video call with userId. The loading dialog opened here is closed
     * on every error and on every success.
     */
    private void callVideo(int userId) {
        // The dialog stays open until one of the callbacks below closes it.
        LoadingDialogUtil.getInstance().showLoadingDialog(mContext, "加载中");

        // The user id is sent as a string, with the same noneCode "from" value that is later
        // passed to sendVideoCall. The request is tagged with the application object, so OkGo's
        // cancel-by-tag has to use that object, not this adapter.
        com.lzy.okgo.request.PostRequest<LzyResponse<CallBean>> request = com.lzy.okgo.OkGo.<LzyResponse<CallBean>>post(ApiUrls.CALL_VIDEO)
                .params("host_user_id", String.valueOf(userId))
                .params("from", ChatConstants.noneCode)
                .tag(MyApplication.getInstance());

        request.execute(new JsonCallback<LzyResponse<CallBean>>() {
            @Override
            public void onError(Response<LzyResponse<CallBean>> response) {
                LoadingDialogUtil.getInstance().closeLoadingDialog();
                // Only MyServerException codes get special handling. 100010 offers a jump to
                // BindPhoneActivity. 100007, 100008 and 100009 each offer a jump to
                // PayMoneyActivity. 100013 shows a notice with a single button. 100014 opens
                // VideoImitateActivity with the server message and the user id. Any other code,
                // and any other exception type, falls through to JsonCallback's default error
                // handling.
                if (response.getException() instanceof MyServerException) {
                    MyServerException myServerException = (MyServerException) response.getException();
                    if (myServerException.getCode() == 100010) {
                        CommonDialog dialog = new CommonDialog(mContext, "温馨提示");
                        dialog.setShowHint(myServerException.getMsg());
                        dialog.setOkText("去绑定");
                        dialog.setCancelText("取消");
                        dialog.setOnSureListener(new CommonDialog.SureClickListener() {
                            @Override
                            public void onClickOk() {
                                Intent intent = new Intent(mContext, BindPhoneActivity.class);
                                mContext.startActivity(intent);
                            }
                        });
                        dialog.show();
                    } else if (myServerException.getCode() == 100007) {
                        CommonDialog dialog = new CommonDialog(mContext, "温馨提示");
                        dialog.setShowHint(myServerException.getMsg());
                        dialog.setOkText("去充值");
                        dialog.setCancelText("取消");
                        dialog.setOnSureListener(new CommonDialog.SureClickListener() {
                            @Override
                            public void onClickOk() {
                                Intent intent = new Intent(mContext, PayMoneyActivity.class);
                                mContext.startActivity(intent);
                            }
                        });
                        dialog.show();

                    } else if (myServerException.getCode() == 100008) {
                        CommonDialog dialog = new CommonDialog(mContext, "温馨提示");
                        dialog.setShowHint(myServerException.getMsg());
                        dialog.setOkText("去充值");
                        dialog.setCancelText("取消");
                        dialog.setOnSureListener(new CommonDialog.SureClickListener() {
                            @Override
                            public void onClickOk() {
                                Intent intent = new Intent(mContext, PayMoneyActivity.class);
                                mContext.startActivity(intent);
                            }
                        });
                        dialog.show();
                    } else if (myServerException.getCode() == 100013) {
                        CommonTwoButtonDialog dialog = new CommonTwoButtonDialog(mContext, "温馨提示");
                        dialog.setShowHint(myServerException.getMsg());
                        dialog.setCancalText("确定");
                        dialog.show();
                    } else if (myServerException.getCode() == 100009) {
                        CommonDialog dialog = new CommonDialog(mContext, "温馨提示");
                        dialog.setShowHint(myServerException.getMsg());
                        dialog.setOkText("去充值");
                        dialog.setCancelText("取消");
                        dialog.setOnSureListener(new CommonDialog.SureClickListener() {
                            @Override
                            public void onClickOk() {
                                Intent intent = new Intent(mContext, PayMoneyActivity.class);
                                mContext.startActivity(intent);
                            }
                        });
                        dialog.show();
                    } else if (myServerException.getCode() == 100014) {
                        VideoImitateActivity.launch(mContext, myServerException.getMsg(), String.valueOf(userId));
                    } else {
                        // Unmapped server codes go to the same default handling as non-server
                        // exceptions.
                        super.onError(response);
                    }
                } else {
                    super.onError(response);
                }

            }

            @Override
            public void onFinish() {
                // Adds nothing to the base behaviour; the dialog is closed in onError and
                // onSuccess instead.
                super.onFinish();
            }

            @Override
            public void onSuccess(Response<LzyResponse<CallBean>> response) {
                // This return happens before the loading dialog is closed.
                if (mContext == null) return;
                LoadingDialogUtil.getInstance().closeLoadingDialog();
                // The call starts only when both data and its user_info are present; otherwise the
                // dialog closes and nothing else happens.
                if (response != null && response.body().data != null && response.body().data.getUser_info() != null) {
                    // AgoraProxy is given the face-support flag (support_face equals 1) and the
                    // check_break value before the call is sent, so it has both settings when
                    // sendVideoCall runs.
                    AgoraProxy.getInstance().setSupportFace(response.body().data.getSupport_face() == 1);
                    AgoraProxy.getInstance().setCheck_break(response.body().data.getCheck_break());
                    AgoraProxy.getInstance().sendVideoCall(response.body().data.getUser_info(), ChatConstants.noneCode);
                }
            }
        });
    }


    /**
     * The fields are package-private so the binding class in this package can assign them
     * directly.
     */
    static class HomeListHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.iv_call_video)
        ImageView ivCallVideo;
        @BindView(R.id.iv_chat)
        ImageView ivChat;

        public HomeListHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind finds HomeListHolder_ViewBinding and runs its constructor, which
            // fills every annotated field from itemView.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Logs the target id, records the "hp_hi" analytics event, and posts START_CHAT with source
     * "6". This request is tagged with the adapter itself, unlike the video request.
     */
    private void startOneChat(int toUserId, ItemUserInfoBean bean, int position) {
        com.orhanobut.logger.Logger.d("startOneChat  toUserId = " + toUserId);
        UmEvent.onEventObject("hp_hi", "首页_搭讪", "搭讪");
        com.lzy.okgo.request.PostRequest<LzyResponse<StartChatBean>> request = com.lzy.okgo.OkGo.<LzyResponse<StartChatBean>>post(ApiUrls.START_CHAT)
                .params("chat_user_id", toUserId)
                .params("from", "6")
                .tag(this);

        request.execute(new JsonCallback<LzyResponse<StartChatBean>>() {

            @Override
            public void onError(Response<LzyResponse<StartChatBean>> response) {
                // The default error handling always runs first. Code 3000003 then also shows a
                // toast asking the user to set their greeting text and opens HelloSettingActivity.
                super.onError(response);
                if (response!=null && response.getException()!=null && response.getException() instanceof MyServerException) {
                    MyServerException myServerException = (MyServerException) response.getException();
                    if(myServerException!=null && myServerException.getCode() == 3000003){
                        ToastUtil.showToast("请先设置打招呼内容~");
                        ActivityUtils.startActivity(HelloSettingActivity.class);
                    }
                }
            }

            @Override
            public void onSuccess(Response<LzyResponse<StartChatBean>> response) {
                // Returns before the bean or the row is touched.
                if (mContext == null) return;
                com.orhanobut.logger.Logger.d("  startOneChat = " + new Gson().toJson(response.body().data));
                List<?> autoMsgs = response.body().data.getAutoMsgs();

                //本地设置是聊天类型
                bean.setChat_type(1);
                // Rebinding this row makes onBindViewHolder hide the greet button and show the
                // chat button, because chat_type is now 1.
                notifyItemChanged(position, "");

                com.orhanobut.logger.Logger.d(" autoMsgs =  " + new Gson().toJson(autoMsgs));
                Intent intent = new Intent(mContext, ChatActivity.class);
                // The IM account comes from the START_CHAT response, not from the bean as in the
                // chat button handler.
                intent.putExtra("im_account", response.body().data.getIm_account());
                // The auto-messages are attached under "auto_bean" only when the list is
                // non-empty; otherwise ChatActivity gets only the account extra.
                if (autoMsgs != null && autoMsgs.size() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("auto_bean", (Serializable) autoMsgs);
                    intent.putExtras(bundle);
                }
                mContext.startActivity(intent);
            }
        });
    }
}
