/*
 * Shows a guide dialog that invites the user to video-call one host, filled from a
 * DialogGuideWomanCallBean, and turns a tap on its call button into a server call request.
 * bindData fills the two texts and records in SPUtils that this host's guide has been shown. The
 * call button runs checkPermissionAndCall, which first asks AgoraProxy whether a call is already
 * active, then asks for video permission, and only then runs requestVideoCall and dismisses. A
 * good response passes face support, check_break and the peer's user info to the shared AgoraProxy
 * instance to start the call. A failure with a known server code opens a follow-up dialog or
 * activity instead.
 */
package com.tallerix.chat.dialog;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.tallerix.chat.MyApplication;
import com.tallerix.chat.R;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.guide.DialogGuideWomanCallBean;
import com.tallerix.chat.bean.guide.GuideAuthorCallCacheBean;
import com.tallerix.chat.bean.message.CallBean;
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
import com.tallerix.chat.utils.LoadingDialogUtil;
import com.tallerix.chat.utils.PermissionUtils;
import com.tallerix.chat.utils.ScreenUtils;
import com.tallerix.chat.utils.ToastUtil;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class AuchorInviteCallDialog extends BaseDialog {
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_to_call)
    TextView mTvToCall;
    //女主播的引导信息
    private  DialogGuideWomanCallBean guideBean;
    /**
     * Held apart from the inherited context because the video permission check is given this
     * activity.
     */
    private FragmentActivity activity;
    public AuchorInviteCallDialog(@NonNull FragmentActivity context,DialogGuideWomanCallBean guideBean) {
        // Width is the screen width minus 80dp. For example, on a 1080px-wide screen where 80dp is
        // 240px, the dialog is 840px wide.
        super(context, 0, ScreenUtils.getScreenWidth(context)- ScreenUtils.dip2px(context,80));
        this.guideBean=guideBean;
        this.activity=context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_auchor_invite_video_call;
    }

    @Override
    protected void bindData() {
        // Without guide data the views keep their layout text and nothing is written to the cache.
        if (guideBean==null){
            return;
        }
        // Appending "" turns each value into a String for setText.
        mTvContent.setText(guideBean.getText()+"");
        mTvToCall.setText(guideBean.getButton_text()+"");
        //记录该主播的引导弹窗已经弹出过
        GuideAuthorCallCacheBean callCacheBean = new GuideAuthorCallCacheBean(guideBean.getUser_id(),true);
        SPUtils.getInstance().put("guide_author_video_call",new Gson().toJson(callCacheBean));
    }
    //引导女主播视频聊天
    private void requestVideoCall(){
        // This method reads the host id from guideBean, so it stops here when there is no guide.
        if (guideBean==null){
            return;
        }
        // This loading dialog is closed at the start of the onError handler and, when a context is
        // present, in onSuccess.
        LoadingDialogUtil.getInstance().showLoadingDialog(context,"加载中");
        // Posts the host's user id to the video call endpoint. The request is tagged with the
        // application instance, not this dialog, because the dialog is dismissed right after the
        // request is sent and before any response arrives.
        OkGo.<LzyResponse<CallBean>>post(ApiUrls.VIDEO_CALL)
                .params("host_user_id",guideBean.getUser_id()+"")
                .tag(MyApplication.getInstance())
                .execute(new JsonCallback<LzyResponse<CallBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<CallBean>> response) {
                        // The inherited context is what the callbacks use, since the dialog's
                        // views are gone by the time a response comes back.
                        if (context==null){return;}
                        LoadingDialogUtil.getInstance().closeLoadingDialog();
                        // A call starts only when the body holds data with user info; any other
                        // success just closes the loading dialog.
                        if(response!=null&&response.body().data!=null&&response.body().data.getUser_info()!=null){
                            // Only a support_face value of 1 turns face support on; any other
                            // value turns it off.
                            AgoraProxy.getInstance().setSupportFace(response.body().data.getSupport_face() == 1);
                            AgoraProxy.getInstance().setCheck_break(response.body().data.getCheck_break());
                            AgoraProxy.getInstance().sendVideoCall(response.body().data.getUser_info(), ChatConstants.noneCode);
                        }
                    }
                    @Override
                    public void onError(Response<LzyResponse<CallBean>> response) {
                        LoadingDialogUtil.getInstance().closeLoadingDialog();
                        // Only MyServerException carries a server code. Other exceptions, and
                        // codes not matched below, fall through to JsonCallback's own onError.
                        if (response.getException() instanceof MyServerException) {
                            MyServerException exception= (MyServerException) response.getException();
                            // Code 100010 shows the server's message in a dialog whose confirm
                            // button opens BindPhoneActivity.
                            if (exception.getCode()==100010){
                                CommonDialog dialog=new CommonDialog(context,"温馨提示");
                                dialog.setShowHint(exception.getMsg());
                                dialog.setOkText("去绑定");
                                dialog.setCancelText("取消");
                                dialog.setOnSureListener(new CommonDialog.SureClickListener() {
                                    @Override
                                    public void onClickOk() {
                                        Intent intent=new Intent(context, BindPhoneActivity.class);
                                        context.startActivity(intent);
                                    }
                                });
                                dialog.show();
                            }else if (exception.getCode()==100007){
                                CommonDialog dialog=new CommonDialog(context,"温馨提示");
                                dialog.setShowHint(exception.getMsg());
                                dialog.setOkText("去充值");
                                dialog.setCancelText("取消");
                                dialog.setOnSureListener(new CommonDialog.SureClickListener() {
                                    @Override
                                    public void onClickOk() {
                                        Intent intent=new Intent(context, PayMoneyActivity.class);
                                        context.startActivity(intent);
                                    }
                                });
                                dialog.show();
                            }else if (exception.getCode()==100008){
                                CommonDialog dialog=new CommonDialog(context,"温馨提示");
                                dialog.setShowHint(exception.getMsg());
                                dialog.setOkText("去充值");
                                dialog.setCancelText("取消");
                                dialog.setOnSureListener(new CommonDialog.SureClickListener() {
                                    @Override
                                    public void onClickOk() {
                                        Intent intent=new Intent(context, PayMoneyActivity.class);
                                        context.startActivity(intent);
                                    }
                                });
                                dialog.show();
                            }else if (exception.getCode()==100013){
                                // Code 100013 only shows the message with a cancel text set, so
                                // nothing opens from this dialog.
                                CommonTwoButtonDialog dialog=new CommonTwoButtonDialog(context,"温馨提示");
                                dialog.setShowHint(exception.getMsg());
                                dialog.setCancalText("确定");
                                dialog.show();
                            }else if (exception.getCode()==HttpResponseErrorCode.ERROR_CODE_100009){
                                CommonDialog dialog=new CommonDialog(context,"温馨提示");
                                dialog.setShowHint(exception.getMsg());
                                dialog.setOkText("去充值");
                                dialog.setCancelText("取消");
                                dialog.setOnSureListener(new CommonDialog.SureClickListener() {
                                    @Override
                                    public void onClickOk() {
                                        Intent intent=new Intent(context, PayMoneyActivity.class);
                                        context.startActivity(intent);
                                    }
                                });
                                dialog.show();
                            }else if (exception.getCode()==100014){
                                // Code 100014 skips the dialogs and launches VideoImitateActivity
                                // with the server message and the host id.
                                VideoImitateActivity.launch(context,exception.getMsg(),guideBean.getUser_id()+"");
                            }else {
                                super.onError(response);
                            }
                        }else {
                            super.onError(response);
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }
    /**
     * The binding class wires both ids to this method through debounced click listeners.
     */
    @OnClick({R.id.iv_del,R.id.tv_to_call})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_del:
                dismiss();
                break;
            case R.id.tv_to_call:
                if (guideBean==null){return;}
                checkPermissionAndCall();
                break;
        }
    }
    /**
     * 检测权限
     */
    private void checkPermissionAndCall() {
        // If a call is already active, the tap does nothing: no toast appears and the dialog stays
        // open.
        AgoraProxy.getInstance().checkCallState(new StateCallback() {
            @Override
            public void onState(boolean inCall) {
                if (inCall) {
                    return;
                }
                // Refusing permission keeps the dialog open and shows the microphone and camera
                // tip toast.
                PermissionUtils.checkVideoPermission(activity, granted -> {
                    if (granted) {
                        requestVideoCall();
                        // dismiss runs after requestVideoCall starts the request, so the response
                        // callbacks always run against an already dismissed dialog.
                        dismiss();
                    } else {
                        ToastUtil.showToast(ChatConstants.micCameraPermissionTip);
                    }
                });
            }
        });
    }
}
