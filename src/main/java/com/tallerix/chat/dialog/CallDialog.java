/*
 * Bottom-anchored dialog for starting a priced voice or video call to one host user. The
 * constructor inflates the layout, wires the buttons and immediately requests the call price;
 * onCreate then attaches the view and sizes the window. Voice and video taps each pass a click
 * throttle, an AgoraProxy busy check and a runtime permission check before posting INDEX_CALL or
 * VIDEO_CALL and dismissing. On success the call is handed to AgoraProxy. Server error codes
 * instead open follow-up dialogs that lead to phone binding, top-up or other screens.
 */
package com.tallerix.chat.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tallerix.chat.MyApplication;
import com.tallerix.chat.R;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.message.CallBean;
import com.tallerix.chat.bean.message.CoinSettingBean;
import com.tallerix.chat.call.AgoraProxy;
import com.tallerix.chat.call.ChatConstants;
import com.tallerix.chat.callback.HttpResponseErrorCode;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.callback.MyServerException;
import com.tallerix.chat.listener.StateCallback;
import com.tallerix.chat.ui.login.BindPhoneActivity;
import com.tallerix.chat.ui.me.activity.PayMoneyActivity;
import com.tallerix.chat.ui.message.activity.VideoImitateActivity;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.LoadingDialogUtil;
import com.tallerix.chat.utils.PermissionUtils;
import com.tallerix.chat.utils.ToastUtil;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class CallDialog extends AlertDialog {
    /**
     * The activity used for permission checks, the loading dialog, and the dialogs and activities
     * started from callVideo's responses.
     */
    private FragmentActivity mContext;

    private TextView tv_jinbi;

    private FrameLayout fl_call;

    private ImageView iv_close;

    private TextView tv_call;

    private TextView tv_video;
    /**
     * Host id sent with every request: as a string in callVideo, as an int in coin_setting and
     * index_call.
     */
    private int userId;

    /**
     * Shown in tv_jinbi from construction until coin_setting replaces it.
     */
    private double money;

    /**
     * Inflated once in the constructor with no parent, then attached by init.
     */
    private View view;
    /**
     * Chooses which price coin_setting displays: 0 selects coin_setting, any other value selects
     * video_coin_setting.
     */
    private int callType;

    public CallDialog(@NonNull FragmentActivity context,int userId,double money,int callType) {
        super(context, R.style.CustomDialogStyle2);
        this.mContext=context;
        this.userId=userId;
        this.money=money;
        this.callType=callType;
        view = LayoutInflater.from(context).inflate(R.layout.dialog_call, null);
       tv_jinbi=view.findViewById(R.id.tv_jinbi);
        iv_close=view.findViewById(R.id.iv_close);
        fl_call=view.findViewById(R.id.fl_call);
        tv_call=view.findViewById(R.id.tv_call);
        tv_video=view.findViewById(R.id.tv_video);
        // Uses Java's default double formatting, so 5 shows as "5.0" until the server price
        // arrives.
        tv_jinbi.setText(money+"");
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        tv_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A throttled tap returns before any state check or request is made.
                if (ClickUtils.noClick()) {
                    return;
                }
                // When the callback reports busy, the tap ends silently and the dialog stays open.
                AgoraProxy.getInstance().checkCallState(new StateCallback() {
                    @Override
                    public void onState(boolean busy) {
                        if (busy) {
                            return;
                        }

                        // The voice request and dismiss run only once microphone permission is
                        // granted; on denial a tip is shown and the dialog stays open.
                        PermissionUtils.checkSoundPermission(mContext, granted -> {
                            if (granted) {
                                index_call();
                                dismiss();
                            } else {
                                ToastUtil.showToast(ChatConstants.micPermissionTip);
                            }
                        });
                    }
                });
            }
        });
        // Same gate as the voice button, but with the video permission check and the video
        // request.
        tv_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (ClickUtils.noClick()) {
                    return;
                }
                AgoraProxy.getInstance().checkCallState(new StateCallback() {
                    @Override
                    public void onState(boolean busy) {
                        if (busy) {
                            return;
                        }

                        PermissionUtils.checkVideoPermission(mContext, granted -> {
                            if (granted) {
                                //进行视频通讯
                                callVideo();
                                // Dismissing right after callVideo starts means every response
                                // dialog appears after this one has closed.
                                dismiss();
                            } else {
                                ToastUtil.showToast(ChatConstants.micCameraPermissionTip);
                            }
                        });
                    }
                });
            }
        });
        // Starts disabled; only a successful coin_setting with non-null data enables it again.
        fl_call.setEnabled(false);
        // The price request starts during construction, before show, so its response may arrive
        // before or after the dialog is displayed.
        coin_setting();

    }

    /**
     * 拨打视频请求
     */
    private void callVideo() {

        // Closed in onError, and in onSuccess before the null checks.
        LoadingDialogUtil.getInstance().showLoadingDialog(mContext, "加载中");

        // Tagged with the application instance, unlike coin_setting and index_call, which use this
        // dialog as their tag.
        OkGo.<LzyResponse<CallBean>>post(ApiUrls.VIDEO_CALL)
                .params("host_user_id", String.valueOf(userId))
                .tag(MyApplication.getInstance())
                .execute(new JsonCallback<LzyResponse<CallBean>>() {

                    @Override
                    public void onError(Response<LzyResponse<CallBean>> response) {

                        LoadingDialogUtil.getInstance().closeLoadingDialog();

                        // Only MyServerException carries a server code; any other failure goes to
                        // JsonCallback's default handling. Code 100010 offers BindPhoneActivity.
                        // Codes 100007, 100008 and ERROR_CODE_100009 each offer PayMoneyActivity.
                        // 100013 shows a one-button notice, 100014 opens VideoImitateActivity, and
                        // any other code falls back to the default handling.
                        if (response.getException() instanceof MyServerException) {
                            MyServerException serverException = (MyServerException) response.getException();
                            if (serverException.getCode() == 100010) {

                                // Built on mContext, because this dialog has already been
                                // dismissed by the time the response arrives.
                                CommonDialog dialog = new CommonDialog(mContext, "温馨提示");
                                dialog.setShowHint(serverException.getMsg());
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
                            } else if (serverException.getCode() == 100007) {

                                CommonDialog dialog = new CommonDialog(mContext, "温馨提示");
                                dialog.setShowHint(serverException.getMsg());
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
                            } else if (serverException.getCode() == 100008) {

                                CommonDialog dialog = new CommonDialog(mContext, "温馨提示");
                                dialog.setShowHint(serverException.getMsg());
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
                            } else if (serverException.getCode() == 100013) {
                                // Shows only the server message, with the single button's text set
                                // through setCancalText.
                                CommonTwoButtonDialog noticeDialog = new CommonTwoButtonDialog(mContext, "温馨提示");
                                noticeDialog.setShowHint(serverException.getMsg());
                                noticeDialog.setCancalText("确定");
                                noticeDialog.show();

                            } else if (serverException.getCode() == HttpResponseErrorCode.ERROR_CODE_100009) {
                                CommonDialog dialog = new CommonDialog(mContext, "温馨提示");
                                dialog.setShowHint(serverException.getMsg());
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
                            } else if (serverException.getCode() == 100014) {
                                // Passes the server message and the host id as a string;
                                // index_call shows a plain notice for this same code instead.
                                VideoImitateActivity.launch(mContext, serverException.getMsg(), String.valueOf(userId));
                            } else {
                                super.onError(response);
                            }
                        } else {
                            super.onError(response);
                        }
                    }

                    // Adds nothing beyond the base onFinish.
                    @Override
                    public void onFinish() {
                        super.onFinish();

                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<CallBean>> response) {

                        if (mContext == null) {
                            return;
                        }

                        // Closing before the body checks makes sure the loading dialog goes away
                        // even when the reply carries no user_info.
                        LoadingDialogUtil.getInstance().closeLoadingDialog();

                        // A missing body, data or user_info ends the flow silently with no call
                        // placed.
                        if (response == null || response.body().data == null || response.body().data.getUser_info()==null) {
                            return;
                        }

                        // support_face is read as a flag: only the value 1 turns it on, so 0 or 2
                        // both give false.
                        AgoraProxy.getInstance().setSupportFace(response.body().data.getSupport_face() == 1);
                        AgoraProxy.getInstance().setCheck_break(response.body().data.getCheck_break());
                        // The callee's user_info and ChatConstants.noneCode are handed to
                        // AgoraProxy, which carries the video call on from here.
                        AgoraProxy.getInstance().sendVideoCall(response.body().data.getUser_info(), ChatConstants.noneCode);

                    }
                });
    }

    /**
     * Runs from onCreate, so the content view is attached on first show. The window spans the full
     * display width, is 170 dp tall through UIUtil.dip2px (about 340 px at density 2), and sits at
     * the bottom; tapping outside or pressing back closes it.
     */
    private void init() {
        setContentView(view);
        Window window = getWindow();

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = getContext().getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = UIUtil.dip2px(mContext,  170);

        layoutParams.gravity = Gravity.BOTTOM;

        window.setAttributes(layoutParams);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    /**
     * 通话价格
     */
    public void coin_setting() {

        // On success with data, tv_jinbi shows coin_setting when callType is 0 and
        // video_coin_setting otherwise, then fl_call is enabled. With null data the initial money
        // text stays and fl_call stays disabled. Errors go to JsonCallback's default handling.
        OkGo.<LzyResponse<CoinSettingBean>>post(ApiUrls.COIN_SETTING)
                .params("host_id", userId)
                .params("call_from", ChatConstants.callFromKey)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CoinSettingBean>>() {

                    @Override
                    public void onSuccess(Response<LzyResponse<CoinSettingBean>> response) {

                        if (response.body().data == null) {
                            return;
                        }
                        tv_jinbi.setText(callType==0?response.body().data.getCoin_setting():response.body().data.getVideo_coin_setting()+"");
                        fl_call.setEnabled(true);

                    }
                });
    }

    /**
     * 确定呼叫
     */
    public void index_call() {

        // Voice counterpart of callVideo, with no loading dialog. Error codes are handled the same
        // way except 100014, which shows a plain notice. Follow-up dialogs here are built on this
        // dialog's getContext() rather than mContext.
        OkGo.<LzyResponse<CallBean>>post(ApiUrls.INDEX_CALL)
                .params("host_user_id", userId)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CallBean>>() {

                    @Override
                    public void onError(Response<LzyResponse<CallBean>> response) {

                        if (response.getException() instanceof MyServerException) {
                            MyServerException serverException = (MyServerException) response.getException();
                            if (serverException.getCode() == 100010) {

                                CommonDialog dialog = new CommonDialog(getContext(), "温馨提示");
                                dialog.setShowHint(serverException.getMsg());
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
                            } else if (serverException.getCode() == 100007) {

                                CommonDialog dialog = new CommonDialog(getContext(), "温馨提示");
                                dialog.setShowHint(serverException.getMsg());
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
                            } else if (serverException.getCode() == 100008) {

                                CommonDialog dialog = new CommonDialog(getContext(), "温馨提示");
                                dialog.setShowHint(serverException.getMsg());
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
                            } else if (serverException.getCode() == 100013) {
                                CommonTwoButtonDialog noticeDialog = new CommonTwoButtonDialog(getContext(), "温馨提示");
                                noticeDialog.setShowHint(serverException.getMsg());
                                noticeDialog.setCancalText("确定");
                                noticeDialog.show();

                            } else if (serverException.getCode() == HttpResponseErrorCode.ERROR_CODE_100009) {
                                CommonDialog dialog = new CommonDialog(getContext(), "温馨提示");
                                dialog.setShowHint(serverException.getMsg());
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
                            } else if (serverException.getCode() == 100014) {
                                CommonTwoButtonDialog noticeDialog = new CommonTwoButtonDialog(getContext(), "温馨提示");
                                noticeDialog.setShowHint(serverException.getMsg());
                                noticeDialog.show();
                            } else {
                                super.onError(response);
                            }
                        } else {
                            super.onError(response);
                        }
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<CallBean>> response) {

                        if (response.body().data == null) {
                            return;
                        }

                        // Only permit == 1 places the sound call; any other value ends silently
                        // with nothing shown.
                        if (response.body().data.getPermit() == 1) {
                            AgoraProxy.getInstance().sendSoundCall(response.body().data.getUser_info(), ChatConstants.noneCode);
                        }
                    }
                });
    }
    /**
     * init runs after super.onCreate, so setContentView and window sizing happen when the dialog
     * is first created for display.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }
}
