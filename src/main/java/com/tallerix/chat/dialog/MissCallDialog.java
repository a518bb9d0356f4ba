/*
 * Presents one missed-call record with avatar, nickname and latest call time, and offers four
 * actions: close, open the caller's profile, open a chat, or call back. Calling back branches on
 * the record's call_type: 0 posts a voice-call request through toCallSound, any other value goes
 * through checkPermissionAndCall, which checks AgoraProxy's busy state and video permission before
 * callVideo posts a video-call request and the dialog closes. Both requests send the record's user
 * id as host_user_id; on success the returned user info goes to AgoraProxy to start the call, and
 * server error codes lead to prompts for phone binding, recharge or a notice.
 */
package com.tallerix.chat.dialog;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tallerix.chat.MyApplication;
import com.tallerix.chat.R;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.home.LeakCallBean;
import com.tallerix.chat.bean.message.CallBean;
import com.tallerix.chat.call.AgoraProxy;
import com.tallerix.chat.call.ChatConstants;
import com.tallerix.chat.callback.HttpResponseErrorCode;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.callback.MyServerException;
import com.tallerix.chat.listener.StateCallback;
import com.tallerix.chat.ui.home.UserDetailNewActivity;
import com.tallerix.chat.ui.login.BindPhoneActivity;
import com.tallerix.chat.ui.me.activity.PayMoneyActivity;
import com.tallerix.chat.ui.message.activity.ChatActivity;
import com.tallerix.chat.ui.message.activity.VideoImitateActivity;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.ImageLoadeUtils;
import com.tallerix.chat.utils.LoadingDialogUtil;
import com.tallerix.chat.utils.PermissionUtils;
import com.tallerix.chat.utils.ScreenUtils;
import com.tallerix.chat.utils.ToastUtil;

import com.lzy.okgo.model.Response;

