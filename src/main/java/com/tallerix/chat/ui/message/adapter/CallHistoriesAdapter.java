/*
 * Shows a user's call history as a list and lets each row redial the other party. onBindViewHolder
 * fills a row from CallHistoriesBean.ListBean and wires three click targets: the row opens call
 * details or a profile, the avatar opens the profile, and the call icon starts a new call. The
 * redial path runs through AgoraProxy.checkCallState, then startCall, then a permission check,
 * then index_call for voice or callVideo for video. Each of those posts host_user_id and, on
 * success, passes the returned user info to AgoraProxy. On failure, server error codes are mapped
 * to dialogs that lead to phone binding or payment.
 */
package com.tallerix.chat.ui.message.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallerix.chat.R;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.base.adapter.BaseRecyclerMoreAdapter;
import com.tallerix.chat.bean.message.CallBean;
import com.tallerix.chat.bean.message.CallHistoriesBean;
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
import com.tallerix.chat.ui.message.activity.CallHistoriesDetailsActivity;
import com.tallerix.chat.ui.message.activity.VideoImitateActivity;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.ImageLoadeUtils;
import com.tallerix.chat.utils.LoadingDialogUtil;
import com.tallerix.chat.utils.PermissionUtils;
import com.tallerix.chat.utils.UmEvent;
import com.tallerix.chat.view.CirImageView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import io.reactivex.functions.Consumer;

public class CallHistoriesAdapter extends BaseRecyclerMoreAdapter<CallHistoriesBean.ListBean> {

    /**
     * Kept as a FragmentActivity, separate from mContext, because the PermissionUtils checks in
     * startCall take this activity.
     */
    private FragmentActivity mActivity;

    /**
     * The fields are package-private so that CallHistoriesAdapter$ItemViewHolder_ViewBinding can
     * assign them directly.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_call)
        ImageView ivCall;
        @BindView(R.id.iv_head)
        CirImageView iv_head;
        @BindView(R.id.tv_duration)
        TextView tvDuration;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_name)
        TextView tvName;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding must finish before onBindViewHolder reads the fields; each of the five ids
            // must exist in item_call_histories or the binding throws.
            ButterKnife.bind(this, itemView);
        }
    }

    public CallHistoriesAdapter(FragmentActivity mActivity) {
        super(mActivity);
        this.mActivity = mActivity;
    }


    /**
     * Video call request: shows a loading dialog and posts the callee id to ApiUrls.S1. tag(this)
     * marks the request with this adapter so OkGo can cancel it by that tag.
     */
    private void callVideo(int user_id) {
        LoadingDialogUtil.getInstance().showLoadingDialog(mContext, "加载中");
        PostRequest request = OkGo.post(ApiUrls.S1).params("host_user_id", String.valueOf(user_id));
        request.tag(this).execute(new JsonCallback<LzyResponse<CallBean>>() {

            @Override
            public void onSuccess(Response<LzyResponse<CallBean>> response) {
                // If the context is gone, nothing else runs, and that includes closing the loading
                // dialog.
                if (mContext == null) {
                    return;
                }
                LoadingDialogUtil.getInstance().closeLoadingDialog();
                // With no data the loading dialog is closed, but no call is placed.
                if (response.body().data == null) {
                    return;
                }
                // A support_face value of exactly 1 becomes true and any other value false. Both
                // flags are set on AgoraProxy before sendVideoCall so the outgoing call is made
                // with them.
                AgoraProxy.getInstance().setSupportFace(1 == response.body().data.getSupport_face());
                AgoraProxy.getInstance().setCheck_break(response.body().data.getCheck_break());
                AgoraProxy.getInstance().sendVideoCall(response.body().data.getUser_info(), ChatConstants.noneCode);
            }


            @Override
            public void onError(Response<LzyResponse<CallBean>> response) {
                LoadingDialogUtil.getInstance().closeLoadingDialog();
                // Only MyServerException carries a server code; any other failure, such as a
                // network error, goes to JsonCallback's default onError.
                if (response.getException() instanceof MyServerException) {
                    final MyServerException e = (MyServerException) response.getException();
                    // Code 100010 shows a dialog whose OK button opens BindPhoneActivity.
                    if (e.getCode() == 100010) {
                        CommonDialog dialog = new CommonDialog(mContext, "温馨提示").setShowHint(e.getMsg())
                                .setOkText("去绑定").setCancelText("取消");
                        dialog.setOnSureListener(new CommonDialog.SureClickListener() {
                            @Override
                            public void onClickOk() {
                                Intent intent = new Intent(mContext, BindPhoneActivity.class);
                                mContext.startActivity(intent);
                            }
                        });
                        dialog.show();
                    } else if (e.getCode() == 100007) { // 余额不足
                        CommonDialog dialog = new CommonDialog(mContext, "温馨提示").setShowHint(e.getMsg())
                                .setOkText("去充值").setCancelText("取消");
                        dialog.setOnSureListener(new CommonDialog.SureClickListener() {
                            @Override
                            public void onClickOk() {//支付
                                Intent intent = new Intent(mContext, PayMoneyActivity.class);
                                mContext.startActivity(intent);
                            }
                        });
                        dialog.show();
                    } else if (e.getCode() == 100008) { // 余额不足
                        CommonDialog dialog = new CommonDialog(mContext, "温馨提示").setShowHint(e.getMsg())
                                .setOkText("去充值").setCancelText("取消");
                        dialog.setOnSureListener(new CommonDialog.SureClickListener() {
                            @Override
                            public void onClickOk() {//支付
                                Intent intent = new Intent(mContext, PayMoneyActivity.class);
                                mContext.startActivity(intent);
                            }
                        });
                        dialog.show();
                    } else if (e.getCode() == 100013) {
                        CommonTwoButtonDialog dialog = new CommonTwoButtonDialog(mContext, "温馨提示").setShowHint(e.getMsg()).setCancalText("确定");
                        dialog.show();
                    } else if (e.getCode() == 100009) {
                        CommonDialog dialog = new CommonDialog(mContext, "温馨提示").setShowHint(e.getMsg())
                                .setOkText("去充值").setCancelText("取消");
                        dialog.setOnSureListener(new CommonDialog.SureClickListener() {
                            @Override
                            public void onClickOk() {//支付
                                Intent intent = new Intent(mContext, PayMoneyActivity.class);
                                mContext.startActivity(intent);
                            }
                        });
                        dialog.show();
                    } else if (e.getCode() == 100014) {
                        // On the video path, code 100014 opens VideoImitateActivity with the
                        // server message and the callee id; the voice path only shows the message
                        // for this code.
                        VideoImitateActivity.launch(mContext, e.getMsg(), String.valueOf(user_id));
                    } else {
                        // Any other server code falls back to the default error handling.
                        super.onError(response);
                    }
                } else {
                    super.onError(response);
                }
            }

            // Only delegates to the parent callback; no local cleanup happens here.
            @Override
            public void onFinish() {
                super.onFinish();
            }


        });
    }

