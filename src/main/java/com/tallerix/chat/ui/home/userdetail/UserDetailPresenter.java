/*
 * Drives a user profile screen by sending OkGo POST requests: it loads the profile details and
 * extra data, follows or unfollows the user, starts voice and video calls, and opens a text chat.
 * The two profile loads and the follow result go back through the UserDetailView listener. Granted
 * calls are handed to the AgoraProxy singleton, and a successful chat request opens ChatActivity.
 * Server errors that arrive as MyServerException are mapped by code to dialogs or screens, such as
 * BindPhoneActivity and PayMoneyActivity; other errors fall back to JsonCallback's own handling.
 * Every HTTP request here is tagged with this presenter, so OkGo can cancel all of them together
 * by that tag.
 */
package com.tallerix.chat.ui.home.userdetail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.home.StartChatBean;
import com.tallerix.chat.bean.home.UserDetailExtraBean;
import com.tallerix.chat.bean.home.UserDetailsBean;
import com.tallerix.chat.bean.message.CallBean;
import com.tallerix.chat.bean.message.RemindAccostBean;
import com.tallerix.chat.call.AgoraProxy;
import com.tallerix.chat.call.ChatConstants;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.callback.MyServerException;
import com.tallerix.chat.dialog.ChatGuideAccostDialog;
import com.tallerix.chat.dialog.ChatGuidetureManDialog;
import com.tallerix.chat.dialog.CommonDialog;
import com.tallerix.chat.dialog.CommonTwoButtonDialog;
import com.tallerix.chat.dialog.RealNameDialog;
import com.tallerix.chat.ui.login.BindPhoneActivity;
import com.tallerix.chat.ui.me.activity.PayMoneyActivity;
import com.tallerix.chat.ui.message.activity.ChatActivity;
import com.tallerix.chat.ui.message.activity.VideoImitateActivity;
import com.tallerix.chat.utils.LoadingDialogUtil;
import com.tallerix.chat.utils.Shareds;
import com.tallerix.chat.utils.SpUtils;
import com.tallerix.chat.utils.ToastUtil;
import com.tallerix.chat.utils.TxUserControl;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

public class UserDetailPresenter {
    /**
     * Receives results for the profile loads and follow actions; every callback checks it for null
     * before use, so a detached view simply gets nothing.
     */
    private UserDetailView listener;
    /**
     * Used to build dialogs and intents and to show the loading dialog. Call success handlers
     * return early when it is null, and so does the startChat error handler.
     */
    private Context       context;

    public UserDetailPresenter(Context context, UserDetailView listener) {
        this.listener = listener;
        this.context = context;
    }