public class MissCallDialog extends BaseDialog {
    @BindView(R.id.iv_head)
    RoundedImageView ivHead;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.tv_recent_time)
    TextView tvRecentTime;
    /**
     * Record that is shown and called back; it may be null, which initViews answers by dismissing,
     * and each action checks it again before use.
     */
    private LeakCallBean.ListBean callRecord;
    /**
     * Kept as a FragmentActivity because PermissionUtils.checkVideoPermission is given this
     * object.
     */
    private FragmentActivity activity;

    public MissCallDialog(@NonNull FragmentActivity activity, LeakCallBean.ListBean callRecord) {
        // Width is the screen width less ScreenUtils.dip2px(activity, 60); a 1080 px screen where
        // that call returns 180 gives a 900 px wide dialog.
        super(activity, 0, ScreenUtils.getScreenWidth(activity) - ScreenUtils.dip2px(activity, 60));
        this.activity = activity;
        this.callRecord = callRecord;
    }

    /**
     * Requests a video call to the record's user; returns without any request when the record is
     * missing or its user id is 0, and otherwise shows a loading dialog that onError and onSuccess
     * close.
     */
    private void callVideo() {
        if (callRecord == null) {
            return;
        }
        if (callRecord.getUser_id() == 0) {
            return;
        }
        LoadingDialogUtil.getInstance().showLoadingDialog(context,"加载中");
        com.lzy.okgo.request.PostRequest<LzyResponse<CallBean>> request = com.lzy.okgo.OkGo.<LzyResponse<CallBean>>post(ApiUrls.VIDEO_CALL)
                .params("host_user_id", callRecord.getUser_id() + "");
        // Tagged with the application instance rather than this dialog, which
        // checkPermissionAndCall dismisses right after this request starts.
        request.tag(MyApplication.getInstance())
                .execute(new JsonCallback<LzyResponse<CallBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<CallBean>> response) {
                        LoadingDialogUtil.getInstance().closeLoadingDialog();
                        // Server codes map to prompts: 100010 offers BindPhoneActivity; 100007,
                        // 100008 and ERROR_CODE_100009 each offer PayMoneyActivity; 100013 shows a
                        // notice whose single button is labelled through setCancalText; 100014
                        // opens VideoImitateActivity. Matched codes skip super.onError, while any
                        // other code or non-server exception falls through to JsonCallback's
                        // default handling.
                        if (response.getException() instanceof MyServerException) {
                            MyServerException msException = (MyServerException) response.getException();
                            if (msException.getCode() == 100010) {
                                CommonDialog dialog = new CommonDialog(context, "温馨提示");
                                dialog.setShowHint(msException.getMsg());
                                dialog.setOkText("去绑定");
                                dialog.setCancelText("取消");
                                dialog.setOnSureListener(new CommonDialog.SureClickListener() {
                                    @Override
                                    public void onClickOk() {
                                        Intent intent = new Intent(context, BindPhoneActivity.class);
                                        context.startActivity(intent);
                                    }
                                });
                                dialog.show();
                            } else if (msException.getCode() == 100007) {
                                CommonDialog dialog = new CommonDialog(context, "温馨提示");
                                dialog.setShowHint(msException.getMsg());
                                dialog.setOkText("去充值");
                                dialog.setCancelText("取消");
                                dialog.setOnSureListener(new CommonDialog.SureClickListener() {
                                    @Override
                                    public void onClickOk() {
                                        Intent intent = new Intent(context, PayMoneyActivity.class);
                                        context.startActivity(intent);
                                    }
                                });
                                dialog.show();
                            } else if (msException.getCode() == 100008) {
                                CommonDialog dialog = new CommonDialog(context, "温馨提示");
                                dialog.setShowHint(msException.getMsg());
                                dialog.setOkText("去充值");
                                dialog.setCancelText("取消");
                                dialog.setOnSureListener(new CommonDialog.SureClickListener() {
                                    @Override
                                    public void onClickOk() {
                                        Intent intent = new Intent(context, PayMoneyActivity.class);
                                        context.startActivity(intent);
                                    }
                                });
                                dialog.show();
                            }  else if (msException.getCode() == 100013) {
                                CommonTwoButtonDialog commonDialog = new CommonTwoButtonDialog(context, "温馨提示");
                                commonDialog.setShowHint(msException.getMsg());
                                commonDialog.setCancalText("确定");
                                commonDialog.show();
                            } else if (msException.getCode() == HttpResponseErrorCode.ERROR_CODE_100009) {
                                CommonDialog dialog = new CommonDialog(context, "温馨提示");
                                dialog.setShowHint(msException.getMsg());
                                dialog.setOkText("去充值");
                                dialog.setCancelText("取消");
                                dialog.setOnSureListener(new CommonDialog.SureClickListener() {
                                    @Override
                                    public void onClickOk() {
                                        Intent intent = new Intent(context, PayMoneyActivity.class);
                                        context.startActivity(intent);
                                    }
                                });
                                dialog.show();
                            }else if (msException.getCode() == 100014){
                                // No prompt here: the server message and the caller id, turned
                                // into a string, go straight to VideoImitateActivity.
                                VideoImitateActivity.launch(context,msException.getMsg(),callRecord.getUser_id()+"");
                            }else {
                                super.onError(response);
                            }
                        } else {
                            super.onError(response);
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<CallBean>> response) {
                        if(context==null){
                            return;
                        }
                        // The loading dialog is closed before the data checks below, so it goes
                        // away even when no call is started.
                        LoadingDialogUtil.getInstance().closeLoadingDialog();
                        // Without data or user info the success ends silently, with no call
                        // started.
                        if (response == null || response.body().data == null || response.body().data.getUser_info()==null) {
                            return;
                        }
                        // Only support_face equal to 1 turns face support on; both flags are set
                        // on AgoraProxy before sendVideoCall is made.
                        AgoraProxy.getInstance().setSupportFace(response.body().data.getSupport_face()==1);
                        AgoraProxy.getInstance().setCheck_break(response.body().data.getCheck_break());
                        // ChatConstants.noneCode is passed as the second argument, as in the voice
                        // path.
                        AgoraProxy.getInstance().sendVideoCall(response.body().data.getUser_info(), ChatConstants.noneCode);
                    }
                });

    }
    /**
     * Picks the call path from the record: call_type 0 goes to the voice request, every other
     * value, such as 1, goes to the video path with its busy and permission checks.
     */
    private void callByType() {
        if (callRecord == null) {
            return;
        }
        if (callRecord.getCall_type() == 0){
            toCallSound();
        }else {
            checkPermissionAndCall();
        }
    }

    private void checkPermissionAndCall() {
        // If AgoraProxy reports busy as true nothing happens and the dialog stays open.
        AgoraProxy.getInstance().checkCallState(new StateCallback() {
            @Override
            public void onState(boolean busy) {
                if (busy){
                    return;
                }
                // With permission granted the request starts and the dialog closes at once without
                // waiting for the response; on refusal a toast shows the permission tip and the
                // dialog stays.
                PermissionUtils.checkVideoPermission(activity,(granted -> {
                    if (granted) {
                        callVideo();
                        dismiss();
                    }else {
                        ToastUtil.showToast(ChatConstants.micCameraPermissionTip);
                    }
                }));
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_miss_call;
    }

    @Override
    protected void initViews() {
        // A null record closes the dialog before any view is filled.
        if (callRecord == null) {
            dismiss();
            return;
        }
        // Each view is set only when its value is non-empty; otherwise it keeps what the layout
        // gives it.
        if (!TextUtils.isEmpty(callRecord.getAvatar())) {
            ImageLoadeUtils.loadImage(context, callRecord.getAvatar(), ivHead);
        }
        if (!TextUtils.isEmpty(callRecord.getNick_name())) {
            tvNickName.setText(callRecord.getNick_name());
        }
        if (!TextUtils.isEmpty(callRecord.getCall_time())) {
            // A call_time of "10:30" is shown as "最近10:30来电".
            tvRecentTime.setText("最近" + callRecord.getCall_time() + "来电");
        }
    }

    @OnClick({R.id.iv_del, R.id.fl_chat, R.id.iv_head, R.id.fl_call})
    public void onClick(View view) {
        if (ClickUtils.noClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_head:
                // Opening the profile needs a record with a non-zero user id; this branch does not
                // dismiss the dialog.
                if (callRecord == null) {
                    return;
                }
                if (callRecord.getUser_id() == 0) {
                    return;
                }
                UserDetailNewActivity.toActivity(context, callRecord.getUser_id());
                break;
            case R.id.iv_del:
                dismiss();
                break;
            case R.id.fl_chat:
                if (callRecord == null) {
                    return;
                }
                // The chat opens only with a non-empty im_account, passed under the extra key
                // "im_account"; otherwise the tap does nothing.
                if ( !TextUtils.isEmpty(callRecord.getIm_account())) {

                    Intent intent = new Intent(context, ChatActivity.class);
                    intent.putExtra("im_account", callRecord.getIm_account());
                context.startActivity(intent);
                }
                break;
            case R.id.fl_call:
                // Unlike the video path, the voice path never dismisses this dialog.
                callByType();
                break;
        }
    }

    /**
     * Requests a voice call to the record's user with the same null and zero-id guards as
     * callVideo, but sends the id as an int rather than a string and shows no loading dialog.
     */
    public void toCallSound() {
        if (callRecord == null) {
            return;
        }
        if (callRecord.getUser_id() ==0) {
            return;
        }

        com.lzy.okgo.request.PostRequest<LzyResponse<CallBean>> request = com.lzy.okgo.OkGo.<LzyResponse<CallBean>>post(ApiUrls.SOUND_CALL)
                .params("host_user_id", callRecord.getUser_id().intValue());

        // Tagged with this dialog, not with the application instance as in callVideo.
        request.tag(this)
                .execute(new JsonCallback<LzyResponse<CallBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<CallBean>> response) {
                        // Same code mapping as callVideo, built with getContext(), except that
                        // 100014 shows a one-button notice with the server message instead of
                        // opening VideoImitateActivity.
                        if (response.getException() instanceof MyServerException) {
                            MyServerException msException = (MyServerException) response.getException();
                            if (msException.getCode() == 100010) {
                                CommonDialog dialog = new CommonDialog(getContext(), "温馨提示");
                                dialog.setShowHint(msException.getMsg());
                                dialog.setOkText("去绑定");
                                dialog.setCancelText("取消");
                                dialog.setOnSureListener(new CommonDialog.SureClickListener() {
                                    @Override
                                    public void onClickOk() {
                                        Intent intent = new Intent(getContext(), BindPhoneActivity.class);
                                        getContext().startActivity(intent);
                                    }
                                });
                                dialog.show();
                            } else if (msException.getCode() == 100007) {
                                CommonDialog dialog = new CommonDialog(getContext(), "温馨提示");
                                dialog.setShowHint(msException.getMsg());
                                dialog.setOkText("去充值");
                                dialog.setCancelText("取消");
                                dialog.setOnSureListener(new CommonDialog.SureClickListener() {
                                    @Override
                                    public void onClickOk() {
                                        Intent intent = new Intent(getContext(), PayMoneyActivity.class);
                                        getContext().startActivity(intent);
                                    }
                                });
                                dialog.show();
                            } else if (msException.getCode() == 100008) {
                                CommonDialog dialog = new CommonDialog(getContext(), "温馨提示");
                                dialog.setShowHint(msException.getMsg());
                                dialog.setOkText("去充值");
                                dialog.setCancelText("取消");
                                dialog.setOnSureListener(new CommonDialog.SureClickListener() {
                                    @Override
                                    public void onClickOk() {
                                        Intent intent = new Intent(getContext(), PayMoneyActivity.class);
                                        getContext().startActivity(intent);
                                    }
                                });
                                dialog.show();
                            } else if (msException.getCode() == 100013) {
                                CommonTwoButtonDialog commonDialog = new CommonTwoButtonDialog(getContext(), "温馨提示");
                                commonDialog.setShowHint(msException.getMsg());
                                commonDialog.setCancalText("确定");
                                commonDialog.show();
                            } else if (msException.getCode() == HttpResponseErrorCode.ERROR_CODE_100009) {
                                CommonDialog dialog = new CommonDialog(getContext(), "温馨提示");
                                dialog.setShowHint(msException.getMsg());
                                dialog.setOkText("去充值");
                                dialog.setCancelText("取消");
                                dialog.setOnSureListener(new CommonDialog.SureClickListener() {
                                    @Override
                                    public void onClickOk() {
                                        Intent intent = new Intent(getContext(), PayMoneyActivity.class);
                                        getContext().startActivity(intent);
                                    }
                                });
                                dialog.show();
                            }else if (msException.getCode() == 100014){
                                CommonTwoButtonDialog commonDialog = new CommonTwoButtonDialog(getContext(), "温馨提示");
                                commonDialog.setShowHint(msException.getMsg());
                                commonDialog.show();
                            }else {
                                super.onError(response);
                            }
                        } else {
                            super.onError(response);
                        }
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<CallBean>> response) {
                        // The call is placed only when data exists and permit equals 1; any other
                        // permit value ends the success silently.
                        if (response.body().data == null || response.body().data.getPermit()!=1) {
                            return;
                        }

                        // User info from the response and ChatConstants.noneCode go to AgoraProxy
                        // to start the voice call.
                        AgoraProxy.getInstance().sendSoundCall(response.body().data.getUser_info(), ChatConstants.noneCode);
                    }
                });

    }

}
