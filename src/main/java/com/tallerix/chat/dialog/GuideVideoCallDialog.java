/*
 * Shows a horizontal, self-scrolling list of candidates filled from the detail bean. The user can
 * call whichever entry the adapter reports as current at tap time. The call posts that user's id
 * to ApiUrls.VIDEO_CALL, feeds the returned CallBean's flags into AgoraProxy, and starts the
 * outgoing call before closing. Server errors are toasted and leave the dialog open. The list's
 * scrolling is started in initViews and stopped in dismiss, so those two must stay paired.
 */
package com.tallerix.chat.dialog;

import android.app.Activity;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tallerix.chat.R;
import com.tallerix.chat.adapter.GuideManAdapter;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.db.ConversationBean;
import com.tallerix.chat.bean.guide.DialogVideoCallDetailBean;
import com.tallerix.chat.bean.message.CallBean;
import com.tallerix.chat.call.AgoraProxy;
import com.tallerix.chat.call.ChatConstants;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.callback.MyServerException;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.ScreenUtils;
import com.tallerix.chat.utils.ToastUtil;
import com.tallerix.chat.view.AutoPollRecyclerView;

/**
 * Home guide for men: a rolling row of women who are free for a video call; the call button
 * calls the one passing by.
 */
public class GuideVideoCallDialog extends BaseDialog {
    private final Activity activity;
    /**
     * May be null. The list then gets no items and the layout's title stays, though scrolling
     * still starts.
     */
    private final DialogVideoCallDetailBean detailBean;
    /**
     * Both fields stay null until initViews runs, which is why dismiss checks rvList.
     */
    private GuideManAdapter adapter;
    private AutoPollRecyclerView rvList;

    public GuideVideoCallDialog(@NonNull Activity activity, DialogVideoCallDetailBean detailBean) {
        // Uses a 40 margin where the other prompts here use 60, making this dialog somewhat wider.
        super(activity, 0, ScreenUtils.getScreenWidth(activity) - ScreenUtils.dip2px(activity, 40));
        this.activity = activity;
        this.detailBean = detailBean;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_guide_video_call;
    }

    @Override
    protected void initViews() {
        rvList = findViewById(R.id.rv_list);
        adapter = new GuideManAdapter(activity);
        // Horizontal and not reversed, so items run left to right.
        rvList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        rvList.setAdapter(adapter);
        if (detailBean != null) {
            adapter.updateItems(detailBean.getList());
            // Only a null text keeps the layout title. An empty string still replaces it, leaving
            // the title blank.
            if (detailBean.getText() != null) {
                ((TextView) findViewById(R.id.tv_title)).setText(detailBean.getText());
            }
        }
        // Started even when no items were supplied.
        rvList.start();
        findViewById(R.id.iv_del).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_call).setOnClickListener(v -> {
            if (ClickUtils.noClick()) {
                return;
            }
            // Read at tap time. A null result makes the tap do nothing and the dialog stays open.
            ConversationBean bean = adapter.getCurBean();
            if (bean != null) {
                callVideo(bean.getUser_id());
            }
        });
    }

    private void callVideo(int userId) {
        // Same request shape as the chat-partner call prompt: the id goes as a string under
        // host_user_id, and the request is tagged with this dialog.
        OkGo.<LzyResponse<CallBean>>post(ApiUrls.VIDEO_CALL)
                .params("host_user_id", String.valueOf(userId))
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CallBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<CallBean>> response) {
                        CallBean data = response.body().data;
                        AgoraProxy.getInstance().setSupportFace(data.getSupport_face() == 1);
                        AgoraProxy.getInstance().setCheck_break(data.getCheck_break());
                        // The callee comes from the response's user_info, not from the tapped item
                        // itself.
                        AgoraProxy.getInstance().sendVideoCall(data.getUser_info(), ChatConstants.noneCode);
                        dismiss();
                    }

                    @Override
                    public void onError(Response<LzyResponse<CallBean>> response) {
                        // Runs JsonCallback's handling first. Only a MyServerException adds a
                        // toast, and the dialog remains open in every error case.
                        super.onError(response);
                        if (response != null && response.getException() instanceof MyServerException) {
                            ToastUtil.showToast(((MyServerException) response.getException()).getMsg());
                        }
                    }
                });
    }

    /**
     * Stops the scrolling before closing so it does not keep running for a closed dialog. The null
     * check covers a dismiss that happens before initViews has set rvList.
     */
    @Override
    public void dismiss() {
        if (rvList != null) {
            rvList.stop();
        }
        super.dismiss();
    }
}