    /**
     * Redials from a history entry. It returns at once if the context or the entry is null.
     * call_type 0 means a voice call, and any other value means a video call; for example, 1 leads
     * to checkVideoPermission and then callVideo. The analytics event and the request run only
     * when the permission callback reports true.
     */
    final void startCall(CallHistoriesBean.ListBean dataBean, final int call_type) {
        if (mContext == null || dataBean == null) {
            return;
        }
        if (call_type == 0) {
            PermissionUtils.checkSoundPermission(mActivity, new Consumer<Boolean>() {
                @Override
                public void accept(final Boolean aBoolean) throws Exception {
                    if (aBoolean) {
                        UmEvent.onEventObject("msg_scall", "通话记录-语音", "通话记录-语音");
                        // The int user id becomes a string by concatenation, because index_call
                        // takes a String.
                        index_call("" + dataBean.getUser_id());
                    }
                }
            });
        } else {
            PermissionUtils.checkVideoPermission(mActivity, new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Exception {
                    if (aBoolean) {
                        UmEvent.onEventObject("msg_vcall", "通话记录-视频", "通话记录-视频");
                        callVideo(dataBean.getUser_id());
                    }
                }
            });
        }

    }


    /**
     * Reports the real list size, and 0 when the list is null.
     */
    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Voice call request: posts host_user_id to ApiUrls.N0. No loading dialog is shown, unlike
     * callVideo. On success, a call is placed only when permit is 1; any other value ends
     * silently.
     */
    public void index_call(String host_user_id) {
        PostRequest request = OkGo.post(ApiUrls.N0).params("host_user_id", host_user_id);
        request.tag(this).execute(new JsonCallback<LzyResponse<CallBean>>() {

            @Override
            public void onSuccess(Response<LzyResponse<CallBean>> response) {
                if (mContext == null) {
                    return;
                }
                if (response.body().data == null) return;
                if (response.body().data.getPermit() == 1) {
                    AgoraProxy.getInstance().sendSoundCall(response.body().data.getUser_info(), ChatConstants.noneCode);
                }
            }

            @Override
            public void onError(Response<LzyResponse<CallBean>> response) {
                // If the context is gone, no dialogs are created, since they all need mContext.
                if (mContext == null) {
                    return;
                }
                if (response.getException() instanceof MyServerException) {
                    final MyServerException e = (MyServerException) response.getException();
                    if (e.getCode() == 100010) {
                        CommonDialog dialog = new CommonDialog(mContext, "温馨提示").setShowHint(e.getMsg())
                                .setOkText("去绑定").setCancelText("取消");
                        dialog.setOnSureListener(new CommonDialog.SureClickListener() {
                            @Override
                            public void onClickOk() {
                                Intent intent = new Intent(mContext, BindPhoneActivity.class);
                                mContext.startActivity(intent);
                            }
                        });
                        dialog.show();
                    } else if (e.getCode() == 100007) { // 余额不足
                        CommonDialog dialog = new CommonDialog(mContext, "温馨提示").setShowHint(e.getMsg())
                                .setOkText("去充值").setCancelText("取消");
                        dialog.setOnSureListener(new CommonDialog.SureClickListener() {
                            @Override
                            public void onClickOk() {//支付
                                Intent intent = new Intent(mContext, PayMoneyActivity.class);
                                mContext.startActivity(intent);
                            }
                        });
                        dialog.show();
                    } else if (e.getCode() == 100008) { // 余额不足
                        CommonDialog dialog = new CommonDialog(mContext, "温馨提示").setShowHint(e.getMsg())
                                .setOkText("去充值").setCancelText("取消");
                        dialog.setOnSureListener(new CommonDialog.SureClickListener() {
                            @Override
                            public void onClickOk() {//支付
                                Intent intent = new Intent(mContext, PayMoneyActivity.class);
                                mContext.startActivity(intent);
                            }
                        });
                        dialog.show();
                    } else if (e.getCode() == 100013) {
                        CommonTwoButtonDialog dialog = new CommonTwoButtonDialog(mContext, "温馨提示").setShowHint(e.getMsg()).setCancalText("确定");
                        dialog.show();
                    } else if (e.getCode() == 100009) {
                        CommonDialog dialog = new CommonDialog(mContext, "温馨提示").setShowHint(e.getMsg())
                                .setOkText("去充值").setCancelText("取消");
                        dialog.setOnSureListener(new CommonDialog.SureClickListener() {
                            @Override
                            public void onClickOk() {//支付
                                Intent intent = new Intent(mContext, PayMoneyActivity.class);
                                mContext.startActivity(intent);
                            }
                        });
                        dialog.show();
                    } else if (e.getCode() == 100014) {
                        // Code 100014 here shows the server message in a dialog and does nothing
                        // else.
                        CommonTwoButtonDialog dialog = new CommonTwoButtonDialog(mContext, "温馨提示").setShowHint(e.getMsg());
                        dialog.show();
                    } else {
                        super.onError(response);
                    }
                } else {
                    super.onError(response);
                }
            }


        });

    }

    /**
     * Returns the position as the id, so ids shift when rows are inserted or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's own context, while the parent is still passed in for layout
        // params without attaching.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_call_histories, parent, false);
        return new ItemViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {
        if (viewHolder instanceof ItemViewHolder) {
            ItemViewHolder holder = (ItemViewHolder) viewHolder;
            // The item is made final so the click listeners below can capture this row's entry.
            final CallHistoriesBean.ListBean item = mDatas.get(i);
            ImageLoadeUtils.loadOvalImage(mContext, item.getAvatar(), holder.iv_head);
            // A non-empty user remark takes precedence over the nickname.
            holder.tvName.setText(TextUtils.isEmpty(item.getUser_remark()) ? item.getNick_name() : item.getUser_remark());
            // The icon follows the same rule as startCall: 0 shows the sound icon, and any other
            // value shows the video icon.
            if (item.getCall_type() == 0) {
                holder.ivCall.setImageResource(R.mipmap.icon_call_history_sound);
            } else {
                holder.ivCall.setImageResource(R.mipmap.icon_call_history_video);
            }
            // Concatenating with an empty string turns call_time into text whatever its type, so
            // setText always gets a CharSequence.
            holder.tvTime.setText(item.getCall_time() + "");
            // The value of getCall_status is passed directly to setText.
            holder.tvDuration.setText(item.getCall_status());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An entry with status 1 opens the call details, keyed by channel_id and
                    // call_type. Any other status opens the other user's profile instead.
                    if (item.getStatus()==1){
                        Intent intent = new Intent(mContext, CallHistoriesDetailsActivity.class);
                        intent.putExtra("channel_id", item.getChannel_id());
                        intent.putExtra("call_type", item.getCall_type());
                        mContext.startActivity(intent);
                    }else {
                        UserDetailNewActivity.toActivity(mContext, item.getUser_id());
                    }
                }
            });
            // A tap on the avatar always opens the profile, whatever the entry's status.
            holder.iv_head.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserDetailNewActivity.toActivity(mContext, item.getUser_id());
                }
            });
            holder.ivCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When ClickUtils.noClick() returns true, the tap is ignored before any
                    // call-state check runs.
                    if (ClickUtils.noClick()) {
                        return;
                    }
                    // The busy check reports back through a callback. A busy result drops the tap;
                    // otherwise the entry is redialled.
                    AgoraProxy.getInstance().checkCallState(new StateCallback() {
                        @Override
                        public void onState(boolean isBusy) {
                            if (isBusy) {
                                return;
                            }
                            // The entry's own call_type is passed through, so the redial uses the
                            // same kind of call as the history entry.
                            startCall(item, item.getCall_type());
                        }
                    });
                }
            });

        }
    }
}
