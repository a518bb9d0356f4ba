/*
 * Offers a video call with one chat partner. While its views are set up, it writes a
 * GuideCallCacheBean for that partner under a fixed preference key, so being shown counts whether
 * or not the user calls. The call button posts the partner id to ApiUrls.VIDEO_CALL. On success,
 * the returned CallBean configures AgoraProxy, starts the outgoing call, and the dialog closes. On
 * a server error its message is toasted and the dialog stays open.
 */
package com.tallerix.chat.dialog;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tallerix.chat.R;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.guide.GuideCallCacheBean;
import com.tallerix.chat.bean.message.CallBean;
import com.tallerix.chat.call.AgoraProxy;
import com.tallerix.chat.call.ChatConstants;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.callback.MyServerException;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.ScreenUtils;
import com.tallerix.chat.utils.SpUtils;
import com.tallerix.chat.utils.ToastUtil;

/**
 * After a few messages in a chat, suggests a video call with the chat partner. Once shown for a
 * partner it is remembered ("guide_chat_video_call"), so the chat does not offer it again.
 */
public class GuideCompleteCallDialog extends BaseDialog {
    /**
     * Sent as host_user_id and also stored in the preference record.
     */
    private final int chatUserId;

    public GuideCompleteCallDialog(@NonNull Activity activity, int chatUserId) {
        super(activity, 0, ScreenUtils.getScreenWidth(activity) - ScreenUtils.dip2px(activity, 60));
        this.chatUserId = chatUserId;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_guide_complete_call;
    }

    @Override
    protected void initViews() {
        // Runs in initViews before any button is wired, so the record is saved regardless of which
        // button the user later presses.
        SpUtils.put("guide_chat_video_call", new Gson().toJson(new GuideCallCacheBean(chatUserId, true)));
        // Both the close icon and cancel only dismiss. Nothing removes the stored record.
        findViewById(R.id.iv_del).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_sure).setOnClickListener(v -> {
            if (ClickUtils.noClick()) {
                return;
            }
            callVideo();
        });
    }

    private void callVideo() {
        // The partner id is sent as a string. tag(this) links the request to this dialog for
        // OkGo's tag-based cancel.
        OkGo.<LzyResponse<CallBean>>post(ApiUrls.VIDEO_CALL)
                .params("host_user_id", String.valueOf(chatUserId))
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CallBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<CallBean>> response) {
                        CallBean data = response.body().data;
                        // support_face equal to 1 turns face support on; any other value turns it
                        // off. Both flags are set on AgoraProxy before sendVideoCall is called.
                        AgoraProxy.getInstance().setSupportFace(data.getSupport_face() == 1);
                        AgoraProxy.getInstance().setCheck_break(data.getCheck_break());
                        // The callee comes from the response's user_info, not directly from
                        // chatUserId.
                        AgoraProxy.getInstance().sendVideoCall(data.getUser_info(), ChatConstants.noneCode);
                        dismiss();
                    }

                    @Override
                    public void onError(Response<LzyResponse<CallBean>> response) {
                        // JsonCallback's own handling runs first. The toast is added only for
                        // MyServerException, so other failures show nothing extra here, and in
                        // every error case the dialog stays open.
                        super.onError(response);
                        if (response != null && response.getException() instanceof MyServerException) {
                            ToastUtil.showToast(((MyServerException) response.getException()).getMsg());
                        }
                    }
                });
    }
}