    // 获取数据1
    public void getUserDetail(String profile_user_id) {
        // Sends profile_user_id to the detail endpoint; tagging with this presenter groups the
        // request with the others for cancellation.
        PostRequest post = OkGo.post(ApiUrls.USER_DETAIL)
                      .params("profile_user_id", profile_user_id);
        post.tag(this).execute(new JsonCallback<LzyResponse<UserDetailsBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<UserDetailsBean>> response) {
                // The view is told only when the body carries data; a success with null data leads
                // to no callback at all, neither data nor error.
                if (listener != null &&
                    response.body().data != null) {
                    listener.getUserDetailData(response.body().data);
                }
            }

            @Override
            public void onError(Response<LzyResponse<UserDetailsBean>> response) {
                // JsonCallback's default error handling runs first, and only then is the view
                // notified.
                super.onError(response);
                // Only failures that carry an exception reach the view, and it gets just the
                // exception message.
                if (response != null && response.getException() != null) {
                    if (listener != null) {
                        listener.showUserDetailError(response.getException().getMessage());
                    }
                }
            }
        });
    }

    // 获取数据2
    public void getUserDetailExtra(String profile_user_id) {

        ((PostRequest)OkGo.post(ApiUrls.USER_DETAIL_EXTRA).params("profile_user_id", profile_user_id)
                    .tag(this)).execute(new JsonCallback<LzyResponse<UserDetailExtraBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<UserDetailExtraBean>> response) {
                com.orhanobut.logger.Logger.d(" onSuccess -->> ");
                // Same null-data rule as getUserDetail: an empty payload produces no callback, so
                // the view must not wait for one to clear a loading state.
                if (listener != null &&
                    response.body().data != null) {
                    listener.getExtraData(response.body().data);
                }
            }

            @Override
            public void onError(Response<LzyResponse<UserDetailExtraBean>> response) {
                super.onError(response);
                com.orhanobut.logger.Logger.d(" onError -->> ");

                // Mirrors getUserDetail, but errors go to showExtraError so the view can tell
                // which of the two loads failed.
                if (response != null && response.getException() != null) {
                    if (listener != null) {
                        listener.showExtraError(response.getException().getMessage());
                    }
                }
            }
        });
    }

    /**
     * Follow and unfollow go through the TxUserControl singleton rather than a request made here:
     * its listener is set first and focusUser is then called on the same chain. The status passed
     * in is echoed back unchanged to attentionSuccess, so the view knows which state was applied.
     */
    public void userAttention(String userId, final int status) {
        TxUserControl.getInstance().setListener(new TxUserControl.TxListener() {
            @Override
            public void onSuccess(Response response) {
                if (listener != null) {
                    listener.attentionSuccess(status);
                }
            }

            @Override
            public void onError(Response response) {
                if (listener != null) {
                    // Reports only the exception message from the failed response.
                    listener.attentionError(response.getException().getMessage());
                }
            }
        }).focusUser(userId, status);
    }




    /**
     * Asks the server for permission to voice-call host_uid. No loading dialog is shown for this
     * call, unlike startCallVideo.
     */
    public void startSoundCall(String host_uid) {
        ((PostRequest)OkGo.post(ApiUrls.SOUND_CALL).params("host_user_id",host_uid)
                .tag(this)).execute(new JsonCallback<LzyResponse<CallBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<CallBean>> response) {
                if(context ==  null){
                    return;
                }
                // The call is placed only when data is present and permit equals 1; any other
                // permit value silently does nothing.
                if (response.body().data != null && response.body().data.getPermit() == 1) {
                    // The peer's user_info from the response is passed to AgoraProxy together with
                    // ChatConstants.noneCode.
                    AgoraProxy.getInstance().sendSoundCall(response.body().data.getUser_info(), ChatConstants
                            .noneCode);
                }

            }

            @Override
            public void onError(Response<LzyResponse<CallBean>> response) {
                // Only MyServerException errors get code-specific dialogs. Codes 100007, 100008
                // and 100009 offer a button to PayMoneyActivity, 100010 offers one to
                // BindPhoneActivity, and 100013 and 100014 just show the server message. Any other
                // code, or any other exception type, falls through to JsonCallback's default
                // handling.
                if (response.getException() instanceof MyServerException) {
                    MyServerException myServerException = (MyServerException)response.getException();
                    if (myServerException.getCode() == 100010) {

                        CommonDialog commonDialog = new CommonDialog(context, "温馨提示");
                        commonDialog.setShowHint(myServerException.getMsg());
                        commonDialog.setOkText("去绑定");
                        commonDialog.setCancelText("取消");
                        commonDialog.setOnSureListener(new CommonDialog.SureClickListener() {
                            @Override
                            public void onClickOk() {
                                // Started from the dialog's OK button, so nothing opens unless the
                                // user confirms.
                                Intent intent = new Intent(context,BindPhoneActivity.class);
                                context.startActivity(intent);
                            }
                        });

                        commonDialog.show();
                        //余额不足
                    } else if (myServerException.getCode() == 100007) {
                        CommonDialog commonDialog = new CommonDialog(context, "温馨提示");
                        commonDialog.setShowHint(myServerException.getMsg());
                        commonDialog.setOkText("去充值");
                        commonDialog.setCancelText("取消");
                        commonDialog.setOnSureListener(new CommonDialog.SureClickListener() {
                            @Override
                            public void onClickOk() {
                                Intent intent = new Intent(context,PayMoneyActivity.class);
                                context.startActivity(intent);
                            }
                        });
                        commonDialog.show();
                        //男士余额不足
                    } else if (myServerException.getCode() == 100008) {
                        CommonDialog commonDialog = new CommonDialog(context, "温馨提示");
                        commonDialog.setShowHint(myServerException.getMsg());
                        commonDialog.setOkText("去充值");
                        commonDialog.setCancelText("取消");
                        commonDialog.setOnSureListener(new CommonDialog.SureClickListener() {
                            @Override
                            public void onClickOk() {
                                //去充值
                                Intent intent = new Intent(context,PayMoneyActivity.class);
                                context.startActivity(intent);
                            }
                        });
                        commonDialog.show();
                    } else if (myServerException.getCode() == 100013) {
                        // A two-button dialog that only shows the message; no OK listener is set,
                        // so it leads nowhere.
                        CommonTwoButtonDialog commonDialog = new CommonTwoButtonDialog(context, "温馨提示");
                        commonDialog.setShowHint(myServerException.getMsg());
                        commonDialog.setCancalText("确定");
                        commonDialog.show();
                    } else if (myServerException.getCode() == 100009) {
                        //余额不足
                        CommonDialog commonDialog = new CommonDialog(context, "温馨提示");
                        commonDialog.setShowHint(myServerException.getMsg());
                        commonDialog.setOkText("去充值");
                        commonDialog.setCancelText("取消");
                        commonDialog.setOnSureListener(new CommonDialog.SureClickListener() {
                            @Override
                            public void onClickOk() {
                                //去充值
                                Intent intent = new Intent(context,PayMoneyActivity.class);
                                context.startActivity(intent);
                            }
                        });
                        commonDialog.show();

                    } else if (myServerException.getCode() == 100014) {
                        CommonTwoButtonDialog commonDialog = new CommonTwoButtonDialog(context, "温馨提示");
                        commonDialog.setShowHint(myServerException.getMsg());
                        // In voice calls this code only shows a message; startCallVideo instead
                        // opens VideoImitateActivity for the same code.
                        commonDialog.show();

                    } else {
                        // Unhandled server codes get the same default treatment as non-server
                        // errors.
                        super.onError(response);
                    }
                } else {
                    super.onError(response);
                }
            }
        });
    }

    /**
     * Starts a video call to host_uid; use_free is sent as 1 for true and 0 for false. A loading
     * dialog is shown before the request and closed in the callbacks. host_uid is final because
     * the error handler passes it to VideoImitateActivity.
     */
    public void startCallVideo(final String host_uid ,boolean use_free) {
        LoadingDialogUtil.getInstance().showLoadingDialog(context,"加载中");
        ((PostRequest)OkGo.post(ApiUrls.VIDEO_CALL).params("host_user_id", host_uid)
                    .params("use_free",use_free ? 1 : 0) .tag(this)).execute(new JsonCallback<LzyResponse<CallBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<CallBean>> response) {
                if(context ==  null){
                    return;
                }

                // The loading dialog is closed before the data check, so a null payload still
                // dismisses it.
                LoadingDialogUtil.getInstance().closeLoadingDialog();
                if (response.body().data == null) {
                    return;
                }
                // support_face is true only when the server sends exactly 1; check_break is passed
                // through as is. Both must be set on AgoraProxy before sendVideoCall, so the call
                // starts with these flags in place.
                AgoraProxy.getInstance().setSupportFace(response.body().data.getSupport_face() == 1);
                AgoraProxy.getInstance().setCheck_break(response.body().data.getCheck_break());
                AgoraProxy.getInstance().sendVideoCall(response.body().data.getUser_info(), ChatConstants.noneCode);

            }

            @Override
            public void onError(Response<LzyResponse<CallBean>> response) {

                // Closed first so the spinner never stays on screen behind an error dialog.
                LoadingDialogUtil.getInstance().closeLoadingDialog();

                // Same code-to-dialog mapping as startSoundCall, except for 100014.
                if (response.getException() instanceof MyServerException) {
                    MyServerException myServerException = (MyServerException)response.getException();
                    if (myServerException.getCode() == 100010) {

                        CommonDialog commonDialog = new CommonDialog(context, "温馨提示");
                        commonDialog.setShowHint(myServerException.getMsg());
                        commonDialog.setOkText("去绑定");
                        commonDialog.setCancelText("取消");
                        commonDialog.setOnSureListener(new CommonDialog.SureClickListener() {
                            @Override
                            public void onClickOk() {
                                Intent intent = new Intent(context,BindPhoneActivity.class);
                                context.startActivity(intent);
                            }
                        });

                        commonDialog.show();
                        //余额不足
                    } else if (myServerException.getCode() == 100007) {
                        CommonDialog commonDialog = new CommonDialog(context, "温馨提示");
                        commonDialog.setShowHint(myServerException.getMsg());
                        commonDialog.setOkText("去充值");
                        commonDialog.setCancelText("取消");
                        commonDialog.setOnSureListener(new CommonDialog.SureClickListener() {
                            @Override
                            public void onClickOk() {
                                Intent intent = new Intent(context,PayMoneyActivity.class);
                                context.startActivity(intent);
                            }
                        });
                        commonDialog.show();
                        //男士余额不足
                    } else if (myServerException.getCode() == 100008) {
                        CommonDialog commonDialog = new CommonDialog(context, "温馨提示");
                        commonDialog.setShowHint(myServerException.getMsg());
                        commonDialog.setOkText("去充值");
                        commonDialog.setCancelText("取消");
                        commonDialog.setOnSureListener(new CommonDialog.SureClickListener() {
                            @Override
                            public void onClickOk() {
                                //去充值
                                Intent intent = new Intent(context,PayMoneyActivity.class);
                                context.startActivity(intent);
                            }
                        });
                        commonDialog.show();
                    } else if (myServerException.getCode() == 100013) {
                        CommonTwoButtonDialog commonDialog = new CommonTwoButtonDialog(context, "温馨提示");
                        commonDialog.setShowHint(myServerException.getMsg());
                        commonDialog.setCancalText("确定");
                        commonDialog.show();
                    } else if (myServerException.getCode() == 100009) {
                        //余额不足
                        CommonDialog commonDialog = new CommonDialog(context, "温馨提示");
                        commonDialog.setShowHint(myServerException.getMsg());
                        commonDialog.setOkText("去充值");
                        commonDialog.setCancelText("取消");
                        commonDialog.setOnSureListener(new CommonDialog.SureClickListener() {
                            @Override
                            public void onClickOk() {
                                //去充值
                                Intent intent = new Intent(context,PayMoneyActivity.class);
                                context.startActivity(intent);
                            }
                        });
                        commonDialog.show();

                    } else if (myServerException.getCode() == 100014) {
                        // Instead of a message dialog, this code opens VideoImitateActivity with
                        // the server message and the target user id.
                        VideoImitateActivity.launch(context,myServerException.getMsg(),host_uid);
                    } else {
                        super.onError(response);
                    }
                } else {
                    super.onError(response);
                }
            }

            // Only delegates to JsonCallback; the loading dialog is already closed in onSuccess
            // and onError.
            @Override
            public void onFinish() {
                super.onFinish();

            }
        });
    }

    /**
     * Requests a chat session with chat_user_id. Success opens ChatActivity, and failures are
     * shown as toasts or code-specific dialogs. JsonCallback is built with false here, unlike the
     * other requests.
     */
    public void startChat(String chat_user_id) {
        ((PostRequest)OkGo.post(ApiUrls.START_CHAT).params("chat_user_id", chat_user_id).tag(this))
                .execute(new JsonCallback<LzyResponse<StartChatBean>>(false) {
                    @Override
                    public void onStart(Request<LzyResponse<StartChatBean>, ? extends Request> request) {
                        super.onStart(request);
                        com.orhanobut.logger.Logger.d(" startChat onStart ");
                    }


                    @Override
                    public void onSuccess(Response<LzyResponse<StartChatBean>> response) {
                        // Chat opens only when data has a non-empty im_account. Before that, the
                        // current user's id is wrapped in RemindAccostBean and stored as JSON
                        // under the key guide_cache_author_to_chat.
                        if (response.body().data != null && !TextUtils.isEmpty(response.body().data.getIm_account())) {
                            SpUtils.put("guide_cache_author_to_chat",new Gson().toJson(new RemindAccostBean(Shareds.getInstance().getUserId())));
                            Intent intent = new Intent(context, ChatActivity.class);
                            com.orhanobut.logger.Logger.d(" im_account =  " + response.body().data.getIm_account());
                            // ChatActivity receives the peer's IM account through the "im_account"
                            // extra.
                            intent.putExtra("im_account", response.body().data.getIm_account());
                            context.startActivity(intent);
                            com.orhanobut.logger.Logger.d("startChat onSuccess ");
                        } else {
                            // When no usable account comes back, the payload is only logged and
                            // the user sees nothing.
                            com.orhanobut.logger.Logger.d("  startChat data = " + new Gson().toJson(response.body().data));
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<StartChatBean>> response) {

                        if (context == null) return;
                        com.orhanobut.logger.Logger.d("startChat onError ");
                        // Showing a dialog on a finishing or destroyed Activity would fail, so an
                        // error that arrives after the screen closes is dropped.
                        if (context instanceof Activity) {
                            Activity activity = (Activity)context;
                            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                                // 如果页面已经 finish ，则不显示弹窗
                                return;
                            }
                        }

                        // A non-server error shows the res_info text from the body as a toast when
                        // a body exists; otherwise it is silent, and it never reaches
                        // JsonCallback's default handling.
                        if (response.getException() == null || !(response.getException() instanceof MyServerException)) {
                            if (response.body() != null && response.body() instanceof LzyResponse) {
                                ToastUtil.showToast(response.body().res_info);
                            }
                            return;
                        }
                        MyServerException exception = (MyServerException)response.getException();
                        if (exception == null) return;
                        // Each server code picks one dialog, and unknown codes fall back to a
                        // toast of the server message.
                        switch (exception.getCode()) {
                            /* 余额不足 */
                            case 300001:

                                // Unlike the call dialogs, no cancel text is set here; the OK
                                // button opens PayMoneyActivity.
                                CommonDialog commonDialog = new CommonDialog(context, "温馨提示");
                                commonDialog.setShowHint(((MyServerException) response.getException()).getMsg());
                                commonDialog.setOkText("去充值");
                                commonDialog.setOnSureListener(new CommonDialog.SureClickListener() {
                                    @Override
                                    public void onClickOk() {
                                        Intent intent = new Intent(context,PayMoneyActivity.class);
                                        context.startActivity(intent);
                                    }
                                });
                                commonDialog.show();
                                break;
                            case 400011:
                                // Code 400011 shows ChatGuidetureManDialog without the server
                                // message.
                                ChatGuidetureManDialog chatGuidetureManDialog  = new ChatGuidetureManDialog(context);
                                chatGuidetureManDialog.show();
                                break;
                            /* 女士没有实名不能聊天，需要弹窗 */
                            case 400005:
                                // RealNameDialog is given the argument 1; its meaning depends on
                                // that dialog's code.
                                RealNameDialog realNameDialog = new RealNameDialog(context, 1);
                                realNameDialog.show();
                                break;
                            // 打招呼提示弹窗
                            case 3000003:
                                // The server message is not passed on; the dialog supplies its own
                                // content.
                                ChatGuideAccostDialog accostDialog  = new ChatGuideAccostDialog(context);
                                accostDialog.show();
                                break;


                            default:
                                // Unknown codes only show the server message as a toast.
                                ToastUtil.showToast(((MyServerException) response.getException()).getMsg());
                                break;
                        }
                    }

                    // Adds nothing beyond JsonCallback's own finish handling.
                    @Override
                    public void onFinish() {
                        super.onFinish();


                    }
                });
    }

}
